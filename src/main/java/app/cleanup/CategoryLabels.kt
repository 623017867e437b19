package app.cleanup

/** Names of a file's source (FileEntry.source) as the search shows them in its chips. */
object CategoryLabels {
    /** the sources that SearchVocabulary.sourceKeywords gives; any other code as it is */
    @JvmStatic
    fun labelFor(source: String): String = when (source) {
        "CAMERA" -> "câmera"
        "SCREENSHOT" -> "prints"
        "MESSAGING" -> "recebidos"
        "MESSAGING_SENT" -> "enviados"
        "DOWNLOAD" -> "downloads"
        else -> source
    }
}
