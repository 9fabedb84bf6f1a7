package app.ui;

import app.ui.dDM;

/**
 * Hooks that map a ValueType and supply value creators, type support and mappers for it. Every
 * hook may throw CallException.
 */
public abstract class TypeResolver3 {

    public abstract ValueType mapType(dDM config, ValueType type) throws CallException;

    public abstract ValueCreator findValueCreator(dDM config, ValueType type, TypeDetails details) throws CallException;

    public abstract Object dispatch(int methodId, Object... args);

    public abstract TypeSupport findTypeSupport(dDM config, ValueType type) throws CallException;

    public abstract ValueAdapter<Object> createMapper(dDM config, ValueType type, TypeDetails details) throws CallException;

    public abstract ValueAdapter<Object> createAlternativeMapper(dDM config, ValueType type, TypeDetails details) throws CallException;

    /** The deserializer of values of the type, for the given property, that may read a JSON null. */
    public abstract ValueAdapter<Object> createNullableAdapter(DeserializationConfig config, JavaType type, MemberDescriptor property) throws CallException;
}
