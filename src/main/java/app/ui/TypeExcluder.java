/*
 * Decides which JavaTypes get adapters from TypeAdapterFactoryBase. An accept test depends on the
 * exclusionMode chosen at construction. createAdapter and createFieldAdapter call the superclass
 * only when a check dispatched on the type returns true, and return null otherwise. Any reduced
 * selector this class does not handle is passed on to the superclass's dispatch.
 */
package app.ui;

import java.util.Collection;

public class TypeExcluder extends TypeAdapterFactoryBase {

    /**
     * The switch in accept reads this field directly, so a null mode throws NullPointerException
     * at the first accept.
     */
    public final ExclusionMode exclusionMode;

    public TypeExcluder(ExclusionMode exclusionMode) {
        this.exclusionMode = exclusionMode;
    }

    private Object handle(int selector2, Object... args) {
        // The reduced value, not the incoming selector, is what the default branch passes to the
        // superclass.
        int selector = selector2 % (0xb0918c43 ^ app.ui.XorShiftRandom.nextInt());
        Object ret = null;
        switch (selector) {
            case 1:// accept
                JavaType type = (JavaType) args[0];
                ret = false;
                switch (exclusionMode) {
                    // Any mode without its own case accepts only types whose raw class is exactly
                    // Object.
                    default:
                        if (type.getRawClass() == Object.class) {
                            ret = true;
                        } else {
                            ret = false;
                        }
                        break;

                    case NON_CONCRETE_AND_ARRAYS:
                        // When this check holds, the type is replaced by the type that dispatch
                        // returns, and the next case's test is then applied to that replacement.
                        if ((Boolean) type.dispatch(110566)) {
                            type = (JavaType) type.dispatch(126344);
                        }
                        /**
                         * Fall through
                         */

                    case OBJECT_AND_NON_CONCRETE:
                        // Accepts Object itself, or any type whose dispatched check is false.
                        if (type.getRawClass() == Object.class || !(Boolean) type.dispatch(293732)) {
                            ret = true;
                        } else {
                            ret = false;
                        }
                        break;

                    case NON_FINAL:
                        // The same replacement happens here before the final test.
                        if ((Boolean) type.dispatch(249518)) {
                            type = (JavaType) type.dispatch(208452);
                        }
                        // Accepts exactly when the dispatched check on the possibly replaced type
                        // is false.
                        ret = !(Boolean) type.dispatch(82149);
                        break;
                }
                break;

            case 557:// createAdapter
                DeserializationConfig cfg = (DeserializationConfig) args[0];
                JavaType tt = (JavaType) args[1];
                Collection<TypeFactory> coll = (Collection<TypeFactory>) args[2];
                AnnotatedMember mm = (AnnotatedMember) args[3];
                // When the check fails, ret stays null and no adapter is built.
                if ((Boolean) dispatch(75793, tt)) {
                    ret = super.createAdapter(cfg, tt, coll, mm);
                }
                break;

            case 2891:// createFieldAdapter
                ReferenceType cls2 = (ReferenceType) args[0];
                JavaType fieldType = (JavaType) args[1];
                Collection<TypeFactory> coll2 = (Collection<TypeFactory>) args[2];
                AnnotatedMember m3 = (AnnotatedMember) args[3];
                // Tests fieldType, not the declaring type in cls2, before delegating.
                if ((Boolean) dispatch(306327, fieldType)) {
                    ret = super.createFieldAdapter(cls2, fieldType, coll2, m3);
                }
                break;

            default:
                ret = super.dispatch(selector, args);
                break;
        }
        return ret;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public BaseDispatcher5 createAdapter(DeserializationConfig config,
                                         JavaType type, Collection<TypeFactory> factories,
                                         AnnotatedMember property)//
    {
        // Returns null whenever the filter rejects the type.
        return (BaseDispatcher5) handle(114245,//
                config, type, factories, property);
    }

    @Override
    public ObjectSerializer createFieldAdapter(ReferenceType forClass,
                                               JavaType refType, Collection<TypeFactory> factories,
                                               AnnotatedMember property)//
    {
        // Same contract for field adapters: null when the field's type is rejected.
        return (ObjectSerializer) handle(198687,//
                forClass, refType, factories, property);
    }
}
