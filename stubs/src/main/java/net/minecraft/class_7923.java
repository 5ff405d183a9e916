package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1's Registries (intermediary class_7923).
 */
public final class class_7923 {
    /** ITEM. */
    public static final class_2378<class_1792> field_41178 = new class_2378<>();

    private class_7923() {
    }
}
