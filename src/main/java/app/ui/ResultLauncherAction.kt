package app.ui

import android.content.IntentSender
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

/**
 * The document scanner's IntentSender handed to the screen's activity-result launcher (selector 19, from
 * ScanLaunchAction through CallbackAdapter): launches it as an IntentSenderRequest.
 */
class ResultLauncherAction(
    private val selector: Int,
    private val launcher: ActivityResultLauncher<*>,
) : x4.l_2<Any?>(1), w4.c_2<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun j(sender: Any?): Any? {
        (launcher as ActivityResultLauncher<IntentSenderRequest>).launch(IntentSenderRequest.Builder(sender as IntentSender).build())
        return Unit
    }
}
