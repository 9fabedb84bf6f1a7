package app.ui;

import java.util.Collection;

/**
 * Finds the subtypes to consider for a type or a member: the ones registered with
 * {@link #registerTypes} and the ones that annotations declare.
 */
public abstract class DependencyResolver {

    public abstract void registerTypes(Class<?>... types);

    public abstract Collection<TypeFactory> findDependencies(TypeKey key, ConfigRef<?> config, EnumNameMapper mapper);

    public abstract Collection<TypeFactory> findDependenciesFor(MemberProperty member, ConfigRef<?> config, EnumNameMapper mapper);

    public abstract Object invoke(int code, Object... args);
}
