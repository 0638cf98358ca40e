/*
 * Holds a fixed year, month and day and forwards them to the view model's baby repository when
 * save runs inside a coroutine.
 */
package app.ui.afterweekselection.handlers

class BirthDateSaver(
    private val viewModel: MainViewModel,
    private val year: Int,
    private val month: Int,
    private val day: Int
) {
    suspend fun save() {
        viewModel.babyRepository.insertBirthDate(year, month, day)
    }
}
