package app.ui;

import java.lang.annotation.Annotation;
import java.util.HashMap;

/**
 * The annotations of one member, at most one per annotation type; a later one of the same type
 * replaces the earlier.
 */
public final class AnnotationSet {
    public final HashMap<Class<? extends Annotation>, Annotation> annotations = new HashMap<>();

    public <A extends Annotation> A get(Class<A> type) {
        return type.cast(annotations.get(type));
    }

    public int size() {
        return annotations.size();
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: {
                Annotation annotation = (Annotation) args[0];
                annotations.put(annotation.annotationType(), annotation);
                return null;
            }
            default:
                return null;
        }
    }
}
