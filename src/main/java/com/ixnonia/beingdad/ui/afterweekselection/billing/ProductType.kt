/*
 * Tells the purchase button whether to buy the lifetime package or the monthly one.
 */
package com.ixnonia.beingdad.ui.afterweekselection.billing

enum class ProductType { ONE_TIME, SUBSCRIPTION }
