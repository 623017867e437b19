/*
 * Compose screens for reviewing cleanup candidates and sending them to the trash vault. The
 * overview lists the groups from the repository's cleanupItems flow and opens a group by id. The
 * group screen keeps a set of selected paths that row taps, reason chips and menu actions all
 * edit, then confirms and deletes. The swipe review reads one screenshot group once and steps
 * through it card by card with a shared index, sorting each card into a delete list or a keep
 * list. Both screens delete only through trashCandidates, which moves the files, removes their
 * paths from the repository, resets the shared state and reports the result in a snackbar.
 */
@file:JvmName("CleanupScreens")

package app.cleanup

import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.trash.Candidate
import app.trash.TrashItem
import app.trash.ViewMode
import app.ui.AppTopBar
import app.actions.EmptyState
import app.actions.SwipeDragAction
import app.actions.TrashUndoSnackbarAction
import app.actions.protectedItemsNotifier
import app.actions.LocalNavController
import app.actions.LocalSnackbarHostState
import app.actions.FileThumbnail
import app.ui.StarGold
import com.ellerix.app.util.DateFormatter
import com.ellerix.app.di.ServiceLocator
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Looks up the group whose id equals groupId in the live cleanupItems flow, so the screen
 * recomposes whenever the repository changes. Selection is held as a set of paths rather than
 * candidates, so it can be matched against whatever items the group holds now.
 */
