/*
 * Supplies, as a function value through one shared instance, the database reference at
 * diary/<uid>. DiaryFragment uses it as its lazy initializer for the diary query.
 */
package com.ixnonia.beingdad.ui.afterweekselection.diary

import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

// Diary entries of the signed-in user, or null when nobody is signed in
class DiaryQueryProvider private constructor() : () -> DatabaseReference? {

    companion object {
        val instance = DiaryQueryProvider()
    }

    /**
     * Reads currentUser on every call, so the result matches whoever is signed in at that moment.
     */
    override fun invoke(): DatabaseReference? {
        with(Firebase.auth.currentUser) {
            return if (this != null)
                FirebaseDatabase.getInstance().getReference("diary").child(this.uid)
            else
                null
        }
    }
}
