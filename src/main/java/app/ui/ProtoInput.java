/*
 * Declares the reads a field-by-field decoder offers. Scalar methods return one value each, list
 * methods fill a list the caller supplies, and message, group and map methods pass the work to a
 * MessageParser or MultiMap together with an ExtensionRegistry. Every read may throw IOException,
 * so callers must handle input that fails partway through a read.
 */
package app.ui;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface ProtoInput {
    /**
     * The caller owns the list, and decoded values go into it rather than into a new collection.
     */
    void readStrings(List<String> values) throws IOException;

    double readDouble() throws IOException;

    long readUInt64() throws IOException;

    long readFixed64() throws IOException;

    int readInt32() throws IOException;

    int readEnum() throws IOException;

    int readFixed32() throws IOException;

    boolean readBool() throws IOException;

    String readBytesValue() throws IOException;

    String readStringValue() throws IOException;

    ByteSequence readMessage() throws IOException;

    void readBytesList(List<String> values) throws IOException;

    <T> T readMessageField(MessageParser<T> parser, ExtensionRegistry extensions) throws IOException;

    /**
     * Marked deprecated, so new callers should use readMessageField instead.
     */
    @Deprecated
    <T> T readGroupField(MessageParser<T> parser, ExtensionRegistry extensions) throws IOException;

    <T> void readMessageListField(List<T> values, MessageParser<T> parser, ExtensionRegistry extensions) throws IOException;

    /**
     * Deprecated like readGroupField; prefer readMessageListField.
     */
    @Deprecated
    <T> void readGroupList(List<T> values, MessageParser<T> parser, ExtensionRegistry extensions) throws IOException;

    void readMessageList(List<ByteSequence> values) throws IOException;

    <K, V> void readMap(Map<K, V> map, MultiMap<K, V> entryParser, ExtensionRegistry extensions) throws IOException;

    int readUInt32() throws IOException;

    int readSFixed32() throws IOException;

    long readSFixed64() throws IOException;

    float readFloat() throws IOException;

    int readRawVarint32() throws IOException;

    long readRawVarint64() throws IOException;

    /**
     * The packed variants fill the caller's list with every value of one repeated field in a
     * single call.
     */
    void readPackedBools(List<Boolean> values) throws IOException;

    void readPackedFloats(List<Float> values) throws IOException;

    void readPackedDoubles(List<Double> values) throws IOException;

    void readPackedUInt64s(List<Long> values) throws IOException;

    void readPackedInt64s(List<Long> values) throws IOException;

    void readPackedVarint64s(List<Long> values) throws IOException;

    void readPackedInt32s(List<Integer> values) throws IOException;

    void readPackedFixed64s(List<Long> values) throws IOException;

    void readPackedFixed32s(List<Integer> values) throws IOException;

    void readPackedUInt32s(List<Integer> values) throws IOException;

    void readPackedEnums(List<Integer> values) throws IOException;

    void readPackedSFixed32s(List<Integer> values) throws IOException;

    void readPackedSInt32s(List<Integer> values) throws IOException;

    int readSInt32() throws IOException;

    void readPackedSFixed64s(List<Long> values) throws IOException;

    long readSInt64() throws IOException;

    boolean readBoolValue() throws IOException;

    /**
     * Generic opcode entry point, matching the dispatch methods of the other classes.
     */
    Object dispatch(int opcode, Object... data);
}
