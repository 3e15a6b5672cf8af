/*
 * Click debouncing and visibility shortcuts for views.
 */
package com.velveza.base.utils.exts

import android.os.SystemClock
import android.view.View

/**
 * Runs action on a click, ignoring clicks that come within debounceTime ms of the last one run.
 */
fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
    // Each call captures its own lastClickTime, so two views never share a debounce window.
    var lastClickTime: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Example with 600 ms: runs at 1000, ignores 1400, runs at 1600.
        if (lastClickTime == null || now - lastClickTime!! >= debounceTime) {
            lastClickTime = now
            action()
        }
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
