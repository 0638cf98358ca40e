/*
 * Item text with a mutable checked flag that starts false; id defaults to 0.
 */
package app.model.entity

data class ShoppingItem(val item: String, var isChecked: Boolean = false, val id: Long = 0)
