/*
 * Keeps two LiveData values fed from Firebase Realtime Database for as long as the view model
 * lives: the client's connection flag and the article list for the device language. Each listener
 * is stored with its query when it is added in init, and onCleared removes them all.
 */
package app.article.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.types.Language
import app.resources.model.Article
import app.utils.isTurkish
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

class ArticleListViewModel(
    private val firReference: DatabaseReference = FirebaseDatabase.getInstance().reference
) : ViewModel() {
    val articles = MutableLiveData<List<Article>>()
    val connected = MutableLiveData<Boolean>()
    private val listeners = mutableListOf<Pair<Query, ValueEventListener>>()

    init {
        FirebaseDatabase.getInstance().getReference(".info/connected").apply {
            // Firebase's .info/connected path reports whether this client is linked to the
            // database, as a Boolean.
            listeners += this to addValueEventListener(ConnectivityValueListener(this@ArticleListViewModel))
        }
        val lang = if (isTurkish()) Language.TURKISH else Language.ENGLISH
        // Articles are read from the articles node, under the child named by the language's value.
        firReference.child("articles").child(lang.value).apply {
            listeners += this to addValueEventListener(ArticlesValueListener(this@ArticleListViewModel))
        }
    }

    override fun onCleared() {
        listeners.forEach { (query, listener) -> query.removeEventListener(listener) }
    }
}
