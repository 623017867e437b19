package app.trash

/**
 * The albums that organizing the gallery sorts photos into (AlbumPlan.album); [label] is both the folder
 * under Pictures/ and the name shown.
 */
enum class PhotoCategory(@JvmField val label: String) {
    PRINTS("Prints"),
    TRIPS("Viagens"),
    DOCS("Documentos"),
    MEMES("Memes"),
    PEOPLE("Pessoas"),
    ANIMALS("Animais"),
    FOOD("Comida"),
    LANDSCAPES("Paisagens"),
}

/** the order of the moves inside a plan: newest photo first (CategorizeMedia) */
@Suppress("UNCHECKED_CAST")
val NEWEST_FIRST = CandidateComparator(11) as Comparator<PlannedMove>
