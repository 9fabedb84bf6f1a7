package app.ui;

/**
 * The context that AppRuntime enters around the work it runs (BaseTaskRunner.beginScope and
 * endScope with LockKey.class). Its instances come from the holder registered for LockKey.
 */
public abstract class LockKey extends BaseTaskRunner {
}
