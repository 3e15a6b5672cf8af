/*
 * Lists PDF operations, each paired with a fixed integer value.
 */
package com.velveza.base.enums

enum class PdfFunction(val value: Int) {
    EDIT(0),
    SIGNATURE(1),
    WATERMARK(2),
    DETAIL(3),
    MERGE(4),
}
