/*
 * Binds diary entries loaded from a Firebase query into timeline rows that show the entry's date
 * and both parents' mood images and descriptions. getItemViewType asks TimelineView for a type
 * based on the row's position and the item count. onCreateViewHolder keeps that type in the
 * holder, and onBindViewHolder passes it to initLine when drawing the row. After each data change
 * the list is refreshed and the constructor callback learns whether any entry exists.
 */
package com.ixnonia.beingdad.ui.afterweekselection.diary

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.github.vipulasri.timelineview.TimelineView
import com.google.firebase.database.DatabaseError
import com.ixnonia.beingdad.R
import com.ixnonia.beingdad.data.model.DiaryEntry
import com.ixnonia.beingdad.data.model.TimelineAttributes
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DiaryAdapter(firOptions: FirebaseRecyclerOptions<DiaryEntry>, var mAttributes: TimelineAttributes, val adapterDataChanged: (Boolean) -> Unit) :
        FirebaseRecyclerAdapter<DiaryEntry, DiaryAdapter.DiaryViewHolder>(firOptions) {

    /**
     * FirebaseRecyclerAdapter calls this after the data changes. The callback gets true when at
     * least one entry is loaded and false when the list is empty.
     */
    override fun onDataChanged() {
        notifyDataSetChanged()

        adapterDataChanged(itemCount!=0)
    }

    override fun onError(error: DatabaseError) {
        Log.w("FirebaseRecyclerAdapter", error.message)
    }

    /**
     * The type depends on where the row sits among all rows, so the timeline library can pick that
     * row's line shape.
     */
    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    inner class DiaryViewHolder(var mView: View, val viewType: Int) : RecyclerView.ViewHolder(mView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiaryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.diary_entry_timeline_row, parent, false)
        return DiaryViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: DiaryViewHolder, position: Int, model: DiaryEntry) {
        val timeline = holder.mView.findViewById<TimelineView>(R.id.timeline)
        timeline.initLine(holder.viewType)
        timeline.setMarkerColor(mAttributes.markerColor)
        holder.mView.findViewById<TextView>(R.id.txtDate).text =
                SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(Date(model.timeStamp))
        // The mood value is used directly as an index into moodImages: 1, 2 and 3 give the bad,
        // meh and good images. A value outside 0..3 throws ArrayIndexOutOfBoundsException.
        holder.mView.findViewById<ImageView>(R.id.imgMoodDad).setImageResource(moodImages[model.dadMood])
        holder.mView.findViewById<ImageView>(R.id.imgMoodMom).setImageResource(moodImages[model.momMood])
        holder.mView.findViewById<TextView>(R.id.txtMoodDescDad).text = model.dadMoodDesc
        holder.mView.findViewById<TextView>(R.id.txtMoodDescMom).text = model.momMoodDesc
    }

    /**
     * Index 0 holds 0, so only moods 1 to 3 map to a drawable.
     */
    private val moodImages = intArrayOf(0, R.drawable.img_bad, R.drawable.img_meh, R.drawable.img_good)
}
