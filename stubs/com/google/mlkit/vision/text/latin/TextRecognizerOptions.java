package com.google.mlkit.vision.text.latin;

/**
 * Stand-in for ML Kit's Latin-script TextRecognizerOptions (ML Kit can't run here): only
 * DEFAULT_OPTIONS, which TextRecognition.getClient takes.
 */
public class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}
