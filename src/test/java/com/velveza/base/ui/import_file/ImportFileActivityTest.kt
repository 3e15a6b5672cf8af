/*
 * Tests ImportFileActivity's list of apps for picking a PDF and the result it returns. open()
 * registers one app as able to handle a PDF GET_CONTENT request, then launches the activity with
 * the watermark function type. row() reaches a laid-out list row by its adapter position. The
 * tests show that the built-in file manager row comes before the queried apps, that choosing an
 * app returns its package and echoes the type, and that the back button finishes the screen.
 */
package com.velveza.base.ui.import_file

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velveza.base.R
import com.velveza.base.enums.PdfFunction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImportFileActivityTest {
    private fun open(): ImportFileActivity {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's package manager returns the ResolveInfo below only for queries that match
        // this intent, so the "Files" row appears only if the activity asks with this action, type
        // and category.
        val query = Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf").addCategory(Intent.CATEGORY_OPENABLE)
        shadowOf(app.packageManager).addResolveInfoForIntent(query, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.files"
                name = "com.files.Picker"
                // loadLabel gives nonLocalizedLabel when it is set, which is why row 1 must read
                // "Files".
                nonLocalizedLabel = "Files"
                applicationInfo = ApplicationInfo().apply { packageName = "com.files" }
            }
        })
        // WATERMARK is only a value to follow through the screen: the result has to hand the same
        // type back.
        val intent = Intent(app, ImportFileActivity::class.java).putExtra(ImportFileActivity.KEY_TYPE, PdfFunction.WATERMARK.value)
        return Robolectric.buildActivity(ImportFileActivity::class.java, intent).setup().get()
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not bound, so this fails
     * at once with a null-pointer error when the list shows fewer rows.
     */
    private fun row(activity: ImportFileActivity, position: Int) =
        activity.findViewById<RecyclerView>(R.id.rv_application)!!.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun listsTheFileManagerFirstAndReturnsTheChoice() {
        val activity = open()
        assertEquals("File manager", row(activity, 0).findViewById<TextView>(R.id.tv_name)!!.text)
        assertEquals("Files", row(activity, 1).findViewById<TextView>(R.id.tv_name)!!.text)

        row(activity, 1).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("com.files", shadowOf(activity).resultIntent.getStringExtra(ImportFileActivity.KEY_PACKAGE))
        assertEquals(PdfFunction.WATERMARK.value, shadowOf(activity).resultIntent.getIntExtra(ImportFileActivity.KEY_TYPE, -1))

        // A second activity is needed because the first has finished; picking row 0, the built-in
        // file manager, returns no package name.
        val again = open()
        row(again, 0).performClick()
        assertNull(shadowOf(again).resultIntent.getStringExtra(ImportFileActivity.KEY_PACKAGE))
    }

    @Test
    fun backButtonCloses() {
        val activity = open()
        activity.findViewById<android.view.View>(R.id.bt_back)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
