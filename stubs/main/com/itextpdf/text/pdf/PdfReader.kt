// Stand-in for iText's com.itextpdf.text.pdf.PdfReader (iText is AGPL and is not used here): only
// the members the app calls, handing the work on to PDFBox.
package com.itextpdf.text.pdf

import org.apache.pdfbox.Loader
import org.apache.pdfbox.io.RandomAccessReadBuffer
import java.io.InputStream

/**
 * Opens the whole document at once. Without a password, or with a wrong one, a document that needs
 * a user password throws an IOException, as does a stream that holds no PDF.
 */
class PdfReader(input: InputStream, password: ByteArray? = null) {
    private val document = Loader.loadPDF(RandomAccessReadBuffer(input), password?.let { String(it) } ?: "")

    val numberOfPages: Int
        get() = document.numberOfPages

    fun close() = document.close()
}
