package app.ui;

import android.widget.TextView;

/** A search field: the text view that shows the query or its hint. */
public class SearchView {
    public final TextView textView;

    public SearchView(TextView textView) {
        this.textView = textView;
    }
}
