// Stand-in for FirebaseApp (not served here): the default app; the stand-in products need no settings from it.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor() {
    companion object {
        private val defaultApp = FirebaseApp()

        /**
         * Never null here; Firebase gives null when it cannot load the default options.
         */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = defaultApp
    }
}
