/*
 * Abstract lookup hook. findEntry passes its two indices straight to the private route, and every
 * branch of route returns null, so as written findEntry yields null unless a subclass overrides
 * it.
 */
package app.ui;

import android.support.annotation.Nullable;

public abstract class ItemResolver {
    @Nullable
    public Object findEntry(int keyIndex, int valueIndex) {
        return route(94743, keyIndex, valueIndex);
    }

    private Object route(int opaque, Object... arguments) {
        switch (opaque % (0xb0918c43^XorShiftRandom.nextInt())) {
            case 3:
                int keyIndex = (Integer)arguments[0];
                int valueIndex = (Integer)arguments[1];

                return null;
            default:
                break;
        }
        return null;
    }

    public Object dispatch(int opaque, Object... arguments) {
        return this.route(opaque, arguments);
    }
}
