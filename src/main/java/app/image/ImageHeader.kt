/*
 * Reads a JPEG's frame header (SOF marker): info is (width, height, components) and valid is true
 * only for JPEG data whose header was found, since PdfCanvas embeds such bytes as /DCTDecode.
 */
package app.image

class ImageHeader(bytes: ByteArray) {
    @JvmField var info: Any? = null // Triple(width, height, components)
    @JvmField var valid: Boolean = false

    init {
        fun u8(i: Int) = bytes[i].toInt() and 0xFF
        fun u16(i: Int) = (u8(i) shl 8) or u8(i + 1)
        // SOI, then segments of FF <marker> <length> until a start-of-frame marker.
        if (bytes.size > 4 && u8(0) == 0xFF && u8(1) == 0xD8) {
            var i = 2
            while (i + 9 < bytes.size && u8(i) == 0xFF) {
                val marker = u8(i + 1)
                if (marker == 0xFF) { i++; continue }
                if (marker in 0xC0..0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
                    info = Triple(u16(i + 7), u16(i + 5), u8(i + 9))
                    valid = u16(i + 7) > 0 && u16(i + 5) > 0
                    break
                }
                if (marker == 0xD9 || marker == 0xDA) break
                i += 2 + u16(i + 2)
            }
        }
    }
}
