package app.trash

import app.cleanup.CategoryLabels
import app.cleanup.MediaItemUtils
import app.files.dao.LabelKeywords
import com.ellerix.app.util.DateFormatter
import app.text.TextNormalizer
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.min

/**
 * Busca ranqueada: interpreta a consulta em linguagem natural (período, tipo, origem, horário,
 * fim de semana, tamanho), tira essas intenções do texto e pontua cada arquivo pelos termos que
 * sobram e pelos critérios extraídos. Só o tipo é filtro obrigatório; os demais pesam na pontuação.
 */
class RankedSearch(
    private val rawQuery: String,
    private val cache: FileCache,
    private val limit: Int,
) {
    suspend fun search(): Pair<Query, List<SearchHit>> {
        val today = Calendar.getInstance()
        var q = " ${TextNormalizer.normalize(rawQuery).replace(PUNCT, " ")} "
        val windows = arrayListOf<LongRange>()
        val chips = mutableListOf<String>()
        var hours: IntRange? = null
        var weekend = false
        var big: Boolean? = null
        val year = today.get(Calendar.YEAR)

        // Extrai da consulta o que casar com o padrão: chama build para cada ocorrência,
        // registra o chip (se houver) e troca o trecho por espaço.
        fun eat(pattern: String, name: String?, build: (MatchResult) -> Unit) {
            val re = Regex(pattern)
            val found = re.findAll(q).toList()
            if (found.isEmpty()) return
            found.forEach(build)
            if (name != null) chips += name
            q = re.replace(q, " ")
        }

        // períodos relativos em linguagem natural
        eat(" (?:ha|faz)? ?(?:uns |umas )?(\\d+|um|uma|dois|duas|tres) (dia|dias|semana|semanas|mes|meses|ano|anos)(?: atras)? ", null) { m ->
            var n = m.groupValues[1]
            n = SearchVocabulary.numberWords[n] ?: n
            val unit = m.groupValues[2]
            val msDay = 86_400_000L
            val start = when {
                unit.startsWith("dia") -> today.timeInMillis - n.toInt() * msDay
                unit.startsWith("semana") -> today.timeInMillis - n.toInt() * 7 * msDay
                unit.startsWith("mes") -> today.timeInMillis - n.toInt() * 30L * msDay
                else -> today.timeInMillis - n.toInt() * 365L * msDay
            }
            windows += start..today.timeInMillis
            chips += m.value.trim()
        }

        eat(" anteontem ", "anteontem") { DateRangeBuilder(windows, today).dayRange(-2) }
        eat(" ontem ", "ontem") { DateRangeBuilder(windows, today).dayRange(-1) }
        eat(" hoje ", "hoje") { DateRangeBuilder(windows, today).dayRange(0) }
        eat(" (?:semana passada|ultima semana) ", "semana passada") { DateRangeBuilder(windows, today).weekRange(-1) }
        eat(" (?:essa|esta|nessa|nesta) semana ", "esta semana") { DateRangeBuilder(windows, today).weekRange(0) }
        eat(" (?:mes passado|ultimo mes) ", "mês passado") { DateRangeBuilder(windows, today).monthRange(-1) }
        eat(" (?:esse|este|nesse|neste) mes ", "") { DateRangeBuilder(windows, today).monthRange(0) }
        eat(" ano retrasado ", "ano retrasado") { DateRangeBuilder(windows, today).yearRange(-2) }
        eat(" (?:ano passado|ultimo ano) ", "ano passado") { DateRangeBuilder(windows, today).yearRange(-1) }
        eat(" (?:esse|este|nesse|neste) ano ", "") { DateRangeBuilder(windows, today).yearRange(0) }
        eat(" natal ", "Natal") { DateRangeBuilder(windows, today).season(today, 25, 12, 40) }
        eat(" (?:ano novo|reveillon|virada) ", "") { DateRangeBuilder(windows, today).season(today, 1, 1, 20) }
        eat(" carnaval ", "Carnaval") { DateRangeBuilder(windows, today).season(today, 2, 3, 45) }
        eat(" (?:festa junina|sao joao) ", "festa junina") { DateRangeBuilder(windows, today).season(today, 24, 6, 30) }
        eat(" ferias ", "férias") { DateRangeBuilder(windows, today).season(today, 10, 1, 90) }

        // Janela do mês citado (nome completo ou abreviado, posição 0-based).
        fun monthWindow(name: String, explicitYear: Int?) {
            val month = SearchVocabulary.monthNames.indexOf(name).takeIf { it >= 0 }
                ?: SearchVocabulary.monthAbbreviations.indexOf(name)
            if (month < 0) return
            var y = explicitYear ?: year
            // mês ainda por vir sem ano explícito → ano anterior
            if (explicitYear == null && month > today.get(Calendar.MONTH)) y -= 1
            val cal = Calendar.getInstance()
            cal.clear()
            cal.set(y, month, 1)
            val start = cal.timeInMillis
            cal.add(Calendar.MONTH, 1)
            windows += start until cal.timeInMillis
            chips += "${SearchVocabulary.monthNames[month]} ${if (explicitYear != null) y else ""}".trim()
        }
        val months = (SearchVocabulary.monthNames + SearchVocabulary.monthAbbreviations).distinct().joinToString("|")
        eat(" ($months", null) { m -> monthWindow(m.groupValues[1], m.groupValues.getOrNull(2)?.toIntOrNull()) }
        eat(" ($months) ", null) { m -> monthWindow(m.groupValues[1], null) }
        eat("", null) { m -> monthWindow(m.groupValues.getOrNull(1).orEmpty(), null) }

        // faixas de horário
        eat(" (?:a|de|na) noite ", "à noite") { hours = 18..23 }
        eat(" (?:de|na) madrugada ", "madrugada") { hours = 0..5 }
        eat(" (?:de|pela) manha ", "de manhã") { hours = 6..11 }
        eat(" (?:a|de|pela) tarde ", "à tarde") { hours = 12..17 }
        // fim de semana
        eat(" (?:fim|final) de semana ", "fim de semana") { weekend = true }
        // tamanho
        eat(" (?:grande|grandes|pesado|pesada|enorme) ", "grande") { big = true }
        eat(" (?:pequeno|pequena|leve) ", "pequeno") { big = false }

        // Tokens de tipo / origem / stop words saem do texto a buscar (entram como filtros).
        val kinds = linkedSetOf<String>()
        val sources = linkedSetOf<String>()
        val terms = mutableListOf<String>()
        val tokens = q.split(*charArrayOf()).filter { !it.isBlank() }
        for (token in tokens) {
            val kind = SearchVocabulary.fileTypeKeywords[token]
            val source = SearchVocabulary.sourceKeywords[token]
            when {
                kind != null -> {
                    kinds += kind
                    val kindName = when (kind) {
                        "ARCHIVE" -> "Compactados"
                        "APK" -> "Instaladores"
                        "DOC" -> "Documentos"
                        "AUDIO" -> "Áudios"
                        "IMAGE" -> "Fotos"
                        "VIDEO" -> "Vídeos"
                        else -> "Outros"
                    }
                    chips += kindName.lowercase(Locale.ROOT)
                }
                source != null -> { sources += source; chips += CategoryLabels.labelFor(source) }
                token in SearchVocabulary.stopWords || token.length < 2 -> {}
                else -> terms += token
            }
        }
        // Origem SCREENSHOT sem tipo pedido → só imagens.
        if ("SCREENSHOT" in sources && kinds.isEmpty()) kinds += "IMAGE"

        // C4.d_2 é o IntRange sob o nome que o Query usa (names.map).
        val query = Query(terms.distinct(), windows, kinds, sources, hours as C4.d_2?, weekend, big, chips.distinct())

        // Pontua cada arquivo do cache.
        val all = cache.loadItems()
        val hits = mutableListOf<SearchHit>()
        for ((f, nameText) in all) {
            // Tipo: filtro obrigatório.
            if (query.kinds.isNotEmpty() && f.kind !in query.kinds) continue

            var score = 0f
            val why = mutableListOf<String>()

            // Texto: cada termo (com variações) pontua pelo melhor canal que casar;
            // a cobertura dos termos pesa ao quadrado.
            if (query.terms.isNotEmpty()) {
                val fullText = TextNormalizer.normalize(f.ocr)
                var matched = 0
                var textScore = 0f
                for (term in query.terms) {
                    val forms = buildList {
                        add(term)
                        if (term.length > 4 && term.endsWith("")) add(term.dropLast(1))
                        if (term.length > 5 && term.endsWith("")) add(term.dropLast(2))
                        if (term.endsWith("inho") || term.endsWith("inha")) add(term.dropLast(4)) // diminutivo
                    }
                    var termScore = 0f
                    var matchedLabel: String? = null
                    // Etiqueta casada (prefixo ou a uma edição): 4 × confiança.
                    for ((label, conf) in MediaItemUtils.parseLabelValues(f) as List<Pair<String, Float>>) {
                        val keywords = LabelKeywords.keywordMap[label]
                        val labelText = TextNormalizer.normalize("${keywords ?: ""} $label")
                        if (forms.any { form -> labelText.split(*charArrayOf()).any { it.startsWith(form) || (form.length >= 5 && FileCache.isOneEditAway(it, form)) } }) {
                            val labelScore = 4f * conf
                            if (labelScore > termScore) {
                                termScore = labelScore
                                // mostra a primeira palavra-chave da etiqueta, não a etiqueta crua.
                                matchedLabel =
                                    keywords?.substringBefore(' ')
                                        ?: label
                            }
                        }
                    }
                    // Nota do usuário contendo o termo vale 4.
                    f.note?.let { note ->
                        val normalizedNote = TextNormalizer.normalize(note)
                        if (forms.any { normalizedNote.contains(it) } && 4f > termScore) { termScore = 4f; matchedLabel = note }
                    }
                    // Nome/pasta/etiquetas contendo o termo vale 2,5.
                    if (termScore < 2.5f && forms.any { nameText.contains(it) }) { termScore = 2.5f; matchedLabel = matchedLabel ?: "nome/pasta" }
                    // Texto lido do arquivo contendo o termo vale 2,5.
                    if (termScore < 2.5f && term.length >= 3) {
                        val inText = forms.any { form -> fullText.contains(form) }
                        if (inText) { termScore = 2.5f; matchedLabel = "texto: \"${term}\"" }
                    }
                    // Palavra do nome a uma edição do termo vale 1,5.
                    if (termScore == 0f && term.length >= 5 && nameText.split(*charArrayOf()).any { nw -> FileCache.isOneEditAway(nw, term) }) { termScore = 1.5f; matchedLabel = "parecido com \"${term}\"" }
                    if (termScore > 0f) { matched++; textScore += termScore; matchedLabel?.let { why += it } }
                }
                if (matched == 0) continue
                // Cobertura dos termos ao quadrado × soma das pontuações.
                val coverage = matched.toFloat() / query.terms.size
                score = coverage * coverage * textScore
            }

            // Período: 1 dentro de uma janela; fora dela, decai com a distância
            // (escala: duração da janela, no mínimo uma semana). Vale a melhor janela.
            val windows = query.windows
            if (windows.isNotEmpty()) {
                val taken = MediaItemUtils.resolveDateTaken(f)
                val proximity = windows.maxOf { window ->
                    if (taken in window) {
                        1.0
                    } else {
                        exp(-min(abs(taken - window.first), abs(taken - window.last)).toDouble() / (window.last - window.first).coerceAtLeast(604_800_000L))
                    }
                }.toFloat()
                if (query.terms.isEmpty() && proximity < 0.25f) continue
                score += 3f * proximity
                if (proximity > 0.9f) why += DateFormatter.formatDate(taken)
            }
            // Origem: soma se bate, atenua se não.
            if (query.sources.isNotEmpty()) {
                if (f.source in query.sources) score += 2f else score *= 0.7f
            }
            // Horário: soma se a hora da foto cai na faixa, atenua se não.
            val hourRange = query.hours
            if (hourRange != null) {
                val cal = Calendar.getInstance()
                cal.timeInMillis = MediaItemUtils.resolveDateTaken(f)
                if (cal.get(Calendar.HOUR_OF_DAY) in hourRange) score += 1.2f else score *= 0.7f
            }
            // Fim de semana: soma em sábado/domingo, atenua nos outros dias.
            if (query.weekend) {
                val cal = Calendar.getInstance()
                cal.timeInMillis = MediaItemUtils.resolveDateTaken(f)
                val day = cal.get(Calendar.DAY_OF_WEEK)
                if (day != Calendar.SUNDAY && day != Calendar.SATURDAY) score *= 0.7f else score += 1f
            }
            // Tamanho: "grande" soma a partir de 20 MB; "pequeno" soma abaixo de 1 MB.
            query.big?.let { wantBig ->
                val sizeInMB = f.size / 1_048_576f
                if (wantBig && sizeInMB >= 20f) score += 1.5f
                if (!wantBig && sizeInMB < 1f) score += 1f
            }
            // Sem nenhum critério de texto, período, tipo ou origem não há resultado.
            if (query.terms.isEmpty() && query.windows.isEmpty() && query.kinds.isEmpty() && query.sources.isEmpty()) continue
            if (score <= 0f && query.terms.isEmpty()) score = 0.1f

            hits += SearchHit(f, score, why.distinct().take(3).joinToString(""))
        }

        // Maior pontuação primeiro.
        val ranked = hits.sortedWith(compareByDescending<SearchHit> { it.score }).take(limit)
        return query to ranked
    }

    companion object {
        private val PUNCT = Regex("")
    }
}
