/*
 * Holds a purchase's revenue amount together with its currency code.
 */
package app.billing

data class PurchaseDetails(val revenue: Double, val currencyCode: String)
