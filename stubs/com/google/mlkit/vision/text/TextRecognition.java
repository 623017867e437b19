package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognition (ML Kit's recognizer needs
 * Google Play services and native code, which can't run here). The client hands the image on to
 * Debian's `tesseract` command (package tesseract-ocr): the bitmap is written to a temporary PNG,
 * tesseract prints the text it reads, and each paragraph (lines up to a blank line) becomes one
 * text block. The returned task is already finished; a failing run finishes it with the error.
 */
public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return new TextRecognizer() {
            @Override
            public Task<Text> process(InputImage image) {
                try {
                    return Tasks.forResult(read(image.getBitmapInternal()));
                } catch (IOException | InterruptedException e) {
                    return Tasks.forException(e);
                }
            }

            @Override
            public void close() {
            }
        };
    }

    private static Text read(Bitmap bitmap) throws IOException, InterruptedException {
        File png = File.createTempFile("ocr", ".png");
        try {
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder("tesseract", png.getAbsolutePath(), "stdout")
                    .redirectError(ProcessBuilder.Redirect.DISCARD)
                    .start();
            String output;
            try (InputStream in = process.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                output = bytes.toString(StandardCharsets.UTF_8);
            }
            int code = process.waitFor();
            if (code != 0) throw new IOException("tesseract exited with " + code);
            return new Text(blocks(output));
        } finally {
            png.delete();
        }
    }

    private static List<Text.TextBlock> blocks(String output) {
        List<Text.TextBlock> blocks = new ArrayList<>();
        StringBuilder block = new StringBuilder();
        for (String line : output.split("\n")) {
            String trimmed = line.replace("\f", "").trim();
            if (trimmed.isEmpty()) {
                if (block.length() > 0) blocks.add(new Text.TextBlock(block.toString()));
                block.setLength(0);
            } else {
                if (block.length() > 0) block.append('\n');
                block.append(trimmed);
            }
        }
        if (block.length() > 0) blocks.add(new Text.TextBlock(block.toString()));
        return blocks;
    }
}
