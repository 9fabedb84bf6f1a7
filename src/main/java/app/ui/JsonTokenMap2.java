/*
 * Builds a table, indexed by JsonToken ordinal, that gives case numbers 1 to 6 to field names,
 * strings, integer numbers, float numbers, true and false, while every other token keeps the
 * default 0. Each store has its own try, so a constant missing from the enum at run time leaves
 * only its own slot at 0 instead of failing class initialization.
 */
package app.ui;

/**
 * Maps token kinds to the case numbers used in switches over them.
 */
public class JsonTokenMap2 {
    public static final int[] $SwitchMap$app$ui$JsonToken = new int[JsonToken.values().length];

    static {
        try {
            $SwitchMap$app$ui$JsonToken[JsonToken.FIELD_NAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$JsonToken[JsonToken.VALUE_STRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$JsonToken[JsonToken.VALUE_NUMBER_INT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$JsonToken[JsonToken.VALUE_NUMBER_FLOAT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$JsonToken[JsonToken.VALUE_TRUE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$JsonToken[JsonToken.VALUE_FALSE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
