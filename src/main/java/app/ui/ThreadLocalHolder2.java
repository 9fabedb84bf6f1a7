package app.ui;

public final class ThreadLocalHolder2 extends ThreadLocal {
    private Object createHolder(int i, Object... objArr) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            // Each thread gets its own new ExpandableArrayHolder on first get(). Holders are
            // never shared between threads.
            case 2:
                return new ExpandableArrayHolder<>();
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return createHolder(i, objArr);
    }

    @Override
    public Object initialValue() {
        return createHolder(94742, new Object[0]);
    }
}
