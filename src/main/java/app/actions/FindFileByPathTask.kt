/*
 * Looks up the file entry whose path matches the argument and stores the lookup result in the
 * produce-state value.
 */
package app.actions

import V1.g_2
import V1.u_2
import android.os.CancellationSignal
import androidx.compose.runtime.ProduceStateScope
import com.ellerix.app.di.ServiceLocator
import app.files.dao.FileEntry
import app.files.dao.FileQueryCallable

suspend fun findFileByPathTask(photoState: ProduceStateScope<FileEntry?>, path: String) {
    val database = ServiceLocator.database()
    val dao = database.fileDao()
    // Query runs on the database through the DAO's callable, cancellable via the signal
    val query = u_2.a("SELECT * FROM files WHERE path = ?", 1)
    query.z(path, 1)
    val signal = CancellationSignal()
    val callable = FileQueryCallable(dao, query, 2)
    // Assigning to the produce-state value publishes the result to whatever composes with this
    // state, replacing any earlier value.
    photoState.value = g_2.c(dao.db, signal, callable)
}
