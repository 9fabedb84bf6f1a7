package app.ui;

import java.util.Iterator;

/**
 * Chunked content named by a file name and a file type, under the accessor names that its
 * compressed source uses: removeSection and removeFloatKey set the two names, getTag and toJson
 * read them, getCount gives the total size and iterator walks the chunks.
 */
public abstract class ContentSource extends EntryBase implements Iterable<ValueStore> {

    public ContentSource(String filename, String filetype) {
        super(filename, filetype);
    }

    public void removeSection(String filename) {
        setName(filename);
    }

    public void removeFloatKey(String filetype) {
        setValue(filetype);
    }

    public String getTag() {
        return getValue();
    }

    public String toJson() {
        return getName();
    }

    public Integer getCount() {
        return getLength();
    }

    @Override
    public Iterator<ValueStore> chunkIterator() {
        return iterator();
    }

    @Override
    public Iterator<ValueStore> iterator() {
        return openIterator();
    }
}
