/*
 * Builds four Compose screens and two helpers: a single-file detail view, an "on this day" photo
 * grid, an image text reader, and a vault gated by the device lock. The detail screen loads the
 * file's database entry by path and falls back to the file extension to choose a preview and
 * actions. The text reader takes an image URI from navigation or the system photo picker, runs
 * recognition, and scans the result with regexes for values the user can tap to copy through
 * copyToClipboard. The vault screen starts locked, and authenticateVault sets its shared unlocked
 * state to true only when the prompt succeeds.
 */
@file:JvmName("FileViewerScreens")

package app.cleanup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ellerix.app.data.AppDb
import app.files.dao.FileEntry
import app.files.dao.VaultItem
import app.trash.ImageTextReader
import app.trash.Match
import app.ui.EmptyStateRow
import app.actions.FileThumbnail
import app.ui.IconBadge
import app.actions.LocalNavController
import app.actions.LocalSnackbarHostState
import app.ui.Routes
import app.actions.SectionHeader
import com.ellerix.app.util.DateFormatter
import app.media.CategoryNames
import app.cleanup.MediaItemUtils.resolveDateTaken
import com.ellerix.app.util.DateFormatter.formatSize
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

// ---- file detail ----

/**
 * Full-screen view for one file: the preview, the metadata from the scanner's entry,
 * and a row of direct actions.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FileDetailScreen(path: String) {
    val context = LocalContext.current
    val nav = LocalNavController.current
    val scope = rememberCoroutineScope()
    val snackbar = LocalSnackbarHostState.current
    // The lookup runs again whenever path changes. Until it finishes, info is null, so the
    // metadata block stays hidden and the actions receive a null entry.
    val info by produceState<FileEntry?>(initialValue = null, path) {
        value = AppDb.get().fileDao().getFile(path)
    }
    val file = File(path)
    // The stored kind wins. Until the entry loads, or when none exists, the category comes from
    // the lowercased extension, so the preview and the image-only button can change once the
    // lookup returns.
    val category = info?.kind ?: run {
        val ext = file.extension.lowercase(Locale.ROOT)
        CategoryNames.fromExtension(ext)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        SectionHeader(title = file.name, nav = nav)
        // Taking the remaining height keeps the action row below pinned to the bottom while the
        // preview and metadata scroll.
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // Images and videos get a large black letterboxed preview. Every other category gets a
            // 96dp thumbnail in a fixed 160dp box.
            when (category) {
                "IMAGE", "VIDEO" -> {
                    // Tapping the preview opens the file in the system viewer.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 460.dp)
                            .background(Color.Black)
                            .clickable { FileActions.open(context, path) },
                    ) {
                        // The model is the File itself, and Fit scales it to the width within
                        // 240–460dp without cropping.
                        AsyncImage(
                            model = file,
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth().heightIn(min = 240.dp, max = 460.dp),
                            contentScale = ContentScale.Fit,
                        )
                    }
                }
                else -> {
                    // For other files (audio, documents, etc.), smaller preview
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(160.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        FileThumbnail(path = path, category = category, modifier = Modifier.size(96.dp))
                    }
                }
            }

            Column(modifier = Modifier.padding(16.dp)) {
                // Everything below needs the database entry, so a file with no entry shows only
                // its preview and the buttons.
                info?.let { entry ->
                    Text(
                        DateFormatter.full.format(resolveDateTaken(entry)),
                        style = MaterialTheme.typography.titleMedium,
                    )

                    // listOfNotNull drops any part that is null, and dimensions appear only when
                    // width is positive. For example, width 4000 and height 3000 add "4000×3000",
                    // joined to the other parts with " · ".
                    val subtitle = listOfNotNull(
                        DateFormatter.format(entry.modified),
                        formatSize(entry.size),
                        entry.ext,
                        if (entry.width > 0) "${entry.width}×${entry.height}" else null,
                    ).joinToString(" · ")
                    Text(
                        subtitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Text(
                        displayPath(entry.path),
                        color = MaterialTheme.colorScheme.outline,
                        style = MaterialTheme.typography.bodySmall,
                    )

                    // Each label arrives as a pair, and only its first element is shown. The chips
                    // have empty click handlers, so they only display.
                    val labels = parseLabelValues(entry)
                    if (labels.isNotEmpty()) {
                        Spacer(Modifier.height(10.dp))
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            for ((label, _) in labels) {
                                AssistChip(onClick = {}, label = { Text(label) })
                            }
                        }
                    }

                    // Show extracted text from images
                    val text = entry.ocr
                    if (!text.isNullOrBlank()) {
                        Spacer(Modifier.height(10.dp))
                        Text("Texto na imagem", style = MaterialTheme.typography.labelLarge)
                        // The text is cut to 300 characters with an ellipsis added when longer,
                        // and maxLines then limits the visible part to five lines.
                        Text(
                            text.take(300) + if (text.length > 300) "…" else "",
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 5,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }

        FlowRow(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            FilledTonalButton(onClick = { FileActions.open(context, path) }) { Text("Abrir") }
            FilledTonalButton(onClick = { FileActions.share(context, path) }) { Text("Compartilhar") }
            if (category == "IMAGE") {
                FilledTonalButton(
                    onClick = { nav.navigate(Routes.extractText(Uri.fromFile(file).toString())) },
                ) { Text("Extrair texto") }
            }
            // showSnackbar suspends until the snackbar is dismissed, so the screen pops only after
            // the message goes away.
            FilledTonalButton(
                onClick = {
                    scope.launch {
                        VaultStore.addFile(path)
                        snackbar.showSnackbar("Adicionado ao cofre")
                        nav.popBackStack()
                    }
                },
            ) { Text("Cofre") }
            OutlinedButton(
                onClick = {
                    scope.launch {
                        // Passes the entry as loaded so far, which is null if the database lookup
                        // has not returned yet.
                        FileActions.moveToTrash(path, file, category, info)
                        snackbar.showSnackbar("Movido para a lixeira")
                        nav.popBackStack()
                    }
                },
            ) { Text("Excluir") }
        }
    }
}

// ---- on this day ----

/** Photos taken on this day in earlier years, or an empty state when there are none. */
@Composable
fun OnThisDaySection() {
    val nav = LocalNavController.current
    // A null value means the query is still running, and an empty list means there are no
    // memories. The when below tells the two apart.
    val paths by produceState<List<String>?>(initialValue = null) { value = memoriesOnThisDay() }

    Column(modifier = Modifier.fillMaxSize()) {
        SectionHeader(title = "Neste dia", nav = nav)
        when (val list = paths) {
            null -> Box(
                modifier = Modifier.fillMaxWidth().padding(32.dp),
                contentAlignment = Alignment.Center,
            ) { CircularProgressIndicator() }
            else -> if (list.isEmpty()) {
                EmptyStateRow(
                    icon = Icons.Outlined.History,
                    title = "Sem lembranças hoje",
                    subtitle = "Quando houver fotos deste dia em anos anteriores, elas aparecem aqui e no widget.",
                )
            } else {
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(110.dp),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // Every path is shown with the IMAGE category, and tapping one opens it in
                    // FileDetailScreen.
                    items(list) { path ->
                        FileThumbnail(
                            path = path,
                            category = "IMAGE",
                            modifier = Modifier
                                .aspectRatio(1f)
                                .clickable { nav.navigate(Routes.fileDetail(path)) },
                        )
                    }
                }
            }
        }
    }
}

