/*
 * Helpers for starting a screen on a fresh task, running work on the IO dispatcher, and locating
 * the PDF cache folder.
 */
package com.velveza.base.utils.exts

import android.app.Activity
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

/** Starts cls as a new task on a cleared stack. */
fun openActivityAndClearStack(activity: Activity, cls: Class<*>) {
    // Together the two flags make cls the only activity in its task.
    activity.startActivity(
        Intent(activity, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
}

/**
 * The job belongs to scope, so cancelling the scope cancels the work.
 */
fun launchIO(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch(Dispatchers.IO, block = block)

/** The cache folder for PDF work, created when missing. */
fun imgToPdfCacheDir(context: Context): File = File(context.cacheDir, "img_to_pdf").apply { mkdirs() }
