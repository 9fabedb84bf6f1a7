/*
 * An immutable record for one named, categorized sample: hit and miss counts, a byte count, a
 * duration, and an optional minimum, maximum, average and completion flag. The constructor rejects
 * a null name or category and negative hits, misses or duration through Preconditions2, and takes
 * the other fields unchecked. copyWith builds a new Measurement with chosen fields replaced; its
 * branch depends on the selector taken modulo an XorShiftRandom-mixed value, and dispatch exposes
 * it. Every copy goes through the constructor, so the same checks apply to it.
 */
package app.ui;

public final class Measurement {

    public final String name;
    /**
     * Like name, rejected by the constructor if null.
     */
    public final String category;
    public final long durationMillis;
    /**
     * Boxed, and the constructor does not reject null here, nor in maximum, average or complete.
     */
    public final Long minimum;
    public final Long maximum;
    public final Long average;
    public final Boolean complete;
    public final long hits;
    public final long misses;
    /**
     * Unlike hits, misses and duration, never checked, so a negative value is kept.
     */
    public final long bytes;

    public Measurement(String name, String category,
                        long hits, long misses,
                        long bytes, long durationMillis,
                        Long min, Long max, Long avg, Boolean complete) {
        Preconditions2.checkNotNull(name);
        Preconditions2.checkNotNull(category);
        Preconditions2.checkArgument(hits >= 0L);
        Preconditions2.checkArgument(misses >= 0L);
        Preconditions2.checkArgument(durationMillis >= 0L);
        this.name = name;
        this.category = category;
        this.hits = hits;
        this.misses = misses;
        this.bytes = bytes;
        this.durationMillis = durationMillis;
        this.minimum = min;
        this.maximum = max;
        this.average = avg;
        this.complete = complete;
    }

    private Object copyWith(int selector2, Object... args) {
        Object ret = null;
        switch (selector2 % (0xb0918c43 ^ app.ui.XorShiftRandom.nextInt())) {

            case 1:
                long duration = (Long) args[0];
                // Unboxes into a primitive, so a null args[1] throws NullPointerException; unlike
                // case 2, this branch cannot set minimum to null.
                long min = (Long) args[1];
                ret =
                        new Measurement(this.name,
                                this.category,
                                this.hits,
                                this.misses,
                                this.bytes,
                                duration,
                                min,
                                this.maximum,
                                this.average,
                                this.complete);
                break;

            case 2:
                // These stay boxed, so null is accepted and copied through.
                Long max = (Long) args[0];
                Long avg1 = (Long) args[1];
                Boolean complete = (Boolean) args[2];
                ret =
                        new Measurement(this.name,
                                this.category,
                                this.hits,
                                this.misses,
                                this.bytes,
                                this.durationMillis,
                                this.minimum,
                                max,
                                avg1,
                                complete);
                break;

            case 3:
                // Goes through unchecked, so any long value is kept, including a negative one.
                long bytes = (Long) args[0];
                ret =
                        new Measurement(this.name,
                                this.category,
                                this.hits,
                                this.misses,
                                bytes,
                                this.durationMillis,
                                this.minimum,
                                this.maximum,
                                this.average,
                                this.complete);
                break;

            case 4:
                // Adds one to both counts in a single copy; for example, hits 4 and misses 2
                // become 5 and 3.
                ret =
                        new Measurement(this.name,
                                this.category,
                                this.hits + 1,
                                this.misses + 1,
                                this.bytes,
                                this.durationMillis,
                                this.minimum,
                                this.maximum,
                                this.average,
                                this.complete);
                break;
        }
        // A remainder that matches no case returns null, not a copy.
        return ret;
    }

    public Object dispatch(int selector, Object... args) {
        return copyWith(selector, args);
    }
}
