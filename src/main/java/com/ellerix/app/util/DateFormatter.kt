package com.ellerix.app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates, ages and sizes as the app shows them (Portuguese). */
object DateFormatter {
    private val locale = Locale("pt", "BR")

    /** "05/03/2024" */
    @JvmField
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", locale)

    /** "05/03/2024 14:30" */
    @JvmField
    val dateTimeFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", locale)

    /** "terça-feira, 5 de março de 2024 às 14:30" */
    @JvmField
    val full = SimpleDateFormat("EEEE, d 'de' MMMM 'de' yyyy 'às' HH:mm", locale)

    private val dayFormat = SimpleDateFormat("d 'de' MMMM 'de' yyyy", locale)
    private val shortDate = SimpleDateFormat("d MMM yyyy", locale)
    private val timeFormat = SimpleDateFormat("HH:mm", locale)

    @JvmStatic
    fun format(date: Long): String = dateFormat.format(Date(date))

    /** how long before [now] [date] was: "hoje", "ontem", "há 5 dias", "há 1 mês", "há 2 anos" */
    @JvmStatic
    fun format(date: Long, now: Long): String {
        val days = (now - date) / 86_400_000L
        return when {
            days < 1 -> "hoje"
            days < 2 -> "ontem"
            days < 30 -> "há $days dias"
            days < 365 -> (days / 30).let { if (it == 1L) "há 1 mês" else "há $it meses" }
            else -> (days / 365).let { if (it == 1L) "há 1 ano" else "há $it anos" }
        }
    }

    /** "5 mar. 2024" */
    @JvmStatic
    fun formatDate(date: Long): String = shortDate.format(Date(date))

    /** "5 de março de 2024", or null for no date */
    @JvmStatic
    fun formatDay(date: Long): String? = if (date <= 0) null else dayFormat.format(Date(date))

    /** "14:30" */
    @JvmStatic
    fun formatTime(date: Long): String = timeFormat.format(Date(date))

    /** "0 B", "512 B", "1,5 KB", "23,4 MB", "1,2 GB" */
    @JvmStatic
    fun formatSize(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        var value = bytes / 1024.0
        for (unit in listOf("KB", "MB", "GB")) {
            if (value < 1024 || unit == "GB") return String.format(locale, "%.1f %s", value, unit)
            value /= 1024
        }
        return "$bytes B"
    }
}
