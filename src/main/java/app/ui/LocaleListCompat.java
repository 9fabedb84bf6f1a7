/*
 * Wraps an Android LocaleList for API 24 and later. Each LocaleCollection method is answered by
 * one dispatcher that reduces a selector code modulo a key-derived divisor and runs the matching
 * LocaleList call. The wrapped list is the only state; it starts empty and is replaced, never
 * mutated, when a Locale array is supplied.
 */
package app.ui;

import android.os.LocaleList;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import java.util.Locale;

@RequiresApi(24)
public class LocaleListCompat implements LocaleCollection {
    public LocaleList localeList;

    public LocaleListCompat() {
        // Starts with an empty list, so size is zero and isEmpty is true until the list is
        // replaced.
        localeList = new LocaleList();
    }

    private Object dispatchLocale(int argn, Object... args) {
        Object result = null;
        switch (argn % (0xB0918C43 ^ Utils.xorKey())) {
            case 2779:
                result = localeList.size();
                break;
            case 3140:
                // Swaps in a new list built from the array, because a LocaleList cannot be changed
                // after construction.
                localeList = new LocaleList(((Locale[]) args[0]));
                break;
            case 871:
                result = localeList;
                break;
            case 1772:
                result = localeList.hashCode();
                break;
            case 920:
                result = localeList.get(((int) args[0]));
                break;
            case 2909:
                result = localeList.toString();
                break;
            case 1874:
                result = localeList.isEmpty();
                break;
            case 3027:
                result = localeList.toLanguageTags();
                break;
            case 541:
                // Gives -1 when the locale is absent, matching the IntRange on indexOfLocale.
                result = localeList.indexOf(((Locale) args[0]));
                break;
            case 309:
                result = localeList == null ? null : localeList.getFirstMatch(((String[]) args[0]));
                break;
            case 1248:
                // Compares against whatever the other object returns for its own selector 871, so
                // other must implement LocaleCollection or a ClassCastException is thrown.
                result = localeList.equals(((LocaleCollection) args[0]).dispatch(871));
                break;
            default:
                return null;
        }

        return result;
    }

    @Override
    public Object dispatch(int argn, final Object... args) {
        return dispatchLocale(argn, args);
    }

    @Override
    @IntRange(from = 0)
    public int size() {
        // The cast unboxes the dispatcher's result, so a selector that reaches no case throws
        // NullPointerException.
        return (int) dispatchLocale(151205);
    }

    @Override
    public String toString() {
        return (String) dispatchLocale(100807);
    }

    @Nullable
    @Override
    public Locale findLocale(String[] langTags) {
        return (Locale) dispatchLocale(57153, new Object[]{langTags});
    }

    @IntRange(from = -1)
    @Override
    public int indexOfLocale(Locale locale) {
       return (int) dispatchLocale(28963, locale);
    }

   @Override
   public boolean equals(Object other)
   {
       return (boolean) dispatchLocale(127568, other);
   }
   @Override
   public int hashCode()
   {
       return (int) dispatchLocale(235464);
   }
   @Override
   public boolean isEmpty()
   {
       return (boolean) dispatchLocale(235566);
   }
}
