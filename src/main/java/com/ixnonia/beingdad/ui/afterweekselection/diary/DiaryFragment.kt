/*
 * Shows the signed-in user's diary as a mood line chart above a timeline list, with a speed-dial
 * button offering another day, today and yesterday. onViewCreated configures the chart and speed
 * dial, then builds a DiaryAdapter on the Firebase query tied to this fragment's lifecycle. Setup
 * and every adapter data change trigger a one-shot read through DiaryValueEventListener. Views are
 * found through findViewCached, whose cache is cleared when the view is destroyed.
 * showAddDiaryDialog puts a fresh DiaryEntry into diaryEntry and opens a dialog whose click
 * listeners receive this fragment.
 */
package com.ixnonia.beingdad.ui.afterweekselection.diary

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.google.firebase.ktx.Firebase
import com.ixnonia.beingdad.R
import com.ixnonia.beingdad.data.model.DiaryData
import com.ixnonia.beingdad.data.model.DiaryEntry
import com.ixnonia.beingdad.data.model.TimelineAttributes
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import com.ixnonia.beingdad.ui.login.LoginActivity
import com.leinardi.android.speeddial.SpeedDialActionItem
import com.leinardi.android.speeddial.SpeedDialView
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.floor

class DiaryFragment : Fragment(), OnChartValueSelectedListener {

    /**
     * The reference is resolved on first access from whoever is signed in then. lazy also caches a
     * null result, so a later sign-in does not change it for this fragment instance.
     */
    private val diaryQuery: DatabaseReference? by lazy(DiaryQueryProvider.instance)
    lateinit var diaryAdapter: FirebaseRecyclerAdapter<DiaryEntry, DiaryAdapter.DiaryViewHolder>

    /**
     * Maps view ids to views found in the current hierarchy. A cached null is treated as a miss by
     * findViewCached, which then looks the view up again.
     */
    private var viewCache: HashMap<Int, View?>? = null

    lateinit var diaryData: DiaryData

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.diary_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Without this, views from the destroyed hierarchy would be returned after the view is
        // recreated.
        viewCache?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (findViewCached(R.id.progressBarDiary) as ProgressBar).visibility = View.VISIBLE

        (activity!! as MainActivity).getAnalytics().trackEvent("fragment_diary")

        // With nobody signed in, only the login prompt is shown, and the return skips all chart
        // and list setup.
        if (Firebase.auth.currentUser == null) {
            MaterialDialog(requireContext()).show {
                message(R.string.diary_login)
                positiveButton(R.string.ok2) {
                    startActivity(LoginActivity.createIntent(requireActivity()))
                }
            }
            return
        }

        val chart = findViewCached(R.id.chart) as LineChart

        chart.setOnChartValueSelectedListener(this)
        chart.setDrawGridBackground(false)
        chart.setDrawBorders(false)

        chart.axisRight.isEnabled = false

        chart.axisLeft.setDrawAxisLine(true)
        chart.axisLeft.setDrawGridLines(false)

        // The axis spans 1 to 3.1 so mood values 1 to 3 fit, with 3 just below the top.
        // MoodLabelFormatter names the 1, 2 and 3 lines.
        chart.axisLeft.axisMinimum = 1.0f

        chart.axisLeft.axisMaximum = 3.1f
        chart.axisLeft.minWidth = 1.5f

        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        chart.axisLeft.valueFormatter = leftAxisFormatter

        chart.xAxis.setDrawAxisLine(true)

        chart.xAxis.setDrawGridLines(true)

        // Turns x positions 0 to 6 into the dates of the last seven diary entries.
        chart.xAxis.valueFormatter = xAxisFormatter

        // disable touch gestures
        chart.setTouchEnabled(false)

