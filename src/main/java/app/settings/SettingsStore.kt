package app.settings

import android.content.Context
import android.content.SharedPreferences

/** The app's settings ("weeklyTip", "memoryNotif", "lastIndexAt", …) in one SharedPreferences file. */
class SettingsStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
}
