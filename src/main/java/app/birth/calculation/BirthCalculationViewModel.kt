/*
 * Handles the birth calculation screen's writes and exposes the repository's current baby as
 * weekResult. Each write is launched in viewModelScope, so each method returns at once and the
 * work stops if the view model is cleared.
 */
package app.birth.calculation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.BabyRepository
import app.repository.SettingsRepository
import app.model.entity.Baby
import app.model.entity.PreferencesEntity
import app.model.types.DistanceUnit
import app.model.types.Language
import app.model.types.WeightUnit
import app.utils.isTurkish
import kotlinx.coroutines.launch

class BirthCalculationViewModel(
        private val babyRepository: BabyRepository,
        private val settingsRepository: SettingsRepository) : ViewModel() {
    val weekResult: LiveData<Baby> = babyRepository.currentBaby

    fun insertDefaultPreferences() {
        viewModelScope.launch {
            when {
                // A Turkish locale gets meters and kilograms, and any other gets inches and
                // pounds.
                isTurkish() -> settingsRepository.insert(PreferencesEntity(Language.TURKISH, DistanceUnit.METER, WeightUnit.KG, 1))
                else -> settingsRepository.insert(PreferencesEntity(Language.ENGLISH, DistanceUnit.INCH, WeightUnit.LBS, 1))
            }
        }
    }

    fun saveBabyBirthDay(week: Int, day: Int) {
        viewModelScope.launch {
            babyRepository.insertFromRemainingDays(week, day)
        }
    }

    /**
     * Callers pass day, month, year, but the repository receives them as year, month, day.
     */
    fun saveBabyBirthDay(day: Int, month: Int, year: Int) {
        viewModelScope.launch {
            babyRepository.insertBirthDate(year, month, day)
        }
    }
}
