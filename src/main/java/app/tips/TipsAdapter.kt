/*
 * Binds a fixed list of tip strings to rows inflated from layout_tip_row, with one row per list
 * entry.
 */
package app.tips

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.resources.ResourceIds

import com.ixnonia.beingdad.R

class TipsAdapter(private val tipList: List<String>) :
    RecyclerView.Adapter<TipsAdapter.TipViewHolder>() {


    override fun getItemCount(): Int {
        return tipList.size
    }

    override fun onBindViewHolder(holder: TipViewHolder, position: Int) {
        // The position is used directly as a list index, and RecyclerView only passes positions
        // below getItemCount.
        holder.tipText.text = tipList[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return TipViewHolder(
            (LayoutInflater.from(parent.context).inflate(
                R.layout.layout_tip_row,
                parent,
                false
            ))
        )
    }

    inner class TipViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        /**
         * The TextView is found once when the holder is created and then reused on every bind.
         */
        val tipText = itemView.findViewById<TextView>(ResourceIds.content)
        override fun toString(): String {
            // Appends the row's current text to the default description.
            return super.toString() + " '" + tipText.text + "'"
        }
    }

}