@Composable
fun showCleanupList(groupId: String) {
    val navController = LocalNavController.current
    val snackbarHostState = LocalSnackbarHostState.current
    val scope = rememberCoroutineScope()
    // The flow value is nullable; both a null list and an id with no match lead to the empty state
    // below.
    val groups by ServiceLocator.repository().results.collectAsState()
    val group = groups?.firstOrNull { it.id == groupId }

    // The preselect seed is computed only when groupId changes, so an update to the group after
    // first composition does not reseed the selection.
    val selected = remember(groupId) {
        mutableStateOf(group?.items?.filter { it.preselect }?.map { it.path }?.toSet() ?: emptySet())
    }
    val confirmDelete = remember { mutableStateOf(false) }
    val menuExpanded = remember { mutableStateOf(false) }
    val deleting = remember { mutableStateOf(false) }

    // Returns before any selection UI or dialog is built, so nothing below has to handle a missing
    // group.
    if (group == null) {
        Column {
            AppTopBar("Limpar", navController)
            EmptyState(Icons.Filled.CheckCircle, "Nada aqui", "Essa lista ficou vazia.", null)
        }
        return
    }

    val candidates = group.items
    // Filtering the current candidates by the set means stale paths left in the set after their
    // items disappear are not counted or deleted.
    val selectedCandidates = candidates.filter { selected.value.contains(it.path) }
    // Sizes are summed before formatting; for example, two selected files of 2000 and 3000 bytes
    // pass 5000 to formatSize.
    val selectedSize = selectedCandidates.sumOf { it.size }

    Column(Modifier.fillMaxSize()) {
        AppTopBar(group.title, navController, actions = {
            IconButton(onClick = { menuExpanded.value = true }) {
                Icon(Icons.Filled.MoreVert, contentDescription = null)
            }
            DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
                // Replaces the set with every candidate path instead of adding to it.
                DropdownMenuItem(
                    text = { Text("Selecionar tudo") },
                    onClick = {
                        selected.value = candidates.map { it.path }.toSet()
                        menuExpanded.value = false
                    }
                )
                DropdownMenuItem(
                    text = { Text("Limpar sele\u00e7\u00e3o") },
                    onClick = {
                        selected.value = emptySet()
                        menuExpanded.value = false
                    }
                )
                DropdownMenuItem(
                    text = { Text("Nunca sugerir os selecionados") },
                    onClick = {
                        menuExpanded.value = false
                        val selection = selected.value
                        scope.launch { protectedItemsNotifier(selection, snackbarHostState, selected) }
                    }
                )
            }
        })

        // Buckets candidates by reason and orders the buckets largest first; the map step only
        // turns each entry into a pair. For example, five items with reason A and two with reason
        // B give chips "A (5)" then "B (2)".
        val reasonGroups = candidates.groupBy { it.reason }
            .map { (reason, members) -> reason to members }
            .sortedByDescending { it.second.size }
        // The chip row appears only when there are at least two reasons, since one chip would
        // match "select all".
        if (reasonGroups.size > 1) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(reasonGroups) { (reason, members) ->
                    val paths = members.map { it.path }.toSet()
                    // A chip counts as on only when every path of its reason is selected. Tapping
                    // a partly selected chip adds the missing paths, and tapping a full one
                    // removes all of that reason's paths, including any picked by hand.
                    val allSelected = selected.value.containsAll(paths)
                    FilterChip(
                        selected = allSelected,
                        onClick = {
                            selected.value = if (allSelected) selected.value - paths else selected.value + paths
                        },
                        label = { Text("$reason (${members.size})") }
                    )
                }
            }
        }

        Box(Modifier.weight(1f)) {
            // The layout depends on the group's display mode.
            when (group.mode.ordinal) {
                0 -> {
                    LazyColumn(contentPadding = PaddingValues(16.dp)) {
                        // A tap toggles the path and a long press opens the viewer; Uri.encode
                        // escapes the path so its slashes and spaces survive as a single query
                        // value in the route.
                        items(candidates) { candidate ->
                            FileGridItem(
                                candidate = candidate,
                                isSelected = selected.value.contains(candidate.path),
                                onToggle = { toggleSelection(selected, candidate) },
                                onExpand = { navController.navigate("detail?path=" + Uri.encode(candidate.path)) }
                            )
                        }
                    }
                }
                1, 2 -> {
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(110.dp),
                        contentPadding = PaddingValues(12.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        items(candidates) { candidate ->
                            FileGridItem(
                                candidate = candidate,
                                isSelected = selected.value.contains(candidate.path),
                                onToggle = { toggleSelection(selected, candidate) },
                                onExpand = { navController.navigate("detail?path=" + Uri.encode(candidate.path)) }
                            )
                        }
                    }
                }
                3 -> {
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        contentPadding = PaddingValues(12.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        items(candidates) { candidate ->
                            FileGridItem(
                                candidate = candidate,
                                isSelected = selected.value.contains(candidate.path),
                                onToggle = { toggleSelection(selected, candidate) },
                                onExpand = { navController.navigate("detail?path=" + Uri.encode(candidate.path)) }
                            )
                        }
                    }
                }
                else -> {}
            }
        }

        Surface(color = MaterialTheme.colorScheme.surfaceContainerHigh, tonalElevation = 3.dp) {
            Row(
                Modifier.fillMaxWidth().padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "${selectedCandidates.size} selecionados \u00b7 ${DateFormatter.formatSize(selectedSize)}",
                    Modifier.weight(1f)
                )
                // Needs at least one selected candidate and no deletion in progress.
                Button(
                    onClick = { confirmDelete.value = true },
                    enabled = selectedCandidates.isNotEmpty() && !deleting.value
                ) {
                    Text("Apagar")
                }
            }
        }
    }

    // The dialog stays open while the move runs, with its confirm button disabled by the deleting
    // flag, and closes only after the coroutine finishes.
    if (confirmDelete.value) {
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        deleting.value = true
                        scope.launch {
                            // Sends the candidates selected at the time of the tap; once the
                            // suspend call returns, the selection is cleared and both flags are
                            // reset.
                            trashCandidates(selectedCandidates, group.id, snackbarHostState)
                            selected.value = emptySet()
                            deleting.value = false
                            confirmDelete.value = false
                        }
                    },
                    enabled = !deleting.value
                ) {
                    Text("Apagar")
                }
            },
            dismissButton = {
                TextButton(onClick = { confirmDelete.value = false }) {
                    Text("Cancelar")
                }
            },
            title = { Text("Apagar ${selectedCandidates.size} arquivos?") },
            text = { Text("${DateFormatter.formatSize(selectedSize)} v\u00e3o para a lixeira.") }
        )
    }
}

