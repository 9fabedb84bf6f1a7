package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

/** API 16 accessibility calls: node providers and actions reach the platform delegate. */
public class ViewCompatApi16 extends ViewCompatBase {

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: { // getAccessibilityNodeProvider
                AccessibilityNodeProvider provider =
                        ((View.AccessibilityDelegate) args[0]).getAccessibilityNodeProvider((View) args[1]);
                return provider == null ? null : new AccessibilityProviderCompat(provider);
            }
            case 3: // performAccessibilityAction
                return ((View.AccessibilityDelegate) args[0]).performAccessibilityAction((View) args[1],
                        ((Integer) args[2]).intValue(), (Bundle) args[3]);
            default:
                return super.dispatch(code, args);
        }
    }
}
