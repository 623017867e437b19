package app.files.dao

import android.content.Context
import com.ellerix.app.data.AppDb

/** What a storage scan needs: the app context (for MediaStore) and the database. */
class MediaScanContext(val appContext: Context, val database: AppDb)
