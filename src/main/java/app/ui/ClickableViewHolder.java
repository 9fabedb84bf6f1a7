package app.ui;

import android.view.View;

public class ClickableViewHolder extends BaseDispatcher6 {
    public final AccessHelper host;

    public ClickableViewHolder(AccessHelper host, View itemView) {
        super(itemView);
        this.host = host;
    }

    /**
     * Answers state queries by consulting the host. Keys not handled here go to BaseDispatcher6.
     */
    private Object resolveState(int id, Object... args) {
        int key = id % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {
            case 2:
                return (ItemOwner) this.host.dispatch(277907, new Object[0]);
            case 3:
                // The host is queried, but the answer is always true
                ((Boolean) this.host.dispatch(281073, new Object[0])).booleanValue();
                return Boolean.valueOf(true);
            case 4:
                ((Boolean) this.host.dispatch(72635, new Object[0])).booleanValue();
                return Boolean.valueOf(true);
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return resolveState(id, args);
    }
}
