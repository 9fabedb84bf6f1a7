package app.ui;

/**
 * Wraps a CharSequence and memoizes its subSequence results in a two-dimensional table indexed by
 * start and end. charAt and length pass straight through to the base. All three route through
 * execute, which picks a case from the code it is given.
 */
public final class CachedCharSequence implements CharSequence {
    public final CharSequence base;
    /**
     * The row is the start index and the column is end minus one, so cache[start] must have at
     * least end entries for every range that is requested.
     */
    public final CharSequence[][] cache;

    public CachedCharSequence(CharSequence base, CharSequence[][] cache) {
        this.base = base;
        this.cache = cache;
    }

    @Override // java.lang.CharSequence
    public char charAt(int index) {
        return ((Character)this.execute(102089, Integer.valueOf(index))).charValue();
    }

    @Override // java.lang.CharSequence
    public int length() {
        return ((Integer)this.execute((int) 1996, new Object[0])).intValue();
    }

    @Override // java.lang.CharSequence
    public CharSequence subSequence(int start, int end) {
        return (CharSequence)this.execute(233354, Integer.valueOf(start), Integer.valueOf(end));
    }

    private Object execute(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1033:
                int index = (int)(Integer)args[0];
                return Character.valueOf(this.base.charAt(index));
            case 1996:
                return Integer.valueOf(this.base.length());
            case 2820:
                int start = (int)(Integer)args[0];
                int end = (int)(Integer)args[1];

                // Empty ranges return an empty string and never touch the table, which also keeps
                // end - 1 from becoming -1 when start and end are both 0.
                if (start == end) {
                    return "";
                }

                CharSequence[] column = this.cache[start];

                // For example, start 2 and end 5 read cache[2][4]. A null slot means the slice is
                // not computed yet, so it is built once and stored for later calls.
                CharSequence value = column[end - 1];
                if (value == null) {
                    value = this.base.subSequence(start, end);
                    column = this.cache[start];
                    column[end - 1] = value;
                }

                return value;
            default:
                return null;
        }
    }

    public Object invoke(int methodId, Object... args) {
        return this.execute(methodId, args);
    }
}
