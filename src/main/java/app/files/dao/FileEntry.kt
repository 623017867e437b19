package app.files.dao

/**
 * One row of the `files` table: a file on storage as the last scan saw it, with what the on-device
 * analysis added. Properties are named after the columns (FileQueryCallable reads them by name).
 */
data class FileEntry(
    @JvmField val path: String,
    @JvmField val name: String,
    @JvmField val ext: String,
    @JvmField val parent: String,
    @JvmField val size: Long,
    @JvmField val modified: Long,
    @JvmField val accessed: Long,
    /** MediaStore's date added, else the time the scan first saw the file */
    @JvmField val firstSeen: Long,
    /** IMAGE, VIDEO, AUDIO, DOC, ARCHIVE, APK or OTHER */
    @JvmField val kind: String,
    /** CAMERA, SCREENSHOT, MESSAGING, MESSAGING_SENT, DOWNLOAD, MOVIES, MUSIC, DOCUMENTS, RECORDING or OTHER */
    @JvmField val source: String,
    @JvmField val takenAt: Long?,
    @JvmField val lat: Double?,
    @JvmField val lon: Double?,
    @JvmField val place: String?,
    @JvmField val camera: Boolean,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val durationMs: Long,
    /** 0 not yet analysed, 1 analysed, -1 could not be analysed */
    @JvmField val analyzed: Int,
    @JvmField val labels: String,
    @JvmField val ocr: String,
    @JvmField val textChars: Int,
    @JvmField val faces: Int,
    @JvmField val faceArea: Float,
    @JvmField val blur: Float,
    @JvmField val brightness: Float,
    @JvmField val dhash: Long,
    /** start time of the last scan that saw the file */
    @JvmField val scanId: Long,
) {
    companion object {
        /**
         * The Java form of `copy` that MediaItemFactory calls: a set bit i of [mask] (i over the
         * constructor's order) keeps the old value of that property; path to source and scanId
         * always stay.
         */
        @JvmStatic
        fun copy(
            e: FileEntry, takenAt: Long?, lat: Double?, lon: Double?, place: String?, camera: Boolean,
            width: Int, height: Int, durationMs: Long, analyzed: Int, labels: String?, ocr: String?,
            textChars: Int, faces: Int, faceArea: Float, blur: Float, brightness: Float, dhash: Long, mask: Int,
        ): FileEntry {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return e.copy(
                takenAt = if (keep(10)) e.takenAt else takenAt,
                lat = if (keep(11)) e.lat else lat,
                lon = if (keep(12)) e.lon else lon,
                place = if (keep(13)) e.place else place,
                camera = if (keep(14)) e.camera else camera,
                width = if (keep(15)) e.width else width,
                height = if (keep(16)) e.height else height,
                durationMs = if (keep(17)) e.durationMs else durationMs,
                analyzed = if (keep(18)) e.analyzed else analyzed,
                labels = if (keep(19)) e.labels else labels!!,
                ocr = if (keep(20)) e.ocr else ocr!!,
                textChars = if (keep(21)) e.textChars else textChars,
                faces = if (keep(22)) e.faces else faces,
                faceArea = if (keep(23)) e.faceArea else faceArea,
                blur = if (keep(24)) e.blur else blur,
                brightness = if (keep(25)) e.brightness else brightness,
                dhash = if (keep(26)) e.dhash else dhash,
            )
        }
    }
}
