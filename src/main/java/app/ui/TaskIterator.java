/*
 * Turns an iterator of strings into one of RangeInfo values: case 1 takes the next string from
 * source and passes it to ItemParser.dispatchStatic for parsing. Cases 1764 and 2567 delegate to
 * source's hasNext and remove, case 1921 returns this object, and case 2093 re-enters through
 * invoke with another fixed code.
 */
package app.ui;

import java.util.Iterator;

public class TaskIterator implements Iterator, Iterable<RangeInfo> {
    public final Iterator<String> source;

    public TaskIterator(Iterable<String> source) {
        // The underlying iterator is fetched once here, so the Iterable side cannot restart: once
        // source is exhausted, further iteration yields nothing.
        this.source = source.iterator();
    }

    private Object dispatch(int messageCode, Object... args) {
        Object result = null;
        switch (messageCode % (-1331675069 ^ XorShiftRandom.nextInt())) {
            case 1:
                result = (RangeInfo) ItemParser.dispatchStatic(262277, this.source.next());
                break;
            case 1764:
                result = Boolean.valueOf(this.source.hasNext());
                break;
            case 1921:
                result = this;
                break;
            case 2093:
                result = (RangeInfo) invoke(129479, new Object[0]);
                break;
            case 2567:
                // Delegates straight to source, so an exception thrown by source's remove reaches
                // the caller.
                this.source.remove();
                result = null;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    public Object invoke(int msg, Object... params) {
        return dispatch(msg, params);
    }

    @Override
    public boolean hasNext() {
        return ((Boolean) dispatch(105978, new Object[0])).booleanValue();
    }

    @Override
    public Iterator<RangeInfo> iterator() {
        return (Iterator) dispatch(84029, new Object[0]);
    }

    @Override
    public Object next() {
        return dispatch(71569, new Object[0]);
    }

    @Override
    public void remove() {
        dispatch(214153, new Object[0]);
    }
}
