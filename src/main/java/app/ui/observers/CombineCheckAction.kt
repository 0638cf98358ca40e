/*
 * Pushes combiner(value1, value2) into the mediator, but only after both flags are true. Because
 * it checks the flags and not the values, a source that has delivered null still counts as ready.
 */
package app.ui.observers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class CombineCheckAction<T1, T2, T3>(
    private val liveData1: LiveData<T1>,
    private val liveData2: LiveData<T2>,
    private val flag1: Ref.BooleanRef,
    private val flag2: Ref.BooleanRef,
    private val mediator: MediatorLiveData<T3>,
    private val combiner: (T1?, T2?) -> T3
) : () -> Unit {
    override fun invoke() {
        val data1 = liveData1.value
        val data2 = liveData2.value
        // Only emit once both sources have delivered a value
        if (flag1.element && flag2.element) {
            mediator.value = combiner(data1, data2)
        }
    }
}
