package com.google.mlkit.vision.label.defaults;

/** Stand-in for ML Kit's default ImageLabelerOptions (ML Kit can't run here): only DEFAULT_OPTIONS. */
public class ImageLabelerOptions {
    public static final ImageLabelerOptions DEFAULT_OPTIONS = new ImageLabelerOptions();

    private ImageLabelerOptions() {
    }
}
