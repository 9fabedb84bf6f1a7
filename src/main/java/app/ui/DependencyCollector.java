/*
 * Gathers type factories related to a type key or a member property: registered entries whose type
 * is assignable to the requested raw type, the requested type itself, and, recursively, related
 * types the EnumNameMapper reports. Factories are collected in a HashMap that maps each factory to
 * itself, so equal factories collapse and recursion stops at types already seen. Registered types
 * only take part after addFactories has filled entries.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;

public class DependencyCollector extends DependencyResolver {
    /**
     * Null until the first addFactories call; insertion order sets the order in which lookups
     * visit entries, and equal factories are held once.
     */
    public LinkedHashSet<TypeFactory> entries;

    @Override
    public void registerTypes(Class<?>... types) {
        TypeFactory[] factories = new TypeFactory[types.length];
        for (int j = 0, len = types.length; j < len; j++) {
            factories[j] = new TypeFactory(types[j]);
        }
        // The factory array is wrapped as one element so invoke receives it whole in A[0] instead
        // of as the varargs array itself.
        invoke(271592, new Object[]{factories});
    }

    private void addFactories(TypeFactory... factories) {
        if (entries == null) {
            entries = new LinkedHashSet<>();
        }
        for (TypeFactory f : factories) {
            entries.add(f);
        }
    }

    @Override
    public Collection<TypeFactory> findDependencies(TypeKey key, ConfigRef<?> config,
            EnumNameMapper fmts) {
        // Keys and values are the same factory, so one slot per equal factory, and the stored
        // value can be swapped for an equal one.
        HashMap<TypeFactory, TypeFactory> deps = new HashMap<>();
        if (entries != null) {
            Class<?> raw = key.getRawType();
            for (TypeFactory fact : entries) {
                // Picks registered types equal to or below the key's raw type; a key for Object
                // matches every entry.
                if (raw.isAssignableFrom(fact.getType())) {
                    collectDependencies(TypeKey.forClass(fact.getType(), fmts, config), fact,
                            config, fmts, deps);
                }
            }
        }
        // The requested type goes in last under an unnamed factory; if an equal factory is already
        // present, only the replacement check runs.
        collectDependencies(key, new TypeFactory(key.getRawType(), null), config, fmts, deps);
        // List order follows HashMap iteration, not collection order.
        return new ArrayList<>(deps.values());
    }

    public void collectDependencies(TypeKey key, TypeFactory fact, ConfigRef<?> config,
            EnumNameMapper fmts, HashMap<TypeFactory, TypeFactory> deps) {
        // When the factory's check is false, the mapper may give a name for the key; a non-null
        // name yields a new factory of the same type carrying it.
        if (!(Boolean) fact.invoke(126323)) {
            String name = (String) fmts.invoke(60043, key);
            if (name != null) {
                fact = new TypeFactory(fact.getType(), name);
            }
        }
        // An equal factory already present ends the walk, which stops cycles; the stored value is
        // replaced only when fact's check is true and the stored one's is false.
        if (deps.containsKey(fact)) {
            if (((Boolean) fact.invoke(69479))) {
                TypeFactory f0 = deps.get(fact);
                if ((Boolean) f0.invoke(85269) == false) {
                    deps.put(fact, fact);
                }
            }
            return;
        }
        // Stored before visiting related types so a type leading back to itself hits the check
        // above.
        deps.put(fact, fact);

        // Then consider referenced types
        Collection<TypeFactory> nestedDeps = fmts.findRelatedTypes(key);
        if (nestedDeps != null && !nestedDeps.isEmpty()) {
            for (TypeFactory dep : nestedDeps) {
                TypeKey depKey = TypeKey.forClass(dep.getType(), fmts, config);
                // Related factories passing the check recurse as given; others are rebuilt with a
                // mapper-supplied name for their key.
                if (((Boolean) dep.invoke(28425)).booleanValue()) {
                    collectDependencies(depKey, dep, config, fmts, deps);
                } else {
                    dep = new TypeFactory(dep.getType(), (String) fmts.invoke(296893, depKey));
                    collectDependencies(depKey, dep, config, fmts, deps);
                }
            }
        }
    }

    @Override
    public Collection<TypeFactory> findDependenciesFor(MemberProperty member,
            ConfigRef<?> config, EnumNameMapper fmts) {
        HashMap<TypeFactory, TypeFactory> deps = new HashMap<>();
        if (entries != null) {
            Class<?> raw = member.getRawType();
            for (TypeFactory fact : entries) {
                if (raw.isAssignableFrom(fact.getType())) {
                    collectDependencies(TypeKey.forClass(fact.getType(), fmts, config), fact,
                            config, fmts, deps);
                }
            }
        }
        // Unlike findDependencies, related types come from the member rather than a type key.
        Collection<TypeFactory> dyn = fmts.findRelatedTypes(member);
        if (dyn != null) {
            for (TypeFactory dep : dyn) {
                collectDependencies(TypeKey.forClass(dep.getType(), fmts, config), dep, config, fmts, deps);
            }
        }
        TypeFactory fact = new TypeFactory(member.getRawType(), null);
        collectDependencies(TypeKey.forClass(member.getRawType(), fmts, config), fact, config, fmts, deps);
        return new ArrayList<>(deps.values());
    }

    @Override
    public Object invoke(int mix, Object... A) {
        // The selector is reduced modulo a value from XorShiftRandom; cases cast arguments in
        // order and call one method, anything else returns null.
        switch (mix % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
        case 1:
            return findDependencies((TypeKey) A[0], (ConfigRef<?>) A[1], (EnumNameMapper) A[2]);
        case 2:
            return findDependenciesFor((MemberProperty) A[0], (ConfigRef<?>) A[1], (EnumNameMapper) A[2]);
        case 3:
            registerTypes((Class<?>[]) A[0]);
            return null;
        case 4:
            addFactories((TypeFactory[]) A[0]);
            return null;
        case 5:
            collectDependencies((TypeKey) A[0], (TypeFactory) A[1], (ConfigRef<?>) A[2], (EnumNameMapper) A[3], (HashMap<TypeFactory, TypeFactory>) A[4]);
            return null;
        }
        return null;
    }
}
