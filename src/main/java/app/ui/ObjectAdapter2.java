package app.ui;

/**
 * A JSON schema: the object node that describes a type.
 */
public class ObjectAdapter2 {
    public final SchemaNode schema;

    public ObjectAdapter2(SchemaNode schema) {
        this.schema = schema;
    }

    public SchemaNode getSchemaNode() {
        return schema;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3: {
                // The schema of a value about which nothing is known: any type.
                SchemaNode node = new SchemaNode();
                node.dispatch(12, "type", "any");
                return node;
            }
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return "JsonSchema(" + schema.children + ")";
    }
}
