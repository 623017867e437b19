/*
 * Sorts gallery images and videos into category plans, each with a destination folder under
 * Pictures. Files are first narrowed by type and source, while trip folders are worked out over a
 * wider pool of dated, album-tagged files. The classifier checks each file in a fixed priority
 * order and assigns the first rule that matches. The resulting plans follow the enum's declaration
 * order, and each plan's items are sorted by NEWEST_FIRST.
 */
package app.trash

import app.cleanup.MediaItemUtils
import app.files.dao.FileEntry
import app.files.dao.LabelKeywords
import app.locale.AppLocale
import java.text.SimpleDateFormat

/**
 * Builds the category plans: screenshots go to "Pictures/Prints", trip groups to their own folder
 * under "Pictures", and analyzed images are routed by text, faces and ML labels. Files that match
 * nothing get no plan.
 */
class CategorizeMedia(private val store: GalleryRepository) {

    suspend fun run(): List<AlbumPlan> {
        // Keeps images and videos whose source is in store.excludedAlbums and which are not
        // already under a trip path.
        val files = store.db.fileDao().getAllFiles()
            .filter { (it.kind == "IMAGE" || it.kind == "VIDEO") && it.source in store.excludedAlbums && !GalleryRepository.isManagedFolder(it.path) }

        // Trips are detected over every dated image/video that has an album, not only the files above.
        val tripMap = detectTrips(
            store.db.fileDao().getAllFiles().filter { it.place != null && it.takenAt != null && (it.kind == "IMAGE" || it.kind == "VIDEO") }
        )

        val plans = mutableMapOf<PhotoCategory, MutableList<PlannedMove>>()
        for (f in files) {
            val (cat, dir) = classify(f, tripMap) ?: continue
            plans.getOrPut(cat) { mutableListOf() } += PlannedMove(f, dir)
        }
        // Categories with no matched files are left out.
        return PhotoCategory.entries.mapNotNull { cat ->
            plans[cat]?.let { items -> AlbumPlan(cat, items.sortedWith(NEWEST_FIRST)) }
        }
    }

    /**
     * Groups the pool, minus its most common album, by (album + calendar month) and returns a map of
     * file path -> trip folder name for every group with 5+ members.
     */
    private fun detectTrips(pool: List<FileEntry>): Map<String, String> {
        // The most common album is treated as home and excluded from trip grouping; an empty pool
        // yields no trips.
        val homeAlbum = pool.groupingBy { it.place }.eachCount()
            .maxByOrNull { it.value }?.key ?: return emptyMap()
        val monthFmt = SimpleDateFormat("MMM yyyy", AppLocale.DEFAULT)
        val out = HashMap<String, String>()
        val groups = pool.filter { it.place != homeAlbum && !GalleryRepository.isManagedFolder(it.path) }
            .groupBy { "${it.place}|${monthFmt.format(MediaItemUtils.resolveDateTaken(it))}" }
        for ((key, group) in groups) {
            // For example, six files from one non-home album in the same month form a trip, while
            // four do not.
            if (group.size < 5) continue
            val (source, month) = key.split('|')
            // Slashes in the album name become dashes, so the name stays a single folder level.
            val folderName = "Viagem - ${source.replace('/', '-')} ($month)"
            for (f in group) out[f.path] = folderName
        }
        return out
    }

    private fun classify(f: FileEntry, tripNames: Map<String, String>): Pair<PhotoCategory, String>? {
        // Screenshots are checked before trips, so a screenshot inside a trip group still goes to
        // Prints.
        if (f.source == "SCREENSHOT") return PhotoCategory.PRINTS to "Pictures/Prints"
        tripNames[f.path]?.let { return PhotoCategory.TRIPS to "Pictures/$it" }
        // Every later rule applies only to images with analyzed 1.
        if (f.kind != "IMAGE" || f.analyzed != 1) return null
        val messaging = f.source == "MESSAGING" || f.source == "DOWNLOAD"
        return when {
            // Rules are ordered, so text length decides between memes and documents. For example,
            // a messaging image with 150 characters of text becomes a meme, while a camera image
            // with the same text becomes a document. Any image with 250 or more characters and
            // little face area becomes a document regardless of source.
            f.textChars >= 250 && f.faceArea < 0.05f -> GalleryRepository.withFolderPath(PhotoCategory.DOCS)
            messaging && (f.textChars >= 40 || LabelKeywords.sumScores(f, LabelKeywords.documentLabels) > 0.6f) ->
                GalleryRepository.withFolderPath(PhotoCategory.MEMES)
            f.textChars >= 120 && f.faceArea < 0.05f -> GalleryRepository.withFolderPath(PhotoCategory.DOCS)
            f.faces > 0 && f.faceArea >= 0.02f -> GalleryRepository.withFolderPath(PhotoCategory.PEOPLE)
            LabelKeywords.sumScores(f, LabelKeywords.animalLabels) >= 0.7f -> GalleryRepository.withFolderPath(PhotoCategory.ANIMALS)
            LabelKeywords.sumScores(f, LabelKeywords.foodLabels) >= 0.7f -> GalleryRepository.withFolderPath(PhotoCategory.FOOD)
            // The scene threshold is higher because it sums the scores of several labels.
            LabelKeywords.sumScores(f, LabelKeywords.sceneLabels) >= 1.4f -> GalleryRepository.withFolderPath(PhotoCategory.LANDSCAPES)
            else -> null // unmatched -> no plan
        }
    }
}
