package app.locale

import java.util.Locale

/** the locale of the app's texts (month names of trip folders) */
object AppLocale {
    @JvmField
    val DEFAULT: Locale = Locale("pt", "BR")
}
