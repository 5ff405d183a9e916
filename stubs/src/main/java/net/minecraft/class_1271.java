package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1's TypedActionResult (intermediary class_1271).
 */
public final class class_1271<T> {
    /**
     * Success or pass only; Minecraft also has consume, fail.
     */
    private final boolean success;
    private final T value;

    private class_1271(boolean success, T value) {
        this.success = success;
        this.value = value;
    }

    /** success(value). */
    public static <T> class_1271<T> method_22427(T value) {
        return new class_1271<>(true, value);
    }

    /** pass(value). */
    public static <T> class_1271<T> method_22430(T value) {
        return new class_1271<>(false, value);
    }
}
