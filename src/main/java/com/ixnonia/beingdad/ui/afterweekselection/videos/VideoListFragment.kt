/*
 * Lists the view model's videos and opens a tapped one through an ACTION_VIEW intent on its url,
 * after logging the view. On every new list, the adapter and the tap handler are replaced
 * together, so the handler indexes the same list the adapter shows.
 */
package com.ixnonia.beingdad.ui.afterweekselection.videos

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article.detail.ArticleListAdapter
import app.auth.ArticleLogger
import app.resources.model.Article
import app.ui.observers.RecyclerItemClickListener
import app.videos.list.VideoItemClickListener
import app.videos.list.VideoListViewModel
import com.ixnonia.beingdad.R

class VideoListFragment : Fragment(R.layout.fragment_video_list) {

    companion object {
        /**
         * position must be a valid index into videos. The view is logged before the intent starts.
         */
        fun openVideo(fragment: VideoListFragment, videos: List<Article>, position: Int) {
            ArticleLogger.logContentView(videos[position], true)
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videos[position].url)))
        }
    }

    private val viewModel by viewModels<VideoListViewModel>()
    private var clickListener: RecyclerItemClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycleViewVideos)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.videoList.observe(viewLifecycleOwner) { videos ->
            recyclerView.adapter = ArticleListAdapter(videos)
            // The old listener is removed before the new one is added; otherwise one listener per
            // update would pile up, each bound to an older list.
            clickListener?.let { recyclerView.removeOnItemTouchListener(it) }
            clickListener = RecyclerItemClickListener(requireContext(), recyclerView, VideoItemClickListener(this, videos))
            recyclerView.addOnItemTouchListener(clickListener!!)
        }
    }
}
