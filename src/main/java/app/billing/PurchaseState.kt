package app.billing

/** A product's state in the store. */
enum class PurchaseState { PURCHASED, PENDING, NOT_PURCHASED }
