/*
 * Annotated member that keeps one AnnotationSet for the member itself, held by the superclass as
 * target, plus one slot per parameter in paramAnnotations. Public methods and invoke pass tokens
 * to dispatch, which reduces them modulo 0xb0918c43 XOR KeyProvider.nextInt(). Dispatch handles
 * annotation lookup, per-parameter annotation storage, parameter objects and type resolution, and
 * sends any other remainder to the superclass.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Annotated Java Type，它通过绑定到{@link TypeContext}提供增强的功能
 */
public abstract class ParameterizedAnnotatedType extends MemberProperty {

    /**
     * 包含在方法/构造函数中声明的每个参数上声明的注解的信息的数组
     */
    public final AnnotationSet[] paramAnnotations;

    public ParameterizedAnnotatedType(AnnotationSet paramAnnotation, AnnotationSet[] paramAnnotations) {
        super(paramAnnotation);
        this.paramAnnotations = paramAnnotations;
    }

    /**
     * 返回此成员给定类型的注解，如果没有给定类型的注解则返回null
     *
     * @param acls 注解类型
     * @param <A>  类型
     * @return 注解或 null
     */
    @Override
    public final <A extends Annotation> A getAnnotation(Class<A> acls) {
        return (A)dispatch(142119, acls);
    }

    /**
     * 返回给定位置参数的类类型
     *
     * @param pos 指定参数位置
     * @return 指定参数类型
     */
    public abstract Class<?> getParameterClass(int pos);

    /**
     * @return 创建的实例
     * @throws Exception 反射操作异常
     */
    public abstract Object newInstance() throws Exception;

    /**
     * @param args 构造函数参数
     * @return 创建的实例
     * @throws Exception 反射操作异常
     */
    public abstract Object newInstanceWith(Object[] args) throws Exception;

    /**
     * @param obj 参数
     * @return 调用结果
     * @throws Exception 反射操作异常
     */
    public abstract Object invokeOn(Object obj) throws Exception;

    /**
     * 在绑定给定类型变量后，使用{@link TypeContext}解析类型。
     *
     * @param ctxt 类型上下文
     * @param names 类型变量
     * @return Java type
     */
    public JavaType resolveTypeVariables(TypeContext ctxt, final TypeVariable<?>[] names) {
        return (JavaType) dispatch(34773, ctxt, names);
    }

    @Override
    public Object invoke(int d0, Object ... d1) {
        return dispatch(d0, d1);
    }

    public Object dispatch(int token, Object ... d1) {
        int key = token % (0xb0918c43 ^ KeyProvider.nextInt());
        switch (key) {
            case 9: {
                Class<?> acls = (Class)d1[0];
                return super.target.get(acls);
            }
            case 23: {
                Annotation ann = (Annotation)d1[0];
                super.target.invoke(170535, ann);
                return null;
            }
            case 24: {
                Annotation ann = (Annotation)d1[0];
                super.target.invoke(255800, ann);
                return null;
            }
            case 25: {
                int param = (int)d1[0];
                Annotation ann = (Annotation)d1[1];
                // Slots are filled lazily: a null slot gets a fresh AnnotationSet before the
                // annotation is added. The array must be non-null and the index in range, or an
                // exception is thrown.
                AnnotationSet aset = paramAnnotations[param];
                if(aset == null) {
                    paramAnnotations[param] = aset = new AnnotationSet();
                }
                aset.invoke(28424, ann);
                return null;
            }
            case 29:
                return super.target.size();
            case 30: {
                int index = (int)d1[0];
                // The parameter's annotation slot may be null here and is passed on as it is.
                return new AnnotatedParameter(this, (Type) invoke(53720, index),
                        paramAnnotations[index],
                        index);
            }
            case 31: {
                int param = (int)d1[0];
                AnnotationSet aset = null;
                // Unlike the adding and replacing cases, this lookup checks bounds: with two
                // slots, index 2 or -1 returns null instead of throwing.
                if(paramAnnotations != null && param >= 0 && param < paramAnnotations.length) {
                    aset = paramAnnotations[param];
                }
                return aset;
            }
            case 35: {
                TypeContext ctxt = (TypeContext)d1[0];
                TypeVariable<?>[] names = (TypeVariable<?>[])d1[1];
                // With no type variables, the given context resolves the type unchanged. Otherwise
                // the bindings go into the context returned by its invoke call, and that returned
                // context resolves the final type.
                if (names != null && names.length > 0) {
                    ctxt = (TypeContext) ctxt.invoke(195801);
                    for (final TypeVariable<?> variable : names) {
                        ctxt.invoke(180007, variable.getName());
                        // Only the first bound is used, so for T extends Number & Runnable the
                        // variable resolves to Number's type. A null bound falls back to the type
                        // that Engine's dispatch returns.
                        Type bound = variable.getBounds()[0];
                        final JavaType javaType;
                        if (bound == null) {
                            javaType = (JavaType) Engine.dispatch(28496);
                        } else {
                            javaType = (JavaType) ctxt.invoke(198963, bound);
                        }
                        ctxt.invoke(274750, variable.getName(), javaType);
                    }
                }
                return (JavaType)ctxt.invoke(151593, (Type) invoke(9484));
            }
            case 36: {
                int param = (int)d1[0];
                AnnotationSet anns = (AnnotationSet)d1[1];
                // Replaces the whole slot, discarding earlier annotations for that parameter, then
                // returns the parameter object built by a nested dispatch.
                paramAnnotations[param] = anns;
                return (AnnotatedParameter) invoke(50558, param);
            }
            case 37: {
                int param = (int)d1[0];
                TypeContext ctxt = (TypeContext)d1[1];
                // The parameter's type comes from a nested invoke and is resolved in the supplied
                // context.
                return (JavaType)ctxt.invoke(56853, (Type) invoke(243200, param));
            }
        }
        return super.invoke(key, d1);
    }
}
