/*
 * Shares a snapshot of the visible quote card stack. It renders the card view through its drawing
 * cache into a bitmap. It writes the bitmap as PNG to images/image.png in the app cache, then
 * exposes that file through FileProvider. An ACTION_SEND chooser then carries the image and the
 * store link text. If writing fails, nothing is shared.
 */
package app.ui.quotes

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.core.content.FileProvider
import app.resources.ResourceIds
import com.ixnonia.beingdad.R
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import com.ixnonia.beingdad.ui.afterweekselection.baby.QuotesFragment
import com.yuyakaido.android.cardstackview.CardStackView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ShareQuoteClickListener(private val fragment: QuotesFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        (fragment.activity!! as MainActivity).getAnalytics().trackEvent("quote_share")

        val view = this.fragment.requireView()
        val rv = view.findViewById<CardStackView>(ResourceIds.cardStackView)

        // The drawing cache is enabled only long enough to build a bitmap from it, then turned off
        // again.
        rv.setDrawingCacheEnabled(true)
        rv.buildDrawingCache(true)
        val bitmap = Bitmap.createBitmap(rv.getDrawingCache())
        rv.setDrawingCacheEnabled(false)

        val context = (fragment.activity as MainActivity).applicationContext

        try {
            val cachePath = File(context.cacheDir, "images")
            cachePath.mkdirs() // don't forget to make the directory
            val stream = FileOutputStream("$cachePath/image.png") // overwrites this image every time
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            // Without a written file there is nothing to share, so the chooser is skipped.
            return
        }


        // This path must match the one written above, or the shared URI would point at a missing
        // file.
        val imagePath = File(context.cacheDir, "images")
        val newFile = File(imagePath, "image.png")
        // getUriForFile throws IllegalArgumentException unless this authority and the cache images
        // directory are declared for a FileProvider.
        val contentUri = FileProvider.getUriForFile(context, "com.ixnonia.beingdad.fileprovider", newFile)
        val intent = Intent()
        intent.setAction(Intent.ACTION_SEND)
        // This flag lets the receiving app read the content URI without storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // For a FileProvider URI, the type comes from the file extension, here image/png.
        intent.setDataAndType(contentUri, (fragment.activity as MainActivity).getContentResolver().getType(contentUri))
        intent.putExtra(Intent.EXTRA_STREAM, contentUri)
        intent.putExtra(Intent.EXTRA_TEXT, this.fragment.getString(R.string.play_store_url))
        this.fragment.startActivity(Intent.createChooser(intent, "Choose an app"))
    }
}