// ---- extract text ----

@Composable
fun ImageTextScreen(uriString: String?) {
    val context = LocalContext.current
    val nav = LocalNavController.current
    // The start value comes from the navigation argument. After that, only the picker callback
    // replaces it, and a cancelled pick (null) keeps the current image.
    var picked by remember { mutableStateOf(uriString?.let { Uri.parse(it) }) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) picked = uri
    }
    // Pick first when the screen opens without an image.
    LaunchedEffect(Unit) {
        if (picked == null) {
            launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }
    // Recognition runs again for each newly picked image, and the previous image's text goes at
    // once. While picked is null, the value stays null, which the screen shows as the prompt to
    // choose an image.
    val text by produceState<String?>(initialValue = null, picked) {
        value = null
        value = picked?.let { ImageTextReader(context, it).read() }
    }
    // Find real data inside the text (Pix code, boleto, link, …); recomputes when the text does.
    val found = remember(text) {
        text?.let { raw ->
            val results = ArrayList<Match>()
            // Pix codes are matched with the line breaks removed, since OCR may break them across
            // lines; spaces stay, as a merchant's name or city may hold them.
            val compact = raw.replace(Regex("[\\r\\n]+"), "")
            // A Pix code here is the shortest run that starts with 000201 and reaches 6304
            // followed by four hex digits, searched in the text without line breaks.
            Regex("000201.+?6304[0-9A-Fa-f]{4}").findAll(compact).forEach {
                results.add(Match("Pix copia e cola", it.value))
            }
            // Candidates are 46–62 characters of digits, dots and spaces that begin and end with a
            // digit. After the non-digits are stripped, only runs of exactly 47 or 48 digits
            // count, and the stored value is the bare digits.
            Regex("(?:\\d[\\d. ]{44,60}\\d)").findAll(raw).forEach { match ->
                val digits = match.value.filter { it.isDigit() }
                if (digits.length == 47 || digits.length == 48) {
                    results.add(Match("Código do boleto", digits))
                }
            }
            // Matches two capital letters, nine digits and two capital letters as a whole word,
            // such as AB123456789CD.
            Regex("\\b[A-Z]{2}\\d{9}[A-Z]{2}\\b").findAll(raw).forEach {
                results.add(Match("Código de rastreio", it.value))
            }
            Regex("(?:https?://|www\\.)[^\\s]+", RegexOption.IGNORE_CASE).findAll(raw).forEach {
                results.add(Match("Link", it.value.trimEnd('.', ',', ')')))
            }
            // Anything shaped like an e-mail address is offered under a combined e-mail / Pix key
            // label, with one trailing sentence dot removed.
            Regex("[\\w.+-]+@[\\w-]+\\.[\\w.]+").findAll(raw).forEach {
                results.add(Match("E-mail / chave Pix", it.value.trimEnd('.')))
            }
            // Accepts an optional +55, a two-digit area code with optional parentheses, then a 9
            // and eight more digits with an optional dash or space, e.g. (11) 91234-5678.
            Regex("(?:\\+?55\\s?)?\\(?\\d{2}\\)?\\s?9\\d{4}[-\\s]?\\d{4}").findAll(raw).forEach {
                results.add(Match("Telefone", it.value.trim()))
            }
            // Five digits, a dash and three digits as a whole word, e.g. 01234-567.
            Regex("\\b\\d{5}-\\d{3}\\b").findAll(raw).forEach {
                results.add(Match("CEP", it.value))
            }
            // Money needs R$, an optional space, thousands groups with dots and exactly two
            // decimals after a comma, e.g. R$ 1.234,56.
            Regex("R\\\$\\s?\\d{1,3}(?:\\.\\d{3})*,\\d{2}").findAll(raw).forEach {
                results.add(Match("Valor", it.value))
            }
            // Drops repeats of the same value under the same type. The same text found under two
            // types, such as a link and an e-mail, is kept in both places.
            results.distinctBy { it.type + it.value }
        } ?: emptyList()
    }
    val uri = picked

    Column(modifier = Modifier.fillMaxSize()) {
        SectionHeader(title = "Extrair texto", nav = nav)
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp)) {
            uri?.let {
                AsyncImage(
                    model = it,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 260.dp)
                        .clip(MaterialTheme.shapes.medium),
                    contentScale = ContentScale.Fit,
                )
            }
            Spacer(Modifier.height(12.dp))
            val current = text
            // The order matters: no image comes first, then null text means recognition is still
            // running, and blank text means none was found.
            when {
                uri == null -> Text("Escolha uma imagem.")
                current == null -> {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                        Spacer(Modifier.width(10.dp))
                        Text("Lendo o texto…")
                    }
                }
                current.isBlank() -> Text("Não encontrei texto nessa imagem.")
                else -> {
                    // What's actually inside the image, before the raw text.
                    if (found.isNotEmpty()) {
                        Text("Encontrei", style = MaterialTheme.typography.titleMedium)
                        Spacer(Modifier.height(6.dp))
                        for (match in found) ExtractedItemRow(match, context)
                        Spacer(Modifier.height(12.dp))
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            "Texto completo",
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.titleMedium,
                        )
                        TextButton(
                            onClick = {
                                context.copyToClipboard("Texto", current)
                            },
                        ) { Text("Copiar texto") }
                    }
                    // SelectionContainer lets the user select and copy any part of the full text,
                    // not just all of it through the button.
                    SelectionContainer { Text(current) }
                }
            }
        }
        // Sits outside the scrolling column, so choosing another image is always reachable at the
        // bottom.
        TextButton(
            onClick = {
                launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            },
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(8.dp),
        ) { Text("Escolher imagem") }
    }
}

