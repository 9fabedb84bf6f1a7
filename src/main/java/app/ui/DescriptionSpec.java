package app.ui;

/**
 * A field of a bean whose description is resolved, as {@link MethodHandler} is a method; the
 * resolvers only pass it on.
 */
public class DescriptionSpec {
}
