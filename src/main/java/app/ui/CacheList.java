package app.ui;

import java.util.List;

/**
 * A list of strings that may hold some of them still undecoded. getByteString gives a modifiable
 * copy with at least the capacity given; getUnmodifiableView a read-only view.
 */
public interface CacheList extends FieldList {

    List<?> getUnmodifiableView();

    FieldList getByteString(int capacity);

    Object dispatch(int code, Object... args);
}
