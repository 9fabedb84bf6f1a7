package app.ui;

import java.lang.annotation.Annotation;
import java.util.HashMap;

/**
 * The annotations of one member, at most one per annotation type; a later one of the same type
 * replaces the earlier.
 */
public final class AnnotationSet {
    public final HashMap<Class<? extends Annotation>, Annotation> annotations = new HashMap<>();

    public Annotation get(Class<?> type) {
        return annotations.get(type);
    }

    public int size() {
        return annotations.size();
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: {
                // Added, replacing an annotation of the same type.
                Annotation annotation = (Annotation) args[0];
                annotations.put(annotation.annotationType(), annotation);
                return null;
            }
            case 3: {
                // Added only when no annotation of its type is there yet.
                Annotation annotation = (Annotation) args[0];
                if (!annotations.containsKey(annotation.annotationType())) {
                    annotations.put(annotation.annotationType(), annotation);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
