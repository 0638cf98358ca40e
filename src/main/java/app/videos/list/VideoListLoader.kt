/*
 * Turns each database snapshot of videos into Article objects and publishes them to the view
 * model.
 */
package app.videos.list

import android.util.Log
import app.resources.model.Article
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class VideoListLoader(private val viewModel: VideoListViewModel) : ValueEventListener {
    override fun onCancelled(databaseError: DatabaseError) {
        // Getting Post failed, log a message
        Log.w("Demo", "loadPost:onCancelled", databaseError.toException())
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        Log.w("Demo", "loadPost:Success")
        val articles = mutableListOf<Article>()
        dataSnapshot.children.forEach {
            // Children that map to null are skipped rather than added.
            it.getValue(Article::class.java)?.let { article ->
                articles.add(article)
            }
        }

        // An empty result leaves the previous list in place instead of clearing it.
        if (articles.isNotEmpty())
            viewModel.videoList.value = articles
    }
}
