// Stand-in for iText's com.itextpdf.kernel.pdf.PdfWriter (iText is AGPL and is not used here): the
// path that PdfDocument.close writes to.
package com.itextpdf.kernel.pdf

class PdfWriter(internal val path: String)
