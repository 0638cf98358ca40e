/*
 * Shows 39 quote/author pairs from string resources as a swipeable card stack, opening at a card
 * picked from the current day of the year. The companion functions move the stack from code: a
 * left swipe for the next card, a rewind for the previous one. They also show or hide two lock
 * icons. In onResume the activity's premium gate turns horizontal swiping and the locks on or off.
 * Views are found through a per-fragment cache, which is cleared when the view is destroyed. The
 * button listeners and the premium observer get this fragment as their argument.
 */
package com.ixnonia.beingdad.ui.afterweekselection.baby

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.quotes.NextQuoteClickListener
import app.ui.quotes.PreviousQuoteClickListener
import app.ui.quotes.QuotesAdapter
import app.ui.quotes.QuotesObserver
import app.ui.quotes.ShareQuoteClickListener
import app.utils.getResourceId
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixnonia.beingdad.R
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import app.ui.afterweekselection.handlers.MainViewModel
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.RewindAnimationSetting
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod
import java.util.HashMap
import kotlin.lazy
import org.joda.time.DateTime

/**
 * The fragment passes itself as the CardStackListener to its own layout manager, and every
 * callback is left empty.
 */
class QuotesFragment : Fragment(R.layout.fragment_quotes), CardStackListener {

    companion object {
        @JvmStatic
        fun getManagerOf(fragment: QuotesFragment): CardStackLayoutManager {
            return fragment.manager
        }

        /**
         * The swipe setting must be installed before the scroll, because smoothScrollToPosition to
         * topPosition + 1 makes the manager swipe the top card with that setting. For example, if
         * top is 6, it swipes left to 7.
         */
        fun swipeToNext(fragment: QuotesFragment) {
            val setting = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Left)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(AccelerateInterpolator())
                .build()
            getManagerOf(fragment).setSwipeAnimationSetting(setting)
            val cardStackView = fragment.findCachedViewById(R.id.cardStackView) as CardStackView
            if (cardStackView.layoutManager is CardStackLayoutManager) {
                cardStackView.smoothScrollToPosition(
                    (cardStackView.layoutManager as CardStackLayoutManager).topPosition + 1
                )
            }
        }

        /**
         * Scrolling to topPosition - 1 makes the manager rewind the last card using the rewind
         * setting installed just before. For example, if top is 6, it rewinds to 5 with a
         * bottom-direction decelerating animation.
         */
        fun swipeToPrevious(fragment: QuotesFragment) {
            val setting = RewindAnimationSetting.Builder()
                .setDirection(Direction.Bottom)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(DecelerateInterpolator())
                .build()
            getManagerOf(fragment).setRewindAnimationSetting(setting)
            val cardStackView = fragment.findCachedViewById(R.id.cardStackView) as CardStackView
            if (cardStackView.layoutManager is CardStackLayoutManager) {
                cardStackView.smoothScrollToPosition(
                    (cardStackView.layoutManager as CardStackLayoutManager).topPosition - 1
                )
            }
        }

