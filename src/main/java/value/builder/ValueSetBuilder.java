/*
 * Builds an integer-keyed ValueSet backed by a SparseArray, where each typed put stores a boxed
 * value and build() wraps that same array, together with an optional fallback set, in a read-only
 * view. Reads look in the local array first and go to the fallback only when the key yields null
 * there. Typed getters return a value only if its class matches, and they unwrap ValueGetter
 * entries at read time. A shared empty set and a bridge that answers with default values are
 * exposed as constants.
 */
package value.builder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashSet;
import java.util.Set;

public class ValueSetBuilder {

    /**
     * Owned by this builder and handed without copying to every set built from it, so later puts
     * change those sets too.
     */
    private final SparseArray<Object> values;
    /**
     * Stays null unless the builder comes from withFallback; with a null fallback, missing keys
     * return the getters' defaults.
     */
    private ValueSet fallback;
    /**
     * Built with no entries and no fallback; it is initialized before BRIDGE, whose values()
     * returns it.
     */
    public static final ValueSet EMPTY = withCapacity(0).build();
    public static final Bridge BRIDGE = new DefaultBridge();

    private ValueSetBuilder(SparseArray<Object> values, ValueSet fallback) {
        this.values = values;
        this.fallback = fallback;
    }

    private ValueSetBuilder(SparseArray<Object> values) {
        this.values = values;
    }

    public static final ValueSetBuilder create() {
        return new ValueSetBuilder(new SparseArray<Object>());
    }

    public static final ValueSetBuilder withCapacity(int initialCapacity) {
        return new ValueSetBuilder(new SparseArray<Object>(initialCapacity));
    }

    public static final ValueSetBuilder withFallback(ValueSet fallback) {
        return new ValueSetBuilder(new SparseArray<Object>(), fallback);
    }

    public ValueSetBuilder putDouble(int n, double value) {
        this.values.put(n, Double.valueOf(value));
        return this;
    }

    /**
     * Each call makes a new view over the same array and fallback, so two sets built from one
     * builder see each other's later puts.
     */
    public ValueSet build() {
        return new FallbackValueSet(this.values, this.fallback);
    }

    /**
     * The int is autoboxed to Integer, and only intValue reads an Integer, so putInt(5, 7)
     * followed by longValue(5) gives the default 0L rather than 7.
     */
    public ValueSetBuilder putInt(int n, int value) {
        this.values.put(n, value);
        return this;
    }

    public ValueSetBuilder putFloat(int n, float value) {
        this.values.put(n, Float.valueOf(value));
        return this;
    }

    public ValueSetBuilder putString(int n, String value) {
        this.values.put(n, value);
        return this;
    }

    public ValueSetBuilder putBoolean(int n, boolean value) {
        this.values.put(n, value);
        return this;
    }

    /**
     * Any object may be stored here, including a ValueGetter, which the scalar and objectValue
     * getters call on each read instead of returning it.
     */
    public ValueSetBuilder putObject(int n, Object value) {
        this.values.put(n, value);
        return this;
    }

    public ValueSetBuilder putLong(int n, long value) {
        this.values.put(n, Long.valueOf(value));
        return this;
    }

    private static final class FallbackValueSet implements ValueSet {
        private final SparseArray<Object> values;
        private ValueSet fallback;
        // -1 until keys() has counted the merged key set
        private int cachedSize;

        private FallbackValueSet(SparseArray<Object> values, ValueSet fallback) {
            this.cachedSize = -1;
            this.values = values;
            this.fallback = fallback;
        }

        @Override
        public <T> T[] arrayValue(int n, Class<T> clazz) {
            T[] array = null;
            Object object = this.values.get(n);
            // A missing key and a key stored with null both read as null here, so both defer to
            // the fallback, or give null when there is none.
            if (object == null) {
                return this.fallback != null ? this.fallback.arrayValue(n, clazz) : null;
            }
            Class<?> valueClass = object.getClass();
            // Returns the stored array only when its component type fits clazz: a stored String[]
            // asked for with CharSequence.class is returned, while an int[] asked for with
            // Integer.class gives null because its component is the primitive int.
            if (valueClass.isArray() && clazz.isAssignableFrom(valueClass.getComponentType())) {
                array = (T[]) object;
            }
            return array;
        }

        @Override
        public boolean booleanValue(int n) {
            return this.booleanValue(n, false);
        }

        @Override
        public boolean containsKey(int n) {
            // Uses indexOfKey, so a key put with a null value counts as present even though the
            // getters fall through to the fallback for it.
            int index = this.values.indexOfKey(n);
            if (index < 0 && this.fallback != null) {
                return this.fallback.containsKey(n);
            }
            return index >= 0;
        }

        @Override
        public double doubleValue(int n) {
            Object object = this.values.get(n);
            if (object == null && this.fallback != null) {
                return this.fallback.doubleValue(n);
            }
            // A ValueGetter is resolved after the fallback check, so a getter that returns null or
            // a non-Double yields 0.0 without consulting the fallback.
            if (object instanceof ValueGetter) {
                object = ((ValueGetter) object).get();
            }
            return object instanceof Double ? (Double) object : 0.0;
        }

