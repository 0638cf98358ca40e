/*
 * Copies both mood pickers of the add dialog into the fragment's shared diaryEntry. It writes that
 * entry, closes the dialog and attaches the fragment's diary listener again.
 */
package com.ixnonia.beingdad.ui.afterweekselection.diary

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.ixnonia.beingdad.R
import com.ixnonia.beingdad.customviews.CustomDiaryMood

// Saves the entry under diary/<uid> once both moods are picked, then reads the diary again
class DiaryAddClickListener(private val dialog: MaterialDialog, private val fragment: DiaryFragment) : (MaterialDialog) -> Unit {

    override fun invoke(clicked: MaterialDialog) {
        val you = dialog.getCustomView().findViewById<CustomDiaryMood>(R.id.moodYou)
        val partner = dialog.getCustomView().findViewById<CustomDiaryMood>(R.id.moodPartner)
        // A selected mood of 0 means none was picked; the click then does nothing and the dialog
        // stays open.
        if (you.selectedMood == 0 || partner.selectedMood == 0) return

        fragment.diaryEntry.apply {
            dadMood = you.selectedMood
            dadMoodDesc = you.tilMoodDes.editText!!.text.toString()
            momMood = partner.selectedMood
            momMoodDesc = partner.tilMoodDes.editText!!.text.toString()
        }
        val diary = DiaryQueryProvider.instance()!!
        // The key is the entry's timestamp, so a second save with the same timestamp overwrites
        // the first.
        diary.child(fragment.diaryEntry.timeStamp.toString()).setValue(fragment.diaryEntry)
        dialog.dismiss()
        fragment.attachDataListener(diary)
    }
}
