/*
 * Plain holder of an int code, an optional label and an int position, filled by constructors that
 * supply defaults for omitted parts.
 */
package app.ui;

public final class TaggedValue {

    public int code;

    public String label;

    public int position;

    public TaggedValue() {
        this( 0, null, 0 );
    }

    public TaggedValue(
            final int typeValue,
            final int properties
    ) {
        this( typeValue, null, properties );
    }

    public TaggedValue(
            final int typeValue,
            final String name
    ) {
        // With a name but no position, position defaults to -1. The no-argument form gives 0, a
        // null label and 0.
        this( typeValue, name, -1 );
    }

    public TaggedValue(
            final int typeValue,
            final String name,
            final int properties
    ) {
        code = typeValue;
        position = properties;
        label = name;
    }
}
