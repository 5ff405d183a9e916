package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1's Text (intermediary class_2561).
 */
public interface class_2561 {
    /** Text.empty(). */
    static class_5250 method_43473() {
        return new class_5250("", null);
    }

    /** Text.literal(string). */
    static class_5250 method_43470(String string) {
        return new class_5250(string, null);
    }

    /** Text.translatable(key): resolved against the loaded language each time it is read. */
    static class_5250 method_43471(String key) {
        return new class_5250(null, key);
    }

    /** The plain string of this text and everything appended to it. */
    String getString();

    /** asOrderedText(). */
    class_5481 method_30937();
}
