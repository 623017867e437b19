/*
 * An image placed on a PDF page: its data and its box in points from the page's top-left corner.
 */
package app.trash

import app.pdf.PdfImage

class PlacedImage(
    @JvmField val image: PdfImage,
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val width: Float,
    @JvmField val height: Float,
)
