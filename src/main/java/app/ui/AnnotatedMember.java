/*
 * Describes a member that answers annotation lookups by annotation class, and that restates
 * getName and opcode dispatch from its supertype.
 */
package app.ui;

import java.lang.annotation.Annotation;

public interface AnnotatedMember extends Dispatchable9 {

    <A extends Annotation> A getAnnotation(Class<A> cls);
    <A extends Annotation> A getDeclaredAnnotation(Class<A> annoType);
    @Override
    String getName();

    @Override
    Object dispatch(int opcode, Object... args);
}
