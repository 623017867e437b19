/*
 * Holds the Portuguese word lists and date helpers used to interpret a search phrase. The lists
 * classify tokens as stop words, file types or sources. The range functions turn years, months,
 * days and relative offsets into millisecond ranges. consumeMatches ties these together: it runs a
 * callback, such as a DateRangeBuilder, on each regex match in a mutable string, then erases those
 * matches so later patterns only see what is left.
 */
package app.trash

import java.util.Calendar
import kotlin.jvm.internal.Ref

object SearchVocabulary {
    @JvmField
    val monthNames: List<String> = listOf(
        "janeiro", "fevereiro", "marco", "abril", "maio", "junho",
        "julho", "agosto", "setembro", "outubro", "novembro", "dezembro"
    )

    /**
     * Built from monthNames by taking the first three letters, so index i in both lists names the
     * same month, which indexOfMonth relies on.
     */
    val monthAbbreviations: ArrayList<String> = ArrayList(
        monthNames.map { it.take(3) }
    )

    /**
     * Every entry is lowercase and without accents, and Set lookups are exact, so a token only
     * matches if it has already been written in that form.
     */
    val stopWords: Set<String> = setOf(
        "de", "da", "do", "das", "dos", "em", "no", "na", "nos", "nas", "um", "uma",
        "o", "a", "os", "as", "com", "que", "e", "aquela", "aquele", "aquilo", "tipo",
        "sei", "la", "acho", "era", "tinha", "foi", "meu", "minha", "meus", "minhas",
        "para", "pra", "por", "perto", "mais", "menos", "ou", "algo", "alguma", "algum",
        "coisa", "isso", "esse", "essa", "lembro", "qual", "quando", "onde", "eu", "mim",
        "atras", "ha", "faz", "anos", "ano", "mes", "meses", "dias", "dia", "semana", "semanas"
    )

    /**
     * Maps singular, plural and related words to a shared category label string, so several keys
     * resolve to one label.
     */
    val fileTypeKeywords: Map<String, String> = mapOf(
        "foto" to "IMAGE", "fotos" to "IMAGE", "imagem" to "IMAGE", "imagens" to "IMAGE", "selfie" to "IMAGE",
        "video" to "VIDEO", "videos" to "VIDEO", "filme" to "VIDEO", "filmes" to "VIDEO",
        "audio" to "AUDIO", "audios" to "AUDIO", "musica" to "AUDIO", "musicas" to "AUDIO",
        "pdf" to "DOC", "documento" to "DOC", "documentos" to "DOC", "planilha" to "DOC", "doc" to "DOC",
        "zip" to "ARCHIVE", "rar" to "ARCHIVE", "compactado" to "ARCHIVE",
        "apk" to "APK", "instalador" to "APK"
    )

    val sourceKeywords: Map<String, String> = mapOf(
        "print" to "SCREENSHOT", "prints" to "SCREENSHOT", "printei" to "SCREENSHOT", "captura" to "SCREENSHOT",
        "recebi" to "MESSAGING", "mandaram" to "MESSAGING", "whatsapp" to "MESSAGING", "zap" to "MESSAGING",
        "wpp" to "MESSAGING", "telegram" to "MESSAGING", "grupo" to "MESSAGING",
        "mandei" to "MESSAGING_SENT", "enviei" to "MESSAGING_SENT",
        "baixei" to "DOWNLOAD", "download" to "DOWNLOAD", "baixado" to "DOWNLOAD",
        "tirei" to "CAMERA", "camera" to "CAMERA"
    )

    /** Number words of a relative period ("ha dois dias"), as digits. */
    val numberWords: Map<String, String> = mapOf("um" to "1", "uma" to "1", "dois" to "2", "duas" to "2", "tres" to "3")

    /** Month index of a full name, else of its three-letter abbreviation; -1 if neither matches. */
    @JvmStatic
    fun indexOfMonth(input: String): Int {
        val idx = monthNames.indexOf(input)
        // A word such as "marcos" fails the full-name lookup, but its first three letters match
        // "mar", so it still yields 2. Any input starting with a month's three letters counts as
        // that month.
        return if (idx >= 0) idx else monthAbbreviations.indexOf(input.take(3))
    }

    @JvmStatic
    fun monthRange(year: Int, month: Int): LongRange {
        val cal = Calendar.getInstance()
        // clear resets every field, so the start falls at 00:00:00.000 on the first of the month
        // in the default time zone, not at the current time of day.
        cal.clear()
        cal.set(year, month, 1)
        val start = cal.timeInMillis
        // Adding one month lets Calendar handle month lengths and roll December into January of
        // the next year.
        cal.add(Calendar.MONTH, 1)
        return start until cal.timeInMillis
    }

    @JvmStatic
    fun yearRange(year: Int): LongRange {
        val cal = Calendar.getInstance()
        cal.clear()
        cal.set(year, Calendar.JANUARY, 1)
        val start = cal.timeInMillis
        cal.add(Calendar.YEAR, 1)
        return start until cal.timeInMillis
    }

    fun dayRange(calendar: Calendar, days: Int): LongRange {
        // Works on a clone, so the caller's calendar keeps its time of day.
        val cal = calendar.clone() as Calendar
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        val start = cal.timeInMillis
        // The end is start plus days × 86400000 ms. Across a daylight-saving change, this end can
        // differ by an hour from the next local midnight.
        return start until start + days * 86400000L
    }

    /** Range of [days] days on each side of [calendar] moved back by [count] units of [field]. */
    fun dayWindow(calendar: Calendar, field: Int, count: Int, days: Int): LongRange {
        val cal = calendar.clone() as Calendar
        cal.add(field, -count)
        // For example, days = 3 gives a 6-day window centred on the shifted instant. LongRange
        // includes both ends.
        val ms = days * 86400000L
        return LongRange(cal.timeInMillis - ms, cal.timeInMillis + ms)
    }

    /** Range of [days] days on each side of [calendar] itself (DateWindowFiller's seasonal windows). */
    @JvmStatic
    fun dayWindow(calendar: Calendar, days: Int): LongRange = dayWindow(calendar, Calendar.DAY_OF_YEAR, 0, days)

    /** Calls [listener] for each match of [pattern], records [label] per match, then blanks the matches out. */
    fun consumeMatches(
        holder: Ref.ObjectRef<String>,
        labels: ArrayList<String>,
        pattern: String,
        label: String?,
        listener: (MatchResult) -> Unit
    ) {
        val regex = Regex(pattern)
        // toList collects every match before any listener runs, so all matches are found against
        // the string as it was on entry.
        for (match in regex.findAll(holder.element).toList()) {
            listener.invoke(match)
            // A null label records nothing. Otherwise the same label is added once per match, so
            // the list can hold duplicates.
            if (label != null) labels.add(label)
        }
        // Each match becomes a single space instead of being deleted, so the words on either side
        // stay separated.
        holder.element = regex.replace(holder.element, " ")
    }
}
