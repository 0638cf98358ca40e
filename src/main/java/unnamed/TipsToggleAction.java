/*
 * Zero-argument function that refreshes both arrows of the TipsFragment held in target for its
 * current tips week. Mode 1 passes true and mode 0 passes false, and any other mode throws a
 * NullPointerException.
 */
package unnamed;

import com.ixnonia.beingdad.ui.afterweekselection.tips.TipsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TipsToggleAction extends Lambda<Unit> implements Function0<Unit> {
    public final int mode;
    public final Object target;

    public TipsToggleAction(int mode, Object target) {
        // The arity is 0, to match Function0.
        super(0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        if (this.mode != 0) {
            if (this.mode == 1) {
                ((TipsFragment) this.target).updateRightArrow(((TipsFragment) this.target).getViewModel().getTipsWeek(), true);
                ((TipsFragment) this.target).updateLeftArrow(((TipsFragment) this.target).getViewModel().getTipsWeek(), true);
                return Unit.INSTANCE;
            }
            throw null;
        }
        ((TipsFragment) this.target).updateRightArrow(((TipsFragment) this.target).getViewModel().getTipsWeek(), false);
        ((TipsFragment) this.target).updateLeftArrow(((TipsFragment) this.target).getViewModel().getTipsWeek(), false);
        return Unit.INSTANCE;
    }
}
