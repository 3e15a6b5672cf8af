/*
 * Drives MainActivity under Robolectric with native graphics. One test starts it through the app's
 * launch intent, collects every non-empty text in its view tree and saves a drawing of the window
 * as a PNG before it checks the texts. The other walks through opening a PDF: the Open PDF button
 * starts ImportFileActivity for the detail function, and the package it returns receives a
 * GET_CONTENT request. The protected file that comes back brings up a password dialog, and the
 * right password leads to the page count and one page view.
 */
package com.velveza.base.ui.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.velveza.base.R
import com.velveza.base.enums.PdfFunction
import com.velveza.base.ui.import_file.ImportFileActivity
import com.velveza.base.waitFor
import com.velveza.base.writeTestPdf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    /**
     * Walks the tree depth-first in child order, so the result follows layout order; a group
     * holding "A", then a group holding "B" and an empty text, gives ["A", "B"]. Buttons count
     * too, since a Button is a TextView.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The start: launches MainActivity as the launcher would, prints its texts and a picture. */
    @Test
    fun launcherShowsEntries() {
        val context = RuntimeEnvironment.getApplication()
        // Only supplies the intent that the launcher would send; the class given to buildActivity
        // still decides which activity is created.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        val shown = texts(root)
        println("Screen texts: $shown")
        // setup() has laid out the window, so the decor view has a real size; createBitmap throws
        // on a width or height of zero.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        // Resolved against the working directory, and outputStream fails if the target folder does
        // not exist there.
        val png = File("target/main-screen.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen picture: $png")
        // Comparing the whole list pins both content and order, so any added, removed or moved
        // text fails the test.
        assertEquals(listOf("Open PDF", "Go premium", "PDF Base"), shown)
    }

    @Test
    fun opensALockedPdfThroughThePickers() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.bt_open_pdf)!!.performClick()
        // nextStartedActivityForResult pops the oldest recorded start, so each call here sees the
        // next screen the activity started.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ImportFileActivity::class.java.name, picker.component!!.className)
        assertEquals(PdfFunction.DETAIL.value, picker.getIntExtra(ImportFileActivity.KEY_TYPE, -1))

        // receiveResult delivers this result to the activity as if ImportFileActivity had returned
        // it, naming the package to ask for a document.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra(ImportFileActivity.KEY_PACKAGE, "com.files"))
        val documents = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, documents.action)
        assertEquals("com.files", documents.`package`)

        // The file is written with the password "secret", and the dialog checked below opens for
        // it.
        val pdf = writeTestPdf(java.io.File(activity.cacheDir, "locked.pdf"), "secret")
        shadowOf(activity).receiveResult(documents, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("locked.pdf", dialog.findViewById<TextView>(R.id.tv_file_name)!!.text)
        dialog.findViewById<TextView>(R.id.edtPassword)!!.text = "secret"
        dialog.findViewById<View>(R.id.bt_positive)!!.performClick()
        assertFalse(dialog.isShowing)
        val status = activity.findViewById<TextView>(R.id.tv_status)!!
        // waitFor holds the test until the status shows "2 pages", the page count of the test PDF,
        // before the single child of fl_page is checked.
        waitFor { status.text == "2 pages" }
        assertEquals(1, activity.findViewById<FrameLayout>(R.id.fl_page)!!.childCount)
    }
}
