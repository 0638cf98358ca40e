/*
 * Zero-argument Kotlin function that sets the premium-purchase flag on the activity of the
 * PremiumAdsObserver held in target. Mode 1 sets it to true, mode 0 sets it to false, and any
 * other mode throws a NullPointerException.
 */
package unnamed;

import com.ixnonia.beingdad.ui.afterweekselection.MainActivity;

import app.ui.afterweekselection.handlers.PremiumAdsObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainActivityToggle extends Lambda<Unit> implements Function0<Unit> {
    public final int mode;
    public final Object target;

    public MainActivityToggle(int mode, Object target) {
        // An arity of 0 matches Function0.
        super(0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        if (this.mode != 0) {
            if (this.mode == 1) {
                MainActivity.Companion.setPremiumPurchase(((PremiumAdsObserver) this.target).activity, true);
                return Unit.INSTANCE;
            }
            throw null;
        }
        MainActivity.Companion.setPremiumPurchase(((PremiumAdsObserver) this.target).activity, false);
        return Unit.INSTANCE;
    }
}
