package sdk.store.core;

/**
 * Base type of the store instances handed out per package name.
 */
public abstract class StoreBase {
}
