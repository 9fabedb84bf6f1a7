/*
 * Field descriptor comparable with its own kind, exposing number, field and Java types, repeated
 * and packed flags, two merge forms and a generic route.
 */
package app.ui;

public interface Versioned<T extends Versioned<T>> extends Comparable<T> {

    boolean isRepeated();

    int getNumber();

    FieldType getFieldType();

    boolean isPacked();

    app.ui.proto.JavaType getLiteType();

    MessageBuilder merge(MessageBuilder fieldSet, MessageBuilder other);

    ValueSource3 merge(ValueSource3 field, MessageBase2 other);

    Object route(int i, Object... args);
}
