/*
 * Declares 37 int constants, each named after its own hex value and all sharing the upper half
 * 0x7f0b; the class holds no behavior.
 */
package app.ui;

public final class ResourceIds39 {
    /**
     * The low halves run from 0x0000 to 0x003c, with gaps at 0x001a to 0x0028, 0x002c to 0x0031
     * and 0x0034 to 0x0036, and the declarations are not in numeric order. Keep each name matched
     * to its value. As static final ints these are compile-time constants inlined into the classes
     * that use them, so a changed value reaches a caller only after that caller is recompiled.
     */
    public static final int resource7f0b0039 = 0x7f0b0039;
    public static final int resource7f0b0015 = 0x7f0b0015;
    public static final int resource7f0b000a = 0x7f0b000a;
    public static final int resource7f0b0019 = 0x7f0b0019;
    public static final int resource7f0b0009 = 0x7f0b0009;
    public static final int resource7f0b0018 = 0x7f0b0018;
    public static final int resource7f0b0007 = 0x7f0b0007;
    public static final int resource7f0b002b = 0x7f0b002b;
    public static final int resource7f0b0005 = 0x7f0b0005;
    public static final int resource7f0b0000 = 0x7f0b0000;
    public static final int resource7f0b0011 = 0x7f0b0011;
    public static final int resource7f0b0010 = 0x7f0b0010;
    public static final int resource7f0b0037 = 0x7f0b0037;
    public static final int resource7f0b0032 = 0x7f0b0032;
    public static final int resource7f0b000c = 0x7f0b000c;
    public static final int resource7f0b003a = 0x7f0b003a;
    public static final int resource7f0b0038 = 0x7f0b0038;
    public static final int resource7f0b0016 = 0x7f0b0016;
    public static final int resource7f0b003b = 0x7f0b003b;
    public static final int resource7f0b003c = 0x7f0b003c;
    public static final int resource7f0b0004 = 0x7f0b0004;
    public static final int resource7f0b000d = 0x7f0b000d;
    public static final int resource7f0b0014 = 0x7f0b0014;
    public static final int resource7f0b000f = 0x7f0b000f;
    public static final int resource7f0b0008 = 0x7f0b0008;
    public static final int resource7f0b000e = 0x7f0b000e;
    public static final int resource7f0b0033 = 0x7f0b0033;
    public static final int resource7f0b0012 = 0x7f0b0012;
    public static final int resource7f0b0003 = 0x7f0b0003;
    public static final int resource7f0b0029 = 0x7f0b0029;
    public static final int resource7f0b0006 = 0x7f0b0006;
    public static final int resource7f0b002a = 0x7f0b002a;
    public static final int resource7f0b0002 = 0x7f0b0002;
    public static final int resource7f0b0001 = 0x7f0b0001;
    public static final int resource7f0b000b = 0x7f0b000b;
    public static final int resource7f0b0017 = 0x7f0b0017;
    public static final int resource7f0b0013 = 0x7f0b0013;
}
