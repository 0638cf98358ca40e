/*
 * Callback that turns a billing result for a purchase token into a cache update or a log entry,
 * using the Purchases instance held in target. When the response code is 0, the token is added to
 * the device cache's successfully posted tokens. Any other code logs a GOOGLE_ERROR message with a
 * readable description of the result. Mode 1 logs an acknowledging message, mode 0 logs a
 * consuming message, and any other mode throws a NullPointerException.
 */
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

    public PurchaseConsumeListener(int mode, Object target) {
        // The arity passed to Lambda is 2, for the billing result and the token.
        super(2);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Unit invoke(BillingResult billingResult, String purchaseToken) {
        if (this.mode != 0) {
            if (this.mode == 1) {
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
                // 0 is the Play Billing OK response code, and every other code takes the logging
                // path.
                if (billingResult.getResponseCode() == 0) {
                    ((Purchases) this.target).getDeviceCache().addSuccessfullyPostedToken(purchaseToken);
                } else {
                    LogIntent logIntent = LogIntent.GOOGLE_ERROR;
                    // Arrays.copyOf on a one-element array just builds the varargs array, so the
                    // message ends with the single description string.
                    String format = String.format("Error acknowledging purchase. Will retry next queryPurchases. %s", Arrays.copyOf(new Object[]{BillingUtilsKt.toHumanReadableDescription(billingResult)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
                    LogWrapperKt.log(logIntent, format);
                }
                return Unit.INSTANCE;
            }
            throw null;
        }
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        // Same check as mode 1; only the logged wording differs.
        if (billingResult.getResponseCode() == 0) {
            ((Purchases) this.target).getDeviceCache().addSuccessfullyPostedToken(purchaseToken);
        } else {
            LogIntent logIntent2 = LogIntent.GOOGLE_ERROR;
            String format2 = String.format("Error consuming purchase. Will retry next queryPurchases. %s", Arrays.copyOf(new Object[]{BillingUtilsKt.toHumanReadableDescription(billingResult)}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(this, *args)");
            LogWrapperKt.log(logIntent2, format2);
        }
        return Unit.INSTANCE;
    }
}
