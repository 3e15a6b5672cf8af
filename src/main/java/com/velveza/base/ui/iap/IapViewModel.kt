/*
 * Every get goes to the preferences rather than a cached value, so a new instance sees writes made
 * by an earlier one; a missing key counts as first time.
 */
package com.velveza.base.ui.iap

import android.content.Context
import com.velveza.base.MyApplication
import com.velveza.base.base.BaseViewModel

/**
 * isFirstTime lives in the app's SharedPreferences, so it holds across launches of the screen.
 */
class IapViewModel : BaseViewModel() {
    /**
     * Needs MyApplication.onCreate to have run, and shares AdManager's preferences file.
     */
    private val preferences =
        MyApplication.instance.getSharedPreferences(MyApplication.instance.packageName, Context.MODE_PRIVATE)

    var isFirstTime: Boolean
        get() = preferences.getBoolean(KEY_FIRST_TIME, true)
        set(value) = preferences.edit().putBoolean(KEY_FIRST_TIME, value).apply()

    companion object {
        const val KEY_FIRST_TIME = "iap_first_time"
    }
}
