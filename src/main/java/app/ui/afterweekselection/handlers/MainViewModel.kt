/*
 * Holds the main screen's state, exposing baby, settings, appointment and premium LiveData from
 * three repositories and merging baby and settings into one combined result. Each merge source
 * gets its own observer and flag, and both observers share one check action that holds the
 * combiner and the output. The unit preference setters copy the current settings with one field
 * changed and write them back in the ViewModel's coroutine scope.
 */
package app.ui.afterweekselection.handlers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.BabyRepository
import app.repository.BillingRepository
import app.repository.SettingsRepository
import app.ui.observers.CombineCheckAction
import app.ui.observers.FlagSetObserver
import app.ui.observers.ReadyObserver
import app.model.types.DistanceUnit
import app.model.types.WeightUnit
import app.model.entity.Appointment
import app.model.entity.Baby
import app.data.model.BirthCalculationResult
import app.model.entity.PreferencesEntity
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class MainViewModel(
    val babyRepository: BabyRepository,
    val settingsRepository: SettingsRepository,
    val billingRepository: BillingRepository
) : ViewModel() {

    var tipsWeek: Int = 0
    var isLoading: Boolean = false
    var premiumState: LiveData<Boolean> = billingRepository.premiumUpgrade

    val babyState: LiveData<Baby> = babyRepository.currentBaby
    val settingsState: LiveData<PreferencesEntity> = settingsRepository.preferences
    val appointmentState: LiveData<Appointment> = settingsRepository.appointments

    val combinedState: LiveData<BirthCalculationResult?>
    init {
        // Mutable boolean holders shared by reference, so the observers and the check action see
        // the same flag values; both start false.
        val birthFlag = Ref.BooleanRef().apply { element = false }
        val settingsFlag= Ref.BooleanRef().apply {
            element = false
        }
        // A MediatorLiveData only observes its sources while combinedState itself has an active
        // observer.
        val combinedResult = MediatorLiveData<BirthCalculationResult?>()
        val combineCheckAction = CombineCheckAction(babyState, settingsState, birthFlag, settingsFlag,
            combinedResult,
            PairCombiner()
        )
        combinedState = combinedResult.apply {
            addSource(babyState, FlagSetObserver(birthFlag, combineCheckAction))
            addSource(settingsState, ReadyObserver(settingsFlag, combineCheckAction))
        }
    }

    /**
     * The settings value is read when the coroutine runs; if none has loaded yet, nothing is
     * saved. The launch is cancelled when the ViewModel is cleared.
     */
    fun insertHeightPreference(heightUnit: DistanceUnit) = viewModelScope.launch {
        settingsState.value?.let {
            val newSettings = it.copy(heightUnit = heightUnit)
            settingsRepository.insert(newSettings)
        }
    }

    fun insertWeightPreference(weightUnit: WeightUnit) = viewModelScope.launch {
        settingsState.value?.let {
            val newSettings = it.copy(weightUnit = weightUnit)
            settingsRepository.insert(newSettings)
        }
    }

}
