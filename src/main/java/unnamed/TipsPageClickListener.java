/*
 * Click listener that moves the TipsFragment held in target to a neighbouring week. The current
 * week is read from the fragment's view model at click time. Modes 0 to 2 request the previous
 * week and modes 3 to 5 request the next one, and any other mode throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.ixnonia.beingdad.ui.afterweekselection.tips.TipsFragment;

public final class TipsPageClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public TipsPageClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Modes 0, 1 and 2 behave the same way. For example, at week 12 each of them calls
            // requestWeekChange(11). No bound is checked here, so at week 1 they pass 0.
            case 0:
                ((TipsFragment) this.target).requestWeekChange(((TipsFragment) this.target).getViewModel().getTipsWeek() - 1);
                return;
            case 1:
                ((TipsFragment) this.target).requestWeekChange(((TipsFragment) this.target).getViewModel().getTipsWeek() - 1);
                return;
            case 2:
                ((TipsFragment) this.target).requestWeekChange(((TipsFragment) this.target).getViewModel().getTipsWeek() - 1);
                return;
            // Modes 3, 4 and 5 add one. For example, week 12 becomes a request for week 13.
            case 3:
                ((TipsFragment) this.target).requestWeekChange(((TipsFragment) this.target).getViewModel().getTipsWeek() + 1);
                return;
            case 4:
                ((TipsFragment) this.target).requestWeekChange(((TipsFragment) this.target).getViewModel().getTipsWeek() + 1);
                return;
            case 5:
                ((TipsFragment) this.target).requestWeekChange(((TipsFragment) this.target).getViewModel().getTipsWeek() + 1);
                return;
            default:
                throw null;
        }
    }
}
