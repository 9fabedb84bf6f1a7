/*
 * Nine attribute resource IDs held as literal static final ints, so the compiler inlines them into
 * callers and a changed value needs those callers recompiled.
 */
package app.ui;

public final class AttrIds11 {

    public static final int ATTR_HEIGHT = 0x7f0400a4;
    public static final int ATTR_WIDTH = 0x7f0400a2;
    public static final int ATTR_MARGIN = 0x7f04009c;
    public static final int ATTR_COLOR = 0x7f0400a1;
    public static final int ATTR_ICON = 0x7f0400a5;
    public static final int ATTR_NAME = 0x7f0400a0;
    public static final int ATTR_QUALITY = 0x7f0400a3;
    public static final int ATTR_SIZE = 0x7f04009f;
    public static final int ATTR_TEXT = 0x7f04009e;
}
