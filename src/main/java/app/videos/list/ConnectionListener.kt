/*
 * Copies the boolean at the watched database location into the view model's isConnected.
 * Cancellation is ignored, so the last value stays.
 */
package app.videos.list

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class ConnectionListener(private val viewModel: VideoListViewModel) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        viewModel.isConnected.value = snapshot.getValue(Boolean::class.java)!!
    }

    override fun onCancelled(error: DatabaseError) {
    }
}
