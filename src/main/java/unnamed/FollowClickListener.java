package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixnonia.beingdad.ui.afterweekselection.MainActivity;
import com.ixnonia.beingdad.ui.afterweekselection.toolsandsettings.OtherAppsAndAccounts;

import kotlin.jvm.internal.Intrinsics;

public final class FollowClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public FollowClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        FragmentActivity fragmentActivity;
        if (i != 0) {
            if (i == 1) {
                fragmentActivity = ((OtherAppsAndAccounts) this.target).getActivity();
                if (fragmentActivity != null) {
                    ((MainActivity) fragmentActivity).getAnalytics().trackEvent("m_follow_click_t");
                    ((OtherAppsAndAccounts) this.target).openInstagram();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else if (i == 2) {
                fragmentActivity = ((OtherAppsAndAccounts) this.target).getActivity();
                if (fragmentActivity != null) {
                    ((MainActivity) fragmentActivity).getAnalytics().trackEvent("m_follow_click_i");
                    ((OtherAppsAndAccounts) this.target).openInstagram();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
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
