/*
 * A ViewModel with no fields or methods of its own.
 */
package com.ixnonia.beingdad.ui.afterweekselection.diary

import androidx.lifecycle.ViewModel

class DiaryViewModel : ViewModel()
