/*
 * Gives the sign-in screen the repository and the repository's current baby as the login result.
 */
package com.beingdad.app.ui.login

import androidx.lifecycle.ViewModel
import app.repository.BabyRepository

class LoginViewModel(val repository: BabyRepository) : ViewModel() {
    val loginResult = repository.currentBaby
}
