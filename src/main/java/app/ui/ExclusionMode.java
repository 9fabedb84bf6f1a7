package app.ui;

/**
 * Which declared types a {@link TypeExcluder} accepts: Object alone, Object and the types that
 * can't be created directly, those two and arrays of them, or every type that isn't final.
 */
public enum ExclusionMode {
    OBJECT,
    OBJECT_AND_NON_CONCRETE,
    NON_CONCRETE_AND_ARRAYS,
    NON_FINAL
}
