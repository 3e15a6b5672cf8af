/*
 * Publishes the running Application as a static instance, set in onCreate, which IapViewModel
 * reads for its preferences.
 */
package com.velveza.base

import android.app.Application

class MyApplication : Application() {
    /** Set once a purchase completes in this run of the app. */
    var purchasedInSession = false

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: MyApplication
    }
}
