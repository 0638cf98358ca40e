/*
 * Shows one article in a bottom sheet that is held fully expanded. setupDialog gives the window a
 * layered background with a white layer, sets the content layout, and reads the sheet's behavior
 * by reflection to expand it and attach a callback that re-expands it on drag or half-expand.
 * onViewCreated then reads the article from the ARTICLE_DATA argument, fills the title and URL
 * texts, and loads the URL in a JavaScript-enabled WebView whose client toggles the progress bar.
 * It also logs an analytics event for success or failure.
 */
package app.article.detail

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixnonia.beingdad.R
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import app.resources.ResourceIds
import app.resources.model.Article
import java.lang.reflect.Field

class ArticleDetailDialog : BottomSheetDialogFragment() {

    override fun setupDialog(dialog: Dialog, style: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dialog.window?.let {
                val outMetrics = DisplayMetrics()
                it.windowManager.defaultDisplay.getMetrics(outMetrics)
                val shadow = GradientDrawable()
                val background = GradientDrawable()
                background.shape = GradientDrawable.RECTANGLE
                background.setColor(Color.WHITE)
                val layers = arrayOf<Drawable>(shadow, background)
                val layerDrawable = LayerDrawable(layers)
                // The white layer's top inset is the full display height in pixels. On a
                // 2000-pixel-tall display, the white starts 2000 pixels below the top of the
                // window.
                layerDrawable.setLayerInsetTop(1, outMetrics.heightPixels)
                it.setBackgroundDrawable(layerDrawable)
            }
        }
        val behavior: BottomSheetBehavior<*>
        val d = dialog as BottomSheetDialog

        d.setContentView(R.layout.fragment_item_list_dialog_list_dialog)
        try {
            // the dialog does not expose its behavior, so it is read reflectively
            val behaviorField: Field = d.javaClass.getDeclaredField("behavior")
            behaviorField.isAccessible = true
            behavior = behaviorField.get(d) as BottomSheetBehavior<*>
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior.setBottomSheetCallback(BottomSheetStateCallback(behavior))
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_item_list_dialog_list_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled", "SetTextI18n") override fun onViewCreated(
        view: View, savedInstanceState: Bundle?) {

        // Without the argument, no text or page is set and only the failure event is tracked. The
        // close button is wired either way.
        arguments?.getParcelable<Article>("ARTICLE_DATA")?.let { article ->

            requireView().findViewById<TextView>(ResourceIds.txtArticleTitle).text = article.title

            requireView().findViewById<TextView>(ResourceIds.txtArticleUrl).text = article.url

            // Once an article is present, its URL is asserted non-null before it is loaded.
            article.url!!.let { url ->

                requireView().findViewById<WebView>(ResourceIds.webView).let {
                    it.settings.setJavaScriptEnabled(true)
                    it.loadUrl(url)
                    // The client gets this fragment so it can find the progress bar in the
                    // dialog's view on each page event.
                    it.setWebViewClient(ArticleWebViewClient(this, url))
                }
            }
            // The hosting activity is cast to MainActivity, which must supply getAnalytics.
            val mainActivity = (activity!! as MainActivity)
            mainActivity.getAnalytics().trackEvent("fragment_article_opened")
        } ?: run {
            (activity!! as MainActivity).getAnalytics().trackEvent("fragment_article_cant_opened")
        }

        requireView().findViewById<ImageButton>(ResourceIds.iBtnClose).setOnClickListener {
            dismiss()
        }
    }

    // keeps the sheet fully expanded while it is dragged or half expanded
    class BottomSheetStateCallback(private val behavior: BottomSheetBehavior<*>): BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any other state, such as collapsed or hidden, is left as it is.
                when {
                    newState == BottomSheetBehavior.STATE_DRAGGING -> {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                    newState == BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
}
