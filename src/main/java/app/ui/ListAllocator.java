/*
 * One dispatch case creates a new ItemList on each call. Keys that match no case go to
 * BaseHandler's dispatch with the reduced index.
 */
package app.ui;

public final class ListAllocator extends BaseHandler {
    private Object dispatchImpl(int key, Object... args) {
        int index = key % (0xb0918c43 ^ KeyProvider.key());
        switch (index) {
            case 2:
                return new ItemList<>();
        }
        return super.dispatch(index, args);
    }

    @Override
    public Object create() {
        return dispatchImpl(246326);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }
}
