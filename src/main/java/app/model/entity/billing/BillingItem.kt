/*
 * Mutable holder for a SKU's id, type, price, raw JSON, title and description, all empty strings
 * at first.
 */
package app.model.entity.billing

class BillingItem {
    var skuId = ""
    var skuType = ""
    var skuPrice = ""
    var originalJson = ""
    var skuTitle = ""
    var skuDescription = ""
}
