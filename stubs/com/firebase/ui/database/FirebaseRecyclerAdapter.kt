// Stand-in for FirebaseUI's FirebaseRecyclerAdapter (not served here): one row per child of the query,
// kept current while the lifecycle owner is started.
package com.firebase.ui.database

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

abstract class FirebaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder>(private val options: FirebaseRecyclerOptions<T>) :
    RecyclerView.Adapter<VH>() {
    private var snapshots = emptyList<DataSnapshot>()

    private val listener = object : ValueEventListener {
        // Each change rebinds every row, whereas FirebaseUI notifies only the rows that a child
        // event touched.
        override fun onDataChange(snapshot: DataSnapshot) {
            snapshots = snapshot.children.toList()
            notifyDataSetChanged()
            onDataChanged()
        }

        override fun onCancelled(error: DatabaseError) = onError(error)
    }

    /**
     * With no owner, this stub never listens; FirebaseUI offers startListening for that case.
     */
    init {
        options.owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_START -> options.query.addValueEventListener(listener)
                    Lifecycle.Event.ON_STOP -> {
                        options.query.removeEventListener(listener)
                        snapshots = emptyList()
                        notifyDataSetChanged()
                    }
                    Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                    else -> {}
                }
            }
        })
    }

    fun getItem(position: Int): T = snapshots[position].getValue(options.modelClass)!!

    override fun getItemCount() = snapshots.size

    open fun onDataChanged() {}

    open fun onError(error: DatabaseError) {}

    override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, position, getItem(position))

    protected abstract fun onBindViewHolder(holder: VH, position: Int, model: T)
}
