package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1's ItemGroup (intermediary class_1761).
 */
public final class class_1761 {
    private class_1761() {
    }

    /** ItemGroup.Entries. */
    public interface class_7704 {
        /** add(item). */
        void method_45421(class_1935 item);
    }
}
