package app.ui.afterweekselection.handlers

import android.content.DialogInterface
import app.model.entity.ShoppingItem
import kotlin.jvm.internal.Ref

class ShoppingListCheckListener(private val shoppingList: Ref.ObjectRef<MutableList<ShoppingItem>>) : DialogInterface.OnMultiChoiceClickListener {
    override fun onClick(dialog: DialogInterface, which: Int, isChecked: Boolean) {
        shoppingList.element!![which].isChecked = isChecked
    }
}
