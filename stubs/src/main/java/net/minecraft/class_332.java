package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft 1.21.1's DrawContext (intermediary class_332). Nothing is drawn: it
 * records, in order, the plain string of each text and the identifier of each texture, so a host
 * can print what a frame shows. Fills and matrices have no visible effect.
 */
public class class_332 {
    private final class_4587 matrices = new class_4587();
    private final List<String> recorded = new ArrayList<>();

    /** getMatrices(). */
    public class_4587 method_51448() {
        return matrices;
    }

    /** fill(x1, y1, x2, y2, color). */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    /** drawText(textRenderer, text, x, y, color, shadow): returns the x where the text ends. */
    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        return method_51430(textRenderer, new class_5481(text), x, y, color, shadow);
    }

    /** drawText(textRenderer, orderedText, x, y, color, shadow): returns the x where the text ends. */
    public int method_51430(class_327 textRenderer, class_5481 text, int x, int y, int color, boolean shadow) {
        recorded.add(text.string);
        return x + textRenderer.method_30880(text);
    }

    /** drawCenteredTextWithShadow(textRenderer, text, centerX, y, color). */
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        recorded.add(text.getString());
    }

    /** drawCenteredTextWithShadow(textRenderer, string, centerX, y, color). */
    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        recorded.add(text);
    }

    /** drawTexture(texture, x, y, u, v, width, height, textureWidth, textureHeight). */
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        if (class_332.class.getClassLoader().getResource("assets/" + texture.namespace + "/" + texture.path) == null) {
            System.err.println("[Render] Missing texture " + texture);
        }
        recorded.add("texture " + texture);
    }

    /** Host-only: records what a widget of another program shows. */
    public void record(String entry) {
        recorded.add(entry);
    }

    /** Host-only: what this frame showed, in the order it was drawn. */
    public List<String> recorded() {
        return recorded;
    }
}