        chart.setDragEnabled(false)
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)

        chart.description.isEnabled = false

        val fab = findViewCached(R.id.fab) as SpeedDialView

        // Initialize speed dial actions
        val otherDayAction = SpeedDialActionItem.Builder(R.id.fab_other_day, R.drawable.ic_baseline_calendar_today_24)
        otherDayAction.setFabImageTintColor(ResourcesCompat.getColor(resources, R.color.babyFragmentTitleText, requireContext().theme))
        otherDayAction.setLabel(R.string.diary_other_day)
        otherDayAction.setLabelColor(Color.WHITE)
        otherDayAction.setLabelBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorAccentTransparant, requireContext().theme))
        fab.addActionItem(otherDayAction.create())

        val todayAction = SpeedDialActionItem.Builder(R.id.fab_today, R.drawable.ic_fab_today)
        todayAction.setFabImageTintColor(ResourcesCompat.getColor(resources, R.color.babyFragmentTitleText, requireContext().theme))
        todayAction.setLabel(R.string.diary_today)
        todayAction.setLabelColor(Color.WHITE)
        todayAction.setLabelBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorAccentTransparant, requireContext().theme))
        fab.addActionItem(todayAction.create())

        val yesterdayAction = SpeedDialActionItem.Builder(R.id.fab_yesterday, R.drawable.ic_yesterday)
        yesterdayAction.setFabImageTintColor(ResourcesCompat.getColor(resources, R.color.babyFragmentTitleText, requireContext().theme))
        yesterdayAction.setLabel(R.string.diary_yesterday)
        yesterdayAction.setLabelColor(Color.WHITE)
        yesterdayAction.setLabelBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorAccentTransparant, requireContext().theme))
        fab.addActionItem(yesterdayAction.create())

        fab.setOnActionSelectedListener(DiaryActionSelectedListener(this))

        val adapter: DiaryAdapter
        // The local copy lets the nullable lazy value be smart-cast inside the if.
        val diaryQuery = diaryQuery
        if (diaryQuery != null) {
            val options = FirebaseRecyclerOptions.Builder<DiaryEntry>()
                    .setQuery(diaryQuery, DiaryEntry::class.java)
                    .setLifecycleOwner(this)
                    .build()

            // The lambda ignores the boolean. On each adapter data change it rereads the whole
            // diary once through attachDataListener.
            adapter = DiaryAdapter(options, timelineAttributes) { attachDataListener(diaryQuery) }

            val diaryRecyView = findViewCached(R.id.recyDiaryEntryList) as RecyclerView
            diaryRecyView.layoutManager = LinearLayoutManager(activity)
            diaryRecyView.adapter = adapter

            diaryAdapter = adapter

            // The initial one-shot read runs without waiting for the adapter's first callback.
            this.attachDataListener(diaryQuery)

            diaryAdapter.notifyDataSetChanged()
        } else {
            (requireActivity() as MainActivity).handleMissingDiary(EmptyCallback.instance)
        }
    }

    override fun onValueSelected(e: Entry, h: Highlight) {
        e.x
        e.y
    }

    override fun onNothingSelected() {

    }

    /**
     * Labels the left axis with mood names instead of numbers.
     */
    val leftAxisFormatter: ValueFormatter = MoodLabelFormatter()

    // Labels the x axis with the dates of the last seven entries
    val xAxisFormatter: ValueFormatter = object : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            // Only whole-number positions get a label. For example, 2.5 returns an empty string
            // while 2.0 shows the third of the last seven entries.
            if (floor(value.toDouble()) != value.toDouble())
                return ""
            return try {
                // The x value indexes the last seven entries, so 0 is the oldest of them. An index
                // past the end, or a diaryData that is not yet set (lateinit throws), lands in the
                // catch and yields an empty label.
                DateTimeFormat.forPattern("dd MMM")
                        .print(DateTime(diaryData.diaryEntries.takeLast(7)[value.toInt()].timeStamp))
            } catch (e: Throwable) {
                ""
            }
        }
    }

    /**
     * Formats every value as an empty string.
     */
    val emptyFormatter: ValueFormatter = EmptyValueFormatter()

    /**
     * Built when the fragment object is constructed. Sizes pass through dpToPx and colors through
     * resolve, and the result is handed to the DiaryAdapter as mAttributes.
     */
    private val timelineAttributes = TimelineAttributes(
            20f.dpToPx(),
            R.color.colorAccent.resolve(),
            true,
            0f.dpToPx(),
            0f.dpToPx(),
            0f.dpToPx(),
            0f.dpToPx(),
            2f.dpToPx(),
            2f.dpToPx(),
            R.color.mdtp_background_color.resolve(),
            R.color.mdtp_background_color.resolve(),
            0,
            4f.dpToPx(),
            2f.dpToPx()
    )

    /**
     * Returns the cached view for the id if one is non-null. Otherwise it searches getView() and
     * stores the result, which can be null before the view exists or when the id is absent.
     */
    fun findViewCached(id: Int): View? {
        if (viewCache == null) viewCache = hashMapOf<Int, View?>()
        // The !! cannot fail because the map was created just above. The linear scan over entries
        // gives the same result as a key lookup.
        var view = viewCache?.entries!!
                .find { (entryId, view): MutableMap.MutableEntry<Int, View?> -> entryId == id }
                ?.value
        if (view != null) return view
        view = getView()?.findViewById<View>(id)
        viewCache?.set(id, view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewModel = ViewModelProvider(this).get(DiaryViewModel::class.java)
    }

    /**
     * Holds the draft entry for the add dialog. Each showAddDiaryDialog call replaces it, and the
     * dialog's listeners reach it through the fragment.
     */
    var diaryEntry: DiaryEntry = DiaryEntry()

    /**
     * Uses the same pattern as the adapter's date rows, so dates in the dialog match the list.
     */
    fun formatDate(calendar: Calendar): String {
        return SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(calendar.time)
    }

    // Reads the diary once
    fun attachDataListener(query: Query) {
        // The single-value listener delivers the current data once and then detaches. Repeated
        // calls each do one read without stacking permanent listeners.
        val handler = DiaryValueEventListener(this)
        query.addListenerForSingleValueEvent(handler)
    }

    companion object {

        @JvmStatic
        fun showAddDiaryDialog(fragment: DiaryFragment, date: DateTime) {
            // The fresh entry carries the chosen date in milliseconds. It is stored on the
            // fragment so later clicks read and fill the same object.
            fragment.diaryEntry = DiaryEntry(0, "", timeStamp = date.millis)
            val materialDialog = MaterialDialog(fragment.requireContext())
            // The dialog stays open after the positive button is pressed until it is closed in
            // code.
            materialDialog.noAutoDismiss()
            materialDialog.title(R.string.diary_mood_dialog_title)
            materialDialog.customView(R.layout.diary_add_layout, scrollable = true, horizontalPadding = true)
            materialDialog.positiveButton(R.string.diary_add, click = DiaryAddClickListener(materialDialog, fragment))
            materialDialog.show()
            val layout = materialDialog.getCustomView()
            val diaryAddDate = layout.findViewById<LinearLayout>(R.id.diaryAddDate)
            val txtDiaryDate = layout.findViewById<TextView>(R.id.txtDiaryDate)
            // Converts the stored milliseconds back to a Calendar for formatDate.
            val cal = DateTime(fragment.diaryEntry.timeStamp).toCalendar(Locale.getDefault())
            txtDiaryDate.text = fragment.formatDate(cal)
            diaryAddDate.setOnClickListener(DiaryDateClickListener(fragment, txtDiaryDate))
        }
    }
}
