/*
 * Lookup table from a JsonToken's ordinal to a case number from 1 to 6, for field names, strings,
 * integers, floats, true and false.
 */
package app.ui;

// maps each token type's ordinal to a switch case label
public class FieldTokenSwitchMap {
    /**
     * Sized by JsonToken.values(), so any token kind not assigned below keeps 0.
     */
    public static final int[] $SwitchMap$app$ui$JsonToken = new int[JsonToken.values().length];

    static {
        // If a constant is absent from the JsonToken loaded at runtime, the NoSuchFieldError is
        // swallowed, its slot stays 0 and the other slots still fill in.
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
