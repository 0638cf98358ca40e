/*
 * Saves the given shopping list through the main view model's repository when the dialog button is
 * clicked.
 */
package app.ui.afterweekselection.handlers

import android.content.DialogInterface
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import app.model.entity.ShoppingItem

class ShoppingListConfirmListener(private val activity: MainActivity, private val shoppingList: List<ShoppingItem>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = activity.getMainViewModel()
        // Replaces the stored shopping list with the current selection
        viewModel.settingsRepository.shoppingItemDao.deleteAll()
        // Every item goes in, checked or not, so the isChecked values set earlier are stored.
        viewModel.settingsRepository.shoppingItemDao.insertAll(shoppingList)
    }
}
