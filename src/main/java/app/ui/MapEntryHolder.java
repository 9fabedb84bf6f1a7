/*
 * Keeps map in step with this entry: case 1 clears map and then copies in every mapping of the
 * ArrayMap2 returned by get(), so keys missing from that value are dropped. Every other id passes
 * the already reduced id on to the parent.
 */
package app.ui;

public class MapEntryHolder extends ContextEntry {
    public final ArrayMap2 map;

    public MapEntryHolder(ArrayMap2 map, String id, Object service) {
        super(id, service);
        this.map = map;
    }

    @Override
    public Object invoke(int className, Object... d) {
        int id = className % (0xb0918c43 ^ DispatchSeed.value());
        switch (id) {
            case 1: {
                map.clear();
                map.putAll((ArrayMap2) get());
                return null;
            }
        }
        return super.invoke(id, d);
    }

}
