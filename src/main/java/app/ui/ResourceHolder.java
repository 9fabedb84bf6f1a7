/*
 * Ties a cleanup step to garbage collection. When this holder is finalized, it dispatches a tag
 * that reaches the cleanup branch. That branch releases the owner's Result through
 * BasePendingResult helpers and then runs Object's finalize. Branches are chosen by the tag modulo
 * a key mixed from XorShiftRandom.nextInt().
 */
package app.ui;

public final class ResourceHolder {
    public final BasePendingResult owner;

    private Object dispatch(int tag, Object... args) {
        try {
            switch (tag % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 3:
                    // The inner helper call obtains a Result from the owner, and the outer call is
                    // handed that Result.
                    BasePendingResult.releaseHelper(312681, (Result) BasePendingResult.releaseHelper(164253, this.owner));
                    super.finalize();
                    return null;
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            // Any failure, checked or unchecked, propagates as the same throwable without
            // wrapping.
            throw sneakyThrow(throwable);
        }
    }

    public Object call(int hash, Object... args) {
        return dispatch(hash, args);
    }

    public ResourceHolder(BasePendingResult owner) {
        this.owner = owner;
    }

    public ResourceHolder(BasePendingResult owner, ObjectThreadLocal ignored) {
        this(owner);
    }

    @Override
    public final void finalize() throws Throwable {
        // Runs on the finalizer thread once the holder becomes unreachable.
        dispatch(82111, new Object[0]);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
