package app.ui.afterweekselection.handlers

import android.content.DialogInterface
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import app.model.entity.ShoppingItem
import kotlin.jvm.internal.Ref

class ShoppingListConfirmListener(private val activity: MainActivity, private val shoppingList: Ref.ObjectRef<MutableList<ShoppingItem>>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = activity.viewModel
        val items = shoppingList.element!!
        // Replaces the stored shopping list with the current selection
        viewModel.settingsRepository.shoppingItemDao.deleteAll()
        viewModel.settingsRepository.shoppingItemDao.insertAll(items)
    }
}
