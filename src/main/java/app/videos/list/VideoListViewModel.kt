package app.videos.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.resources.model.Article
import app.model.types.Language
import app.utils.isTurkish
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

class VideoListViewModel(private val firReference: DatabaseReference) : ViewModel() {

    val videoList = MutableLiveData<List<Article>>()
    val isConnected = MutableLiveData<Boolean>()

    init {
        val connectedRef = FirebaseDatabase.getInstance().getReference(".info/connected")
        connectedRef.addValueEventListener(ConnectionListener(this))
        val currentLanguage = if (isTurkish()) Language.TURKISH else Language.ENGLISH
        firReference
            .child("videos")
            .child(currentLanguage.value).addValueEventListener(VideoListLoader(this))
    }
}
