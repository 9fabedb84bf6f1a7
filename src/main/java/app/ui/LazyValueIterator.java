/*
 * Cursor that yields at most one JsonToken, taken from a JsonSchemaNode. The first next-token
 * request asks the source for its token; the next one returns null and drops the source reference.
 * Other cases give fixed answers (null, false or the source itself) or delegate to TreeCursor. The
 * emitted flag is the only state that tracks progress.
 */
package app.ui;

public final class LazyValueIterator extends TreeCursor {
    private Object computeNext(int id, Object... args) {
        int key = id % (0xb0918c43 ^ XorShiftRandom.nextInt());
        Object result;
        switch (key) {
            case 2:
                result = null;
                break;
            case 4:
                result = (TreeCursor) super.dispatch(69488, new Object[0]);
                break;
            case 9:
                result = Boolean.valueOf(false);
                break;
            case 10:
                result = this.source;
                break;
            case 11:
                result = null;
                break;
            case 14:
                // The source yields its token once; afterwards the source is released
                if (!this.emitted) {
                    this.emitted = true;
                    // emitted is set before the source is asked, so if this call throws, the
                    // source is not asked again.
                    result = (JsonToken) this.source.dispatch(306380, new Object[0]);
                    break;
                }
                result = null;
                this.source = null;
                break;
            case 15:
                // Dispatches again through this object's own selector, so the result depends on
                // which case that selector reaches.
                result = (JsonToken) dispatch(15804, new Object[0]);
                break;
            default:
                return super.dispatch(key, args);
        }
        return result;
    }

    public JsonSchemaNode source;
    public boolean emitted = false;

    public LazyValueIterator(JsonSchemaNode source, TreeCursor parent) {
        super(0, parent);
        this.source = source;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return computeNext(id, args);
    }
}
