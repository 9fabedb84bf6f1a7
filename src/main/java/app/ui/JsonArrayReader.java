/*
 * Walks the children of a JsonSchemaNode as a DPM scope built with 1 and the parent. Each advance
 * takes the next child from the iterator, stores it as current and asks it for its token. When the
 * children run out, current becomes null and no token is returned. Codes not matched here go on to
 * DPM's Qqj.
 */
package app.ui;

import java.util.Iterator;

import app.ui.APM;
import app.ui.DPM;

public final class JsonArrayReader extends DPM {

    public Iterator<JsonSchemaNode> iterator;
    public JsonSchemaNode current;

    public JsonArrayReader(final JsonSchemaNode schema, final DPM parent) {
        super(1, parent);
        iterator = schema.iterator();
    }
    private Object dispatchNext(int code, Object... args) {
        // Unmatched keys are passed to the superclass already reduced, not as the original code.
        int key = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch(key) {
            case 2:
        return null;
        case 4:
        return (DPM)super.Qqj(306338);
        case 9:
        return ((Integer)((APM)(JsonSchemaNode)this.Qqj(303178)).Qqj(151696)).intValue() > 0;
        case 10:
        return this.current;
        case 11:
        return JsonToken.END_ARRAY;
        case 14:
        if (!this.iterator.hasNext()) {
            this.current = null;
        return null;
        }

        this.current = this.iterator.next();
        return (JsonToken)this.current.dispatch(167428);
        case 15:
        return (JsonToken)this.Qqj(18962);
        default:
        return super.Qqj(key, args);
        }
    }

    @Override
    public Object Qqj(int code, Object... args) {
        return this.dispatchNext(code, args);
    }
}