/** One thing found in an image's text; tapping the row copies its value. */
@Composable
fun ExtractedItemRow(match: Match, context: Context) {
    // The type doubles as the clipboard label, so the toast reads "<type> copiado".
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(MaterialTheme.colorScheme.primaryContainer)
            .clickable { context.copyToClipboard(match.type, match.value) }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                match.type,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                style = MaterialTheme.typography.labelMedium,
            )
            Text(
                match.value,
                fontFamily = FontFamily.Monospace,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Icon(
            Icons.Outlined.ContentCopy,
            contentDescription = "Copiar",
            tint = MaterialTheme.colorScheme.onPrimaryContainer,
        )
    }
    // The trailing spacer separates the rows when the caller loops over several matches.
    Spacer(Modifier.height(6.dp))
}

/**
 * Copies the value as plain text under the given label, then shows a short toast built from that
 * label.
 */
fun Context.copyToClipboard(label: String, value: String) {
    val manager = getSystemService(ClipboardManager::class.java)
    manager!!.setPrimaryClip(ClipData.newPlainText(label, value))
    Toast.makeText(this, "$label copiado", Toast.LENGTH_SHORT).show()
}

// ---- vault ----

@Composable
fun VaultScreen() {
    val context = LocalContext.current
    val nav = LocalNavController.current
    val scope = rememberCoroutineScope()
    val snackbar = LocalSnackbarHostState.current
    // The vault starts locked every time this screen enters composition. Only the prompt callback
    // in authenticateVault sets it to true.
    val unlocked = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf<VaultItem?>(null) }
    // Watches the vault table, and the list starts empty until the first emission arrives.
    val items by AppDb.get().vaultDao().observeAll().collectAsState(initial = emptyList())
    // Ask for authentication as soon as the screen opens.
    LaunchedEffect(Unit) { authenticateVault(context, scope, snackbar, unlocked) }
    DisposableEffect(Unit) { onDispose { } }
    // The photo picker allows up to 30 images per pick, and the whole list is passed to
    // VaultStore.addAll; a cancelled pick (no images) adds nothing and says nothing.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(30)) { uris ->
        if (uris.isNotEmpty()) scope.launch {
            VaultStore.addAll(context, uris)
            snackbar.showSnackbar("Adicionado ao cofre")
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        SectionHeader(title = "Cofre", nav = nav)
        // When locked, the screen shows only the lock view and returns early, so the grid, the
        // button and the item dialog are never composed.
        if (!unlocked.value) {
            Column(
                modifier = Modifier.fillMaxSize().padding(32.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                IconBadge(icon = Icons.Outlined.Lock)
                Spacer(Modifier.height(12.dp))
                Text("Cofre trancado", style = MaterialTheme.typography.titleLarge)
                Text(
                    "Fotos de documentos, cartões e o que mais for só seu. Criptografado no aparelho.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(Modifier.height(16.dp))
                Button(
                    onClick = { authenticateVault(context, scope, snackbar, unlocked) },
                ) { Text("Desbloquear") }
            }
            return
        }
        // The empty state, the grid and the floating button share this Box, and the button is
        // aligned to the bottom end over the grid.
        Box(modifier = Modifier.weight(1f)) {
            if (items.isEmpty()) {
                EmptyStateRow(
                    icon = Icons.Outlined.Lock,
                    title = "Cofre vazio",
                    subtitle = "Toque em Adicionar, ou use o botão Cofre ao abrir qualquer foto.",
                )
            }
            LazyVerticalGrid(
                columns = GridCells.Adaptive(110.dp),
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                items(items) { item ->
                    VaultThumbnail(
                        item = item,
                        modifier = Modifier
                            .aspectRatio(1f)
                            .clickable { selected.value = item },
                    )
                }
            }
            ExtendedFloatingActionButton(
                text = { Text("Adicionar") },
                icon = { Icon(Icons.Outlined.Add, contentDescription = null) },
                onClick = {
                    picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                },
                modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
            )
        }
    }

    // A tapped item opens this dialog, and clearing selected closes it.
    selected.value?.let { item ->
        val preview by produceState<ImageBitmap?>(initialValue = null, item.id) {
            value = VaultStore.loadPreview(item)
        }
        AlertDialog(
            onDismissRequest = { selected.value = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        scope.launch {
                            // The dialog stays open until restoring finishes and the snackbar is
                            // dismissed.
                            VaultStore.restore(context, item)
                            snackbar.showSnackbar("Foto restaurada")
                            selected.value = null
                        }
                    },
                    enabled = preview != null,
                ) { Text("Restaurar") }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        scope.launch { VaultStore.delete(item) }
                        selected.value = null
                    },
                ) { Text("Excluir") }
            },
            title = { Text(item.name) },
            text = {
                val bitmap = preview
                if (bitmap != null) {
                    Image(bitmap = bitmap, contentDescription = item.name, modifier = Modifier.fillMaxWidth())
                } else {
                    CircularProgressIndicator()
                }
            },
        )
    }
}

