package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1's Style (intermediary class_2583). Only the colour is kept.
 */
public final class class_2583 {
    private final Integer color;

    class_2583(Integer color) {
        this.color = color;
    }

    /** withColor(rgb). */
    public class_2583 method_36139(int rgb) {
        return new class_2583(rgb);
    }
}
