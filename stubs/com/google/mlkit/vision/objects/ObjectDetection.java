package com.google.mlkit.vision.objects;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for ML Kit's com.google.mlkit.vision.objects.ObjectDetection (ML Kit's detector needs
 * Google Play services and native code, which can't run here): the client finds no object in any
 * image; its task is already finished.
 */
public final class ObjectDetection {
    private ObjectDetection() {
    }

    public static ObjectDetector getClient(ObjectDetectorOptions options) {
        return new ObjectDetector() {
            @Override
            public Task<List<DetectedObject>> process(InputImage image) {
                return Tasks.forResult(Collections.emptyList());
            }
        };
    }
}
