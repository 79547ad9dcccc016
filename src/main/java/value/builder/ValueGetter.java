/*
 * A getter that is called anew each time its value is read.
 */
package value.builder;

/**
 * A value stored in a ValueSet that is computed on each read.
 */
public interface ValueGetter<T> {
    T get();
}
