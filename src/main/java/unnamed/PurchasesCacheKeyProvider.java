/*
 * Builds cache key strings made of the "com.revenuecat.purchases." prefix, the DeviceCache's API
 * key and a suffix that depends on the mode: ".new", none, ".purchaserInfoLastUpdated",
 * ".subscriberAttributes" or ".tokens" for modes 0 to 4. For example, with API key "abc" and mode
 * 4 the result is "com.revenuecat.purchases.abc.tokens".
 */
package unnamed;

import com.revenuecat.purchases.common.caching.DeviceCache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PurchasesCacheKeyProvider extends Lambda<String> implements Function0<String> {
    public final int mode;
    public final Object target;

    public PurchasesCacheKeyProvider(int mode, Object target) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final String invoke() {
        if (this.mode != 0) {
            if (this.mode != 1) {
                if (this.mode != 2) {
                    if (this.mode != 3) {
                        if (this.mode == 4) {
                            return "com.revenuecat.purchases." + ((DeviceCache) this.target).getApiKey() + ".tokens";
                        }
                        // Modes above 4 throw a NullPointerException.
                        throw null;
                    }
                    return "com.revenuecat.purchases." + ((DeviceCache) this.target).getApiKey() + ".subscriberAttributes";
                }
                return "com.revenuecat.purchases." + ((DeviceCache) this.target).getApiKey() + ".purchaserInfoLastUpdated";
            }
            // Mode 1 has no suffix, so its key is a prefix of the keys for every other mode that
            // uses the same API key.
            return "com.revenuecat.purchases." + ((DeviceCache) this.target).getApiKey();
        }
        return "com.revenuecat.purchases." + ((DeviceCache) this.target).getApiKey() + ".new";
    }
}
