/*
 * Small helpers for the soft keyboard and for writing bitmaps into the cache.
 */
package com.velveza.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

fun View.showKeyBoard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT is a soft request, and the view generally needs focus for the keyboard to
    // appear.
    manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Writes the bitmap as a PNG with a new unique name under the cache dir; null when the write fails.
 */
fun saveImageToCache(context: Context, bitmap: Bitmap): String? {
    val file = File(context.cacheDir, "${UUID.randomUUID()}.png")
    return try {
        // PNG is lossless, so the quality of 100 has no effect; use closes the stream whether
        // compress succeeds or throws.
        val written = FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        if (written) file.absolutePath else null
    } catch (e: IOException) {
        null
    }
}
