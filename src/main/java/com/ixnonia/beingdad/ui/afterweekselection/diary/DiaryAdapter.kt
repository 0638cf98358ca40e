package com.ixnonia.beingdad.ui.afterweekselection.diary

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.github.vipulasri.timelineview.TimelineView
import com.google.firebase.database.DatabaseError
import com.ixnonia.beingdad.R
import com.ixnonia.beingdad.data.model.DiaryEntry
import com.ixnonia.beingdad.data.model.TimelineAttributes

class DiaryAdapter(firOptions: FirebaseRecyclerOptions<DiaryEntry>, var mAttributes: TimelineAttributes, val adapterDataChanged: (Boolean) -> Unit) :
        FirebaseRecyclerAdapter<DiaryEntry, DiaryAdapter.DiaryViewHolder>(firOptions) {

    override fun onDataChanged() {
        notifyDataSetChanged()

        adapterDataChanged(itemCount!=0)
    }

    override fun onError(error: DatabaseError) {
        Log.w("FirebaseRecyclerAdapter", error.message)
    }

    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    inner class DiaryViewHolder(var mView: View, val viewType: Int) : RecyclerView.ViewHolder(mView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiaryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.diary_entry_timeline_row, parent, false)
        return DiaryViewHolder(view, viewType)
    }
}
