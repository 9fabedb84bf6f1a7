package app.ui;

import java.lang.reflect.Type;

/**
 * One parameter of a constructor or method: the member that owns it, its declared type, its
 * annotations and its position.
 */
public final class AnnotatedParameter {
    public final ParameterizedAnnotatedType owner;
    public final Type type;
    public final AnnotationSet annotations;
    public final int index;

    public AnnotatedParameter(ParameterizedAnnotatedType owner, Type type, AnnotationSet annotations, int index) {
        this.owner = owner;
        this.type = type;
        this.annotations = annotations;
        this.index = index;
    }
}
