package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The deserializer factory and its extra sources, the type excluder's modes, the sort-entry order
 * and the response parsers. Robolectric supplies the org.json that the parsers read with.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public class DeserializerRulesTest {

    private static final ValueAdapter A = new BooleanArrayDeserializer();
    private static final ValueAdapter B = new LongArrayDeserializer();
    private static final ValueAdapter C = new BooleanArrayDeserializer();
    private static final ValueAdapter D = new LongArrayDeserializer();

    private static ValueAdapter<?> classDeser(CustomDeserializerFactory f, Class<?> raw) throws Exception {
        return f.createClassDeserializer(null, null, new TypeBase(raw, 7, "value", "type"), null);
    }

    private static ValueAdapter<?> enumDeser(CustomDeserializerFactory f, Class<?> raw) throws Exception {
        return f.createEnumDeserializer(null, null, new EnumType(raw), null);
    }

    private static ValueAdapter<?> arrayDeser(CustomDeserializerFactory f, Class<?> component) throws Exception {
        return f.createContainerDeserializer(null, null, ArrayType.construct(new TypeBase(component)), null);
    }

    @Test
    public void registeredDeserializerWinsByRawClassElseStandardOnes() throws Exception {
        CustomDeserializerFactory factory = new CustomDeserializerFactory();
        // Nothing registered: no class deserializer, the standard enum and array ones.
        assertNull(classDeser(factory, String.class));
        ValueAdapter<?> standardEnum = enumDeser(factory, TimeUnit.class);
        assertTrue(standardEnum instanceof EnumValueDeserializer);
        assertSame(TimeUnit.class, ((EnumValueDeserializer) standardEnum).typeInfo.getEnumClass());
        assertTrue(arrayDeser(factory, boolean.class) instanceof BooleanArrayDeserializer);

        factory.addDeserializer((Class) String.class, A);
        factory.addDeserializer((Class) TimeUnit.class, B);
        factory.addDeserializer((Class) boolean[].class, C);
        // Found by the raw class, whatever handlers the type carries.
        assertSame(A, classDeser(factory, String.class));
        assertSame(B, enumDeser(factory, TimeUnit.class));
        assertSame(C, arrayDeser(factory, boolean.class));
        // Other classes still get the standard answer.
        assertNull(classDeser(factory, Object.class));
        assertTrue(enumDeser(factory, Thread.State.class) instanceof EnumValueDeserializer);
        assertTrue(arrayDeser(factory, long.class) instanceof LongArrayDeserializer);
        // A second registration for a class replaces the first.
        factory.addDeserializer((Class) String.class, D);
        assertSame(D, classDeser(factory, String.class));
    }

    @Test
    public void registryInConfigIsAskedBeforeStandardOnesAndOnlyTheExactFactoryCopies() throws Exception {
        DeserializerRegistry registry = new DeserializerRegistry();
        registry.cacheDeserializer((Class) String.class, A);
        registry.cacheDeserializer((Class) TimeUnit.class, B);
        registry.cacheDeserializer((Class) boolean[].class, C);
        DeserializerFactoryConfig config = (DeserializerFactoryConfig) new DeserializerFactoryConfig().dispatch(12, registry);

        CustomDeserializerFactory plain = new CustomDeserializerFactory();
        plain.addDeserializer((Class) String.class, D);
        // Case 32 gives a new factory over the config, without this one's registrations.
        CustomDeserializerFactory factory = (CustomDeserializerFactory) plain.invoke(32, config);
        assertSame(config, factory.config);
        assertSame(A, classDeser(factory, String.class));
        assertSame(B, enumDeser(factory, TimeUnit.class));
        assertSame(C, arrayDeser(factory, boolean.class));
        assertTrue(enumDeser(factory, Thread.State.class) instanceof EnumValueDeserializer);
        // The factory's own registration comes before the registry's.
        factory.addDeserializer((Class) TimeUnit.class, D);
        assertSame(D, enumDeser(factory, TimeUnit.class));
        assertSame(D, classDeser(plain, String.class));

        CustomDeserializerFactory subclass = new CustomDeserializerFactory() {
        };
        try {
            subclass.invoke(32, config);
            fail("a subclass copied itself as a plain factory");
        } catch (IllegalStateException expected) {
        }
    }

    private static boolean accepts(ExclusionMode mode, JavaType type) {
        return (Boolean) new TypeExcluder(mode).dispatch(1, type);
    }

    @Test
    public void typeExcluderAcceptsPerMode() {
        JavaType object = new TypeBase(Object.class);
        JavaType string = new TypeBase(String.class);
        JavaType arrayList = new TypeBase(ArrayList.class);
        JavaType abstractList = new TypeBase(AbstractList.class);
        JavaType list = new TypeBase(List.class);
        JavaType objectArray = ArrayType.construct(object);
        JavaType listArray = ArrayType.construct(list);
        JavaType stringArray = ArrayType.construct(string);

        // OBJECT: Object alone.
        assertTrue(accepts(ExclusionMode.OBJECT, object));
        assertFalse(accepts(ExclusionMode.OBJECT, list));
        assertFalse(accepts(ExclusionMode.OBJECT, objectArray));

        // OBJECT_AND_NON_CONCRETE: Object, interfaces and abstract classes; arrays are concrete.
        assertTrue(accepts(ExclusionMode.OBJECT_AND_NON_CONCRETE, object));
        assertTrue(accepts(ExclusionMode.OBJECT_AND_NON_CONCRETE, list));
        assertTrue(accepts(ExclusionMode.OBJECT_AND_NON_CONCRETE, abstractList));
        assertFalse(accepts(ExclusionMode.OBJECT_AND_NON_CONCRETE, arrayList));
        assertFalse(accepts(ExclusionMode.OBJECT_AND_NON_CONCRETE, objectArray));

        // NON_CONCRETE_AND_ARRAYS: as above, with an array judged by its content type.
        assertTrue(accepts(ExclusionMode.NON_CONCRETE_AND_ARRAYS, objectArray));
        assertTrue(accepts(ExclusionMode.NON_CONCRETE_AND_ARRAYS, listArray));
        assertFalse(accepts(ExclusionMode.NON_CONCRETE_AND_ARRAYS, stringArray));
        assertTrue(accepts(ExclusionMode.NON_CONCRETE_AND_ARRAYS, list));
        assertFalse(accepts(ExclusionMode.NON_CONCRETE_AND_ARRAYS, arrayList));

        // NON_FINAL: every non-final class; an array class is final, its content decides.
        assertTrue(accepts(ExclusionMode.NON_FINAL, arrayList));
        assertTrue(accepts(ExclusionMode.NON_FINAL, list));
        assertFalse(accepts(ExclusionMode.NON_FINAL, string));
        assertTrue(accepts(ExclusionMode.NON_FINAL, objectArray));
        assertFalse(accepts(ExclusionMode.NON_FINAL, stringArray));
    }

    @Test
    public void sortEntriesOrderByKeyWithoutOverflowAndRejectOtherObjects() {
        SortEntry min = new SortEntry(Integer.MIN_VALUE);
        SortEntry max = new SortEntry(Integer.MAX_VALUE);
        SortEntry zero = new SortEntry(0);
        assertTrue(SortEntryComparator.INSTANCE.compare(min, max) < 0);
        assertTrue(SortEntryComparator.INSTANCE.compare(max, min) > 0);
        assertEquals(0, SortEntryComparator.INSTANCE.compare(zero, new SortEntry(0)));

        List<SortEntry> entries = new ArrayList<>(Arrays.asList(max, zero, min));
        Collections.sort(entries, SortEntryComparator.INSTANCE);
        assertEquals(Arrays.asList(min, zero, max), entries);

        try {
            SortEntryComparator.INSTANCE.compare(min, Integer.valueOf(1));
            fail("compared a SortEntry with an Integer");
        } catch (ClassCastException expected) {
        }
    }

    private static boolean isClosed(BufferedReader reader) {
        try {
            reader.ready();
            return false;
        } catch (IOException e) {
            return true;
        }
    }

    @Test
    public void parsersReadOneValueAndOnlyStreamParserLeavesTheReaderOpen() throws Exception {
        ResponseParser[] parsers = {new ParserImpl(), new ReaderDecoder(), new ReaderParser(), new StreamParser()};
        for (ResponseParser parser : parsers) {
            String name = parser.getClass().getSimpleName();
            boolean keepsOpen = parser instanceof StreamParser;

            ParseContext context = new ParseContext();
            BufferedReader reader = new BufferedReader(new StringReader("{\"a\": [1,\n 2]}\n  \n"));
            Object value = parser.parseResponse(context, reader);
            assertTrue(name, value instanceof JSONObject);
            JSONArray a = ((JSONObject) value).getJSONArray("a");
            assertEquals(name, 2, a.getInt(1));
            assertEquals(name, 3, context.lineCount);
            assertEquals(name, !keepsOpen, isClosed(reader));

            for (String bad : new String[] {"", "  \n", "1 2", "{\"a\": 1} x"}) {
                BufferedReader badReader = new BufferedReader(new StringReader(bad));
                try {
                    parser.parseResponse(new ParseContext(), badReader);
                    fail(name + " parsed \"" + bad + "\"");
                } catch (ParseException3 expected) {
                }
                // The reader is closed, or left open, on failure too.
                assertEquals(name, !keepsOpen, isClosed(badReader));
            }
        }
    }
}
