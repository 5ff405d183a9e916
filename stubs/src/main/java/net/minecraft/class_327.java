package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft 1.21.1's TextRenderer (intermediary class_327). Every character is
 * taken as 6 pixels wide.
 */
public class class_327 {
    private static final int CHAR_WIDTH = 6;

    class_327() {
    }

    /** wrapLines(text, maxWidth): broken at spaces, and inside a word only when it is too long. */
    public List<class_5481> method_1728(class_2561 text, int maxWidth) {
        int maxChars = Math.max(1, maxWidth / CHAR_WIDTH);
        List<class_5481> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.getString().split(" ")) {
            if (line.length() > 0 && line.length() + 1 + word.length() > maxChars) {
                lines.add(new class_5481(line.toString()));
                line.setLength(0);
            }
            while (word.length() > maxChars) {
                lines.add(new class_5481(word.substring(0, maxChars)));
                word = word.substring(maxChars);
            }
            if (line.length() > 0) {
                line.append(' ');
            }
            line.append(word);
        }
        lines.add(new class_5481(line.toString()));
        return lines;
    }

    /** getWidth(text). */
    public int method_30880(class_5481 text) {
        return text.string.length() * CHAR_WIDTH;
    }
}
