package app.ui;

/**
 * The type of BinderStub3's static hook field; nothing in the program sets or reads the hook, so
 * the type declares no operations.
 */
public interface RemoteInterface {
}
