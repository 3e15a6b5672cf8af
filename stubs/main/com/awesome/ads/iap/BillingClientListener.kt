// Part of the billing stand-in (the billing library of this package is not served).
package com.awesome.ads.iap

interface BillingClientListener {
    fun onClientReady()
    fun onClientInitError()
    fun onClientAllReadyConnected() {}
    fun onPurchasesUpdated()
}
