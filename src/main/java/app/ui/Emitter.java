/*
 * Contract for writing through a serializer context, plus a keyed dispatch entry point.
 */
package app.ui;

public interface Emitter {

    void emit(SerializerContext baseAdapter) throws CallException;

    Object dispatch(int i, Object... args);
}
