// Stand-in for iText's com.itextpdf.kernel.pdf.PdfDocument (iText is AGPL and is not used here):
// opens the reader's document with PDFBox and, on close, saves it to the writer without its
// encryption and closes the writer.
package com.itextpdf.kernel.pdf

import org.apache.pdfbox.Loader
import org.apache.pdfbox.io.RandomAccessReadBuffer

class PdfDocument(reader: PdfReader, private val writer: PdfWriter) {
    /**
     * A wrong password throws an IOException here, unlike iText's unchecked BadPasswordException.
     */
    private val document = Loader.loadPDF(
        RandomAccessReadBuffer(reader.input), reader.properties.password?.let { String(it) } ?: ""
    )

    fun close() {
        document.isAllSecurityToBeRemoved = true
        document.save(writer)
        document.close()
        writer.close()
    }
}
