package unnamed;

import app.util.BillingUtilsKt;
import com.android.billingclient.api.BillingResult;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.common.LogIntent;
import com.revenuecat.purchases.common.LogWrapperKt;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseConsumeListener extends Lambda<Unit> implements Function2<BillingResult, String, Unit> {
    public final int mode;
    public final Object target;

    public PurchaseConsumeListener(int i, Object obj) {
        super(2);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke(BillingResult obj, String obj2) {
        int i = this.mode;
        String str = "java.lang.String.format(this, *args)";
        if (i != 0) {
            if (i == 1) {
                BillingResult billingResult = (BillingResult) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(str2, "purchaseToken");
                if (billingResult.getResponseCode() == 0) {
                    ((Purchases) this.target).getDeviceCache().addSuccessfullyPostedToken(str2);
                } else {
                    LogIntent logIntent = LogIntent.GOOGLE_ERROR;
                    String format = String.format("Error acknowledging purchase. Will retry next queryPurchases. %s", Arrays.copyOf(new Object[]{BillingUtilsKt.toHumanReadableDescription(billingResult)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, str);
                    LogWrapperKt.log(logIntent, format);
                }
                return Unit.INSTANCE;
            }
            throw null;
        }
        BillingResult billingResult2 = (BillingResult) obj;
        String str3 = (String) obj2;
        Intrinsics.checkNotNullParameter(billingResult2, "billingResult");
        Intrinsics.checkNotNullParameter(str3, "purchaseToken");
        if (billingResult2.getResponseCode() == 0) {
            ((Purchases) this.target).getDeviceCache().addSuccessfullyPostedToken(str3);
        } else {
            LogIntent logIntent2 = LogIntent.GOOGLE_ERROR;
            String format2 = String.format("Error consuming purchase. Will retry next queryPurchases. %s", Arrays.copyOf(new Object[]{BillingUtilsKt.toHumanReadableDescription(billingResult2)}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, str);
            LogWrapperKt.log(logIntent2, format2);
        }
        return Unit.INSTANCE;
    }
}
