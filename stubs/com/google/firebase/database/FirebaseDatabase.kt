// Stand-in for Firebase Realtime Database (not served here): an in-memory tree shared process-wide.
// Value listeners hear the current value at once and every later change, on the main thread.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper

class FirebaseDatabase private constructor() {
    private class Registration(val path: List<String>, val listener: ValueEventListener, @Volatile var last: Any?) {
        @Volatile var active = true
    }

    private var root: Any? = null
    private val registrations = mutableListOf<Registration>()

    val reference: DatabaseReference
        get() = DatabaseReference(emptyList())

    fun getReference(path: String) = DatabaseReference(splitPath(path))

    // The tree lives in memory only: there is nothing to persist.
    fun setPersistenceEnabled(isEnabled: Boolean) {}

    /** Test hook: empties the tree and drops every listener. */
    @Synchronized
    fun reset() {
        root = null
        registrations.onEach { it.active = false }.clear()
    }

    @Synchronized
    private fun valueAt(path: List<String>): Any? =
        path.fold(if (path.firstOrNull() == ".info") INFO else root) { node, key -> (node as? Map<*, *>)?.get(key) }

    internal fun write(path: List<String>, value: Any?) = deliver(synchronized(this) {
        root = ClassMapper.put(root, path, value)
        registrations.filter { r -> valueAt(r.path).let { now -> (now != r.last).also { if (it) r.last = now } } }
    })

    internal fun listen(path: List<String>, listener: ValueEventListener, once: Boolean) = deliver(synchronized(this) {
        listOf(Registration(path, listener, valueAt(path)).also { if (!once) registrations += it })
    })

    @Synchronized
    internal fun unlisten(path: List<String>, listener: ValueEventListener) =
        registrations.removeAll { (it.path == path && it.listener === listener).also { hit -> if (hit) it.active = false } }

    // Each registration hears its latest value only, on the main thread (at once when already there).
    private fun deliver(targets: List<Registration>) = targets.forEach { r ->
        val value = r.last
        val call = Runnable { if (r.active && r.last === value) r.listener.onDataChange(DataSnapshot(r.path.lastOrNull(), value)) }
        if (Looper.myLooper() == Looper.getMainLooper()) call.run() else Handler(Looper.getMainLooper()).post(call)
    }

    companion object {
        private val INFO = mapOf(".info" to mapOf("connected" to true))
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance() = instance
    }
}

internal fun splitPath(path: String) = path.split('/').filter { it.isNotEmpty() }
