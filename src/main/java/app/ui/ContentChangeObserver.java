/*
 * ContentObserver that forwards change notifications to a ContentLoader. Both overridden callbacks
 * send fixed codes through handleChangeInternal. One branch answers true. The other ignores the
 * selfChange flag and asks the loader to dispatch a fixed command.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final ContentLoader source;

    public ContentChangeObserver(ContentLoader q) {
        // new Handler() binds to the constructing thread's Looper, so this must be built on a
        // thread that has one, and onChange callbacks are delivered there.
        super(new Handler());
        this.source = q;
    }

    private Object handleChangeInternal(int op, Object... param) {
        // command codes are reduced modulo a key computed at runtime
        int seed = XorShiftRandom.nextInt();
        seed = 0xb0918c43 ^ seed;
        op = op % seed;
        switch (op) {
            case 2:
                return Boolean.TRUE;
            case 3:
                ((Boolean) param[0]).booleanValue();
                source.dispatch(39);
                return null;
            default:
                break;
        }
        return null;
    }

    public Object dispatch(int op, Object... param) {
        return handleChangeInternal(op, param);
    }

    @Override
    public boolean deliverSelfNotifications() {
        return (boolean) handleChangeInternal(296854);
    }

    @Override
    public void onChange(boolean selfChange) {
        handleChangeInternal(135797, selfChange);
    }
}
