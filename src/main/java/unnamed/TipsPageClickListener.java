package unnamed;

import android.view.View;

import com.ixnonia.beingdad.ui.afterweekselection.tips.TipsFragment;

public final class TipsPageClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public TipsPageClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TipsFragment.showWeekAd((TipsFragment) this.target, TipsFragment.getViewModel((TipsFragment) this.target).currentWeek - 1);
                return;
            case 1:
                TipsFragment.showWeekAd((TipsFragment) this.target, TipsFragment.getViewModel((TipsFragment) this.target).currentWeek - 1);
                return;
            case 2:
                TipsFragment.showWeekAd((TipsFragment) this.target, TipsFragment.getViewModel((TipsFragment) this.target).currentWeek - 1);
                return;
            case 3:
                TipsFragment.showWeekAd((TipsFragment) this.target, TipsFragment.getViewModel((TipsFragment) this.target).currentWeek + 1);
                return;
            case 4:
                TipsFragment.showWeekAd((TipsFragment) this.target, TipsFragment.getViewModel((TipsFragment) this.target).currentWeek + 1);
                return;
            case 5:
                TipsFragment.showWeekAd((TipsFragment) this.target, TipsFragment.getViewModel((TipsFragment) this.target).currentWeek + 1);
                return;
            default:
                throw null;
        }
    }
}
