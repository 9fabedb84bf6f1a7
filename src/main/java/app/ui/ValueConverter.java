/*
 * Declares conversions between values, type ids and strings, plus a TypeIdKind provider.
 */
package app.ui;

public interface ValueConverter {

    String describe(Object value);

    JavaType findType(String id);

    String convertToString(Object value, Class<?> type);

    TypeIdKind getProvider();

    public Object invoke(int code, Object... args);
}
