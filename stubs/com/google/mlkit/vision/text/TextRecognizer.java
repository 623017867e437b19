package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import java.io.Closeable;

/**
 * Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizer (ML Kit can't run here):
 * process reads the text of an image (through tesseract, see TextRecognition); close frees nothing.
 */
public interface TextRecognizer extends Closeable {
    Task<Text> process(InputImage image);

    @Override
    void close();
}
