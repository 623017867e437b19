package app.media

/** The kind of a file from its lowercase extension: IMAGE, VIDEO, AUDIO, DOC, ARCHIVE, APK or OTHER. */
object CategoryNames {
    private val kinds = mapOf(
        "IMAGE" to setOf("jpg", "jpeg", "png", "webp", "heic", "heif", "gif", "bmp", "dng"),
        "VIDEO" to setOf("mp4", "mkv", "mov", "3gp", "webm", "avi", "m4v"),
        "AUDIO" to setOf("mp3", "m4a", "aac", "wav", "ogg", "opus", "flac", "amr"),
        "DOC" to setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "odt", "ods", "txt", "csv", "rtf"),
        "ARCHIVE" to setOf("zip", "rar", "7z", "tar", "gz"),
        "APK" to setOf("apk", "xapk", "apks"),
    )

    @JvmStatic
    fun fromExtension(ext: String): String = kinds.entries.firstOrNull { ext in it.value }?.key ?: "OTHER"
}
