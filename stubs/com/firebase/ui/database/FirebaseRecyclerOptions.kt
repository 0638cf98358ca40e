// Stand-in for FirebaseUI's FirebaseRecyclerOptions (not served here): the query, its model class and the lifecycle owner.
package com.firebase.ui.database

import androidx.lifecycle.LifecycleOwner
import com.google.firebase.database.Query

class FirebaseRecyclerOptions<T> private constructor(internal val query: Query, internal val modelClass: Class<T>, internal val owner: LifecycleOwner?) {
    class Builder<T> {
        private var query: Query? = null
        private var modelClass: Class<T>? = null
        private var owner: LifecycleOwner? = null

        /**
         * Only stores both values, whereas FirebaseUI wraps them in a snapshot array with a class
         * parser.
         */
        fun setQuery(query: Query, modelClass: Class<T>) = apply {
            this.query = query
            this.modelClass = modelClass
        }

        fun setLifecycleOwner(owner: LifecycleOwner?) = apply { this.owner = owner }

        fun build() = FirebaseRecyclerOptions(requireNotNull(query) { "Snapshot array cannot be null. Call setQuery or setSnapshotArray." }, modelClass!!, owner)
    }
}
