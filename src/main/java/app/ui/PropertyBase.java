package app.ui;

import java.lang.annotation.Annotation;

/**
 * Base of the members that carry annotations: constructors, methods, fields and their
 * parameters. A member gives its annotation of a type and the class that declares it.
 */
public abstract class PropertyBase {

    /** This member's annotation of the given type, or null. */
    public abstract <A extends Annotation> A getAnnotation(Class<A> acls);

    /** The class that declares this member. */
    public abstract Class<?> getDeclaringType();

    /** The type of this member's value. */
    public abstract Class<?> getType();

    /** The same as {@link #getType}. */
    public Class<?> getRawType() {
        return getType();
    }

    /** Codes that no subclass handles give null. */
    public Object invoke(int code, Object... args) {
        return null;
    }
}
