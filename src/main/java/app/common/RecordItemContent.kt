package app.common

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.actions.FileEntryRow
import app.files.dao.FolderAgg
import com.ellerix.app.util.DateFormatter.formatSize
import java.io.File

/**
 * One row of the home screen's "Pastas que mais ocupam" (selector 6, from LazyListBuilder): the folder's name, its summed
 * size and file count.
 */
class RecordItemContent(private val selector: Int, private val row: FolderAgg) : (LazyItemScope, Composer, Int) -> Unit {
    private val content: @Composable LazyItemScope.() -> Unit = {
        FileEntryRow(Icons.Filled.Folder, File(row.parent).name, "${formatSize(row.total)} · ${row.count} arquivos", null, null) {}
    }

    // through W.a_2: Kotlin's cast to a 3-argument function type checks the arity of the first FunctionN the
    // compiled composable lambda implements (Function2), and fails
    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        W.a_2.wrap(content).invoke(scope, composer, flags)
    }
}
