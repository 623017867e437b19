package app.files.dao

/** One row of the `geo` reverse-geocode cache: "lat,lon" key and place name. */
data class GeoEntry(@JvmField val key: String, @JvmField val place: String)
