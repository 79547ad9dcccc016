/*
 * Checks the ValueSet that ValueSetBuilder builds. Typed puts read back only through the getter of
 * the same type. A fallback set answers only the keys the local set lacks. The built set is a live
 * view of its builder, and a ValueGetter is asked again on every read. The shared EMPTY set and
 * BRIDGE answer defaults.
 */
package value.builder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bykv.vk.openvk.api.proto.ValueSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ValueSetBuilderTest {

    @Test
    public void typedPutsReadBackOnlyAsTheirOwnType() {
        Object marker = new Object();
        ValueSet set = ValueSetBuilder.create().putInt(1, 7).putLong(2, 8L).putDouble(3, 1.5)
                .putFloat(4, 2.5f).putString(5, "s").putBoolean(6, true).putObject(7, marker)
                .putObject(8, new String[]{"a", "b"}).build();
        assertEquals(7, set.intValue(1));
        assertEquals(8L, set.longValue(2));
        assertEquals(1.5, set.doubleValue(3), 0);
        assertEquals(2.5f, set.floatValue(4), 0);
        assertEquals("s", set.stringValue(5));
        assertTrue(set.booleanValue(6));
        assertSame(marker, set.objectValue(7, Object.class));
        assertArrayEquals(new String[]{"a", "b"}, set.arrayValue(8, String.class));
        // a value of another type gives the default
        assertEquals(-1, set.intValue(2, -1));
        // Key 4 holds a float, yet doubleValue gives 0.0 rather than widening 2.5f.
        assertEquals(0.0, set.doubleValue(4), 0);
        assertEquals("d", set.stringValue(1, "d"));
        // objectValue checks the stored class: the String at key 5 is not an Integer, so the
        // result is null.
        assertNull(set.objectValue(5, Integer.class));
        // arrayValue checks the element type too: a String[] asked for as Integer gives null.
        assertNull(set.arrayValue(8, Integer.class));
    }

    @Test
    public void fallbackAnswersMissingKeysOnlyAndKeysAreMerged() {
        ValueSet fallback = ValueSetBuilder.create().putInt(2, 20).putInt(3, 30).build();
        ValueSet set = ValueSetBuilder.withFallback(fallback).putInt(1, 10).putString(2, "local").build();
        assertEquals(30, set.intValue(3));
        // The local String at key 2 hides the fallback's int 20, so intValue gives the int default
        // 0 instead of falling through to the fallback.
        assertEquals(0, set.intValue(2));
        assertTrue(set.containsKey(3));
        assertFalse(set.containsKey(4));
        // keys() is the union of the local {1, 2} and the fallback {2, 3}, with the shared key 2
        // counted once, so size is 3.
        assertEquals(Set.of(1, 2, 3), set.keys());
        assertEquals(3, set.size());
        assertFalse(set.isEmpty());
    }

    @Test
    public void builtSetSeesLaterPuts() {
        ValueSetBuilder builder = ValueSetBuilder.create();
        // The set is built before any put, yet it reflects the put made afterwards: it is a view
        // of the builder, not a snapshot.
        ValueSet set = builder.build();
        assertTrue(set.isEmpty());
        builder.putInt(1, 10);
        assertEquals(10, set.intValue(1));
        assertEquals(1, set.size());
        assertFalse(set.isEmpty());
    }

    @Test
    public void valueGetterIsResolvedOnEveryRead() {
        AtomicInteger counter = new AtomicInteger();
        // The cast makes the method reference a ValueGetter, so the set stores the getter itself
        // rather than a number.
        ValueSet set = ValueSetBuilder.create().putObject(1, (ValueGetter<Integer>) counter::incrementAndGet).build();
        // Each read calls incrementAndGet again, giving 1, 2 and then 3, whether the value is read
        // as an int or as an Integer object.
        assertEquals(1, set.intValue(1));
        assertEquals(2, set.intValue(1));
        assertEquals(Integer.valueOf(3), set.objectValue(1, Integer.class));
    }

    @Test
    public void emptySetAndBridgeAnswerDefaults() {
        assertTrue(ValueSetBuilder.EMPTY.isEmpty());
        assertEquals(0, ValueSetBuilder.EMPTY.size());
        assertNull(ValueSetBuilder.EMPTY.stringValue(1));
        // With null params, BRIDGE.call gives zero or false for boolean, int, long, double and
        // float, whether the class is primitive or wrapped, and null for other types such as
        // String.
        assertEquals(Boolean.FALSE, ValueSetBuilder.BRIDGE.call(1, null, Boolean.class));
        assertEquals(Integer.valueOf(0), ValueSetBuilder.BRIDGE.call(1, null, int.class));
        assertEquals(Long.valueOf(0), ValueSetBuilder.BRIDGE.call(1, null, Long.class));
        assertEquals(Double.valueOf(0), ValueSetBuilder.BRIDGE.call(1, null, double.class));
        assertEquals(Float.valueOf(0), ValueSetBuilder.BRIDGE.call(1, null, Float.class));
        assertNull(ValueSetBuilder.BRIDGE.call(1, null, String.class));
        // values() returns the very EMPTY instance, not an equal copy.
        assertSame(ValueSetBuilder.EMPTY, ValueSetBuilder.BRIDGE.values());
    }
}
