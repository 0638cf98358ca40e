package unnamed;

import c.c.a.b1.a0_2;
import c.c.a.b1.b0_2;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseConsumeListener extends Lambda implements Function2<c.e.a.a.g, String, Unit> {
    public final int mode;
    public final Object target;

    public PurchaseConsumeListener(int i, Object obj) {
        super(2);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke(c.e.a.a.g obj, String obj2) {
        int i = this.mode;
        String str = "java.lang.String.format(this, *args)";
        if (i != 0) {
            if (i == 1) {
                c.e.a.a.g billingResult = (c.e.a.a.g) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(str2, "purchaseToken");
                if (billingResult.a == 0) {
                    ((c.c.a.p) this.target).g.a(str2);
                } else {
                    a0_2 logIntent = a0_2.GOOGLE_ERROR;
                    String format = String.format("Error acknowledging purchase. Will retry next queryPurchases. %s", Arrays.copyOf(new Object[]{c.i.c.s.v.h.w1(billingResult)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, str);
                    b0_2.a(logIntent, format);
                }
                return Unit.INSTANCE;
            }
            throw null;
        }
        c.e.a.a.g billingResult2 = (c.e.a.a.g) obj;
        String str3 = (String) obj2;
        Intrinsics.checkNotNullParameter(billingResult2, "billingResult");
        Intrinsics.checkNotNullParameter(str3, "purchaseToken");
        if (billingResult2.a == 0) {
            ((c.c.a.p) this.target).g.a(str3);
        } else {
            a0_2 logIntent2 = a0_2.GOOGLE_ERROR;
            String format2 = String.format("Error consuming purchase. Will retry next queryPurchases. %s", Arrays.copyOf(new Object[]{c.i.c.s.v.h.w1(billingResult2)}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, str);
            b0_2.a(logIntent2, format2);
        }
        return Unit.INSTANCE;
    }
}
