/*
 * Shows the view model's articles in a vertical list and opens a tapped one in a detail dialog. On
 * every new list, the adapter and the tap handler are replaced together, so the handler works on
 * the same list the adapter shows. openArticleDetail logs the view before showing the dialog.
 */
package com.ixnonia.beingdad.ui.afterweekselection.articles

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article.detail.ArticleClickHandler
import app.article.detail.ArticleDetailDialog
import app.article.detail.ArticleListAdapter
import app.article.detail.ArticleListViewModel
import app.auth.ArticleLogger
import app.resources.model.Article
import app.ui.observers.RecyclerItemClickListener
import com.ixnonia.beingdad.R

class ArticleListFragment : Fragment(R.layout.fragment_article_list) {
    private val viewModel by viewModels<ArticleListViewModel>()
    private var clickListener: RecyclerItemClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycleViewArticles)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and never touch a
        // dead RecyclerView.
        viewModel.articles.observe(viewLifecycleOwner) { articles ->
            recyclerView.adapter = ArticleListAdapter(articles)
            // The old listener is removed first; otherwise one listener per update would pile up,
            // each bound to an older list.
            clickListener?.let { recyclerView.removeOnItemTouchListener(it) }
            clickListener = RecyclerItemClickListener(requireContext(), recyclerView, ArticleClickHandler(this, articles))
            recyclerView.addOnItemTouchListener(clickListener!!)
        }
    }

    fun openArticleDetail(article: Article) {
        ArticleLogger.logContentView(article, false)
        // The article is passed as a Parcelable under ARTICLE_DATA. Arguments are kept when the
        // system recreates the dialog.
        ArticleDetailDialog().apply { arguments = Bundle().apply { putParcelable("ARTICLE_DATA", article) } }
            .show(parentFragmentManager, "ArticleDetailDialog")
    }
}
