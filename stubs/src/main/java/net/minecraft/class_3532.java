package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1's MathHelper (intermediary class_3532).
 */
public final class class_3532 {
    private class_3532() {
    }

    /** lerp(delta, start, end). */
    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
