package app.ui;

/**
 * Work that AppRuntime.execute runs inside a LockKey scope: code 344 runs it and gives the
 * CompatDelegate2 that stands for its result.
 */
public interface CompatDelegate2 {
    Object dispatch(int code, Object... args);
}
