package app.ui;

import java.util.Iterator;

/**
 * Processes ValueStore items one at a time. Each completion enqueues the next item from the
 * iterator, and the callback is told once the iterator is exhausted.
 */
public class SequentialTaskRunner
        implements TaskListener {

    public final BaseConnection runner;
    public NameValue listener;
    public Iterator<ValueStore> pending;
    public TaskListener callback;
    public long deadline;
    public ValueStore current;
    public String key;
    public String label;
    public Integer priority;

    public SequentialTaskRunner(final BaseConnection runnerManner,
                         final ValueStore first,
                         final Iterator values,
                         final NameValue eventListener,
                         final TaskListener callback,
                         final long deadline,
                         final Integer priority) {
        runner = runnerManner;
        pending = values;
        this.callback = callback;
        this.deadline = deadline;
        current = first;
        // key and label come from the first item and are removed from every later item before it
        // is enqueued.
        key = first.getTag();
        label = first.toJson();
        this.priority = priority;
    }

    public Object dispatch(final int p1, Object... args) {
        Object p3 = null;
        switch (p1 % (0XB0918C43 ^ KeySeed.nextInt())) {
            case 384:
                invoke(303104, current);

                // A null from the iterator, or any exception while preparing or enqueuing, goes to
                // the callback as an error and does not propagate.
                if (pending.hasNext()) {
                    current = pending.next();
                    try {
                        if (current == null) throw new Exception(
                                "Iterator returned null on 'next' method call!");
                        current.removeFloatKey(key);
                        current.removeSection(label);
                        current.setFlag(true);
                        if (!pending.hasNext()) {
                            // This is the last one
                            current.setEnabled(true);
                        }
                        // This runner is passed as the listener, so the item's outcome comes back
                        // here and advances the sequence.
                        runner.enqueue(current, priority, listener, this);

                    } catch (Exception what) {
                        callback.invoke(303646, what);
                    }
                } else {
                    // When no items remain, the callback is told with no arguments.
                    callback.invoke(25648);
                }
                break;

            case 3094:
                ValueStore task = (ValueStore) args[0];
                callback.invoke(12568, current);
                break;

            case 478:
                Exception error = (Exception) args[0];
                callback.invoke(300488, error);
                break;

            case 2131:
                callback.invoke(292667);
                break;

            case 437:
                // Time left is the deadline plus the callback's value minus now, clamped at 0. A
                // deadline of 1000 plus 500 gives 300 at 1200 and 0 at 1600.
                long remaining = deadline + (Long) callback.invoke(145705) - System.currentTimeMillis();
                p3 = remaining < 0L ? 0L : remaining;
                break;

            default:
                return null;
        }
        return p3;
    }

@Override
public Object invoke(int i, Object... args)
{
return dispatch(i, args);
}}
