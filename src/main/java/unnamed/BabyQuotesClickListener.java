/*
 * Click listener for a BabyFragment passed in as target. Modes 0 and 1 both navigate to the quotes
 * screen through the fragment's NavController, and any other mode throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ixnonia.beingdad.R;
import com.ixnonia.beingdad.ui.afterweekselection.baby.BabyFragment;

public final class BabyQuotesClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Cast to BabyFragment on every click, so any other type throws ClassCastException when
     * clicked.
     */
    public final Object target;

    public BabyQuotesClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            if (this.mode == 1) {
                NavHostFragment.findNavController((BabyFragment) this.target).navigate(R.id.action_navigation_baby_to_quotesFragment, null, null);
            } else {
                throw null;
            }
        } else {
            NavHostFragment.findNavController((BabyFragment) this.target).navigate(R.id.action_navigation_baby_to_quotesFragment, null, null);
        }
    }
}
