/*
 * Turns raw lists into typed ones. toList copies the wrapped items into a new SentinelLinkedList,
 * and convertList uses a reflective Type to cast each element, recursing into nested list types.
 * Both go through handle or handleStatic, whose case is picked by the key modulo the actor id XOR
 * a constant.
 */
package app.ui;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class GenericList<E> {
    /**
     * Raw list that toList copies. The shown code reads it but never changes it.
     */
    public List items;

    public GenericList(List items) {
        this.items = items;
    }

    @SuppressWarnings("unchecked")
    public List<E> toList() throws Exception {
      return (List)handle(221061);
    }

    private Object handle(int key, Object... A) {
        switch(key % (Execution.getActorId()^0xb0918c43)) {
            case 1: {
                List<E> list = new SentinelLinkedList<E>();
                // The (E) cast is unchecked under erasure, so an element of the wrong type fails
                // only later, where the caller uses it.
                for (Object obj : items) {
                    list.add((E) obj);
                }
                return list;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... A) {
        return handle(key, A);
    }

    public static Object handleStatic(int key, Object... A) {
        try {
            switch(key % (Execution.getActorId()^0xb0918c43)) {
                case 3: {
                    List items = (List) A[0];
                    Type type = (Type) A[1];
                    // A non-parameterized type returns items unchanged. A parameterized one builds
                    // a new list and leaves the input list as it was.
                    if (type instanceof ParameterizedType) {
                        Type[] typeArguments = ((ParameterizedType) type).getActualTypeArguments();
                        List concreteList = new SentinelLinkedList();
                        for (Object item : items) {
                            // Only the first type argument is used. A nested parameterized
                            // argument, such as List<List<String>>, converts each item
                            // recursively, so each item must itself be a List.
                            if (typeArguments[0] instanceof ParameterizedType) { // Nested list element type
                                concreteList.add(convertList((List) item, (ParameterizedType) typeArguments[0]));
                            } else {
                                // Class.cast throws ClassCastException for a mismatched item and
                                // passes null through. A type argument that is neither a
                                // ParameterizedType nor a Class fails the cast to Class.
                                concreteList.add(((Class) typeArguments[0]).cast(item));
                            }
                        }
                        items = concreteList;
                    }
                    return items;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    public static List convertList(List items, Type type) throws Exception {
        return (List)handleStatic(246327, items, type);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