/**
 * Shows each cleanup group with its file count and total size; tapping a row navigates to a
 * "swipe/" route for a SWIPE group, else a "group/" route, carrying the group id.
 */
@Composable
fun showCleanupOverview() {
    val navController = LocalNavController.current
    val scope = rememberCoroutineScope()
    val groups by ServiceLocator.repository().results.collectAsState()
    val summary by ServiceLocator.repository().scanning.collectAsState()

    // Keyed on Unit, this runs once when the screen enters composition and checks the values at
    // that moment, asking for a refresh only if either flow has not produced data yet.
    LaunchedEffect(Unit) {
        if (groups == null || summary == null) {
            ServiceLocator.repository().scan()
        }
    }

    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp)) {
        // A null list is treated as empty, so the screen stays blank until the refresh fills the
        // flow.
        items(groups.orEmpty()) { group ->
            ListItem(
                headlineContent = { Text(group.title) },
                modifier = Modifier.clickable { navController.navigate((if (group.mode == ViewMode.SWIPE) "swipe/" else "group/") + group.id) },
                supportingContent = {
                    Text("${group.items.size} arquivos \u00b7 ${DateFormatter.formatSize(group.items.sumOf { it.size })}")
                }
            )
        }
    }
}

/**
 * Reads the group once from the current screenshotGroups value, remembered per groupId, so later
 * repository updates do not change the cards under review.
 */
