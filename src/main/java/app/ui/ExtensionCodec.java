package app.ui;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionCodec<T extends Versioned<T>> {

    public abstract Object dispatch(int msg, Object... args);

    public abstract void writeMapEntry(CodedInput output, Map.Entry<?, ?> entry) throws IOException;

    public abstract void mergeMap(Object message, FieldValue<T> fields);

    public abstract void mergeExtension(ProtoInput input, Object message, ExtensionRegistry registry, FieldValue<T> fields) throws IOException;

    public abstract void mergeFrom(ByteString data, Object message, ExtensionRegistry registry, FieldValue<T> fields) throws IOException;

    public abstract <UT, UB> UB mergeUnknownFields(ProtoInput input, Object message, ExtensionRegistry registry, FieldValue<T> fields, UB unknownFields, Serializer<UT, UB> serializer) throws IOException;

    public abstract int getMapEntrySize(Map.Entry<?, ?> entry);

    public abstract FieldValue<T> getMapFields(Object message);

    public abstract FieldValue<T> getExtensions(Object message);
}
