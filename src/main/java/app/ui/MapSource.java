/*
 * Yields two maps and a multimap for a given source object, plus an indexed invoke entry point.
 */
package app.ui;

import java.util.Map;

/**
 * Map source.
 */
public interface MapSource {

    Map<?, ?> getFirstMap(Object source);

    Map<?, ?> getSecondMap(Object source);

    MultiMap<?, ?> getPairs(Object source);

    Object invoke(int index, Object... args);
}
