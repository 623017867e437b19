/*
 * Builds the cleanup groups shown in the UI from the indexed file records in the database, plus a
 * few live walks of external storage. The suspend function first removes kept paths and anything
 * under the trash folder. Each section then reads that same filtered list on its own: it picks
 * candidates, gives each one a reason text and a preselected flag, sorts them and appends a group.
 * Duplicate photos are clustered with a union-find over perceptual hashes. The folder section
 * reads the disk directly, and groups left empty are dropped before returning.
 */
package app.trash

import android.os.Environment
import app.cleanup.MediaItemUtils
import com.ellerix.app.util.DateFormatter
import app.media.CategoryNames
import app.files.dao.LabelKeywords
import java.io.File

/**
 * Escaneia tudo e monta o caderno de limpeza. Cada grupo que vai aparecer como
 * uma gaveta na UI é montado aqui: apks, archives, videos, messaging,
 * screenshots, dupes, blurry, forgotten e folders.
 */
internal suspend fun cleanupScan(cleaner: FileCleaner): List<CleanupGroup> {
    // Captured once so every age in every section is measured against the same instant.
    val now = System.currentTimeMillis()
    // A HashSet gives constant-time lookups; the same set also excludes folders in the last
    // section.
    val keepSet = cleaner.db.keepDao().getPaths().toHashSet()
    // O que está em keep ou já foi jogado no lixo não entra em nenhuma categoria aqui.
    val trashPrefix = File(Environment.getExternalStorageDirectory(), ".EllerixLixeira").absolutePath
    // Trash exclusion is a plain string prefix match on the absolute path, so any path starting
    // with that text is skipped.
    val files = cleaner.db.fileDao().getAllFiles()
        .filter { it.path !in keepSet && !it.path.startsWith(trashPrefix) }
    // Used both to parse APK archives and to check whether a package is installed.
    val pm = cleaner.context.packageManager
    val groups = mutableListOf<CleanupGroup>()

    // --- Instaladores (.apk parado) ---------------------------------------
    // Só lê o pacote quando a extensão é "apk".
    val apkItems = files.filter { it.kind == "APK" }.map { f ->
        val pkg = if (f.ext == "apk") {
            // Any exception while parsing yields null, so the item is neither "installed" nor
            // labelled and falls through to the age or generic branch.
            runCatching { pm.getPackageArchiveInfo(f.path, 0) }.getOrNull()
        } else null
        val pkgName = pkg?.packageName
        // An APK without a readable package name is never treated as installed.
        val installed = pkgName != null && FileCleaner.isPackageInstalled(pm, pkgName)
        // Carregar o nome pode lançar; nesse caso o item fica sem o nome do app.
        val appLabel = pkg?.applicationInfo?.apply {
            // Pointing both source paths at the archive lets loadLabel resolve the app name from
            // this APK's own resources.
            sourceDir = f.path
            publicSourceDir = f.path
        }?.let { runCatching { it.loadLabel(pm).toString() }.getOrNull() }
        // Age in days from the resolved date to now; it decides the second branch below.
        val age = FileCleaner.daysBetween(MediaItemUtils.resolveDateTaken(f), now)
        // The first matching branch wins, so an installed app's APK is labelled "Já instalado"
        // even at 200 days old. The age test is strict: 90 days stays unmarked, 91 is marked.
        when {
            // Já instalado: esse é o clássico. Baixou, instalou, o .apk ficou.
            installed -> FileCleaner.toItem(cleaner, f, "Já instalado${appLabel?.let { " ($it)" }.orEmpty()}", preselected = true)
            // Instalador baixado há mais de 90 dias: vem marcado.
            age > 90 -> FileCleaner.toItem(cleaner, f, "Instalador antigo, baixado ${DateFormatter.format(MediaItemUtils.resolveDateTaken(f), now)}", preselected = true)
            else -> FileCleaner.toItem(cleaner, f, "Instalador${appLabel?.let { " de $it" }.orEmpty()}", preselected = false)
        }
    }.sortedWith(CandidateComparator(4))
    // Every group is appended even when empty; the final filter removes the empty ones.
    groups += CleanupGroup(
        "apks",
        "Instaladores (.apk)",
        "Depois de instalar um app, o .apk não serve mais.",
        ViewMode.LIST,
        apkItems
    )

    // --- Arquivos compactados (.zip/.rar/.7z) esquecidos ------------------
    val archiveItems = files.filter { it.kind == "ARCHIVE" }.mapNotNull { f ->
        val baseName = File(f.path).nameWithoutExtension.removeSuffix(".tar")
        // The base name drops one extension and then a trailing ".tar", so "fotos.tar.gz" gives
        // "fotos". A sibling folder with that name in any letter case counts as the extracted
        // copy. An unreadable directory yields null, so nothing is treated as extracted.
        val extractedDir = File(f.parent).listFiles()?.firstOrNull { dir ->
            dir.isDirectory && dir.name.equals(baseName, ignoreCase = true)
        }
        val age = FileCleaner.daysBetween(MediaItemUtils.resolveDateTaken(f), now)
        when {
            // An extracted folder only counts when it has entries; an empty or unreadable folder
            // falls through to the age test.
            extractedDir != null && extractedDir.list()?.isNotEmpty() == true ->
                FileCleaner.toItem(cleaner, f, "Já foi extraído (pasta \"${extractedDir.name}\" existe)", preselected = true)
            // Archives aged 90 to 179 days are listed unmarked and those 180 days or older are
            // marked. Younger archives that were not extracted are dropped by mapNotNull.
            age >= 90 ->
                FileCleaner.toItem(cleaner, f, "Não é usado ${DateFormatter.format(MediaItemUtils.resolveDateTaken(f), now)}", preselected = age >= 180)
            else -> null
        }
    }.sortedWith(CandidateComparator(0))
    groups += CleanupGroup(
        "archives",
        "Arquivos compactados",
        ".zip, .rar e .7z que já foram extraídos ou estão parados.",
        ViewMode.LIST,
        archiveItems
    )

    // --- Vídeos grandes esquecidos (baixados, não da câmera) --------------
    val videos = files.filter {
        // Only videos of at least 100 MiB that did not come from the camera, a screen recording, a
        // messaging app or a recorder qualify.
        it.kind == "VIDEO" && !it.camera && it.source !in cleaner.sourceNames && it.size >= 100L * 1024 * 1024
    }
    val videoItems = videos.mapNotNull { f ->
        val age = FileCleaner.daysBetween(MediaItemUtils.resolveDateTaken(f), now)
        // Videos younger than 30 days are dropped.
        if (age < 30) null else {
            // Minutes are truncated by integer division: 150_000 ms shows " · 2 min", and 45
            // seconds shows " · 0 min".
            val duration = if (f.durationMs > 0) " · ${f.durationMs / 60_000} min" else ""
            // Both conditions are required, e.g. 600 MiB at 60 days stays unmarked.
            val preselect = f.size >= 500L * 1024 * 1024 && age >= 90
            FileCleaner.toItem(cleaner, f,
                "Vídeo baixado/transferido, parado " +
                    "${DateFormatter.format(MediaItemUtils.resolveDateTaken(f), now)}$duration",
                preselected = preselect)
        }
    }.sortedWith(CandidateComparator(6))
    groups += CleanupGroup(
        "videos",
        "Filmes e vídeos esquecidos",
        "Vídeos grandes que não vieram da sua câmera. Os seus vídeos ficam de fora.",
        ViewMode.GRID,
        videoItems
    )

    // --- Mídias de mensageria (WhatsApp/Telegram) -------------------------
    val messaging = files.filter {
        // Only received media at least 30 days old enters this group.
        it.source == "MESSAGING" && FileCleaner.daysBetween(MediaItemUtils.resolveDateTaken(it), now) >= 30
    }
    val messagingItems = messaging.map { f ->
        val nameLower = f.path.lowercase()
        val age = FileCleaner.daysBetween(MediaItemUtils.resolveDateTaken(f), now)
        // "Peopled" needs at least one face and a face area of at least 0.02; one face with area
        // 0.01 does not count.
        val peopled = f.faces > 0 && f.faceArea >= 0.02f
        // Branches are checked in order, and the name checks run on the whole lowercased path,
        // folders included. A video under a path containing "sticker" therefore becomes a
        // preselected "Figurinha" even if it has faces.
        when {
            "sticker" in nameLower ->
                FileCleaner.toItem(cleaner, f, "Figurinha", preselected = true)
            "animated gif" in nameLower || f.ext == "gif" ->
                FileCleaner.toItem(cleaner, f, "GIF", preselected = true)
            "voice note" in nameLower ->
                FileCleaner.toItem(cleaner, f, "Áudio de voz", preselected = false)
            f.kind == "AUDIO" ->
                FileCleaner.toItem(cleaner, f, "Áudio recebido", preselected = false)
            f.kind == "VIDEO" && peopled ->
                // Vídeo com pessoas não vem marcado.
                FileCleaner.toItem(cleaner, f, "Vídeo com pessoas — pode ser você", preselected = false)
            // Forwarded videos without people are marked once they reach 60 days.
            f.kind == "VIDEO" ->
                FileCleaner.toItem(cleaner, f, "Vídeo encaminhado", preselected = age >= 60)
            // Any image whose analyzed is not 1 stops here, before the face or text fields are
            // read.
            f.kind == "IMAGE" && f.analyzed != 1 ->
                FileCleaner.toItem(cleaner, f, "Foto ainda não analisada", preselected = false)
            // With people present, textChars 39 keeps the "may be you" label; at 40 or more the
            // image falls through to the meme branch.
            f.kind == "IMAGE" && peopled && f.textChars < 40 ->
                FileCleaner.toItem(cleaner, f, "Tem pessoas — pode ser você", preselected = false)
            // Either enough recognized text or a document-label score above 0.6 marks the image as
            // a meme.
            f.kind == "IMAGE" && (f.textChars >= 40 || LabelKeywords.sumScores(f, LabelKeywords.documentLabels) > 0.6f) ->
                FileCleaner.toItem(cleaner, f, "Meme / imagem com texto", preselected = true)
            f.kind == "IMAGE" ->
                FileCleaner.toItem(cleaner, f, "Foto recebida", preselected = false)
            else ->
                FileCleaner.toItem(cleaner, f, "Arquivo recebido", preselected = false)
        }
    }.sortedWith(
        ChainedComparator(CandidateComparator(5), 3)
    )
    groups += CleanupGroup(
        "messaging",
        "Mídias do WhatsApp e Telegram",
        "Figurinhas, memes e vídeos de grupo que se acumulam. " +
                  "Fotos com pessoas não vêm marcadas.",
        ViewMode.GRID,
        messagingItems
    )

    // --- Capturas de tela antigas -----------------------------------------
    val screenshots = files.filter {
        // Screenshots measure age from maxTimestamp, not the resolved date taken, and must be at
        // least 60 days old.
        it.source == "SCREENSHOT" && it.kind == "IMAGE" &&
        FileCleaner.daysBetween(MediaItemUtils.maxTimestamp(it), now) >= 60
    }.sortedWith(CandidateComparator(7))
    groups += CleanupGroup(
        "screenshots",
        "Prints antigos",
        "Deslize: esquerda apaga, direita mantém.",
        ViewMode.SWIPE,
        screenshots.map {
            // Nothing is preselected here, because in swipe mode each print is decided one by one.
            FileCleaner.toItem(cleaner, it,
                "Print de ${DateFormatter.format(MediaItemUtils.maxTimestamp(it), now)}",
                preselected = false)
        }
    )

    // --- Fotos repetidas ou parecidas --------------------------------------
    val images = files.filter {
        // A zero hash is excluded; otherwise the identical-hash pass below would merge every such
        // image into one group. Images at brightness 15 or below are also left out.
        it.kind == "IMAGE" && it.analyzed == 1 &&
                it.dhash != 0L && it.brightness > 15f
    }.sortedWith(CandidateComparator(1))

    // Agrupa por distância de Hamming entre os hashes: repetida e parecida viram
    // o mesmo grupo.
    val n = images.size
    // Union-find over image indices; each index starts as its own root.
    val parent = IntArray(n) { it }
    fun find(x: Int): Int {
        var v = x
        while (parent[v] != v) {
            // Path halving: each visited node is repointed to its grandparent, which shortens
            // later lookups.
            parent[v] = parent[parent[v]]; v = parent[v]
        }
        return v
    }
    fun union(a: Int, b: Int) {
        val ra = find(a); val rb = find(b)
        // Roots are joined with no rank, so b's root always goes under a's root.
        if (ra != rb) parent[rb] = ra
    }

    // Ordenado por tempo: cada foto só é comparada com as que vêm até 10 minutos
    // depois dela.
    for (i in 0 until n) {
        var j = i + 1
        // The loop stops at the first image more than 600_000 ms later. That covers every pair
        // inside the window only when images are in ascending maxTimestamp order.
        while (j < n && (MediaItemUtils.maxTimestamp(images[j]) - MediaItemUtils.maxTimestamp(images[i])) <= 10L * 60_000) {
            // A Hamming distance of at most 6 of the 64 bits counts as similar; hashes differing
            // only in bits 0 and 2 give bitCount 2 and are merged.
            if (java.lang.Long.bitCount(images[i].dhash xor images[j].dhash) <= 6) {
                union(i, j)
            }
            j++
        }
    }
    // Hash idêntico entra no mesmo grupo, mesmo longe no tempo.
    images.indices.groupBy { images[it].dhash }.values.filter { it.size > 1 }.forEach { same ->
        for (idx in same.drop(1)) union(same[0], idx)
    }
    // Indices are grouped by their root, and single-image groups are discarded.
    val dupeClusters = (0 until n).groupBy { find(it) }.values.filter { it.size > 1 }
    val dupeItems = mutableListOf<Candidate>()
    // The cluster's position becomes the shared group number for all of its items.
    dupeClusters.forEachIndexed { clusterIdx, cluster ->
        val members = cluster.map { images[it] }.sortedWith(
            ChainedComparator(ChainedComparator(ChainedComparator(CandidateComparator(2), 0), 1), 2)
        )
        // After sorting, the member at position 0 becomes the best one. It is built directly with
        // isBest set and is never preselected, while every other member is preselected.
        members.forEachIndexed { pos, f ->
            if (pos == 0) {
                dupeItems += Candidate(
                    f.path, f.name, f.size, f.kind,
                    "Melhor do grupo — sugerida para manter",
                    false, MediaItemUtils.maxTimestamp(f),
                    false, clusterIdx, true, 0
                )
            } else {
                dupeItems += FileCleaner.toItem(cleaner, f, "Parecida com outra mais nítida",
                    preselected = true, group = clusterIdx)
            }
        }
    }
    groups += CleanupGroup(
        "dupes",
        "Fotos repetidas e parecidas",
        "Para cada grupo o app sugere manter a mais nítida.",
        ViewMode.DUPES,
        dupeItems
    )

    // --- Fotos borradas/escuras (só as da câmera) ---------------------------
    val blurry = files.filter {
        // Only camera images with little text and a sharpness of at least 0 are checked; negative
        // sharpness values are left out.
        it.kind == "IMAGE" && it.analyzed == 1 && it.textChars < 15 && it.blur >= 0f &&
                (it.camera || it.source == "CAMERA")
    }.mapNotNull { f ->
        val dark = f.brightness in 0f..20f
        val blur = f.blur < 40f
        when {
            // && binds tighter than ||. Brightness 25 with sharpness 10 counts as a pocket photo
            // although it is not "dark", while brightness 10 with sharpness 50 is only "Muito
            // escura".
            dark && blur || (f.brightness < 30f && f.blur < 12f) ->
                FileCleaner.toItem(cleaner, f, "Foto do bolso (escura e borrada)", preselected = true)
            dark -> FileCleaner.toItem(cleaner, f, "Muito escura", preselected = false)
            blur -> FileCleaner.toItem(cleaner, f, "Borrada", preselected = false)
            else -> null
        }
    }
    groups += CleanupGroup(
        "blurry",
        "Fotos borradas e escuras",
        "Fotos tremidas, no escuro ou tiradas sem querer.",
        ViewMode.GRID,
        blurry
    )

    // --- Esquecidos em geral (o resto, tipo documento e arquivo antigo) ---
    val organized = setOf("APK", "ARCHIVE", "IMAGE", "VIDEO")
    // Kinds covered by earlier sections, messaging, recording and music categories, and anything
    // under Android/media are skipped here.
    val forgotten = files.filter {
        it.kind !in organized &&
        it.source !in setOf("MESSAGING", "MESSAGING_SENT", "RECORDING", "MUSIC") &&
        !it.path.contains("/Android/media/")
    }.mapNotNull { f ->
        val age = FileCleaner.daysBetween(MediaItemUtils.resolveDateTaken(f), now)
        when {
            // The Downloads rule is checked first: at least 180 days and 1 MiB. Any other file
            // needs at least 365 days and 50 MiB. Neither rule preselects.
            f.source == "DOWNLOAD" && age >= 180 && f.size >= 1L * 1024 * 1024 ->
                FileCleaner.toItem(cleaner, f, "Em Downloads, parado ${DateFormatter.format(MediaItemUtils.resolveDateTaken(f), now)}",
                    preselected = false)
            age >= 365 && f.size >= 50L * 1024 * 1024 ->
                FileCleaner.toItem(cleaner, f, "Arquivo grande parado ${DateFormatter.format(MediaItemUtils.resolveDateTaken(f), now)}",
                    preselected = false)
            else -> null
        }
    }.sortedWith(CandidateComparator(3))
    groups += CleanupGroup(
        "forgotten",
        "Downloads e arquivos esquecidos",
        "Coisas que você baixou e não abre há meses.",
        ViewMode.LIST,
        forgotten
    )

    // --- Pastas vazias e restos de app desinstalado em Android/media -------
    // Vem do disco, não do banco, então não entra em `files`.
    val folderItems = ArrayList<Candidate>()
    val root = Environment.getExternalStorageDirectory()
    // Empty folders under the storage root are appended to folderItems, with keepSet passed so
    // kept paths can be skipped.
    FileCleaner.collectEmptyFolders(root, cleaner, keepSet, folderItems, root)

    val androidMedia = File(root, "Android/media")
    // Each directory name here is used as a package name.
    androidMedia.listFiles()?.filter { it.isDirectory }?.forEach { dir ->
        val pkg = dir.name
        // Folders of installed packages and kept folders are skipped.
        if (!FileCleaner.isPackageInstalled(pm, pkg) && dir.absolutePath !in keepSet) {
            val all = dir.walkTopDown().filter { it.isFile }.toList()
            // Folders with no files produce no item in this loop.
            if (all.isEmpty()) return@forEach
            // The kind is looked up in CategoryNames by lowercase extension.
            val hasMedia = all.any { CategoryNames.fromExtension(it.extension.lowercase()) in setOf("IMAGE", "VIDEO") }
            val size = all.sumOf { it.length() }
            // The folder is preselected only when it holds no images or videos; its size is the
            // sum of all file lengths under it.
            folderItems += Candidate(
                dir.absolutePath, pkg, size, "OTHER",
                if (hasMedia) "Restos de app desinstalado — tem fotos/vídeos, confira"
                else "Restos de app desinstalado",
                !hasMedia, dir.lastModified(), true, -1, false, 0
            )
        }
    }
    groups += CleanupGroup(
        "folders",
        "Pastas vazias e restos de apps",
        "Pastas que sobraram de apps que você já desinstalou.",
        ViewMode.LIST,
        folderItems
    )

    // Keeps the section order and drops groups with no items.
    return groups.filter { it.items.isNotEmpty() }
}