        /**
         * Premium hides both lock icons and non-premium shows them. A lock that can't be found,
         * for instance when there is no view, is skipped.
         */
        @JvmStatic
        fun setArrowLocks(fragment: QuotesFragment, premium: Boolean) {
            val rightLock = fragment.findCachedViewById(R.id.rightArrowLock) as ImageView?
            if (rightLock != null) {
                if (premium) {
                    rightLock.visibility = View.GONE
                } else {
                    rightLock.visibility = View.VISIBLE
                }
            }
            val leftLock = fragment.findCachedViewById(R.id.leftArrowLock) as ImageView?
            if (leftLock != null) {
                if (premium) {
                    leftLock.visibility = View.GONE
                } else {
                    leftLock.visibility = View.VISIBLE
                }
            }
        }
    }

    private lateinit var viewModel: MainViewModel

    /**
     * Built on first access with requireContext, so it must not be touched before the fragment is
     * attached.
     */
    private val manager by lazy { CardStackLayoutManager(requireContext(), this) }

    /**
     * Maps view ids to views. It is created lazily by findCachedViewById and emptied in
     * onDestroyView.
     */
    var viewCache: HashMap<Int, View?>? = null

    /**
     * On a cache miss it searches the fragment's root view and stores the result. It returns null
     * when there is no root view. A stored null counts as a miss, so it is looked up again next
     * time.
     */
    fun findCachedViewById(viewId: Int): View? {

        if (viewCache == null)
            viewCache = HashMap<Int, View?>()

        var cachedView = viewCache!![viewId]

        if (cachedView == null) {
            val view = view ?: return null

            cachedView = view.findViewById(viewId)
            viewCache!![viewId] = cachedView
        }

        return cachedView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops views from the destroyed hierarchy from being returned once the view is created
        // again.
        viewCache?.clear()
    }

    /**
     * Of the gate's three callbacks, the first turns on horizontal swiping and hides the locks,
     * and the other two turn swiping off and show the locks.
     */
    override fun onResume() {
        super.onResume()

        (activity as MainActivity).showPremiumGate(
            {
                getManagerOf(this).setCanScrollHorizontal(true)
                setArrowLocks(this, true)
            },
            {
                getManagerOf(this).setCanScrollHorizontal(false)
                setArrowLocks(this, false)
            }
        ) { event ->
            getManagerOf(this).setCanScrollHorizontal(false)
            setArrowLocks(this, false)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity!! as MainActivity).getAnalytics().trackEvent("fragment_quotes")

        viewModel = (activity!! as MainActivity).getMainViewModel()

        val today = DateTime()
        // The remainder of dividing by 39 gives an index from 0 to 38, matching the 39 quotes
        // built below. For example, day 45 gives 6 and day 39 gives 0.
        val matchWeek = today.dayOfYear % 39

        // This is set before the manager is attached to the view, so the stack opens on that card.
        manager.topPosition = matchWeek

        // Customize CardStackLayoutManager
        manager.setStackFrom(StackFrom.Top)
        manager.setVisibleCount(5)
        manager.setTranslationInterval(12.0f)
        manager.setScaleInterval(0.95f)
        manager.setSwipeThreshold(0.3f)
        manager.setMaxDegree(40.0f)
        manager.setDirections(Direction.HORIZONTAL)
        // Manual scrolling starts out disabled, and only the premium gate in onResume turns
        // horizontal scrolling back on.
        manager.setCanScrollHorizontal(false)
        manager.setCanScrollVertical(false)
        // Keeps code-driven swipes from the buttons possible alongside finger swipes.
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        manager.setOverlayInterpolator(LinearInterpolator())
        val cardStackView = findCachedViewById(R.id.cardStackView) as CardStackView
        cardStackView.setLayoutManager(manager)

        // Generate quotes
        val context: Context = requireContext()
        val weekQuotes: MutableList<Pair<String, String>> = mutableListOf()

        // The range is inclusive, so it covers 39 entries whose resource names, quoteText0 to
        // quoteText38 and quoteAuthor0 to quoteAuthor38, are resolved through getResourceId.
        for (x in 0..38) {
            weekQuotes.add(
                Pair(
                    context.getString(context.getResourceId("quoteText$x")),
                    context.getString(context.getResourceId("quoteAuthor$x"))
                )
            )
        }

        val adapter = QuotesAdapter(weekQuotes)

        cardStackView.setAdapter(adapter)
        val itemAnimator = cardStackView.getItemAnimator()

        // Turns off the cross-fade RecyclerView plays when an item changes.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.premiumState.observe(viewLifecycleOwner, QuotesObserver(this))

        (findCachedViewById(R.id.btnNext) as FloatingActionButton).setOnClickListener(NextQuoteClickListener(this))

        (findCachedViewById(R.id.btnPrevious) as FloatingActionButton).setOnClickListener(PreviousQuoteClickListener(this))

        (findCachedViewById(R.id.btnShare) as FloatingActionButton).setOnClickListener(ShareQuoteClickListener(this))

    }

    /**
     * Every listener callback is a no-op, so swipes and rewinds trigger no extra work here.
     */
    override fun onCardDragging(direction: Direction?, ratio: Float) {
    }

    override fun onCardRewound() {
    }

    override fun onCardSwiped(direction: Direction?) {
    }

    override fun onCardAppeared(view: View?, position: Int) {
    }

    override fun onCardCanceled() {
    }

    override fun onCardDisappeared(view: View?, position: Int) {
    }

}
