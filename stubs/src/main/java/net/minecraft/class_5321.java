package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1's RegistryKey (intermediary class_5321).
 */
public final class class_5321<T> {
    private final class_2960 value;

    class_5321(class_2960 value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
