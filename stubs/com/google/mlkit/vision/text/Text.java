package com.google.mlkit.vision.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for ML Kit's com.google.mlkit.vision.text.Text (ML Kit can't run here): the text read
 * from an image as blocks; getText() is the blocks joined by a line break, as in ML Kit.
 */
public class Text {
    private final List<TextBlock> textBlocks;

    public Text(List<TextBlock> textBlocks) {
        this.textBlocks = Collections.unmodifiableList(new ArrayList<>(textBlocks));
    }

    public String getText() {
        StringBuilder sb = new StringBuilder();
        for (TextBlock block : textBlocks) {
            if (sb.length() > 0) sb.append('\n');
            sb.append(block.getText());
        }
        return sb.toString();
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    /** One block of text: its lines joined by a line break. */
    public static class TextBlock {
        private final String text;

        public TextBlock(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
