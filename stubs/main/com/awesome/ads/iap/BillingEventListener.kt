// Part of the billing stand-in (the billing library of this package is not served).
package com.awesome.ads.iap

import com.android.billingclient.api.Purchase
import com.awesome.ads.iap.model.ErrorType

interface BillingEventListener {
    fun onProductsPurchased(purchases: List<Purchase>)
    fun onPurchaseAcknowledged(purchase: Purchase)
    fun onPurchaseConsumed(purchase: Purchase)
    fun onBillingError(error: ErrorType)
}
