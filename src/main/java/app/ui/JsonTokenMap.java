/*
 * Maps the ordinals of NumberKind and JsonToken to fixed case numbers starting at 1, so switch
 * code keeps working if the enum constants are reordered. Each entry is in its own try block, so a
 * constant missing at run time, which raises NoSuchFieldError, leaves only its slot at 0 and does
 * not stop the class from loading.
 */
package app.ui;

/** Ordinal lookup tables used when switching over {@link NumberKind} and {@link JsonToken}. */
public class JsonTokenMap {
	/**
	 * Indexed by NumberKind ordinal; a slot that is never assigned stays 0, which matches no case
	 * number.
	 */
	public static final int[] $SwitchMap$app$ui$NumberKind = new int[NumberKind.values().length];
	public static final int[] $SwitchMap$app$ui$JsonToken;

	static {
		try {
			$SwitchMap$app$ui$NumberKind[NumberKind.INT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$ui$NumberKind[NumberKind.BIG_INTEGER.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$ui$NumberKind[NumberKind.BIG_DECIMAL.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$ui$NumberKind[NumberKind.FLOAT.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$ui$NumberKind[NumberKind.LONG.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		// Sized from the enum's current constant count, so every ordinal has a slot.
		$SwitchMap$app$ui$JsonToken = new int[JsonToken.values().length];
		try {
			$SwitchMap$app$ui$JsonToken[JsonToken.START_OBJECT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$ui$JsonToken[JsonToken.END_OBJECT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$ui$JsonToken[JsonToken.START_ARRAY.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$ui$JsonToken[JsonToken.END_ARRAY.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$ui$JsonToken[JsonToken.FIELD_NAME.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$ui$JsonToken[JsonToken.VALUE_STRING.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$ui$JsonToken[JsonToken.VALUE_NUMBER_INT.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$ui$JsonToken[JsonToken.VALUE_NUMBER_FLOAT.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$ui$JsonToken[JsonToken.VALUE_TRUE.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$ui$JsonToken[JsonToken.VALUE_FALSE.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$ui$JsonToken[JsonToken.VALUE_NULL.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$ui$JsonToken[JsonToken.VALUE_EMBEDDED_OBJECT.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
	}
}
