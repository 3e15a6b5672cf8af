// Stand-in for the device's PDF renderer, which does not run under Robolectric (the host): Robolectric
// shadows of android.graphics.pdf.PdfRenderer and its Page, registered in robolectric.properties,
// that hand the work on to PDFBox.
package com.velveza.base.shadows

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException
import org.apache.pdfbox.rendering.ImageType
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileInputStream

/** A file that is no PDF throws IOException, a password-protected one SecurityException. */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    private lateinit var renderer: PdfRenderer
    private lateinit var document: PDDocument

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        // Reads the descriptor into memory and never closes it, whereas the platform renderer
        // takes ownership of it and closes it in close().
        val bytes = FileInputStream(input.fileDescriptor).readBytes()
        document = try {
            Loader.loadPDF(bytes)
        } catch (e: InvalidPasswordException) {
            throw SecurityException(e.message)
        }
    }

    @Implementation
    protected fun getPageCount(): Int = document.numberOfPages

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page {
        val page = ReflectionHelpers.callConstructor(
            PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, renderer),
            ClassParameter.from(Int::class.javaPrimitiveType, index),
        )
        Shadow.extract<ShadowPdfRendererPage>(page).open(document, index)
        return page
    }

    @Implementation
    protected fun close() = document.close()
}

/** Sizes in points, as the platform gives them; render() fills the whole bitmap with the page. */
@Implements(PdfRenderer.Page::class)
class ShadowPdfRendererPage {
    private lateinit var document: PDDocument
    private var index = 0

    @Implementation
    protected fun __constructor__(renderer: PdfRenderer, index: Int) {}

    fun open(document: PDDocument, index: Int) {
        this.document = document
        this.index = index
    }

    private fun size(): Pair<Int, Int> {
        val page = document.getPage(index)
        val width = page.cropBox.width.toInt()
        val height = page.cropBox.height.toInt()
        return if (page.rotation % 180 == 0) width to height else height to width
    }

    @Implementation
    protected fun getWidth(): Int = size().first

    @Implementation
    protected fun getHeight(): Int = size().second

    @Implementation
    protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
        // Clip, transform and render mode are ignored, and the scale comes from the width alone
        // with any extra height cut off, where the platform stretches the page to fill the bitmap.
        val image = PDFRenderer(document).renderImage(index, destination.width.toFloat() / getWidth(), ImageType.RGB)
        val width = minOf(image.width, destination.width)
        val height = minOf(image.height, destination.height)
        val pixels = image.getRGB(0, 0, width, height, null, 0, width)
        destination.setPixels(pixels, 0, width, 0, 0, width, height)
    }

    @Implementation
    protected fun close() {}
}
