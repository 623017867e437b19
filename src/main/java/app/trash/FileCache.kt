package app.trash

import app.cleanup.MediaItemUtils
import app.files.dao.FileEntry
import app.files.dao.LabelKeywords
import app.text.TextNormalizer
import com.ellerix.app.data.AppDb

/** The files table has no column for a user's note and nothing writes one: always null. */
internal val FileEntry.note: String? get() = null

/** Cache (60 s) dos arquivos com o texto de nome, pasta, etiquetas e nota já normalizado para a busca. */
class FileCache(private val db: AppDb) {
    /** the cached rows; null (as UndoBatchAction sets it) makes the next search reload them */
    var snapshot: ArrayList<Pair<FileEntry, String>>? = null
    private var cachedAt = 0L

    suspend fun loadItems(): List<Pair<FileEntry, String>> {
        val now = System.currentTimeMillis()
        val cached = snapshot
        if (cached != null && now - cachedAt < 60_000L) return cached
        val all = db.fileDao().getAllFiles()
        val out = all.map { f ->
            val nameText = buildString {
                append(TextNormalizer.normalize(f.name))
                append(' ')
                append(TextNormalizer.normalize(f.path.substringAfterLast('/')))
                append(' ')
                // Etiquetas trocadas pelas palavras-chave, normalizadas uma só vez por carga.
                (MediaItemUtils.parseLabelValues(f) as List<Pair<String, Float>>).joinToString(" ") { (label, _) ->
                    (LabelKeywords.keywordMap[label] ?: label)
                }.let { append(TextNormalizer.normalize(it)) }
                append(' ')
                // A nota do usuário entra no texto pesquisável junto com o nome.
                f.note?.let { append(TextNormalizer.normalize(it)).append(' ') }
            }
            f to nameText
        }
        snapshot = ArrayList(out)
        cachedAt = now
        return out
    }

    companion object {
        // Verdadeiro se as palavras diferem em no máximo uma edição (inserção, remoção ou troca).
        internal fun isOneEditAway(a: String, b: String): Boolean {
            val diff = Math.abs(a.length - b.length)
            if (diff > 1 || a.isEmpty()) return false
            if (a == b) return true
            var diffCount = 0
            var ai = 0; var bj = 0
            while (ai < a.length && bj < b.length) {
                if (a[ai] != b[bj]) {
                    diffCount++
                    if (diffCount > 1) return false
                    if (a.length > b.length) {
                        ai++; continue
                    } else if (a.length < b.length) {
                        bj++; continue
                    }
                }
                ai++; bj++
            }
            return (diffCount + (a.length - ai) + (b.length - bj)) <= 1
        }
    }
}
