/*
 * Builds toasts that show a plain TextView in place of the system layout, coloured by ToastType.
 */
package com.velveza.base.utils.view

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.velveza.base.enums.ToastType

object CustomToast {
    /** A short toast whose white text stands on the type's colour. */
    fun makeText(context: Context, @StringRes message: Int, type: ToastType): Toast {
        // 12 dp in pixels: on a screen of density 2 the padding is 24 px.
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        return Toast(context).apply {
            duration = Toast.LENGTH_SHORT
            // This TextView is what IapActivityTest reads back from the latest toast.
            @Suppress("DEPRECATION")
            view = TextView(context).apply {
                setText(message)
                setTextColor(Color.WHITE)
                setBackgroundColor(type.color)
                setPadding(padding, padding, padding, padding)
            }
        }
    }
}
