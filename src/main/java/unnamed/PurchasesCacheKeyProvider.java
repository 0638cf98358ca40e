package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PurchasesCacheKeyProvider extends Lambda implements Function0<String> {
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
                            return "com.revenuecat.purchases." + ((c.c.a.b1.k0.a) this.target).h_3 + ".tokens";
                        }
                        throw null;
                    }
                    return "com.revenuecat.purchases." + ((c.c.a.b1.k0.a) this.target).h_3 + ".subscriberAttributes";
                }
                return "com.revenuecat.purchases." + ((c.c.a.b1.k0.a) this.target).h_3 + ".purchaserInfoLastUpdated";
            }
            return "com.revenuecat.purchases." + ((c.c.a.b1.k0.a) this.target).h_3;
        }
        return "com.revenuecat.purchases." + ((c.c.a.b1.k0.a) this.target).h_3 + ".new";
    }
}
