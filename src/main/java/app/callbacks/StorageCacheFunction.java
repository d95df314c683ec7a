/*
 * Keeps one CacheScope and an id. Each two-argument invoke() passes that scope, an o_2 and an int
 * on to a StorageScreenKt content function: id 0 calls cacheScopeContent, and any other id calls
 * cacheScopeDetailContent.
 */
package app.callbacks;

import app.runtime.internal.o_2;

import com.dorrevo.app.feature.profile.CacheScope;
import com.dorrevo.app.feature.profile.StorageScreenKt;

public final class StorageCacheFunction implements ba.e_2 {
    // Selects the body that invoke() runs.
    public final int kind;
    public final CacheScope cacheScope;

    public StorageCacheFunction(CacheScope cacheScope, int id) {
        this.kind = id;
        this.cacheScope = cacheScope;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // Both arguments are cast and unboxed before the switch, so a wrong type or a null second
        // argument throws whatever the kind is.
        int kind = this.kind;
        o_2 composer = (o_2) firstArg;
        int changed = ((Integer) secondArg).intValue();
        switch (kind) {
            case 0:
                return StorageScreenKt.cacheScopeContent(this.cacheScope, composer, changed);
            default:
                return StorageScreenKt.cacheScopeDetailContent(this.cacheScope, composer, changed);
        }
    }
}
