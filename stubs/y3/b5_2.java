package y3;

/** Stand-in for ML Kit's internal usage-log error codes under the name y3.b5_2 (those the scanner launch reports). */
public enum b5_2 {
    LOW_MEMORY,
    GOOGLE_PLAY_SERVICES_VERSION_TOO_OLD,
    UNKNOWN_ERROR
}
