/*
 * Wraps a PendingTask for the Invocable interface. invoke's selector switch has one branch, which
 * unwraps the source as a CompletionTask and invokes it, discarding the Boolean it returns. Each
 * call that completes returns null.
 */
package app.ui;

public final class SourceFlagWrapper implements Invocable {
    public final PendingTask source;

    public SourceFlagWrapper(PendingTask pendingTask) {
        source = pendingTask;
    }

    private Object probeSource(final int aInt, Object... data) {
        switch (aInt % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3155:
                ((Boolean) ((CompletionTask) PendingTask.unwrapSource(148434, source)).invoke(110559)).booleanValue();
                return null;
        }
        return null;
    }

    @Override
    public Object invoke(int i, Object... o) {
        return probeSource(i, o);
    }
}
