package app.ui;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.support.v4.content.res.ColorStateListInflaterCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/** Inflates a color state list from its XML, theme attributes included. */
public final class XmlDrawableInflater {

    private XmlDrawableInflater() {
    }

    public static ColorStateList inflate(Resources resources, XmlPullParser parser, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        return ColorStateListInflaterCompat.createFromXml(resources, parser, theme);
    }
}