        @Override
        public float floatValue(int n) {
            return this.floatValue(n, 0.0f);
        }

        @Override
        public int intValue(int n) {
            return this.intValue(n, 0);
        }

        @Override
        public boolean isEmpty() {
            return this.size() <= 0;
        }

        @Override
        public Set<Integer> keys() {
            // Merges local keys with the fallback's and drops duplicates: local {1, 2} and
            // fallback {2, 3} give {1, 2, 3}, so size() reports 3.
            int n = this.values.size();
            HashSet<Integer> hashSet = new HashSet<Integer>();
            for (int i = 0; i < n; ++i) {
                hashSet.add(this.values.keyAt(i));
            }
            if (this.fallback != null) {
                hashSet.addAll(this.fallback.keys());
            }
            // Stores the count for size(); isEmpty() is true only when neither the local array nor
            // the fallback holds a key.
            this.cachedSize = hashSet.size();
            return hashSet;
        }

        @Override
        public long longValue(int n) {
            return this.longValue(n, 0L);
        }

        @Override
        public <T> T objectValue(int n, Class<T> clazz) {
            Object object = this.values.get(n);
            if (object == null) {
                return this.fallback != null ? this.fallback.objectValue(n, clazz) : null;
            }
            if (object instanceof ValueGetter) {
                object = ((ValueGetter) object).get();
            }
            // clazz.isInstance accepts subtypes, unlike the exact boxed-type checks in the scalar
            // getters; a mismatch gives null.
            return clazz.isInstance(object) ? clazz.cast(object) : null;
        }

        @Override
        public int size() {
            // Counts through keys() on every call, since puts on the builder after build() reach
            // this set's shared array.
            this.keys();
            return this.cachedSize;
        }

        @Override
        public String stringValue(int n) {
            return this.stringValue(n, null);
        }

        @Override
        public boolean booleanValue(int n, boolean defaultValue) {
            Object object = this.values.get(n);
            // The defaultValue is passed on to the fallback, so it also applies when the fallback
            // lacks the key.
            if (object == null && this.fallback != null) {
                return this.fallback.booleanValue(n, defaultValue);
            }
            if (object instanceof ValueGetter) {
                object = ((ValueGetter) object).get();
            }
            return object instanceof Boolean ? (Boolean) object : defaultValue;
        }

        @Override
        public float floatValue(int n, float defaultValue) {
            Object object = this.values.get(n);
            if (object == null && this.fallback != null) {
                return this.fallback.floatValue(n, defaultValue);
            }
            if (object instanceof ValueGetter) {
                object = ((ValueGetter) object).get();
            }
            return object instanceof Float ? ((Float) object).floatValue() : defaultValue;
        }

        @Override
        public int intValue(int n, int defaultValue) {
            Object object = this.values.get(n);
            if (object == null && this.fallback != null) {
                return this.fallback.intValue(n, defaultValue);
            }
            if (object instanceof ValueGetter) {
                object = ((ValueGetter) object).get();
            }
            return object instanceof Integer ? (Integer) object : defaultValue;
        }

        @Override
        public long longValue(int n, long defaultValue) {
            Object object = this.values.get(n);
            if (object == null && this.fallback != null) {
                return this.fallback.longValue(n, defaultValue);
            }
            if (object instanceof ValueGetter) {
                object = ((ValueGetter) object).get();
            }
            return object instanceof Long ? (Long) object : defaultValue;
        }

        @Override
        public String stringValue(int n, String defaultValue) {
            Object object = this.values.get(n);
            if (object == null && this.fallback != null) {
                return this.fallback.stringValue(n, defaultValue);
            }
            if (object instanceof ValueGetter) {
                object = ((ValueGetter) object).get();
            }
            // Only String values are returned; a stored StringBuilder or number gives defaultValue
            // rather than its text.
            return object instanceof String ? object.toString() : defaultValue;
        }
    }

    // Answers every call with false, a zero of the requested number type, or null.
    private static final class DefaultBridge implements Bridge {
        @Override
        public <T> T call(int n, ValueSet valueSet, Class<T> clazz) {
            // Boxed Boolean.class maps to FALSE; Integer, Long, Double and Float, primitive or
            // boxed, map to a zero of that type; anything else, including the primitive boolean
            // class, yields null.
            return clazz == Boolean.class ? (T) Boolean.FALSE :
                    (clazz != Integer.TYPE && clazz != Integer.class ? (clazz != Long.TYPE && clazz != Long.class ? (clazz != Double.TYPE && clazz != Double.class ? (clazz != Float.TYPE && clazz != Float.class ? null : (T) new Float(0.0f)) : (T) new Double(0.0)) : (T) new Long(0L)) : (T) new Integer(0));
        }

        /**
         * Returns the shared EMPTY set, which holds no keys and has no fallback.
         */
        @Override
        public ValueSet values() {
            return EMPTY;
        }
    }
}
