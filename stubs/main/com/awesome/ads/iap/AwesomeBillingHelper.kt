// Billing stand-in: the billing library of this package is not served, and no store is reached.
// It answers unpaid: it knows no prices and buys nothing. Only a test's own call to setTestPrice or
// completeTestPurchase gives a product a price or completes a purchase.
package com.awesome.ads.iap

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.Purchase
import com.awesome.ads.iap.model.ErrorType

class AwesomeBillingHelper(context: Context) {
    class ProductPrice(val price: String)

    /** What initialize() registers is shared by every helper, as callers make a new one per call. */
    companion object {
        private val subProductIds = mutableListOf<String>()
        private val prices = mutableMapOf<String, String>()
        private var billingEventListener: BillingEventListener? = null
        private var billingClientListener: BillingClientListener? = null

        fun setTestPrice(productId: String, price: String) {
            prices[productId] = price
        }

        fun completeTestPurchase(purchase: Purchase) {
            billingEventListener?.onProductsPurchased(listOf(purchase))
        }
    }

    fun setSubProductIds(ids: MutableList<String>) = apply {
        subProductIds.clear()
        subProductIds.addAll(ids)
    }

    fun enableLogging(enable: Boolean) = this

    fun setBillingEventListener(listener: BillingEventListener) = apply { billingEventListener = listener }

    fun setBillingClientListener(listener: BillingClientListener) = apply { billingClientListener = listener }

    fun initialize() {
        billingClientListener?.onClientReady()
        billingClientListener?.onClientAllReadyConnected()
    }

    fun subscribe(activity: Activity, productId: String) {
        billingEventListener?.onBillingError(ErrorType.BILLING_UNAVAILABLE)
    }

    fun getSubscriptionProductPriceById(productId: String): ProductPrice? =
        prices[productId]?.takeIf { productId in subProductIds }?.let { ProductPrice(it) }
}
