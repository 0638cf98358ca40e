/*
 * Ties WebView page loading to the dialog's progress bar, showing it when a page starts and hiding
 * it when a page finishes. Followed links load in the same WebView.
 */
package app.article.detail

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import app.resources.ResourceIds

class ArticleWebViewClient(
    val fragment: ArticleDetailDialog,
    url: String
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The bar is looked up through the fragment's view on every call. If that view is gone,
        // requireView throws and the Throwable is swallowed, so a late callback does nothing.
        try {
            val progressBar =
                fragment.requireView().findViewById<ProgressBar>(ResourceIds.progressBarArticle)
            progressBar.setVisibility(View.GONE)
        } catch (e: Throwable) {
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        try {
            val progressBar =
                fragment.requireView().findViewById<ProgressBar>(ResourceIds.progressBarArticle)
            progressBar.setVisibility(View.VISIBLE)
        } catch (e: Throwable) {
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url) // keeps navigation inside the WebView
        return true
    }
}
