/*
 * Links out to a social profile. onActivityCreated attaches FollowClickListener with indices 0 to
 * 2 to a button, the title and an image, and it logs an analytics event each time the view is set
 * up. openInstagram first tries the Instagram app and falls back to a generic view intent.
 */
package com.ixnonia.beingdad.ui.afterweekselection.toolsandsettings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.resources.ResourceIds
import com.ixnonia.beingdad.R
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import unnamed.FollowClickListener

class OtherAppsAndAccounts : Fragment(R.layout.activity_other_app) {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<Button>(ResourceIds.btnFollow)
            .setOnClickListener(FollowClickListener(0, this))
        requireView().findViewById<TextView>(ResourceIds.txtTitle)
            .setOnClickListener(FollowClickListener(1, this))
        requireView().findViewById<ImageView>(ResourceIds.imgLifeHacks)
            .setOnClickListener(FollowClickListener(2, this))
        (requireActivity() as MainActivity).getAnalytics().trackEvent("m_otherapp_clicked")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun openInstagram() {
        val uri = Uri.parse("http://instagram.com/_u/_sample_profile")
        val instagramIntent = Intent(Intent.ACTION_VIEW, uri)

        // Pinning the package makes startActivity throw ActivityNotFoundException when that app is
        // not installed, which the catch below handles.
        instagramIntent.setPackage("com.instagram.android")

        try {
            startActivity(instagramIntent)
        } catch (e: android.content.ActivityNotFoundException) {
            // With no package set, any app that handles the link, such as a browser, may open it.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/_sample_profile")
                )
            )
        }
    }
}
