/*
 * Declares a deprecated, empty abstract class with no members or behavior.
 */
package sdk.store.core.legacy;

@Deprecated
public abstract class StoreMarker {
}
