/*
 * Opens a video when a list row is tapped, passing the whole list and the tapped position to the
 * fragment's openVideo helper, so positions must match this list.
 */
package app.videos.list

import android.view.View
import app.resources.model.Article
import app.ui.observers.RecyclerItemClickListener
import com.ixnonia.beingdad.ui.afterweekselection.videos.VideoListFragment

class VideoItemClickListener(val fragment: VideoListFragment,
                             private val videos: List<Article>) : RecyclerItemClickListener.OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        VideoListFragment.openVideo(fragment, videos, position)
    }

    override fun onItemLongClick(view: View, position: Int) {
        // Long clicks are ignored.
    }
}
