// Stand-in for Firebase Auth's ActionCodeSettings (not served here): where an e-mail sign-in link leads.
package com.google.firebase.auth

class ActionCodeSettings private constructor(internal val url: String, internal val handleCodeInApp: Boolean) {
    class Builder internal constructor() {
        private var url: String? = null
        private var handleCodeInApp = false

        fun setUrl(url: String) = apply { this.url = url }

        fun setHandleCodeInApp(status: Boolean) = apply { handleCodeInApp = status }

        // Only the mail service's app links use these; the stand-in's link leads to the url itself.
        fun setAndroidPackageName(packageName: String, installIfNotAvailable: Boolean, minimumVersion: String?) = this

        fun build() = ActionCodeSettings(requireNotNull(url) { "Cannot build ActionCodeSettings with null URL. Call #setUrl(String) before calling build()" }, handleCodeInApp)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
