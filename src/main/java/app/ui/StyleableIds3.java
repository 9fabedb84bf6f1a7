package app.ui;

/** Attribute sets of vector drawable groups and paths, in the index order their readers use. */
public final class StyleableIds3 {

    /** name, pivotX, pivotY, scaleX, scaleY, rotation, translateX, translateY. */
    public static final int[] vectorGroup = {
            android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
            android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY};

    /**
     * name, fillColor, pathData, strokeColor, strokeWidth, trimPathStart, trimPathEnd,
     * trimPathOffset, strokeLineCap, strokeLineJoin, strokeMiterLimit, strokeAlpha, fillAlpha,
     * fillType.
     */
    public static final int[] PATH_ATTRS = {
            android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor,
            android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha,
            android.R.attr.fillType};

    private StyleableIds3() {
    }
}
