/*
 * Keeps one store per package name in a shared static map and creates a DefaultStoreProvider the
 * first time a name is requested. The default lookup uses the package name of the context it is
 * given.
 */
package sdk.store.core.legacy;

import sdk.store.core.StoreApi;
import sdk.store.core.legacy.impl.DefaultStoreProvider;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public abstract class StoreProvider implements StoreApi {
    private static final Map<String, StoreProvider> instances = new HashMap<>();
    private static final Object lock = new Object();

    /**
     * 获取实例，内部采用单例机制。
     *
     * @param appContext application context
     * @param packageName application package name
     * @return 实例
     */
    public static StoreProvider getInstance(Context appContext, String packageName) {
        // The lock makes the lookup and the put one step, so concurrent callers asking for the
        // same name get the same instance.
        synchronized (lock) {
            StoreProvider store = instances.get(packageName);
            if (store == null) {
                store = new DefaultStoreProvider(appContext, packageName);
                instances.put(packageName, store);
            }
            return store;
        }
    }

    /**
     * 获取缺省实例，内部采用单例机制。
     *
     * @param appContext application context
     * @return 实例
     */
    public static StoreProvider getDefaultInstance(Context appContext) {
        // Uses the application context when one is returned, and otherwise keeps the context that
        // was passed in.
        final Context actualContext = appContext.getApplicationContext();
        if (actualContext != null) {
            appContext = actualContext;
        }
        return getInstance(appContext, appContext.getPackageName());
    }
}
