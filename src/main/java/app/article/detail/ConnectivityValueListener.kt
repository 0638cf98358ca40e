/*
 * Publishes the Boolean from the connection path to the view model each time it changes.
 */
package app.article.detail

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class ConnectivityValueListener(private val viewModel: ArticleListViewModel): ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        // The value is asserted non-null. Cancellation is ignored, so the last published value
        // stays.
        val connected = snapshot.getValue(Boolean::class.java)!!
        viewModel.connected.value = connected
    }
    override fun onCancelled(error: DatabaseError) {}
}
