package app.ui;

/** Styleable attribute sets and indexes of the snackbar frame and the tab item view. */
public final class ResourceIds11 {

    public static final int[] frameLayoutAttrs = R.styleable.SnackbarLayout;
    public static final int frameLayoutDimension = R.styleable.SnackbarLayout_elevation;
    public static final int[] styledViewAttrs = R.styleable.TabItem;
    public static final int styledViewDescription = R.styleable.TabItem_android_text;
    public static final int styledViewIcon = R.styleable.TabItem_android_icon;
    public static final int styledViewLimit = R.styleable.TabItem_android_layout;

    private ResourceIds11() {
    }
}
