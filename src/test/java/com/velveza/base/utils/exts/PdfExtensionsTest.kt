/*
 * Tests the PDF extension functions on MainActivity against three files in its cache: a plain PDF,
 * one written with the password "secret", and a text file named as a PDF. The cases cover the
 * password check, unlocking and decrypted copies, page caching reported through a Callback whose
 * calls are recorded in order, bitmap extraction, the first-page thumbnail and the page count.
 * Each case also covers what these give for a locked file or a file that is not a PDF.
 */
package com.velveza.base.utils.exts

import android.graphics.Color
import android.net.Uri
import com.velveza.base.ui.main.MainActivity
import com.velveza.base.waitFor
import com.velveza.base.writeTestPdf
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfExtensionsTest {
    /**
     * JUnit builds a new instance for every test, so the activity and all three files are made
     * again each time, and a test that overwrites a file cannot affect another test.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val plain = writeTestPdf(File(activity.cacheDir, "plain.pdf"))
    private val locked = writeTestPdf(File(activity.cacheDir, "locked.pdf"), "secret")
    private val notPdf = File(activity.cacheDir, "note.pdf").apply { writeText("no pdf here") }

    @Test
    fun passwordCheckUnlockAndDecryptedCopy() {
        assertFalse(activity.isPasswordProtected(Uri.fromFile(plain)))
        assertTrue(activity.isPasswordProtected(Uri.fromFile(locked)))
        assertFalse(activity.unlockPdf(Uri.fromFile(locked), "wrong"))
        assertTrue(activity.unlockPdf(Uri.fromFile(locked), "secret"))

        // The decrypted copy of the locked file must open without a password and still have both
        // pages.
        val decrypted = activity.getDecryptedFile(Uri.fromFile(locked), "secret")
        assertFalse(activity.isPasswordProtected(Uri.fromFile(decrypted)))
        assertEquals(2, activity.providePageCount(Uri.fromFile(decrypted)))
        // With no password, the copy of a plain file must match it byte for byte.
        val copy = activity.getDecryptedFile(Uri.fromFile(plain), null)
        assertArrayEquals(plain.readBytes(), copy.readBytes())
    }

    private fun savePageBitmaps(file: File, onLoading: () -> Unit = {}): List<String> {
        // A synchronized list, because the callback can add events on another thread while waitFor
        // reads the list on the test thread.
        val events = Collections.synchronizedList(mutableListOf<String>())
        activity.savePageBitmaps(Uri.fromFile(file), object : Callback {
            override fun setLoading() {
                events.add("loading")
                // onLoading runs inside setLoading, so a test can change the file after loading is
                // shown and before the pages are read.
                onLoading()
            }

            override fun onSuccess(originalPaths: ArrayList<String>, outputPaths: ArrayList<String>) {
                // Counts distinct paths that exist as files; with two pages, two originals and two
                // outputs at four separate paths give "success 2 2 4".
                val files = (originalPaths + outputPaths).toSet().count { File(it).isFile }
                events.add("success ${originalPaths.size} ${outputPaths.size} $files")
            }

            override fun onError() {
                events.add("error")
            }
        })
        // Returns once two events are in, the loading call and one outcome.
        waitFor { events.size == 2 }
        return events
    }

    @Test
    fun savePageBitmapsCachesOneImageAPage() {
        assertEquals(listOf("loading", "success 2 2 4"), savePageBitmaps(plain))
    }

    @Test
    fun savePageBitmapsReadsThePdfAfterShowingLoading() {
        // Overwriting the file from inside setLoading turns the result into an error, which shows
        // the PDF is read only after setLoading has been called.
        assertEquals(listOf("loading", "error"), savePageBitmaps(plain) { plain.writeText("no pdf here") })
    }

    @Test
    fun unreadablePdfGivesNoBitmaps() {
        assertTrue(activity.getBitmaps(Uri.fromFile(notPdf)).isEmpty())
        // A locked file read without a password also gives an empty list, not an exception.
        assertTrue(activity.getBitmaps(Uri.fromFile(locked)).isEmpty())
    }

    @Test
    fun thumbnailIsTheFirstPageAndPageCount() {
        val thumbnail = activity.provideThumbnail(Uri.fromFile(plain))!!
        // The size and the two pixel colours come from the first page of the test PDF; a blank
        // render would fail the black pixel.
        assertEquals(200, thumbnail.width)
        assertEquals(300, thumbnail.height)
        assertEquals(Color.BLACK, thumbnail.getPixel(10, 290))
        assertEquals(Color.WHITE, thumbnail.getPixel(190, 10))
        assertEquals(2, activity.providePageCount(Uri.fromFile(plain)))
    }

    @Test
    fun noPdfGivesNullAndMinusOne() {
        assertNull(activity.provideThumbnail(Uri.fromFile(notPdf)))
        assertEquals(-1, activity.providePageCount(Uri.fromFile(notPdf)))
        // -1 stands for a count that could not be read, both for a file that is not a PDF and for
        // a locked file opened without a password.
        assertEquals(-1, activity.providePageCount(Uri.fromFile(locked)))
    }
}
