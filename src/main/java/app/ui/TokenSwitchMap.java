package app.ui;

// maps each token type's ordinal to a switch case label
public class TokenSwitchMap {
    /**
     * Indexed by JsonToken ordinal. Types not listed below stay 0 and match no case label.
     */
    public static final int[] $SwitchMap$app$ui$JsonToken = new int[JsonToken.values().length];

    static {
        // Each store is guarded, so a constant missing at runtime leaves its slot at 0 instead of
        // failing class initialisation.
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
            $SwitchMap$app$ui$JsonToken[JsonToken.VALUE_EMBEDDED_OBJECT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
