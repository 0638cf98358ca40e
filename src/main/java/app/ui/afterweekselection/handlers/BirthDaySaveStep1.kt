package app.ui.afterweekselection.handlers

import kotlinx.coroutines.CoroutineScope

class BirthDaySaveStep1(
    private val viewModel: MainViewModel,
    private val year: Int,
    private val month: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = save()

    suspend fun save() {
        viewModel.babyRepository.insertFromRemainingDays(year, month)
    }
}
