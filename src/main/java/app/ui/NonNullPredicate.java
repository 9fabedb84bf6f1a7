/*
 * Tests whether its first argument is non-null, returning a Boolean for its one handled message
 * and null otherwise.
 */
package app.ui;

public final class NonNullPredicate implements Dispatchable3{
    @Override
    public Object dispatch(final int msg, final Object... args) {
        switch(msg % (0xb0918c43 ^ DispatchKey.value())){
            case 2496:
                return (Item) args[0] != null;
            default:
                break;
        }
        return null;
    }
}
