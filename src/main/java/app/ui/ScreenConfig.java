/*
 * Answers screen and resource queries for a context through one opcode entry point: dispatch
 * passes each opcode to queryScreen, which reduces it modulo a key-derived divisor and returns a
 * boxed Boolean or Integer, or null when no case matches. The static create builds an instance
 * from args[0] when its opcode reduces to 9.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.RestrictTo;
import android.view.ViewConfiguration;

/**
 * Answers queries about the screen configuration and related resources
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ScreenConfig {

    public Context context;

    public ScreenConfig(Context context) {
        this.context = context;
    }

    private Object queryScreen(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0xb0918c43 ^ OpcodeKey.value())) {
            case 1: // targets an SDK older than 14
                result = context.getApplicationInfo()
                    .targetSdkVersion < Build.VERSION_CODES.ICE_CREAM_SANDWICH;
                break;
            // Integer division drops any odd pixel, so a width of 1081 gives 540.
            case 2: // half the screen width
                result = context.getResources().getDisplayMetrics()
                    .widthPixels / 2;
                break;
            case 3: { // getScreenSizeBucket
                    Configuration c = context.getResources()
                        .getConfiguration();

                    int sw = c.screenWidthDp;
                    int sh = c.screenHeightDp;
                    // With smallestScreenWidthDp at most 600, sw 1024 gives 5 because sw exceeds
                    // 600; sw 400 with sh 700 gives 3 because sw is under 500, at most 480 and at
                    // least 360; sw 320 gives 2; sw 550 matches neither branch and gives 4.
                    result = ( c.smallestScreenWidthDp > 600 || sw > 600
                        || (sw > 960 && sh > 720) || (sw > 720 && sh > 960))
                            ? 5
                            : (sw < 500 && (sw <= 640 || sh <= 480)
                                && (sw <= 480 || sh <= 640))
                                    ? (sw >= 360 ? 3 : 2)
                                        : 4;
                }
                break;
            case 4:
                result = context.getResources()
                    .getDimensionPixelSize(Dimens.dimenValue);
                break;
            case 5: {
                TypedArray ta = context.obtainStyledAttributes(null,
                    AttrIds13.STYLEABLE,
                    ThemeAttrs.DEF_STYLE, 0
                );

                // Falls back to 0 when the attribute is absent; if the nested query is false the
                // value is capped by the alternate dimension, so 64 against 56 yields 56.
                int dim = ta.getLayoutDimension(AttrIds13.LAYOUT_SIZE, 0);
                Resources r = context.getResources();

                int result1;
                // opcode 37902 resolves to the overflow menu query below
                if ((Boolean)dispatch(37902)) {
                    result1 = dim;
                } else {
                    result1 = Math.min(dim, r
                        .getDimensionPixelSize(Dimens.dimenAlt)
                    );
                }
                // Recycled only after its value has been read, before the result is stored.
                ta.recycle();
                result = result1;
                break;
            }
            case 6:
                result = context.getResources()
                    .getBoolean(DimenIds3.DIMEN_MIN);
                break;
            case 7: // true unless an older device has a permanent menu key
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    result = !ViewConfiguration
                        .get(context).hasPermanentMenuKey();
                } else {
                    result = true;
                }
                break;
        }
        return result;
    }

    public Object dispatch(int opcode, Object ... args) {
        return queryScreen(opcode, args);
    }

    public static Object create(int opcode, Object ... args) {
        switch (opcode % (0xb0918c43 ^ OpcodeKey.value())) {
            case 9:
                // args[0] must be a Context: an empty array throws ArrayIndexOutOfBoundsException
                // and another type throws ClassCastException.
                return new ScreenConfig((Context) args[0]);
            default:
                return null;
        }
    }
}
