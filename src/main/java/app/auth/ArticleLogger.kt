/*
 * Records that a signed-in user opened an article or video. The same map is written twice: once
 * under log/content with a type-prefixed key, and once under log/video or log/article keyed by the
 * plain id.
 */
package app.auth

import app.resources.model.Article
import app.util.formatDate
import com.google.firebase.auth.ktx.auth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

internal object ArticleLogger {
    fun logContentView(article: Article, isVideo: Boolean) {
        // For example, a video with id 42 is stored as key V42 under log/content and as key 42
        // under log/video.
        val prefix = if (isVideo) "V" else "A"
        try {
            val logPath = if (isVideo) "log/video" else "log/article"
            // With no signed-in user, the !! throws before any write, and the catch below records
            // the exception.
            val uid = Firebase.auth.currentUser!!.uid
            val now = DateTime()

            // open_time holds epoch milliseconds, and zone is the time-zone text printed with Joda
            // pattern z.
            val map = mapOf(
                    Pair("id", article.id),
                    Pair("open_date", formatDate(now)),
                    Pair("open_time", now.millis),
                    Pair("zone", DateTimeFormat.forPattern("z").print(now))
            )
            FirebaseDatabase.getInstance().getReference("log/content").let {
                it.child(uid).child(prefix + article.id).setValue(map)
            }
            FirebaseDatabase.getInstance().getReference(logPath).let {
                it.child(uid).child(article.id.toString()).setValue(map)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("FirDatabaseError-setContentLog")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
