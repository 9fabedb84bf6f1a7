package app.ui;

/**
 * Where a polymorphic value's type id is written: as a property of the object, as a wrapper
 * object or array around the value, or as a property of the enclosing object.
 */
public enum TypeInclusion {
    PROPERTY,
    WRAPPER_OBJECT,
    WRAPPER_ARRAY,
    EXTERNAL_PROPERTY
}
