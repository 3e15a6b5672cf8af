// Stand-in for iText's com.itextpdf.kernel.pdf.PdfWriter (iText is AGPL and is not used here): the
// file stream, opened at once, that PdfDocument.close writes to and closes.
package com.itextpdf.kernel.pdf

import java.io.FileOutputStream

class PdfWriter(path: String) : FileOutputStream(path)
