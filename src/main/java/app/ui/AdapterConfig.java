package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

/**
 * What an alert dialog's list is built from: the inflater for its rows, the cursor columns that
 * hold each row's label and checked state, the checked items, and who is told of a check.
 */
public class AdapterConfig {
    public final LayoutInflater inflater;
    public String labelColumn;
    public String checkedColumn;
    public boolean[] checkedItems;
    public DialogInterface.OnMultiChoiceClickListener clickListener;

    public AdapterConfig(Context context) {
        this.inflater = LayoutInflater.from(context);
    }
}
