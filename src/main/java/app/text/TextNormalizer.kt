package app.text

import java.text.Normalizer
import java.util.Locale

/** Text as the search compares it: lowercase and without accents, like SearchVocabulary's words. */
object TextNormalizer {
    /** the app's locale (pt-BR), also used for dates in file names */
    @JvmField
    val locale: Locale = Locale("pt", "BR")

    private val MARKS = Regex("\\p{Mn}+")

    /** "Março, São João" → "marco, sao joao" */
    @JvmStatic
    fun normalize(text: String): String =
        Normalizer.normalize(text.lowercase(locale), Normalizer.Form.NFD).replace(MARKS, "")
}
