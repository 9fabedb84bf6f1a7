/*
 * Builds tables that turn enum ordinals into small case numbers, one for PayloadType and one for
 * FrameOpcode, and fills them once when the class loads. Each slot is set inside its own try
 * block. If an enum constant is missing at run time, the NoSuchFieldError leaves only that slot at
 * 0 and the other slots are still set.
 */
package app.ui;

/**
 * Tables that map enum ordinals to switch case numbers.
 */
public class EnumSwitchMaps2 {
    /**
     * Sized by the number of constants; slots not listed below keep 0, a number no case uses.
     */
    public static final int[] $SwitchMap$app$ui$PayloadType = new int[PayloadType.values().length];
    public static final int[] $SwitchMap$app$ui$FrameOpcode;

    static {
        try {
            $SwitchMap$app$ui$PayloadType[PayloadType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$PayloadType[PayloadType.BINARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // TEXT and BINARY appear in both enums but get different numbers in each table: 1 and 2
        // here, 2 and 3 below.
        $SwitchMap$app$ui$FrameOpcode = new int[FrameOpcode.values().length];
        try {
            $SwitchMap$app$ui$FrameOpcode[FrameOpcode.FRAGMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$FrameOpcode[FrameOpcode.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$FrameOpcode[FrameOpcode.BINARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$FrameOpcode[FrameOpcode.CLOSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$FrameOpcode[FrameOpcode.PING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$FrameOpcode[FrameOpcode.PONG.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
