package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1's OrderedText (intermediary class_5481): the text of one drawn
 * line, carried as its plain string.
 */
public final class class_5481 {
    final String string;

    class_5481(String string) {
        this.string = string;
    }
}
