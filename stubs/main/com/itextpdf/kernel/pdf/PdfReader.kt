// Stand-in for iText's com.itextpdf.kernel.pdf.PdfReader (iText is AGPL and is not used here): it
// only holds the stream and its properties until a PdfDocument opens them with PDFBox.
package com.itextpdf.kernel.pdf

import java.io.InputStream

class PdfReader(internal val input: InputStream, internal val properties: ReaderProperties) {
    /** PDFBox does not enforce the owner's permissions, so reading is always allowed. */
    fun setUnethicalReading(unethicalReading: Boolean): PdfReader = this
}
