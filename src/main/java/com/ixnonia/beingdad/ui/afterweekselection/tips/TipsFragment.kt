/*
 * Shows one week's tips as a list and lets the user step between weeks through six arrow and label
 * controls. onActivityCreated wires the list, the activity's shared MainViewModel, its observers
 * and the click listeners. changeWeek then stores the week in the view model, reloads the list,
 * relabels the neighbouring weeks and redraws both arrows. The arrow lock icons follow a premium
 * flag, which onResume takes from whichever showPremiumGate callback runs. Most methods use
 * requireView, so they need the fragment's view to exist.
 */
package com.ixnonia.beingdad.ui.afterweekselection.tips

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ResourceIds
import app.ui.afterweekselection.handlers.MainViewModel
import app.tips.TipsAdapter
import app.tips.TipsPremiumObserver
import app.tips.TipsRefreshAction
import app.tips.TipsRefreshCallback
import app.tips.TipsShowAction
import app.tips.TipsViewModelObserver
import app.utils.common.shared.ext.weekTipsKey
import com.ixnonia.beingdad.R
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import unnamed.TipsPageClickListener

class TipsFragment : Fragment(R.layout.fragment_tips) {
    /**
     * Assigned in onActivityCreated, which must run before onResume's callbacks or changeWeek
     * touch it; its tipsWeek is the week currently shown.
     */
    lateinit var viewModel: MainViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val recycleView = requireView().findViewById<RecyclerView>(ResourceIds.recycleViewTips)
        recycleView.layoutManager = LinearLayoutManager(recycleView.context)

        viewModel = (requireActivity() as MainActivity).getMainViewModel()

        // Both observers are bound to viewLifecycleOwner, so they stop with the view and are added
        // again when the view is recreated.
        viewModel.premiumState.observe(viewLifecycleOwner, TipsPremiumObserver(this))

        viewModel.babyState.observe(viewLifecycleOwner, TipsViewModelObserver(this))

        // The six controls get listener indices 0 to 5 plus this fragment, and the index alone
        // tells them apart.
        requireView().findViewById<ImageView>(ResourceIds.leftArrow)
            .setOnClickListener(TipsPageClickListener(0, this))
        requireView().findViewById<TextView>(ResourceIds.txtLeft)
            .setOnClickListener(TipsPageClickListener(1, this))
        requireView().findViewById<TextView>(ResourceIds.txtLeftBottom)
            .setOnClickListener(TipsPageClickListener(2, this))
        requireView().findViewById<ImageView>(ResourceIds.rightArrow)
            .setOnClickListener(TipsPageClickListener(3, this))
        requireView().findViewById<TextView>(ResourceIds.txtRigth)
            .setOnClickListener(TipsPageClickListener(4, this))
        requireView().findViewById<TextView>(ResourceIds.txtRigthBottom)
            .setOnClickListener(TipsPageClickListener(5, this))
        (requireActivity() as MainActivity).getAnalytics().trackEvent("tips_fragment")
        (requireActivity() as MainActivity).showInterstitial()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        // On every resume the arrows are redrawn for tipsWeek. The first callback hides the locks,
        // and the second and third show them; the third ignores its argument.
        super.onResume()
        (requireActivity() as MainActivity).showPremiumGate(
            { updateRightArrow(viewModel.tipsWeek, true); updateLeftArrow(viewModel.tipsWeek, true) },
            { updateRightArrow(viewModel.tipsWeek, false); updateLeftArrow(viewModel.tipsWeek, false) },
            { _ -> updateRightArrow(viewModel.tipsWeek, false)
                updateLeftArrow(viewModel.tipsWeek, false) },

        )
    }

    fun loadTips(week: Int) {
        val resources = requireContext().resources
        // getIdentifier returns 0 when no array with this name exists, and getStringArray then
        // throws Resources.NotFoundException.
        val resId = resources.getIdentifier("weeklyTips${week.weekTipsKey()}", "array",  requireContext().packageName)
        val tips = resources.getStringArray(resId)
        val recycleView = requireView().findViewById<RecyclerView>(ResourceIds.recycleViewTips)
        recycleView.adapter = TipsAdapter(tips.toList())
    }

    fun updateLeftArrow(week: Int, premium: Boolean) {
        // Weeks 3 and below have no earlier page, so the group goes INVISIBLE and keeps its layout
        // space. From week 4 on the group shows, with the lock GONE for premium and VISIBLE
        // otherwise.
        if(week <= 3) {
            requireView().findViewById<Group>(ResourceIds.leftGroup).visibility = View.INVISIBLE
        } else {
            if(premium) {
                requireView().findViewById<ImageView>(ResourceIds.leftArrowLock).visibility = View.GONE
            } else {
                requireView().findViewById<ImageView>(ResourceIds.leftArrowLock).visibility = View.VISIBLE
            }
            requireView().findViewById<Group>(ResourceIds.leftGroup).visibility = View.VISIBLE
        }
    }

    fun updateRightArrow(week: Int, premium: Boolean) {
        // Mirrors updateLeftArrow: from week 40 up, the right group is hidden.
        if(week >= 40) {
            requireView().findViewById<Group>(ResourceIds.rightGroup).visibility = View.INVISIBLE
        } else {
            if(premium) {
                requireView().findViewById<ImageView>(ResourceIds.rightArrowLock).visibility = View.GONE
            } else {
                requireView().findViewById<ImageView>(ResourceIds.rightArrowLock).visibility = View.VISIBLE
            }
            requireView().findViewById<Group>(ResourceIds.rightGroup).visibility = View.VISIBLE
        }
    }

    fun updateWeekLabels(week: Int) {
        requireView().findViewById<TextView>(ResourceIds.txtRealWeek).text = "$week"
        // For example, week 10 shows 10, with 9 on the left and 11 on the right.
        requireView().findViewById<TextView>(ResourceIds.txtLeftBottom).text = getString(R.string.FrTipsPreviousBottomLeftText, week - 1)
        requireView().findViewById<TextView>(ResourceIds.txtRigthBottom).text = getString(R.string.FrTipsPreviousBottomRigthText, week + 1)
    }

    // Premium users move to the given week; the others get the second action.
    fun requestWeekChange(week: Int) {
        (requireActivity() as MainActivity).showPremiumGate(
            TipsShowAction(this, week),
            TipsRefreshAction(this),
            TipsRefreshCallback(this)
        )
    }

    fun changeWeek(week: Int, premium: Boolean) {
        (requireActivity() as MainActivity).getAnalytics().trackEvent("tips_week_change")
        // Written first because the label and arrow updates below read the week back from the view
        // model.
        viewModel.tipsWeek = week
        loadTips(week)
        updateWeekLabels(viewModel.tipsWeek)
        updateRightArrow(viewModel.tipsWeek, premium)
        updateLeftArrow(viewModel.tipsWeek, premium)
    }

    fun openNextTips() {
        (requireActivity() as MainActivity).openPremiumScreen("tips")
    }

    /**
     * Unlike the other updaters, this uses the nullable view, so it does nothing rather than throw
     * once the view is gone.
     */
    fun hideArrowLocks() {
        view?.findViewById<ImageView>(ResourceIds.rightArrowLock)?.visibility = View.GONE
        view?.findViewById<ImageView>(ResourceIds.leftArrowLock)?.visibility = View.GONE
    }

}
