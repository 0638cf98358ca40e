// Stand-in for CardStackView's layout manager (not served here): it lays out the card at topPosition with the
// next ones stacked under it; a smooth scroll moves topPosition, without animation, and tells the listener.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView

class CardStackLayoutManager(
    private val context: Context,
    private val listener: CardStackListener
) : RecyclerView.LayoutManager() {

    var topPosition = 0
        set(value) {
            field = value
            requestLayout()
        }

    private var stackFrom = StackFrom.None
    private var visibleCount = 3
    private var translationInterval = 8f
    private var scaleInterval = 0.95f
    /**
     * The threshold, degree, directions, swipeable method, interpolator and rewind setting are
     * stored but never read, so no manual swipe, overlay or rewind animation happens, unlike in
     * the library.
     */
    private var swipeThreshold = 0.3f
    private var maxDegree = 20f
    private var directions = Direction.HORIZONTAL
    private var canScrollHorizontal = true
    private var canScrollVertical = true
    private var swipeableMethod = SwipeableMethod.AutomaticAndManual
    private var overlayInterpolator: Interpolator = LinearInterpolator()
    private var swipeAnimationSetting = SwipeAnimationSetting.Builder().build()
    private var rewindAnimationSetting = RewindAnimationSetting.Builder().build()

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val last = minOf(topPosition + visibleCount, state.itemCount) - 1
        // Only StackFrom.Top offsets the lower cards; the library also offsets them for bottom,
        // left and right stacking.
        val shift = if (stackFrom == StackFrom.Top) -translationInterval * context.resources.displayMetrics.density else 0f
        // The lowest card first, so that the top card is drawn over the others.
        for (position in last downTo maxOf(topPosition, 0)) {
            val card = recycler.getViewForPosition(position)
            addView(card)
            measureChildWithMargins(card, 0, 0)
            layoutDecoratedWithMargins(card, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
            val depth = position - topPosition
            card.translationY = depth * shift
            card.scaleX = 1f - depth * (1f - scaleInterval)
            card.scaleY = card.scaleX
        }
    }

    override fun canScrollHorizontally() = canScrollHorizontal

    override fun canScrollVertically() = canScrollVertical

    /**
     * Sends only swiped or rewound, not the appeared and disappeared callbacks that the library
     * also sends.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        if (position == topPosition || position < 0 || position >= itemCount) return
        val swiped = position > topPosition
        topPosition = position
        if (swiped) listener.onCardSwiped(swipeAnimationSetting.direction) else listener.onCardRewound()
    }

    fun setStackFrom(stackFrom: StackFrom) {
        this.stackFrom = stackFrom
    }

    fun setVisibleCount(visibleCount: Int) {
        this.visibleCount = visibleCount
    }

    fun setTranslationInterval(translationInterval: Float) {
        this.translationInterval = translationInterval
    }

    fun setScaleInterval(scaleInterval: Float) {
        this.scaleInterval = scaleInterval
    }

    fun setSwipeThreshold(swipeThreshold: Float) {
        this.swipeThreshold = swipeThreshold
    }

    fun setMaxDegree(maxDegree: Float) {
        this.maxDegree = maxDegree
    }

    fun setDirections(directions: List<Direction>) {
        this.directions = directions
    }

    fun setCanScrollHorizontal(canScrollHorizontal: Boolean) {
        this.canScrollHorizontal = canScrollHorizontal
    }

    fun setCanScrollVertical(canScrollVertical: Boolean) {
        this.canScrollVertical = canScrollVertical
    }

    fun setSwipeableMethod(swipeableMethod: SwipeableMethod) {
        this.swipeableMethod = swipeableMethod
    }

    fun setOverlayInterpolator(overlayInterpolator: Interpolator) {
        this.overlayInterpolator = overlayInterpolator
    }

    fun setSwipeAnimationSetting(swipeAnimationSetting: SwipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting
    }

    fun setRewindAnimationSetting(rewindAnimationSetting: RewindAnimationSetting) {
        this.rewindAnimationSetting = rewindAnimationSetting
    }
}
