package unnamed;

import com.ixnonia.beingdad.ui.afterweekselection.tips.TipsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TipsToggleAction extends Lambda<Unit> implements Function0<Unit> {
    public final int mode;
    public final Object target;

    public TipsToggleAction(int i, Object obj) {
        super(0);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                ((TipsFragment) this.target).updateRightArrow(((TipsFragment) this.target).getViewModel().getRetryCount(), true);
                ((TipsFragment) this.target).updateLeftArrow(((TipsFragment) this.target).getViewModel().getRetryCount(), true);
                return Unit.INSTANCE;
            }
            throw null;
        }
        ((TipsFragment) this.target).updateRightArrow(((TipsFragment) this.target).getViewModel().getRetryCount(), false);
        ((TipsFragment) this.target).updateLeftArrow(((TipsFragment) this.target).getViewModel().getRetryCount(), false);
        return Unit.INSTANCE;
    }
}
