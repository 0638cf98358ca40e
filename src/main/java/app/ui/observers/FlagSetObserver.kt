package app.ui.observers

import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

/**
 * Observer that sets its shared flag to true on every change and then runs the callback.
 */
class FlagSetObserver<T>(private val flag: Ref.BooleanRef, private val callback: () -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        flag.element = true
        callback.invoke()
    }

}
