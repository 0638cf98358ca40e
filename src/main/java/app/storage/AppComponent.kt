package app.storage

import android.content.Context

class AppComponent(context: Context)
