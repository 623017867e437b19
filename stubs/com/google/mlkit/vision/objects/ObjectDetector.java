package com.google.mlkit.vision.objects;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import java.util.List;

/** Stand-in for ML Kit's ObjectDetector (ML Kit can't run here): see ObjectDetection. */
public interface ObjectDetector {
    Task<List<DetectedObject>> process(InputImage image);
}
