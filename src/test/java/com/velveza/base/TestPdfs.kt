/*
 * Shared test helpers: PDFBox writes fixture PDFs to disk, and waitFor pumps Robolectric's paused
 * main looper while work started elsewhere finishes.
 */
package com.velveza.base

import android.os.Looper
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Writes a PDF of two 200 x 300 pt pages, each with a black 100 pt square at its lower left; with a
 * user password it opens only with that password.
 */
fun writeTestPdf(file: File, userPassword: String? = null): File {
    PDDocument().use { document ->
        repeat(2) {
            val page = PDPage(PDRectangle(200f, 300f))
            document.addPage(page)
            PDPageContentStream(document, page).use { it.addRect(0f, 0f, 100f, 100f); it.fill() }
        }
        if (userPassword != null) {
            // "owner" is the owner password, and AccessPermission() grants every permission, so
            // only the user password gates opening.
            document.protect(StandardProtectionPolicy("owner", userPassword, AccessPermission()))
        }
        document.save(file)
    }
    return file
}

/** Runs the main looper until the condition holds, for work that comes back from another thread. */
fun waitFor(condition: () -> Boolean) {
    // At most 200 rounds with 25 ms sleeps, about five seconds, before the test fails.
    repeat(200) {
        // Idling runs posted tasks such as runOnUiThread callbacks, which a paused looper
        // otherwise holds back.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(25)
    }
    fail("condition not met")
}
