/*
 * Records premium status as a true flag in the SharedPreferences file named after the package.
 */
package com.velveza.base.ads

import android.content.Context

object AdManager {
    const val KEY_PREMIUM_USER = "premium_user"

    fun setPremiumUser(context: Context) {
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_PREMIUM_USER, true).apply()
    }
}
