package com.google.mlkit.vision.objects.defaults;

/**
 * Stand-in for ML Kit's default ObjectDetectorOptions (ML Kit can't run here): the builder calls
 * that PhotoMetadataExtractor makes; the stand-in detector reads none of them.
 */
public class ObjectDetectorOptions {
    public static final int STREAM_MODE = 1;
    public static final int SINGLE_IMAGE_MODE = 2;

    private final int detectorMode;
    private final boolean multipleObjects;

    private ObjectDetectorOptions(int detectorMode, boolean multipleObjects) {
        this.detectorMode = detectorMode;
        this.multipleObjects = multipleObjects;
    }

    public static class Builder {
        private int detectorMode = STREAM_MODE;
        private boolean multipleObjects;

        public Builder setDetectorMode(int detectorMode) {
            this.detectorMode = detectorMode;
            return this;
        }

        public Builder enableMultipleObjects() {
            this.multipleObjects = true;
            return this;
        }

        public ObjectDetectorOptions build() {
            return new ObjectDetectorOptions(detectorMode, multipleObjects);
        }
    }
}
