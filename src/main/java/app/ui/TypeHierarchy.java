/*
 * Models one link in a chain of Java types. Each link holds the Type, its raw class, its
 * parameterized form when there is one, and mutable links to a super type and a sub type. The
 * single-argument constructor accepts only a Class or a ParameterizedType, while the five-argument
 * one sets every field directly for copying. Public methods and the copy and link operations go
 * through dispatch, where the remainder of the selector modulo a value from XorShiftRandom picks
 * the case.
 */
package app.ui;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeHierarchy {
    public final Type type;
    public final Class<?> rawClass;
    public final ParameterizedType genericType;
    public TypeHierarchy superType;
    public TypeHierarchy subType;

    public TypeHierarchy(Type type) {
        this.type = type;
        // A plain Class has no generic form, and a ParameterizedType gives its raw type as the
        // class. Any other Type, such as a TypeVariable or WildcardType, is rejected with
        // IllegalArgumentException.
        if (type instanceof Class) {
            this.rawClass = (Class)type;
            this.genericType = null;
        } else if (type instanceof ParameterizedType) {
            this.genericType = (ParameterizedType)type;
            this.rawClass = (Class)this.genericType.getRawType();
        } else {
            throw new IllegalArgumentException("Type " + type.getClass().getName() + " can not be used to construct HierarchicType");
        }
    }

    public final Class<?> getRawClass() {
        return (Class)this.dispatch(202115, new Object[0]);
    }

    @Override
    public String toString() {
        return (String)this.dispatch(309235, new Object[0]);
    }

    public TypeHierarchy(Type type, Class<?> clazz, ParameterizedType parameterizedType, TypeHierarchy superType, TypeHierarchy subType) {
        this.type = type;
        this.rawClass = clazz;
        this.genericType = parameterizedType;
        this.superType = superType;
        this.subType = subType;
    }

    private Object dispatch(int n, Object ... objectArray) {
        switch (n % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                return this.genericType;
            }
            case 2: {
                // Copies the chain of super types, leaving out the sub type of this node
                TypeHierarchy superType = this.superType;
                // The super chain is copied first, recursively through invoke, so the new node can
                // take that copy in its constructor. The new node is then handed to the copied
                // super through invoke.
                TypeHierarchy superCopy = superType == null ? null : (TypeHierarchy)superType.invoke(192640, new Object[0]);
                TypeHierarchy copy = new TypeHierarchy(this.type, this.rawClass, this.genericType, superCopy, null);
                if (superCopy != null) {
                    superCopy.invoke(9481, copy);
                }
                return copy;
            }
            case 3: {
                return this.rawClass;
            }
            case 4: {
                return this.subType;
            }
            case 5: {
                return this.superType;
            }
            case 6: {
                // True only for nodes built from, or given, a ParameterizedType.
                boolean bl = this.genericType != null;
                return bl;
            }
            case 7: {
                // Cases 7 and 8 replace one link in place; neither updates the other node's
                // matching link.
                this.subType = (TypeHierarchy)objectArray[0];
                return null;
            }
            case 8: {
                this.superType = (TypeHierarchy)objectArray[0];
                return null;
            }
            case 2909: {
                // Parameterized types print in full, for example java.util.List<java.lang.String>,
                // while plain classes print their class name.
                String string = this.genericType != null ? this.genericType.toString() : this.rawClass.getName();
                return string;
            }
        }
        return null;
    }

    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }
}
