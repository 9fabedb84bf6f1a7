package app.ui;

/**
 * The formats used when none is registered for a type.
 */
public class DefaultFormats {

    /** Writes any object as a bean; it has no type of its own, so it is never registered. */
    public static final XmlFormat defaultFormat = new BeanAccessor();
}
