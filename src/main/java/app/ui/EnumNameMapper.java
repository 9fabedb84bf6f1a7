package app.ui;

import java.util.Collection;

/**
 * Reads what the annotations of classes and members say about their JSON form: the logical name
 * of a type, the subtypes related to a type or member, and the name of an enum constant. The
 * program that sets up mapping supplies the implementation, for the annotations it uses.
 */
public abstract class EnumNameMapper {

    /** Code 41: the logical type name of the class of a {@link TypeKey}, or null when none is given. */
    public abstract Object invoke(int code, Object... args);

    /** The subtypes declared for the class, or null. */
    public abstract Collection<TypeFactory> findRelatedTypes(TypeKey key);

    /** The subtypes declared for the member's type, or null. */
    public abstract Collection<TypeFactory> findRelatedTypes(MemberProperty member);

    /** The name under which the enum constant is written and read. */
    public abstract String findEnumName(Enum<?> value);
}
