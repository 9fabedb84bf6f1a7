package app.ui;

import java.io.IOException;

/**
 * Reads JSON text into a tree of nodes.
 */
public class JsonValueReader {

    /** Reads the text as one document and checks that its root is of the given node type. */
    public <T> T readValue(String content, Class<T> type) throws IOException {
        JsonParser parser = new JsonParser(content);
        if (parser.nextToken() == null) {
            throw new JsonProcessingException("No content to map", parser.getTokenLocation());
        }
        JsonSchemaNode node = readNode(parser, ValueFactory.INSTANCE);
        if (parser.nextToken() != null) {
            throw new JsonProcessingException("Unexpected content after the document", parser.getTokenLocation());
        }
        if (!type.isInstance(node)) {
            throw new JsonProcessingException("Cannot read " + node.getClass().getName() + " as " + type.getName(),
                    parser.getTokenLocation());
        }
        return type.cast(node);
    }

    /** The node of the value at the current token; the last token read is its end. */
    private JsonSchemaNode readNode(JsonParser parser, ValueFactory factory) throws IOException {
        switch (parser.getCurrentToken()) {
            case START_OBJECT: {
                SchemaNode node = (SchemaNode) factory.dispatch(21);
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    String name = parser.getText();
                    parser.nextToken();
                    node.dispatch(1, name, readNode(parser, factory));
                }
                return node;
            }
            case START_ARRAY: {
                SchemaArrayNode node = (SchemaArrayNode) factory.dispatch(2);
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    node.dispatch(14, readNode(parser, factory));
                }
                return node;
            }
            case VALUE_STRING:
                return (JsonSchemaNode) factory.dispatch(22, parser.getText());
            case VALUE_NUMBER_INT:
                switch (parser.getNumberType()) {
                    case INT:
                        return (JsonSchemaNode) factory.dispatch(10, parser.getIntValue());
                    case LONG:
                        return (JsonSchemaNode) factory.dispatch(11, parser.getLongValue());
                    default:
                        return (JsonSchemaNode) factory.dispatch(13, parser.getBigIntegerValue());
                }
            case VALUE_NUMBER_FLOAT:
                return (JsonSchemaNode) factory.dispatch(8, parser.getDoubleValue());
            case VALUE_TRUE:
                return (JsonSchemaNode) factory.dispatch(5, true);
            case VALUE_FALSE:
                return (JsonSchemaNode) factory.dispatch(5, false);
            default:
                return (JsonSchemaNode) factory.dispatch(6);
        }
    }
}
