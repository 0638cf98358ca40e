/*
 * Exercises MainActivity's article and video lists against the Firebase Realtime Database and
 * Auth, both reset before each test. Rows are written with write, screens opened with launchMain,
 * and settle runs the looper until the list shows them. Taps are sent as touch events at a row's
 * centre, and the log entries a tap writes are checked with exists. The last test destroys the
 * activity, writes again, and checks that the list's LiveData kept its old size.
 */
package com.ixnonia.beingdad.ui.afterweekselection

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.article.detail.ArticleListViewModel
import app.resources.model.Article
import app.videos.list.VideoListViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.ixnonia.beingdad.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticlesAndVideosTest {

    @Before
    fun reset() {
        FirebaseAuth.getInstance().reset()
        FirebaseDatabase.getInstance().reset()
    }

    private fun write(path: String, id: Int, title: String, isNew: Boolean = false) =
        FirebaseDatabase.getInstance().getReference(path).child("$id").setValue(
            Article().also { it.id = id; it.title = title; it.url = "https://example.com/$id"; it.isNew = isNew })

    /**
     * Returns true only if the listener has already run when addListenerForSingleValueEvent
     * returns; otherwise found is still false.
     */
    private fun exists(path: String): Boolean {
        var found = false
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { found = snapshot.exists() }
            override fun onCancelled(error: DatabaseError) {}
        })
        return found
    }

    /**
     * Down and up at the same point 10 ms apart read as a click, not a scroll. The row must be
     * laid out, or findViewByPosition returns null and the !! fails.
     */
    private fun RecyclerView.tap(position: Int) {
        val row = layoutManager!!.findViewByPosition(position)!!
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun articlesShowFollowChangesAndATapOpensTheSheetAndLogsTheView() {
        write("articles/en", 1, "Sleep", isNew = true)
        val activity = launchMain("article")
        val list = activity.findViewById<RecyclerView>(R.id.recycleViewArticles)
        // The database value reaches the adapter through the looper, so the test waits until a row
        // is laid out.
        settle { list.childCount == 1 }
        assertEquals("Sleep", list.rowText(0))
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.lottieNewAnimation).visibility)

        write("articles/en", 2, "Bath time")
        settle { list.childCount == 2 }
        // The second row was written with isNew false, so its animation is hidden, while the first
        // row's is visible.
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.lottieNewAnimation).visibility)

        list.tap(1)
        // The sheet lives in the nav host fragment's child fragment manager, not the activity's.
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager
        settle { host.findFragmentByTag("ArticleDetailDialog")?.view != null }
        val sheet = host.findFragmentByTag("ArticleDetailDialog") as DialogFragment
        assertEquals("https://example.com/2", shadowOf(sheet.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // A tap on article 2 must log both the content entry A2 and the article entry 2 under the
        // signed-in user's uid. The !! fails if no user is signed in by then.
        assertTrue(exists("log/content/$uid/A2") && exists("log/article/$uid/2"))

        sheet.requireView().findViewById<View>(R.id.iBtnClose).performClick()
        // Closing must remove the sheet fragment entirely.
        settle { host.findFragmentByTag("ArticleDetailDialog") == null }
    }

    @Test
    fun videosShowAndATapOpensTheVideo() {
        write("videos/en", 7, "First bath")
        val activity = launchMain("video")
        val list = activity.findViewById<RecyclerView>(R.id.recycleViewVideos)
        settle { list.childCount == 1 }
        assertEquals("First bath", list.rowText(0))

        list.tap(0)
        // A video tap starts an ACTION_VIEW intent for the video's URL instead of opening a sheet.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/7", opened.dataString)
        assertTrue(exists("log/video/${FirebaseAuth.getInstance().currentUser!!.uid}/7"))
    }

    @Test
    fun aClosedListStopsListeningToTheDatabase() {
        // Each screen gets its own activity, with one row already written.
        for ((screen, path) in listOf("article" to "articles/en", "video" to "videos/en")) {
            write(path, 1, "Sleep")
            val controller = Robolectric.buildActivity(MainActivity::class.java,
                MainActivity.createIntent(RuntimeEnvironment.getApplication()).putExtra("screen", screen)).setup()
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager
            // A ViewModelProvider on the primary navigation fragment returns that fragment's view
            // model instance, so shown is the LiveData its list observes.
            val shown = ViewModelProvider(host.primaryNavigationFragment!!).run {
                if (screen == "article") get(ArticleListViewModel::class.java).articles else get(VideoListViewModel::class.java).videoList
            }
            settle { shown.value?.size == 1 }
            assertTrue(screen, shown.hasActiveObservers())

            // After destroy, a second row is written; the size must stay 1, showing the list no
            // longer takes database updates.
            controller.pause().stop().destroy()
            write(path, 2, "Bath time")
            assertEquals(screen, 1, shown.value!!.size)
        }
    }
}
