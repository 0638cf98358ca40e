/*
 * Binds a list of (text, author) pairs to quote cards. Each card shows the first element as the
 * quote and the second as the author. Its background is one of five drawables chosen from the
 * item's position.
 */
package app.ui.quotes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnonia.beingdad.R
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The list is mutable and replaceable, but RecyclerView only redraws after the adapter is notified
 * of a change.
 */
class QuotesAdapter(var quotes: MutableList<Pair<String, String>>)
    : RecyclerView.Adapter<QuotesAdapter.QuoteViewHolder>() {

    /**
     * The three views are looked up once per inflated card, then reused on every rebind.
     */
    class QuoteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var quoteText: TextView = itemView.findViewById(R.id.txtQuote)
        var authorText: TextView = itemView.findViewById(R.id.txtQuoteAuthor)
        var quoteImage: RoundedImageView = itemView.findViewById(R.id.imgQuote)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuoteViewHolder {
        return QuoteViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.quote_view, parent, false))
    }

    override fun onBindViewHolder(holder: QuoteViewHolder, position: Int) {
        // get throws IndexOutOfBoundsException if the list shrank without a notify call.
        val quote = quotes.get(position)
        holder.quoteText.text = quote.first
        holder.authorText.text = quote.second

        // Backgrounds repeat every five positions. For example, position 7 gives 7 % 5 = 2, so
        // back_slide4. Position 8 gives 3, so back_slide3.
        when (position % 5) {
            0 -> holder.quoteImage.setImageResource(R.drawable.back_slide1)
            1 -> holder.quoteImage.setImageResource(R.drawable.back_slide2)
            2 -> holder.quoteImage.setImageResource(R.drawable.back_slide4)
            3 -> holder.quoteImage.setImageResource(R.drawable.back_slide3)
            else -> holder.quoteImage.setImageResource(R.drawable.back_slide5)
        }

    }

    /**
     * The count is read live from the list, so it matches whatever quotes currently holds.
     */
    override fun getItemCount(): Int  = this.quotes.count()
}
