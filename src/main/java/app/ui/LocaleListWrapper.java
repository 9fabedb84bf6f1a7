package app.ui;

import android.os.LocaleList;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;

import java.util.Locale;

/**
 * A locale collection backed by a {@link LocaleList}.
 */
public class LocaleListWrapper implements LocaleCollection {
    /**
     * Never changed in place here. Setting locales swaps in a fresh store.
     */
    public LocaleList localeList = new LocaleList();

    private Object handle(int op, Object... args) {
        // The operation code is reduced by a runtime key before dispatch.
        switch (op % ((0xb0918c43 ^ XorShiftRandom.nextInt()))) {
            case 309: {
                String[] tags = (String[]) args[0];
                // Only this path checks for a null store, returning null. The other reads throw
                // NullPointerException on a null store.
                return localeList != null ? localeList.getFirstMatch(tags) : null;
            }
            case 541: {
                Locale locale = (Locale) args[0];
                return localeList.indexOf(locale);
            }
            case 871: {
                return localeList;
            }
            case 920: {
                int index = (int) args[0];
                return localeList.get(index);
            }
            case 1248: {
                LocaleCollection le = (LocaleCollection) args[0];
                // The argument must be a LocaleCollection; any other type throws ClassCastException at
                // the cast. Equality is that of the two stores.
                return localeList.equals(le.dispatch(871));
            }
            case 1772: {
                return localeList.hashCode();
            }
            case 1874: {
                return localeList.isEmpty();
            }
            case 2779: {
                return localeList.size();
            }
            case 2909: {
                return localeList.toString();
            }
            case 3027: {
                return localeList.toLanguageTags();
            }
            case 3140: {
                Locale[] tags = (Locale[]) args[0];
                // The array is wrapped in a new store, and the call yields null.
                localeList = new LocaleList(tags);
            }
            default: {
            }
        }

        // Unmatched codes return null. A caller that unboxes the result to int or boolean then
        // throws NullPointerException.
        return null;
    }

    @Override
    @Nullable
    public Locale findLocale(String[] strings) {
        return (Locale) handle(246633, new Object[]{strings});
    }

    /**
     * Get index of a locale in a {@link LocaleListWrapper}.
     *
     * @param locale Object to get the index of.
     * @return The least index of the target locale in this collection if presents, otherwise -1.
     */
    @Override
    @IntRange(from = -1)
    public int indexOfLocale(Locale locale) {
        return (int) handle(98439, locale);
    }

    /** {@inheritDoc} */
    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        return (boolean) handle(294942, obj);
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        return (int) handle(292308);
    }

    /**
     * Returns {@code true} if the list holds no locales.
     */
    @Override
    public boolean isEmpty() {
        return (boolean) handle(314516);
    }

    @IntRange(from = 0)
    @Override
    public int size() {
        return (int) handle(170153);
    }

    @Override
    public String toString() {
        return (String) handle(25015);
    }
}
