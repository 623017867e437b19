package y3;

/** Stand-in for ML Kit's internal usage-log event types under the name y3.c5 (the one the scanner launch logs). */
public enum c5 {
    ON_DEVICE_DOCUMENT_SCANNER_UI_CREATE
}
