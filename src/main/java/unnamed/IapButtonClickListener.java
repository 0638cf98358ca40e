/*
 * Click listener for the purchase screen, with the IapActivity held in target. Mode 0 cancels and
 * finishes the activity. Mode 1 selects the subscription product and mode 2 selects the one-time
 * product, and each also restyles the two option buttons so that only the chosen one has a border.
 * Mode 3 restores purchases, and any other mode throws a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.resources.ResourceIds;

import com.ixnonia.beingdad.R;
import com.ixnonia.beingdad.ui.afterweekselection.billing.IapActivity;
import com.ixnonia.beingdad.ui.afterweekselection.billing.ProductType;

import kotlin.jvm.internal.Intrinsics;

public final class IapButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public IapButtonClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            if (this.mode == 1) {
                ((IapActivity) this.target).setSelectedProductType(ProductType.SUBSCRIPTION);
                // The button is looked up through the activity's findCachedView. If it is absent,
                // the Intrinsics checks throw a NullPointerException before
                // setSelectedProductType's effect is shown.
                RelativeLayout relativeLayout = (RelativeLayout) ((IapActivity) this.target).findCachedView(ResourceIds.btnMonthlyInside);
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "btnMonthlyInside");
                RelativeLayout relativeLayout2 = relativeLayout;
                Intrinsics.checkNotNullParameter(relativeLayout2, "relativeLayout");
                // The bordered drawable goes on the chosen option and the borderless one goes on
                // the other option. Both are set on each click, so switching back and forth always
                // leaves exactly one option bordered.
                relativeLayout2.setBackground(ContextCompat.getDrawable((IapActivity) this.target, R.drawable.premium_button_withborder));
                RelativeLayout relativeLayout3 = (RelativeLayout) ((IapActivity) this.target).findCachedView(ResourceIds.btnOneTimeInside);
                Intrinsics.checkNotNullExpressionValue(relativeLayout3, "btnOneTimeInside");
                RelativeLayout relativeLayout4 = relativeLayout3;
                Intrinsics.checkNotNullParameter(relativeLayout4, "relativeLayout");
                relativeLayout4.setBackground(((IapActivity) this.target).getDrawable(R.drawable.premium_button_withoutborder));
            } else if (this.mode == 2) {
                ((IapActivity) this.target).setSelectedProductType(ProductType.ONE_TIME);
                // Mirrors mode 1 with the two buttons swapped: one-time gets the border and
                // monthly loses it.
                RelativeLayout relativeLayout5 = (RelativeLayout) ((IapActivity) this.target).findCachedView(ResourceIds.btnOneTimeInside);
                Intrinsics.checkNotNullExpressionValue(relativeLayout5, "btnOneTimeInside");
                RelativeLayout relativeLayout6 = relativeLayout5;
                Intrinsics.checkNotNullParameter(relativeLayout6, "relativeLayout");
                relativeLayout6.setBackground(ContextCompat.getDrawable((IapActivity) this.target, R.drawable.premium_button_withborder));
                RelativeLayout relativeLayout7 = (RelativeLayout) ((IapActivity) this.target).findCachedView(ResourceIds.btnMonthlyInside);
                Intrinsics.checkNotNullExpressionValue(relativeLayout7, "btnMonthlyInside");
                RelativeLayout relativeLayout8 = relativeLayout7;
                Intrinsics.checkNotNullParameter(relativeLayout8, "relativeLayout");
                relativeLayout8.setBackground(((IapActivity) this.target).getDrawable(R.drawable.premium_button_withoutborder));
            } else if (this.mode == 3) {
                // Restoring is done by a static method of IapActivity that takes the activity as
                // its argument.
                IapActivity.restorePurchases((IapActivity) this.target);
            } else {
                throw null;
            }
        } else {
            ((IapActivity) this.target).cancelAndFinish();
        }
    }
}
