package app.ui.afterweekselection.handlers

class BirthDaySaveStep1(
    private val viewModel: MainViewModel,
    private val year: Int,
    private val month: Int
) {
    suspend fun save() {
        viewModel.babyRepository.insertFromRemainingDays(year, month)
    }
}
