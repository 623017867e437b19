package com.google.mlkit.vision.label;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for ML Kit's com.google.mlkit.vision.label.ImageLabeling (ML Kit's labelling model
 * needs Google Play services and native code, which can't run here): the client finds no label in
 * any image; its task is already finished.
 */
public final class ImageLabeling {
    private ImageLabeling() {
    }

    public static ImageLabeler getClient(ImageLabelerOptions options) {
        return new ImageLabeler() {
            @Override
            public Task<List<ImageLabel>> process(InputImage image) {
                return Tasks.forResult(Collections.emptyList());
            }
        };
    }
}
