/*
 * Exposes the repository's current baby to the splash screen, along with the repository itself.
 */
package com.beingdad.app.ui.onboarding.splash

import androidx.lifecycle.ViewModel
import app.repository.BabyRepository

class SplashViewModel(val repository: BabyRepository) : ViewModel() {
    val baby = repository.currentBaby
}
