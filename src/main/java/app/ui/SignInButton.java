/*
 * A frame view that hosts one child button, built for a color scheme and a size, and passes clicks
 * and the enabled state between the frame and that child. The constructor reads both values from
 * styled attributes and hands them to the dispatcher. Every public method likewise packs its
 * arguments into an int key plus an Object array and goes through handle. One branch rebuilds the
 * child from ButtonFactory and falls back to a ThemedButton when building fails; other branches
 * mix given and stored values before dispatching again, all sharing the content, listener, scheme
 * and size fields.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class SignInButton extends FrameLayout implements View.OnClickListener {
    /**
     * Size values do not follow declaration order: normal is 0, wide is 1 and compact is 2.
     */
    public static final int SIZE_NORMAL = 0;
    public static final int SIZE_COMPACT = 2;
    public static final int SIZE_WIDE = 1;
    /**
     * Color scheme values are dark 0, light 1 and auto 2.
     */
    public static final int COLOR_SCHEME_LIGHT = 1;
    public static final int COLOR_SCHEME_DARK = 0;
    public static final int COLOR_SCHEME_AUTO = 2;
    /**
     * The hosted child, which stays null until the rebuild branch first runs and is replaced on
     * each later rebuild.
     */
    public View content;
    /**
     * The caller's listener is kept here rather than attached to the child, so events reach it
     * through onClick with this frame as the source.
     */
    public View.OnClickListener clickListener = null;
    public int colorScheme;
    public int buttonSize;

    public SignInButton(Context context) {
        this(context, null);
    }

    public SignInButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SignInButton(Context context, AttributeSet attrSet, int i) {
        super(context, attrSet, i);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrSet, Styleables.signInButton, 0, 0);
        try {
            // Defaults: scheme 2 (COLOR_SCHEME_AUTO) and size 0 (SIZE_NORMAL).
            this.colorScheme = obtainStyledAttributes.getInt(Styleables.signInButtonColorScheme, 2);
            this.buttonSize = obtainStyledAttributes.getInt(Styleables.signInButtonSize, 0);
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            obtainStyledAttributes.recycle();
        }
        dispatch(243170, this.colorScheme, this.buttonSize);
    }

    // Runs the member picked by the key (reduced by a runtime modulus).
    private Object handle(int code, Object... args) {
        // The divisor must be nonzero or the remainder throws ArithmeticException; with the
        // positive codes used here the result is never negative, since Java's remainder takes the
        // sign of the dividend.
        switch (code % (0xb0918c43 ^ DispatchKey.seed())) {
            // Takes a new size and keeps the stored scheme.
            case 1:
                {
                    int size = (Integer) args[0];
                    dispatch(243170, this.colorScheme, size);
                    break;
                }
            // Dispatches again with both stored values unchanged.
            case 2:
                {
                    int scheme = this.colorScheme;
                    int size = this.buttonSize;
                    dispatch(290540, scheme, size);
                    break;
                }
            // Takes a new scheme and keeps the stored size.
            case 3:
                {
                    int scheme = (Integer) args[0];
                    int size = this.buttonSize;
                    dispatch(34742, scheme, size);
                    break;
                }
            case 4:
                {
                    int scheme = (Integer) args[0];
                    int size = (Integer) args[1];
                    // The fields are stored before building so that the fallback path reads the
                    // new values.
                    this.colorScheme = scheme;
                    this.buttonSize = size;
                    Context context = getContext();
                    View view = this.content;
                    if (view != null) {
                        // Removing the old child first keeps exactly one child in the frame.
                        removeView(view);
                    }
                    try {
                        this.content = ButtonFactory.create(context, this.colorScheme, this.buttonSize);
                    } catch (ButtonBuildException unused) {
                        int i3 = this.colorScheme;
                        int i4 = this.buttonSize;
                        ThemedButton themedButton = new ThemedButton(context);
                        // The fallback takes the size before the scheme, the reverse of the
                        // ButtonFactory.create order.
                        themedButton.invoke(123163, context.getResources(), i4, i3);
                        this.content = themedButton;
                    }
                    addView(this.content);
                    // A freshly built child copies the frame's current enabled state and sends its
                    // clicks back to this view.
                    this.content.setEnabled(isEnabled());
                    this.content.setOnClickListener(this);
                    break;
                }
            case 5:
                {
                    int scheme = (Integer) args[0];
                    int size = (Integer) args[1];
                    dispatch(255802, scheme, size);
                    break;
                }
            case 9:
                {
                    this.clickListener = (View.OnClickListener) args[0];
                    View view = this.content;
                    if (view != null) {
                        // Registering this on the child makes its clicks come back through
                        // onClick; with no child yet the listener is only stored.
                        view.setOnClickListener(this);
                    }
                    break;
                }
            case 2204:
                {
                    View view = (View) args[0];
                    View.OnClickListener onClickListener = this.clickListener;
                    // Only clicks from the current child are forwarded, and the listener sees this
                    // frame, not the child, as the source.
                    if (onClickListener != null && view == this.content) {
                        onClickListener.onClick(this);
                    }
                    break;
                }
            case 2701:
                {
                    boolean enabled = (Boolean) args[0];
                    // Assumes the child has been built; the frame's own state is set first and
                    // then mirrored onto the child.
                    super.setEnabled(enabled);
                    this.content.setEnabled(enabled);
                    break;
                }
            // Unmatched keys do nothing and return null.
            default:
                return null;
        }
        return null;
    }

    @Deprecated
    public final void setButtonSizeLegacy(AccountInfo[] oAuthScopeArr) {
        handle(97900, new Object[]{oAuthScopeArr});
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Deprecated
    public final void setColorSchemeLegacy(int i, int i2, AccountInfo[] oAuthScopeArr) {
        handle(22111, i, i2, oAuthScopeArr);
    }

    @Override
    public final void onClick(View view) {
        handle(96944, view);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        handle(176391, enabled);
    }

    @Override
    public final void setOnClickListener(View.OnClickListener l) {
        handle(88433, l);
    }

    /**
     * Source retention means these marker annotations are dropped at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ColorScheme {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface ButtonSize {}
}
