package app.ui;

/**
 * A reflective check on a member, selected by code; {@link #invoke} is the same entry point as
 * {@link #dispatch}.
 */
public interface ReflectHandler {

    Object dispatch(int code, Object... args);

    default Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
