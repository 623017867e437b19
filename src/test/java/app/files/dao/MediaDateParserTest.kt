/*
 * Checks MediaDateParser's reading of retriever date strings and its three name patterns, each
 * against a few example names.
 */
package app.files.dao

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Dates in media metadata and file names. */
class MediaDateParserTest {
    @Test
    fun retrieverDatesParseInUtcAndPlaceholdersGiveNull() {
        // Read as UTC: 2020-01-02 03:04:05 is 1577934245 seconds after the epoch.
        assertEquals(1577934245000L, MediaDateParser.parseDate("20200102T030405.000Z"))
        assertNull(MediaDateParser.parseDate(null))
        assertNull(MediaDateParser.parseDate("  "))
        // Dates at the 1904 and 1970 epochs count as placeholders, so both parse to null.
        assertNull(MediaDateParser.parseDate("19040101T000000.000Z"))
        assertNull(MediaDateParser.parseDate("19700101T000000.000Z"))
        assertNull(MediaDateParser.parseDate("garbage"))
    }

    @Test
    fun namePatternsFindCameraNamesDatesAndCoordinates() {
        assertTrue(MediaDateParser.cameraNamePattern.matches("PXL_20231224_201500123.jpg"))
        assertTrue(MediaDateParser.cameraNamePattern.matches("20231224_201500.mp4"))
        assertFalse(MediaDateParser.cameraNamePattern.matches("IMG-20190101-WA0001.jpg"))
        val date = MediaDateParser.dateInNamePattern.toRegex().find("Screenshot_2022-03-04-05-06-07_com.app.png")!!.groupValues
        assertEquals(listOf("2022", "03", "04", "05", "06", "07"), date.drop(1))
        // Group 4, the hour, is empty for a name with only a date, so the time part is optional.
        assertEquals("", MediaDateParser.dateInNamePattern.toRegex().find("IMG-20190101-WA0001.jpg")!!.groupValues[4])
        // Month 13 makes the whole pattern fail.
        assertNull(MediaDateParser.dateInNamePattern.toRegex().find("IMG-20191301.jpg"))
        val geo = MediaDateParser.coordinatesPattern.toRegex().find("-23.5505-046.6333/")!!.groupValues
        // Latitude comes first, then longitude, each with its sign and any leading zeros kept.
        assertEquals(listOf("-23.5505", "-046.6333"), geo.drop(1))
    }
}
