/*
 * Forwards a tap on a list row to the article list fragment with the article at that position;
 * long presses do nothing.
 */
package app.article.detail

import android.view.View
import app.resources.model.Article
import app.ui.observers.RecyclerItemClickListener
import com.ixnonia.beingdad.ui.afterweekselection.articles.ArticleListFragment

class ArticleClickHandler(
    private val fragment: ArticleListFragment,
    private val articles: List<Article>
) : RecyclerItemClickListener.OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // The position indexes straight into this list, so it must follow the same order as the
        // adapter's list.
        fragment.openArticleDetail(articles[position])
    }
    override fun onItemLongClick(view: View, position: Int) {}
}
