/*
 * A StoreProvider subclass built for a package name. Its constructor does nothing with either
 * argument.
 */
package sdk.store.core.legacy.impl;

import android.content.Context;

import sdk.store.core.legacy.StoreProvider;

/**
 * The provider that StoreProvider.getInstance creates for a package name.
 */
public class DefaultStoreProvider extends StoreProvider {
    public DefaultStoreProvider(Context appContext, String packageName) {
    }
}
