package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/** The maps and the pool that the registries, listeners and allocators rest on. */
public class CollectionRulesTest {

    private static <K, V> String keys(Iterable<Map.Entry<K, V>> entries) {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<K, V> e : entries) {
            out.append(e.getKey());
        }
        return out.toString();
    }

    @Test
    public void arrayMapKeepsInsertionOrderThroughReplaceAndRemove() {
        ArrayMap2<String, Integer> map = new ArrayMap2<>();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        assertEquals(Integer.valueOf(2), map.put("b", 20));
        assertEquals("abc", keys(map.entrySet()));
        assertEquals(Integer.valueOf(1), map.remove("a"));
        map.put("a", 4);
        assertEquals("bca", keys(map.entrySet()));
        Iterator<Map.Entry<String, Integer>> it = map.entrySet().iterator();
        it.next();
        it.remove();
        try {
            it.remove();
            fail("removed twice for one next");
        } catch (IllegalStateException expected) {
        }
        assertEquals("ca", keys(map.entrySet()));
        assertEquals(2, map.size());
        assertNull(map.get("b"));

        map.setComparator(new ElementEquivalence<String>() {
            @Override
            public boolean isEquivalent(String a, String b) {
                return a.equalsIgnoreCase(b);
            }

            @Override
            public int hashOf(String t) {
                return t == null ? 0 : t.toLowerCase().hashCode();
            }
        });
        assertEquals(Integer.valueOf(3), map.get("C"));
        map.put("A", 5);
        assertEquals("ca", keys(map.entrySet()));
        assertEquals(Integer.valueOf(5), map.get("a"));
    }

    @Test
    public void poolKeepsUpToItsSizeAndRefusesADoubleRelease() {
        ObjectPool<Object> pool = new FixedSizePool<>(2);
        Object first = new Object();
        Object second = new Object();
        assertNull(pool.acquire());
        pool.release(first);
        try {
            pool.release(first);
            fail("the same instance was pooled twice");
        } catch (IllegalStateException expected) {
        }
        assertTrue(((FixedSizePool<Object>) pool).accepts(second));
        assertFalse(((FixedSizePool<Object>) pool).accepts(new Object()));
        assertSame(second, pool.acquire());
        assertSame(first, pool.acquire());
        assertNull(pool.acquire());
    }

    @Test
    public void sortedEntryMapKeepsKeyOrderAcrossArrayAndOverflow() {
        SortedEntryMap map = new SortedEntryMap(2);
        map.put("d", 4);
        map.put("b", 2);
        map.put("c", 3);
        map.put("a", 1);
        assertEquals(2, map.entries.size());
        assertEquals("abcd", keys(map.entrySet()));
        assertEquals(3, map.get("c"));
        // removing from the array moves the first overflow entry in
        assertEquals(1, map.remove("a"));
        assertEquals("bcd", keys(map.entrySet()));
        assertEquals(2, map.entries.size());
        assertEquals("c", map.entries.get(1).getKey());
        Iterator<?> it = map.entrySet().iterator();
        it.next();
        it.remove();
        assertEquals("cd", keys(map.entrySet()));
        map.makeImmutable();
        try {
            map.put("e", 5);
            fail("an immutable map changed");
        } catch (UnsupportedOperationException expected) {
        }
        try {
            map.remove("c");
            fail("an immutable map changed");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void weakIterableMapIteratorsSurviveRemovalDuringIteration() {
        WeakIterableMap<String, Integer> map = new WeakIterableMap<>();
        for (String k : new String[] {"a", "b", "c", "d"}) {
            assertNull(map.putIfAbsent(k, k.charAt(0) - 'a'));
        }
        assertEquals(Integer.valueOf(1), map.putIfAbsent("b", 9));
        List<String> seen = new ArrayList<>();
        for (Iterator<Map.Entry<String, Integer>> it = map.iterator(); it.hasNext(); ) {
            String key = it.next().getKey();
            seen.add(key);
            if (key.equals("a")) {
                map.remove("b");
                map.remove("d");
            }
        }
        assertEquals("[a, c]", seen.toString());

        seen.clear();
        for (Iterator<Map.Entry<String, Integer>> it = map.descendingIterator(); it.hasNext(); ) {
            String key = it.next().getKey();
            seen.add(key);
            map.remove(key);
        }
        assertEquals("[c, a]", seen.toString());
        assertNull(map.eldest());

        map.putIfAbsent("x", 1);
        map.putIfAbsent("y", 2);
        Iterator<Map.Entry<String, Integer>> adding = map.createIterator();
        seen.clear();
        while (adding.hasNext()) {
            String key = adding.next().getKey();
            seen.add(key);
            if (key.equals("x")) {
                map.remove("x");
                map.putIfAbsent("z", 3);
            }
        }
        assertEquals("[x, y, z]", seen.toString());
    }

    @Test
    public void aPooledSetFillsANewArrayWhenTheGivenOneIsShort() {
        PooledHashSet<String> set = new PooledHashSet<>();
        set.add("a");
        set.add("b");
        assertArrayEquals(new String[] {"a", "b"}, set.toArray(new String[0]));
    }

    @Test
    public void aListIteratorAddThatGrowsTheListReadsTheNewStorage() {
        ExpandableArrayHolder<Integer> list = new ExpandableArrayHolder<>();
        for (int i = 0; i < 16; i++) {
            list.add(i);
        }
        ListIterator<Integer> it = list.listIterator(16);
        it.add(16);
        assertEquals(Integer.valueOf(16), it.previous());
        assertEquals(17, list.size());
    }
}
