/*
 * Stores the baby's data from a weeks-and-days count through the view model's repository; must be
 * called from a coroutine.
 */
package app.ui.afterweekselection.handlers

class BirthDayFromWeekSaver(
    private val viewModel: MainViewModel,
    private val weeks: Int,
    private val days: Int
) {
    suspend fun save() {
        viewModel.babyRepository.insertFromRemainingDays(weeks, days)
    }
}
