/*
 * Builds two int arrays indexed by enum ordinal that map each listed TypeIdKind and TypeInclusion
 * constant to a small case number counting up from 1, so a lookup of array[constant.ordinal()]
 * gives that number. Both arrays are filled once in the static initializer. Any slot whose
 * constant is not assigned keeps the default value 0.
 */
package app.ui;

/**
 * Ordinal lookup tables for switches over {@link TypeIdKind} and {@link TypeInclusion}.
 */
public class EnumSwitchMaps
{
    /**
     * Sized to the enum's own constant count, so every ordinal is a valid index; for example,
     * CLASS gets 1 and NONE gets 5.
     */
    public static final int[] $SwitchMap$app$ui$TypeIdKind = new int[TypeIdKind.values().length];
    public static final int[] $SwitchMap$app$ui$TypeInclusion;

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one absent constant leaves
        // only that slot at 0 and the rest still get filled.
        try {
            $SwitchMap$app$ui$TypeIdKind[TypeIdKind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$ui$TypeIdKind[TypeIdKind.MINIMAL_CLASS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$ui$TypeIdKind[TypeIdKind.NAME.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$ui$TypeIdKind[TypeIdKind.CUSTOM.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$ui$TypeIdKind[TypeIdKind.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        // This is a blank final, so it is assigned exactly once here; WRAPPER_ARRAY through
        // EXTERNAL_PROPERTY get 1 to 4.
        $SwitchMap$app$ui$TypeInclusion = new int[TypeInclusion.values().length];
        try {
            $SwitchMap$app$ui$TypeInclusion[TypeInclusion.WRAPPER_ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$ui$TypeInclusion[TypeInclusion.PROPERTY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$ui$TypeInclusion[TypeInclusion.WRAPPER_OBJECT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$ui$TypeInclusion[TypeInclusion.EXTERNAL_PROPERTY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
    }
}
