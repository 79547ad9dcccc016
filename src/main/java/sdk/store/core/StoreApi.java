package sdk.store.core;

/**
 * The store SDK's public type; providers of a package's store implement it.
 */
public interface StoreApi {
}
