/*
 * Reads the size and elements of an ElementList of NodeInfoCompat for a ValueSource2 consumer.
 * Each public method boxes its arguments and passes a selector to dispatchImpl. Some cases do the
 * list work directly. Others call back into countItems or getElement, which re-enter dispatchImpl
 * with their own selectors.
 */
package app.ui;

public final class ElementAccessor
    implements ValueSource2
{

    private Object dispatchImpl(int i, Object... aobj)
    {
        switch (i % (0xb0918c43 ^ DispatchKey.nextInt())) {
        default:
            return null;

        case 2: // '\002'
            // Asks the list itself for its count through its dispatch, then unboxes and reboxes
            // the Integer.
            return Integer.valueOf(((Integer)((ElementList)aobj[0]).dispatch(249497)).intValue());

        case 1: // '\001'
            // Fetches the element by index; out-of-range handling is left to
            // ElementList.elementAt.
            NodeInfoCompat nodeinfocompat = (NodeInfoCompat)((ElementList)aobj[0]).elementAt(((Integer)aobj[1]).intValue());
            return nodeinfocompat;

        case 500: 
            Object obj1 = aobj[0];
            return Integer.valueOf(countItems((ElementList)obj1));

        case 1225: 
            Object obj = aobj[0];
            int j = ((Integer)aobj[1]).intValue();
            return getElement((ElementList)obj, j);
        }
    }

    @Override
    public int indexOf(Object obj)
    {
        return ((Integer)dispatchImpl(205770, obj)).intValue();
    }

    @Override
    public Object invoke(int i, Object... aobj)
    {
        return dispatchImpl(i, aobj);
    }

    public int countItems(ElementList<NodeInfoCompat> elementlist)
    {
        return ((Integer)dispatchImpl(176850, elementlist)).intValue();
    }

    public NodeInfoCompat getElement(ElementList<NodeInfoCompat> elementlist, int i)
    {
        return (NodeInfoCompat)dispatchImpl(104215, elementlist, Integer.valueOf(i));
    }

    @Override
    public Object valueAt(Object obj, int i)
    {
        return dispatchImpl(10699, obj, Integer.valueOf(i));
    }
}
