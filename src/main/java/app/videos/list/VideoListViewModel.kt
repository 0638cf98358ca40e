package app.videos.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.resources.model.Article
import app.model.types.Language
import app.utils.isTurkish
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

/**
 * Loads the video list for the device language and tracks connection state through two Firebase
 * listeners attached at construction. Each query is kept with its listener so that onCleared can
 * detach both. Without this, they would keep firing into a cleared view model.
 */
class VideoListViewModel(private val firReference: DatabaseReference = FirebaseDatabase.getInstance().reference) : ViewModel() {

    val videoList = MutableLiveData<List<Article>>()
    val isConnected = MutableLiveData<Boolean>()
    private val listeners = mutableListOf<Pair<Query, ValueEventListener>>()

    init {
        // This reference comes from the default database instance, not from firReference.
        val connectedRef = FirebaseDatabase.getInstance().getReference(".info/connected")
        listeners += connectedRef to connectedRef.addValueEventListener(ConnectionListener(this))
        val currentLanguage = if (isTurkish()) Language.TURKISH else Language.ENGLISH
        firReference
            .child("videos")
            .child(currentLanguage.value).let { listeners += it to it.addValueEventListener(VideoListLoader(this)) }
    }

    override fun onCleared() {
        listeners.forEach { (query, listener) -> query.removeEventListener(listener) }
    }
}
