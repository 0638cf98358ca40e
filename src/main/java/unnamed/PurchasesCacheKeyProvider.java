package unnamed;

import com.revenuecat.purchases.common.caching.DeviceCache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PurchasesCacheKeyProvider extends Lambda<String> implements Function0<String> {
    public final int mode;
    public final Object target;

    public PurchasesCacheKeyProvider(int i, Object obj) {
        super(0);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final String invoke() {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            return "com.revenuecat.purchases." + ((DeviceCache) this.target).getApiKey() + ".tokens";
                        }
                        throw null;
                    }
                    return "com.revenuecat.purchases." + ((DeviceCache) this.target).getApiKey() + ".subscriberAttributes";
                }
                return "com.revenuecat.purchases." + ((DeviceCache) this.target).getApiKey() + ".purchaserInfoLastUpdated";
            }
            return "com.revenuecat.purchases." + ((DeviceCache) this.target).getApiKey();
        }
        return "com.revenuecat.purchases." + ((DeviceCache) this.target).getApiKey() + ".new";
    }
}
