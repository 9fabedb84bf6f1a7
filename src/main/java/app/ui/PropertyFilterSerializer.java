/*
 * Declares a deprecated serializer type whose constructors only forward to BeanSerializerBase2 and
 * add no behavior of their own.
 */
package app.ui;

import java.util.HashSet;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

@JacksonStdImpl
@Deprecated public class PropertyFilterSerializer
    extends BeanSerializerBase2
{
	/**
	 * Every argument is null or false, so the base class gets no types, serializers or member.
	 */
	public PropertyFilterSerializer() {
		this(null,null,null,false,null,null,null,null);
	}

    @Deprecated
    public PropertyFilterSerializer(HashSet<String> set, JavaType hashmapkeytype, JavaType hashmapvaluetype, boolean staticTyping, ObjectSerializer vt,JsonSerializer<Object> objects, AnnotatedMember cmpvalues) {
    	// The objects serializer goes into the key serializer slot, and the value serializer slot
    	// is left null.
    	super(set,hashmapkeytype,hashmapvaluetype,staticTyping,vt,objects ,null,cmpvalues );
    	
	}
    
    @Deprecated
    public PropertyFilterSerializer(HashSet<String> set, JavaType hashmapvaluetype, boolean staticTyping, ObjectSerializer vt) {
    	// Supplies BeanSerializerBase2.DEFAULT_KEY_TYPE for the missing key type, and both
    	// serializers and the member stay null.
    	super(set, BeanSerializerBase2.DEFAULT_KEY_TYPE, hashmapvaluetype, staticTyping, vt, null, null, null);
    }

	public PropertyFilterSerializer(HashSet<String> set, JavaType hashmapkeytype, JavaType hashmapvaluetype, boolean staticTyping, ObjectSerializer vt,JsonSerializer<Object> keyserializer,JsonSerializer<Object> valueserializer, AnnotatedMember cmpvalues) { 
    super(set, hashmapkeytype, hashmapvaluetype, staticTyping, vt, keyserializer, valueserializer, cmpvalues);
}
}
