/*
 * Reports a background job's progress: setLoading first, then onSuccess or onError.
 */
package com.velveza.base.utils.exts

interface Callback {
    fun setLoading()
    fun onSuccess(originalPaths: ArrayList<String>, outputPaths: ArrayList<String>)
    fun onError()
}
