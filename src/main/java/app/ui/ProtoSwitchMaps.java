package app.ui;

public final class ProtoSwitchMaps {
	/**
	 * Maps each enum ordinal to a fixed case number from 1 to 3, so a switch keeps working if the
	 * constants are reordered. A constant that is absent at runtime, or not listed, leaves its
	 * slot at 0.
	 */
	public static final int[] $SwitchMap$app$ui$ValueKind = new int[ValueKind.values().length];
	public static final int[] $SwitchMap$app$ui$ContainerKind;

	static {
		try {
			$SwitchMap$app$ui$ValueKind[ValueKind.BYTE_STRING.ordinal()] = 1;
		}
		catch (NoSuchFieldError noSuchFieldError) {
			// constant missing at runtime
		}
		try {
			$SwitchMap$app$ui$ValueKind[ValueKind.MESSAGE.ordinal()] = 2;
		}
		catch (NoSuchFieldError noSuchFieldError) {
			// constant missing at runtime
		}
		try {
			$SwitchMap$app$ui$ValueKind[ValueKind.STRING.ordinal()] = 3;
		}
		catch (NoSuchFieldError noSuchFieldError) {
			// constant missing at runtime
		}
		// Sized from ContainerKind at class load, after the ValueKind entries are filled.
		$SwitchMap$app$ui$ContainerKind = new int[ContainerKind.values().length];
		try {
			$SwitchMap$app$ui$ContainerKind[ContainerKind.MAP.ordinal()] = 1;
		}
		catch (NoSuchFieldError noSuchFieldError) {
			// constant missing at runtime
		}
		try {
			$SwitchMap$app$ui$ContainerKind[ContainerKind.VECTOR.ordinal()] = 2;
		}
		catch (NoSuchFieldError noSuchFieldError) {
			// constant missing at runtime
		}
		try {
			$SwitchMap$app$ui$ContainerKind[ContainerKind.SCALAR.ordinal()] = 3;
		}
		catch (NoSuchFieldError noSuchFieldError) {
			// constant missing at runtime
		}
	}
}
