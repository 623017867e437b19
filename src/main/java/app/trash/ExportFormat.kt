/*
 * Output formats for scanned pages; SaveScansJob picks the encoder by ordinal (1 PNG, 2 WebP,
 * else JPEG), so the order is fixed.
 */
package app.trash

enum class ExportFormat(@JvmField val extension: String) {
    JPG("jpg"),
    PNG("png"),
    WEBP("webp"),
    PDF("pdf"),
}
