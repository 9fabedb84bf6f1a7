package app.ui;

/**
 * A pooled holder of one response record. ResponseFactory creates holders empty and empties them
 * again when they go back to the pool.
 */
public final class ResponseHolder {
    public ResponseRecord record;

    public ResponseHolder(ResponseRecord record) {
        this.record = record;
    }

    /**
     * Case 11: stores the second argument as the holder's record and returns the record it had.
     */
    public static Object obtainFor(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 11: {
                ResponseHolder holder = (ResponseHolder) args[0];
                ResponseRecord previous = holder.record;
                holder.record = (ResponseRecord) args[1];
                return previous;
            }
            default:
                return null;
        }
    }
}
