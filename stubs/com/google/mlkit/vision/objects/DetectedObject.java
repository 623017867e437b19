package com.google.mlkit.vision.objects;

import android.graphics.Rect;

/** Stand-in for ML Kit's DetectedObject (ML Kit can't run here): an object's bounding box. */
public class DetectedObject {
    private final Rect boundingBox;

    public DetectedObject(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
