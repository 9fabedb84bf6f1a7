package app.ui;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

/** A cached color state list and the configuration it was loaded under. */
public class ColorStateListEntry {

    public final ColorStateList value;
    public final Configuration configuration;

    public ColorStateListEntry(ColorStateList value, Configuration configuration) {
        this.value = value;
        this.configuration = configuration;
    }
}
