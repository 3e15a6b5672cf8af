/*
 * Color.rgb packs each colour as an opaque ARGB int for CustomToast.
 */
package com.velveza.base.enums

import android.graphics.Color

/**
 * Each type carries the background colour of its toast.
 */
enum class ToastType(val color: Int) {
    SUCCESS(Color.rgb(46, 125, 50)),
}
