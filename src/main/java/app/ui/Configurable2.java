/*
 * Declares a self-typed configuration contract whose with-methods return T so calls can chain,
 * while createAdapter and createCodec build adapters from a configuration, a type, exclusion rules
 * and a member.
 */
package app.ui;

import java.util.Collection;

public interface Configurable2<T extends Configurable2<T>>
{
	FieldAdapter createAdapter(AdapterConfig baseRefType, JavaType javaType, Collection<ExclusionRule> exclusionRules, AnnotatedMember property);
	Object dispatch(int id, Object... args);
	Class<?> getRawType(); 
	T withName(String name); 
	T withType(Class<?> rawType); 
	T withStrategy(TypeInclusion strategy); 
	T withFieldNaming(NameKey nameKey, ValueConverter valueConverter);
	TypeAdapter createCodec(ReferenceType configuration, JavaType type, Collection<ExclusionRule> exclusions, AnnotatedMember member);
}
