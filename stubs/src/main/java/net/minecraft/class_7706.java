package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1's ItemGroups (intermediary class_7706).
 */
public final class class_7706 {
    /** TOOLS. */
    public static final class_5321<class_1761> field_41060 = new class_5321<>(class_2960.method_60655("minecraft", "tools_and_utilities"));

    private class_7706() {
    }
}
