package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * A method together with the annotations found for it.
 */
public class MethodHandler {
    public final Method method;
    public final AnnotationSet annotations;

    public MethodHandler(Method method, AnnotationSet annotations) {
        this.method = method;
        this.annotations = annotations;
    }

    public <A extends Annotation> A findAnnotation(Class<A> type) {
        return annotations == null ? null : type.cast(annotations.get(type));
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return method;
            default:
                return null;
        }
    }
}
