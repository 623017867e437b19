/*
 * The organize screen ("organize", NavGraphScreens.organize): the album plans CategorizeMedia makes from the index,
 * one card each (BrowseContent's AlbumPlan card), and "Organizar", which moves them with OrganizeFiles and plans
 * again; "Tudo organizado" once nothing is left to move.
 */
@file:JvmName("OrganizeScreen")

package app.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.trash.AlbumPlan
import app.trash.CategorizeMedia
import app.trash.OrganizeFiles
import com.ellerix.app.di.ServiceLocator
import kotlinx.coroutines.launch

@Composable
fun OrganizeContent() {
    val nav = LocalNavController.current
    val scope = rememberCoroutineScope()
    val repo = ServiceLocator.repository.value
    var plans by remember { mutableStateOf<List<AlbumPlan>?>(null) }
    var busy by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { plans = CategorizeMedia(repo).run() }

    val current = plans
    Column(Modifier.fillMaxSize()) {
        SectionHeader("Organizar galeria", nav)
        LazyColumn(Modifier.weight(1f).padding(horizontal = 16.dp)) {
            when {
                current == null || busy -> item { OrganizeListItems.loadingItem.invoke(this, currentComposer, 0) }
                current.isEmpty() -> item { OrganizeListItems.albumsEmptyItem.invoke(this, currentComposer, 0) }
                else -> items(current) { plan ->
                    ItemCard(Modifier.padding(vertical = 6.dp)) {
                        Text(plan.album.label, style = MaterialTheme.typography.titleMedium)
                        Text("${plan.moves.size} itens → ${plan.getPaths().joinToString()}", style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
            item { OrganizeListItems.smallSpacerItem.invoke(this, currentComposer, 0) }
        }
        if (!current.isNullOrEmpty() && !busy) {
            Button(
                onClick = {
                    busy = true
                    scope.launch {
                        OrganizeFiles(current, repo) { _, _ -> }.run()
                        plans = CategorizeMedia(repo).run()
                        busy = false
                    }
                },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) { Text("Organizar") }
        }
    }
}
