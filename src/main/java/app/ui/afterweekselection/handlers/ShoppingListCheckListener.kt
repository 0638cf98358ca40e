/*
 * Mirrors multi-choice dialog taps onto the shopping items' checked flags.
 */
package app.ui.afterweekselection.handlers

import android.content.DialogInterface
import app.model.entity.ShoppingItem

class ShoppingListCheckListener(private val shoppingList: List<ShoppingItem>) : DialogInterface.OnMultiChoiceClickListener {
    override fun onClick(dialog: DialogInterface, which: Int, isChecked: Boolean) {
        // which is the tapped row's index, so the dialog rows must follow the list's order.
        shoppingList[which].isChecked = isChecked
    }
}
