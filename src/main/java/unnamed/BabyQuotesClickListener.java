package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ixnonia.beingdad.R;
import com.ixnonia.beingdad.ui.afterweekselection.baby.BabyFragment;

public final class BabyQuotesClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public BabyQuotesClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                NavHostFragment.findNavController((BabyFragment) this.target).navigate(R.id.action_navigation_baby_to_quotesFragment, null, null);
            } else {
                throw null;
            }
        } else {
            NavHostFragment.findNavController((BabyFragment) this.target).navigate(R.id.action_navigation_baby_to_quotesFragment, null, null);
        }
    }
}
