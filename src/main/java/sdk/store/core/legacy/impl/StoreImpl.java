package sdk.store.core.legacy.impl;

import sdk.store.core.StoreBase;
import sdk.store.core.legacy.StoreProvider;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps its own per-package cache, parallel to StoreProvider's. Each instance wraps the
 * StoreProvider for the same package name.
 */
public class StoreImpl extends StoreBase {
    /**
     * An Object for synchronization.
     */
    private static final Object lock = new Object();

    /**
     * Instances created by {@link #getInstance(Context, String)}, keyed by package name.
     */
    private static final Map<String, StoreBase> instances = new HashMap<>();

    /**
     * The package name last used by {@link #getDefaultInstance(Context)}.
     */
    private static String packageName;

    /**
     * The {@link StoreProvider} instance for the same package name.
     */
    private StoreProvider store;

    private StoreImpl(Context appContext, String packageName) {
        // Shares StoreProvider's cached instance, so both caches for one package lead to the same
        // provider.
        store = StoreProvider.getInstance(appContext, packageName);
    }

    /**
     * Get the instance for the given package name, creating it when needed.
     *
     * @param packageName the package name of the host application by which this SDK is used, not empty
     * @param appContext  context
     * @return an instance of {@link StoreImpl}
     */
    public static StoreBase getInstance(Context appContext, String packageName) {
        // Null or empty names are rejected here before locking, whereas StoreProvider.getInstance
        // has no such check.
        if (TextUtils.isEmpty(packageName)) {
            throw new IllegalArgumentException("packageName can not be empty");
        }
        // Lookup and insert happen under one lock, so concurrent first calls for a name create a
        // single instance.
        synchronized (lock) {
            StoreBase instance = instances.get(packageName);
            if (null == instance) {
                instance = new StoreImpl(appContext, packageName);
                instances.put(packageName, instance);
            }
            return instance;
        }
    }

    /**
     * Get the instance for the package name of the given Context.
     *
     * @param appContext Context to use
     * @return an instance of {@link StoreImpl}
     */
    public static StoreBase getDefaultInstance(Context appContext) {
        final Context actualContext = appContext.getApplicationContext();
        if (actualContext != null) {
            appContext = actualContext;
        }
        // Overwritten on every call and written outside the lock, so the lookup uses this call's
        // own name and not the field, which another thread may have changed meanwhile.
        String name = appContext.getPackageName();
        packageName = name;
        return getInstance(appContext, name);
    }
}
