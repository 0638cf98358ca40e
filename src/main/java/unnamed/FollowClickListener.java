/*
 * Click listener that logs a follow event and then opens Instagram through the
 * OtherAppsAndAccounts fragment held in target. Each of the three modes logs its own event name:
 * mode 0 logs "m_follow_clicked", mode 1 logs "m_follow_click_t" and mode 2 logs
 * "m_follow_click_i". The open step is the same in all three. The fragment's activity must be a
 * MainActivity, because that is where the analytics object comes from.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixnonia.beingdad.ui.afterweekselection.MainActivity;
import com.ixnonia.beingdad.ui.afterweekselection.toolsandsettings.OtherAppsAndAccounts;

import kotlin.jvm.internal.Intrinsics;

public final class FollowClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public FollowClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity fragmentActivity;
        if (this.mode != 0) {
            if (this.mode == 1) {
                fragmentActivity = ((OtherAppsAndAccounts) this.target).getActivity();
                // getActivity is null while the fragment is detached. In that case
                // Intrinsics.throwNpe throws before any event is tracked or any link is opened.
                if (fragmentActivity != null) {
                    ((MainActivity) fragmentActivity).getAnalytics().trackEvent("m_follow_click_t");
                    ((OtherAppsAndAccounts) this.target).openInstagram();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else if (this.mode == 2) {
                fragmentActivity = ((OtherAppsAndAccounts) this.target).getActivity();
                if (fragmentActivity != null) {
                    ((MainActivity) fragmentActivity).getAnalytics().trackEvent("m_follow_click_i");
                    ((OtherAppsAndAccounts) this.target).openInstagram();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                // Any mode other than 0, 1 or 2 throws a NullPointerException.
                throw null;
            }
        } else {
            fragmentActivity = ((OtherAppsAndAccounts) this.target).getActivity();
            if (fragmentActivity != null) {
                ((MainActivity) fragmentActivity).getAnalytics().trackEvent("m_follow_clicked");
                ((OtherAppsAndAccounts) this.target).openInstagram();
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
