package app.article.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.types.Language
import app.resources.model.Article
import app.utils.isTurkish
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

class ArticleListViewModel(
    private val firReference: DatabaseReference
) : ViewModel() {
    val articles = MutableLiveData<List<Article>>()
    val connected = MutableLiveData<Boolean>()

    init {
        FirebaseDatabase.getInstance().getReference(".info/connected").apply {
            addValueEventListener(ConnectivityValueListener(this@ArticleListViewModel))
        }
        val lang = if (isTurkish()) Language.TURKISH else Language.ENGLISH
        firReference.child("articles").child(lang.value).apply {
            addValueEventListener(ArticlesValueListener(this@ArticleListViewModel))
        }
    }
}