@Composable
fun showSwipeReview(groupId: String) {
    val navController = LocalNavController.current
    val snackbarHostState = LocalSnackbarHostState.current
    val scope = rememberCoroutineScope()
    val group = remember(groupId) {
        ServiceLocator.repository().results.value?.firstOrNull { it.id == groupId }
    }
    val candidates = group?.items ?: emptyList()

    // The index is the position of the current card; when it reaches candidates.size, the summary
    // replaces the cards.
    val index = remember { mutableIntStateOf(0) }
    // These lists are not Compose state. The screen still updates because classifyItem changes
    // index, and for deletes deleteCount, in the same call, and the recomposition this triggers
    // reads the lists again.
    val toDelete = remember { mutableListOf<Candidate>() }
    val kept = remember { mutableListOf<Candidate>() }
    val deleteCount = remember { mutableIntStateOf(0) }
    // Set by the summary's delete button, so a second tap while the move runs starts no second move.
    val deleting = remember { mutableStateOf(false) }
    // Horizontal card offset in pixels, written directly during a drag and reset to zero on
    // release.
    val offsetX = remember { Animatable(0f) }

    Column(Modifier.fillMaxSize()) {
        AppTopBar(group?.title ?: "Prints", navController)

        // Also true at once for an empty or missing group, whose size is 0, so the summary appears
        // right away.
        if (index.intValue >= candidates.size) {
            Column(
                Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    Icons.Filled.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier.size(56.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                Spacer(Modifier.height(12.dp))
                Text("Revis\u00e3o conclu\u00edda", style = MaterialTheme.typography.headlineSmall)
                // deleteCount always equals toDelete.size, because classifyItem increments both
                // together.
                Text(
                    "${deleteCount.intValue} para apagar \u00b7 ${kept.size} mantidos",
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Spacer(Modifier.height(20.dp))
                Button(
                    onClick = {
                        deleting.value = true
                        scope.launch {
                            // toList passes a copy of the delete list, and a missing group sends
                            // an empty id. The screen pops only after the move and the repository
                            // update finish.
                            trashCandidates(toDelete.toList(), group?.id.orEmpty(), snackbarHostState)
                            navController.popBackStack()
                        }
                    },
                    enabled = toDelete.isNotEmpty() && !deleting.value
                ) {
                    Text("Apagar ${toDelete.size}")
                }
                TextButton(onClick = { navController.popBackStack() }) {
                    Text("Voltar")
                }
            }
            return
        }

        // Safe to index here, because the branch above has already returned when the index is out
        // of range.
        val current = candidates[index.intValue]
        Text(
            "${index.intValue + 1} de ${candidates.size} \u00b7 ${current.reason}",
            Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge
        )

        Box(
            Modifier.weight(1f).fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // The next item is shown behind the current card.
            val next = candidates.getOrNull(index.intValue + 1)
            if (next != null) {
                AsyncImage(
                    model = File(next.path),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                        .padding(12.dp)
                        .clip(MaterialTheme.shapes.large)
                        .graphicsLayer {
                            scaleX = 0.95f
                            scaleY = 0.95f
                            alpha = 0.6f
                        },
                    contentScale = ContentScale.Fit
                )
            }

            // The card follows the drag and tilts one degree per 20 pixels; for example, an offset
            // of -100 gives -5 degrees. Keying pointerInput on the index restarts the gesture
            // detector each time the card advances.
            Box(
                Modifier.fillMaxSize()
                    .offset { IntOffset(offsetX.value.roundToInt(), 0) }
                    .graphicsLayer { rotationZ = offsetX.value / 20f }
                    .clip(MaterialTheme.shapes.large)
                    .background(MaterialTheme.colorScheme.surfaceContainerHighest)
                    .pointerInput(index.intValue) {
                        // Swiping left marks the item for deletion, swiping right keeps it.
                        SwipeDragAction(scope, offsetX, candidates, toDelete, kept, index, deleteCount)(this)
                    }
            ) {
                AsyncImage(
                    model = File(current.path),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
                // Uses the same 260-pixel threshold and sign test as SwipeSettleAction, so the badge
                // shown while dragging matches what release will do.
                val offset = offsetX.value
                if (abs(offset) > 260f) {
                    val badgeColor = if (offset < 0f) {
                        MaterialTheme.colorScheme.error
                    } else {
                        MaterialTheme.colorScheme.primary
                    }
                    Text(
                        if (offset < 0f) "APAGAR" else "MANTER",
                        Modifier.align(if (offset < 0f) Alignment.TopEnd else Alignment.TopStart)
                            .padding(20.dp)
                            .background(badgeColor, MaterialTheme.shapes.small)
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        color = Color.White,
                        style = MaterialTheme.typography.headlineMedium
                    )
                }
            }
        }

        Row(
            Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The buttons classify the current card without a drag, through the same function the
            // swipe uses.
            OutlinedButton(
                onClick = { classifyItem(candidates, toDelete, kept, index, deleteCount, true) },
                modifier = Modifier.weight(1f).height(56.dp)
            ) {
                Text("Apagar")
            }
            Button(
                onClick = { classifyItem(candidates, toDelete, kept, index, deleteCount, false) },
                modifier = Modifier.weight(1f).height(56.dp)
            ) {
                Text("Manter")
            }
        }

        // Jumps straight to the summary. Cards not yet reached go into neither list, so they are
        // not deleted.
        TextButton(
            onClick = { index.intValue = candidates.size },
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 8.dp)
        ) {
            Text("Concluir \u00b7 ${deleteCount.intValue} para apagar")
        }
    }
}

/**
 * Builds a new set rather than changing the old one and assigns it, so the MutableState sees a new
 * value and the screen recomposes.
 */
fun toggleSelection(selected: MutableState<Set<String>>, candidate: Candidate) {
    val next = if (selected.value.contains(candidate.path)) {
        selected.value - candidate.path
    } else {
        selected.value + candidate.path
    }
    selected.value = next
}

/**
 * Draws one square candidate tile for both the list and the grid layouts. A tap runs onToggle and
 * a long press runs onExpand. A selected tile gets a 3dp error-coloured border and a filled check,
 * a best candidate gets a star, and the file size sits in the bottom-left corner.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FileGridItem(
    candidate: Candidate,
    isSelected: Boolean,
    onToggle: () -> Unit,
    onExpand: () -> Unit
) {
    var tileModifier = Modifier
        .aspectRatio(1f)
        .clip(MaterialTheme.shapes.small)
        .combinedClickable(onLongClick = onExpand, onClick = onToggle)
    // The border is added only for selected tiles, after the clip, so it follows the same small
    // shape as the thumbnail.
    if (isSelected) {
        tileModifier = tileModifier.border(3.dp, MaterialTheme.colorScheme.error, MaterialTheme.shapes.small)
    }

    Box(tileModifier) {
        FileThumbnail(candidate.path, candidate.kind, Modifier.fillMaxSize(), candidate.isDir)

        val checkIcon = if (isSelected) Icons.Filled.CheckCircle else Icons.Outlined.Circle
        // The unselected outline is white on a translucent dark circle so it stays visible over
        // light thumbnails.
        val checkTint = if (isSelected) MaterialTheme.colorScheme.error else Color.White
        Icon(
            checkIcon,
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopEnd)
                .padding(4.dp)
                .size(22.dp)
                .background(Color(0x55000000), CircleShape),
            tint = checkTint
        )

        if (candidate.isBest) {
            Icon(
                Icons.Filled.Star,
                contentDescription = "Melhor",
                modifier = Modifier.align(Alignment.TopStart).padding(4.dp).size(22.dp),
                tint = StarGold
            )
        }

        Text(
            DateFormatter.formatSize(candidate.size),
            Modifier.align(Alignment.BottomStart)
                .background(Color(0x88000000))
                .padding(horizontal = 4.dp, vertical = 1.dp),
            color = Color.White,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Records the candidate at the current index in toDelete or kept and then advances the index. Once
 * the index is past the end, getOrNull returns null and extra taps do nothing. For example, at
 * index 2 of 3 with delete set, item 2 joins toDelete, deleteCount goes up by one and the index
 * becomes 3, which shows the summary.
 */
fun classifyItem(
    items: List<Candidate>,
    toDelete: MutableList<Candidate>,
    kept: MutableList<Candidate>,
    index: MutableIntState,
    deleteCount: MutableIntState,
    delete: Boolean
) {
    val current = items.getOrNull(index.intValue) ?: return
    if (delete) {
        toDelete.add(current)
        deleteCount.intValue += 1
    } else {
        kept.add(current)
    }
    index.intValue += 1
}

/**
 * Maps each candidate to a TrashItem, with its kind and its reason, and
 * moves them under groupId. The returned triple gives the bytes freed, the number of items moved
 * and the batch, which the snackbar's "Desfazer" puts back.
 * Every path in the list is then removed from the repository, whatever the moved count.
 */
suspend fun trashCandidates(
    candidates: List<Candidate>,
    groupId: String,
    snackbarHostState: SnackbarHostState
) {
    val vault = ServiceLocator.trashVault()
    val items = candidates.map {
        TrashItem(
            it.path,
            it.size,
            it.kind,
            it.reason,
            it.isDir
        )
    }
    val (_, moved, batchId) = vault.moveToTrash(groupId, items)
    ServiceLocator.repository().applyFilters(candidates.map { it.path }.toSet())
    // Drops the search's cached index after the move, so it no longer holds what it held before the
    // deletion.
    ServiceLocator.fileCache().snapshot = null
    // Launched on the app-wide scope rather than the caller's, so the snackbar still shows after
    // the swipe review pops its screen; its "Desfazer" puts the batch back.
    ServiceLocator.appScope.launch { TrashUndoSnackbarAction(snackbarHostState, moved, candidates, batchId)() }
}
