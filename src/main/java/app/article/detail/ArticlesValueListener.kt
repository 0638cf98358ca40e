/*
 * Turns each snapshot of the articles node into a list of Article objects and publishes it to the
 * view model.
 */
package app.article.detail

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import app.resources.model.Article

class ArticlesValueListener(
    private val viewModel: ArticleListViewModel
) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // A missing node returns early, so the previously published list stays.
        if (!dataSnapshot.exists()) return
        // Children whose value is null are dropped by filterNotNull.
        val articles = dataSnapshot.children
            .map { it.getValue(Article::class.java) }
            .filterNotNull()
            .toList()
        viewModel.articles.value = articles
    }

    override fun onCancelled(databaseError: DatabaseError) {
        Log.w("Demo", "loadPost:onCancelled", databaseError.toException())
    }
}
