/*
 * Declares a writer of named records into a ValueStore: it takes a name, attributes, headers and
 * an auto-flush flag, plus begin, appended or indexed entry writes with optional Dispatchable14
 * callbacks, flush, reset and close2. All of these may throw BaseException; invoke and subscribe
 * do not declare it.
 */
package app.ui;

public interface RecordWriter extends MessageChannel {

    void setName(String name) throws BaseException;

    void setAttribute(String key, String value) throws BaseException;

    void setHeader(String key, String value) throws BaseException;

    void setAutoFlush(boolean autoFlush) throws BaseException;

    void begin(ValueStore store) throws BaseException;

    void writeEntry(ValueStore store, NameValue entry) throws BaseException;

    void writeRecord(ValueStore store, NameValue entry, Dispatchable14 callback) throws BaseException;

    void writeAt(ValueStore store, int index, NameValue entry) throws BaseException;

    void writeIndexed(ValueStore store, int index, NameValue entry, Dispatchable14 callback) throws BaseException;

    void flush() throws BaseException;

    void reset() throws BaseException;

    void close2() throws BaseException;

    Object invoke(int code, Object... args);

    void subscribe(ExtendedDispatchable2 listener);
}
