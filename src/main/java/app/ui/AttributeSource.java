package app.ui;

import org.xml.sax.Attributes;

/**
 * The attributes of one element as CharSlice views. Lookups by name compare the text of the
 * names; an index or a name that is not there gives -1 for an index and null for a slice.
 * Codes: 404 index of a qualified name, 333 index of a namespace and local name; by index 1213
 * local name, 2116 qualified name, 1282 namespace, 603 type, 2411 value; by qualified name 579
 * type, 2617 value; by namespace and local name 2041 type, 460 value.
 */
public final class AttributeSource {
    public final CharSlice[] uris;
    public final CharSlice[] localNames;
    public final CharSlice[] qNames;
    public final CharSlice[] types;
    public final CharSlice[] values;

    public AttributeSource(Attributes attributes) {
        int n = attributes.getLength();
        uris = new CharSlice[n];
        localNames = new CharSlice[n];
        qNames = new CharSlice[n];
        types = new CharSlice[n];
        values = new CharSlice[n];
        for (int i = 0; i < n; i++) {
            uris[i] = slice(attributes.getURI(i));
            localNames[i] = slice(attributes.getLocalName(i));
            qNames[i] = slice(attributes.getQName(i));
            types[i] = slice(attributes.getType(i));
            values[i] = slice(attributes.getValue(i));
        }
    }

    private static CharSlice slice(String text) {
        return new CharSlice(text == null ? "" : text);
    }

    public int getLength() {
        return qNames.length;
    }

    private int indexOf(CharSequence qName) {
        for (int i = 0; i < qNames.length; i++) {
            if (qNames[i].toString().contentEquals(qName)) {
                return i;
            }
        }
        return -1;
    }

    private int indexOf(CharSequence uri, CharSequence localName) {
        for (int i = 0; i < localNames.length; i++) {
            if (uris[i].toString().contentEquals(uri) && localNames[i].toString().contentEquals(localName)) {
                return i;
            }
        }
        return -1;
    }

    private static CharSlice at(CharSlice[] slices, int index) {
        return index >= 0 && index < slices.length ? slices[index] : null;
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 404:
                return indexOf((CharSequence) args[0]);
            case 333:
                return indexOf((CharSequence) args[0], (CharSequence) args[1]);
            case 1213:
                return at(localNames, (Integer) args[0]);
            case 2116:
                return at(qNames, (Integer) args[0]);
            case 1282:
                return at(uris, (Integer) args[0]);
            case 603:
                return at(types, (Integer) args[0]);
            case 2411:
                return at(values, (Integer) args[0]);
            case 579:
                return at(types, indexOf((CharSequence) args[0]));
            case 2617:
                return at(values, indexOf((CharSequence) args[0]));
            case 2041:
                return at(types, indexOf((CharSequence) args[0], (CharSequence) args[1]));
            case 460:
                return at(values, indexOf((CharSequence) args[0], (CharSequence) args[1]));
            default:
                return null;
        }
    }
}
