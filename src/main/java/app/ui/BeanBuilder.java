/*
 * Collects the pieces of a bean serializer (a class descriptor, a property list, a parallel
 * property array, a value mutator and a state object) and turns them into a BeanSerializer. Public
 * getters and setters pass a numeric key to dispatchLocal. The key is reduced by a modulus derived
 * from XorShiftRandom.nextInt() to pick a case, and unmatched keys yield null. The build case
 * reads the fields as they stand when it runs, so the setters must be called first.
 */
package app.ui;

import java.util.List;

public class BeanBuilder {
    public static final BeanProperty[] NO_PROPS;
    public final ClassDescriptor _beanType;
    public List<BeanProperty> _properties;
    public BeanProperty[] _propsArray;
    public Object _stateSerializer;
    public TypeResolver _valueMutator;

    static {
        // Shared empty array, so a serializer can still be built with no properties when a value
        // mutator is set.
        NO_PROPS = new BeanProperty[0];
    }

    public List<BeanProperty> getProperties() {
        return (List) dispatchLocal(221065, new Object[0]);
    }

    public void setProperties(List<BeanProperty> list) {
        dispatchLocal(284230, list);
    }

    public BeanBuilder(ClassDescriptor classDescriptor) {
        this._beanType = classDescriptor;
    }

    /**
     * Copies references only, so the new builder shares the same property list and array objects
     * as the source.
     */
    public BeanBuilder(BeanBuilder beanBuilder) {
        this._beanType = beanBuilder._beanType;
        this._properties = beanBuilder._properties;
        this._propsArray = beanBuilder._propsArray;
        this._valueMutator = beanBuilder._valueMutator;
        this._stateSerializer = beanBuilder._stateSerializer;
    }

    public ValueSerializer<?> getValueType() {
        return (ValueSerializer) dispatchLocal(167375, new Object[0]);
    }

    private Object dispatchLocal(int i, Object... objArr) {
        Object result = null;
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                List<BeanProperty> properties = this._properties;
                BeanProperty[] props;
                // Example: a null or empty list with no value mutator yields null instead of a
                // serializer, while the same list with a mutator set yields one built on NO_PROPS.
                if (properties != null && !properties.isEmpty()) {
                    props = properties.toArray(new BeanProperty[properties.size()]);
                } else {
                    if (this._valueMutator == null) {
                        result = null;
                        break;
                    }
                    props = NO_PROPS;
                }
                result = new BeanSerializer((JavaType) this._beanType.dispatch(167390), props, this._propsArray, this._valueMutator, this._stateSerializer);
                break;
            }
            case 2:
                result = BeanSerializer.of(this._beanType.getBeanClass());
                break;
            case 3:
                result = this._beanType;
                break;
            case 4:
                result = this._propsArray;
                break;
            case 5:
                result = this._properties;
                break;
            case 6: {
                List<BeanProperty> properties = this._properties;
                // True only for a non-null list holding at least one property.
                result = properties != null && properties.size() > 0;
                break;
            }
            case 7:
                this._valueMutator = (TypeResolver) objArr[0];
                break;
            case 8:
                this._stateSerializer = objArr[0];
                break;
            case 9:
                this._propsArray = (BeanProperty[]) objArr[0];
                break;
            case 10:
                this._properties = (List) objArr[0];
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }
}
