/*
 * Holds two MapSource instances: full is a new MapOperations, and lite comes from createSchema
 * during class initialisation. Depending on the branch chosen, createSchema returns lite, full, a
 * protobuf MapFieldSchemaFull loaded by reflection, or null.
 */
package app.ui;

public final class MapSchemas {

    /**
     * This runs before either field is assigned, so a branch returning lite or full at this point
     * yields null.
     */
    public static final MapSource lite = (MapSource) createSchema(252644);
    public static final MapSource full = new MapOperations();

    public static Object createSchema(int code, Object... args) {
        MapSource source = null;
        int op = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (op) {
            case 2:
                source = lite;
                break;
            case 3:
                source = full;
                break;
            case 4:
                try {
                    Class<?> clazz = Class
                            .forName("com.google.protobuf.MapFieldSchemaFull");
                    source = (MapSource) clazz.getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                    source = null;
                }
                break;
        }
        return source;
    }
}
