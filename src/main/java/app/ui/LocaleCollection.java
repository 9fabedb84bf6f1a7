/*
 * Declares a sized collection of locales: an index lookup that returns -1 or more, a nullable
 * Locale chosen for an array of supported locale strings, and size, emptiness, equality and string
 * forms.
 */
package app.ui;

import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import java.util.Locale;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public interface LocaleCollection {
    @Nullable
    Locale findLocale(String[] supportedLocales);

    @IntRange(from = -1)
    int indexOfLocale(Locale locale);

    Object dispatch(int op, Object... args);

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    boolean isEmpty();

    @IntRange(from = 0)
    int size();

    @Override
    String toString();
}
