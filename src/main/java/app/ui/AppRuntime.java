/*
 * Keeps one process-wide AppRuntime instance that can be swapped, plus a static selector-driven
 * entry point that reads or replaces it and runs tasks inside a LockKey scope from BaseTaskRunner.
 * dispatch2 picks its branch from the selector taken modulo a value mixed with
 * XorShiftRandom.nextInt(), so which branch a selector reaches depends on that generator. Each
 * scoped branch closes its scope with endScope in a finally block, so the scope ends even when a
 * task throws.
 */
package app.ui;

public abstract class AppRuntime extends BaseTaskRunner {

    /**
     * Volatile, so a swap made in one thread is seen by readers in others; it starts as a
     * ThreadBoundTasks.
     */
    public static volatile AppRuntime current = new ThreadBoundTasks();

    public static final BaseProperty<Class<? extends AppRuntime>> implementationClass = new ClassToken(ThreadBoundTasks.class);

    static {
        // Runs once at class load and registers a TestServiceFactory with ThreadBoundHolder under
        // LockKey.class.
        ThreadBoundHolder.register(new TestServiceFactory(), (LockKey.class));
    }

    public static Object dispatch2(int selector2, Object... args) {
        Object ret = null;
        // A remainder that matches no case leaves ret null.
        switch (selector2 % (0xb0918c43 ^ app.ui.XorShiftRandom.nextInt())) {
            case 5:// setCurrent
                AppRuntime prev = (AppRuntime) args[0];
                // Returns the instance being replaced, so a caller can put it back later.
                ret = current;
                current = prev;
                break;

            case 6:
                ret = (AppRuntime) ((BaseTaskRunner) BaseTaskRunner.dispatchStatic(243267)).dispatch(312657);
                break;

            case 7:// getCurrent
                ret = current;
                break;

            case 8:// execute
                CompatDelegate2 task = (CompatDelegate2) args[0];
                BaseTaskRunner.beginScope(LockKey.class);
                try {
                    ret = (CompatDelegate2) task.dispatch(120348);
                } finally {
                    BaseTaskRunner.endScope(LockKey.class);
                }
                break;

            case 9:// execute array
                CompatDelegate2[] tasks = (CompatDelegate2[]) args[0];
                BaseTaskRunner.beginScope(LockKey.class);
                try {
                    for (int i = 0; i < tasks.length; i++) {
                        // Each slot of the caller's array is overwritten with what that task's
                        // dispatch returns.
                        tasks[i] = (CompatDelegate2) tasks[i].dispatch(227720);
                    }
                } finally {
                    BaseTaskRunner.endScope(LockKey.class);
                }
                break;

            case 10:// run inside the LockKey scope
                Runnable runnable = (Runnable) args[0];
                BaseTaskRunner.beginScope(LockKey.class);
                try {
                    runnable.run();
                } finally {
                    BaseTaskRunner.endScope(LockKey.class);
                }
                break;

        }
        return ret;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return super.dispatch(selector, args);
    }

    public static <T extends CompatDelegate2> T execute(T t) {
        // The cast to T is unchecked, so a result of the wrong type fails only where the caller
        // uses it as T.
        return (T) dispatch2(192646, t);
    }
}