/** Gate the vault behind the device biometric/credential prompt. */
fun authenticateVault(
    context: Context,
    scope: CoroutineScope,
    snackbar: SnackbarHostState,
    unlocked: MutableState<Boolean>,
) {
    // BiometricPrompt needs a FragmentActivity, so the screen's context must be one.
    val activity = context as FragmentActivity
    // Allows strong biometrics or the device PIN, pattern or password. With device credential
    // allowed, the prompt supplies its own fallback, so no negative button text is set.
    val authenticators = BiometricManager.Authenticators.BIOMETRIC_STRONG or
        BiometricManager.Authenticators.DEVICE_CREDENTIAL
    // When neither method is enrolled or available, the user is asked to set a screen lock and no
    // prompt is shown.
    if (BiometricManager.from(context).canAuthenticate(authenticators) != BiometricManager.BIOMETRIC_SUCCESS) {
        scope.launch { snackbar.showSnackbar("Configure uma trava de tela para usar o cofre.") }
        return
    }
    val prompt = BiometricPrompt(
        activity,
        ContextCompat.getMainExecutor(context),
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                unlocked.value = true
            }
        },
    )
    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle("Abrir o cofre")
        .setAllowedAuthenticators(authenticators)
        .build()
    prompt.authenticate(promptInfo)
}
