/*
 * Image data ready for a PDF page: pixel size, colour components (1 gray, 3 RGB) and the JPEG
 * bytes that PdfCanvas embeds as they are. PdfCanvas calls it I0.ImageData.
 */
package app.pdf

class PdfImage(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val components: Int,
    @JvmField val data: ByteArray,
)
