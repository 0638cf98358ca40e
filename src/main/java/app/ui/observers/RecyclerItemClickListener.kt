/*
 * Turns touches on a RecyclerView into item click and long-click callbacks. onInterceptTouchEvent
 * passes events over a child to a GestureDetector. A detected tap reports a click with the child's
 * adapter position and consumes the event, and a long press reports a long click from inside the
 * detector callback.
 */
package app.ui.observers

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerItemClickListener(
        context: Context?,
        recyclerView: RecyclerView,
        val listener: OnItemClickListener?
) : RecyclerView.OnItemTouchListener {
    var gestureDetector: GestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Returning true makes gestureDetector.onTouchEvent return true for the tap's up
            // event, which is the signal onInterceptTouchEvent waits for.
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            val child = recyclerView.findChildViewUnder(e.x, e.y)
            if (child != null && listener != null) {
                // The position can be RecyclerView.NO_POSITION when the child no longer maps to an
                // adapter item.
                listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child))
            }
        }
    })

    override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) {}

    override fun onInterceptTouchEvent(view: RecyclerView, event: MotionEvent): Boolean {
        val childView = view.findChildViewUnder(event.x, event.y)
        // Because of short-circuiting, the detector only sees events that land on a child while a
        // listener exists, so touches over empty space never start a gesture.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(event)) {
            listener.onItemClick(childView, view.getChildAdapterPosition(childView))
            return true
        }
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View, position: Int)
    }
}
