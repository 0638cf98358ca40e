/*
 * Binds a list of articles to RecyclerView rows, each showing a title and a Lottie "new" badge.
 * onCreateViewHolder inflates the row layout into an ArticleViewHolder, which looks up its two
 * views once. onBindViewHolder fills those views for the given position.
 */
package app.article.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.ixnonia.beingdad.R
import app.resources.ResourceIds
import app.resources.model.Article

class ArticleListAdapter(private val articleList: List<Article>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ArticleViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val title: TextView = mView.findViewById(ResourceIds.content)
        val newAnimation: LottieAnimationView = mView.findViewById(R.id.lottieNewAnimation)
        override fun toString(): String {
            return "${super.toString()} '${title.text}'"
        }
    }

    override fun getItemCount() = articleList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ArticleViewHolder instances.
        val articleHolder = holder as ArticleViewHolder
        articleHolder.title.text = articleList[position].title
        // Visibility is set in both branches because a recycled holder keeps the badge state of
        // the row it showed last.
        if(articleList[position].isNew) {
            articleHolder.newAnimation.visibility = View.VISIBLE
        } else {
            articleHolder.newAnimation.visibility = View.GONE
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.layout_article_row, parent, false)
        return ArticleViewHolder(view)
    }
}
