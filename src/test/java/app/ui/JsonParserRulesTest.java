package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The JSON reader that the settings store and value readers use, and the mapping error path. */
public class JsonParserRulesTest {

    private static JsonProcessingException failure(String json) {
        try {
            new JsonParser().parse(json, Object.class);
        } catch (JsonProcessingException e) {
            return e;
        } catch (Exception e) {
            throw new AssertionError("wrong failure for " + json, e);
        }
        throw new AssertionError("no failure for " + json);
    }

    @Test
    public void tokensNamesAndNumberKinds() throws Exception {
        JsonParser parser = new JsonParser("{\"a\": [1, 2147483648, 9223372036854775808, -1.5e2, true, null], \"b\": {}}");
        List<String> seen = new ArrayList<>();
        List<NumberKind> kinds = new ArrayList<>();
        for (JsonToken t = parser.nextToken(); t != null; t = parser.nextToken()) {
            seen.add(t + (t == JsonToken.FIELD_NAME ? ":" + parser.getCurrentName() : ""));
            if (parser.getNumberType() != null) {
                kinds.add(parser.getNumberType());
            }
        }
        assertEquals(Arrays.asList("START_OBJECT", "FIELD_NAME:a", "START_ARRAY", "VALUE_NUMBER_INT",
                "VALUE_NUMBER_INT", "VALUE_NUMBER_INT", "VALUE_NUMBER_FLOAT", "VALUE_TRUE", "VALUE_NULL",
                "END_ARRAY", "FIELD_NAME:b", "START_OBJECT", "END_OBJECT", "END_OBJECT"), seen);
        assertEquals(Arrays.asList(NumberKind.INT, NumberKind.LONG, NumberKind.BIG_INTEGER, NumberKind.DOUBLE), kinds);

        parser = new JsonParser("[2147483648]");
        parser.nextToken();
        parser.nextToken();
        assertEquals(2147483648L, parser.getLongValue());
        try {
            parser.getIntValue();
            fail("an int from a long");
        } catch (JsonProcessingException expected) {
        }
    }

    @Test
    public void aDocumentBecomesMapsListsAndValuesWithEscapesDecoded() throws Exception {
        Map<?, ?> map = new JsonParser().parse(
                "{\"s\": \"q\\\"\\\\\\/\\b\\f\\n\\r\\t\\u00e9\\ud83d\\ude00\", \"n\": [7, 9223372036854775808, 0.5], \"o\": {\"x\": false}}",
                Map.class);
        assertEquals("q\"\\/\b\f\n\r\t\u00e9\ud83d\ude00", map.get("s"));
        assertEquals(Arrays.asList(7, new BigInteger("9223372036854775808"), 0.5), map.get("n"));
        assertEquals(false, ((Map<?, ?>) map.get("o")).get("x"));
        assertEquals("[s, n, o]", map.keySet().toString());
    }

    @Test
    public void errorsTellWhereTheyAre() {
        JsonProcessingException colon = failure("{\n  \"a\" 1}");
        assertTrue(colon.getMessage(), colon.getMessage().contains("colon"));
        assertEquals(2, colon.getLocation().line);
        assertEquals(7, colon.getLocation().column);

        JsonProcessingException comma = failure("[1, 2,\n ]");
        assertTrue(comma.getMessage(), comma.getMessage().contains("after a comma"));
        assertEquals(2, comma.getLocation().line);
        assertEquals(2, comma.getLocation().column);

        assertTrue(failure("{\"a\": [1, 2]").getMessage().contains("open object"));
        assertTrue(failure("[1, {\"b\": 2}").getMessage().contains("open array"));
        assertTrue(failure("[1 2]").getMessage().contains("expected a comma"));
        assertTrue(failure("[1}").getMessage().contains("close marker"));
        assertTrue(failure("{\"a\": 1, 2}").getMessage().contains("field name"));
        assertTrue(failure("\"\\x\"").getMessage().contains("escape"));
        assertTrue(failure("\"\\u12g4\"").getMessage().contains("unicode"));
        assertTrue(failure("\"a\nb\"").getMessage().contains("control character"));
        assertTrue(failure("[tru]").getMessage().contains("true"));
        assertTrue(failure("[-]").getMessage().contains("digits"));
        assertTrue(failure("1 2").getMessage().contains("after the document"));
        assertTrue(failure("").getMessage().contains("No content"));
        try {
            new JsonParser().parse("[1]", Map.class);
            fail("an array read as a map");
        } catch (Exception e) {
            assertTrue(e.getMessage(), e instanceof JsonProcessingException);
        }
    }

    @Test
    public void mappingFailuresCarryTheirPathOutermostFirst() throws Exception {
        IllegalStateException cause = new IllegalStateException();
        CallException inner = (CallException) CallException.dispatchStatic(15, cause, new ArrayList<>(), 3);
        assertEquals(cause, inner.getCause());
        CallException outer = (CallException) CallException.dispatchStatic(16, inner, new JsonParserRulesTest(), "items");
        assertEquals(inner, outer);
        assertEquals("(was java.lang.IllegalStateException) (through reference chain: "
                + "app.ui.JsonParserRulesTest[\"items\"]->java.util.ArrayList[3])", outer.getMessage());

        JsonParser parser = new JsonParser("\n  [true]");
        parser.nextToken();
        CallException at = (CallException) CallException.dispatchStatic(0x45649, parser, "bad value");
        assertEquals(2, at.getLocation().line);
        assertEquals(3, at.getLocation().column);
        assertTrue(at.getMessage().startsWith("bad value"));
    }
}
