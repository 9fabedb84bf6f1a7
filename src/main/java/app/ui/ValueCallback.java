package app.ui;

/**
 * Maps a result by storing it in the holder, which becomes the task's value.
 */
public final class ValueCallback implements ResultMapper {
    public final ValueHolder6 holder;

    public ValueCallback(ValueHolder6 holder) {
        this.holder = holder;
    }

    @Override
    public final Object prepare(Result result) {
        return invoke(107374, result);
    }

    @Override
    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                holder.setValue((Result) args[0]);
                return holder;
            default:
                return null;
        }
    }
}
