package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1's MinecraftClient (intermediary class_310).
 */
public class class_310 extends class_1255 {
    private static class_310 instance;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    private final int scaledWidth;
    private final int scaledHeight;
    /** Host-only: the connection that the host opened for this client, or null. */
    public class_3244 connection;

    /** Host-only: starts the client on this thread, with a window of the given scaled size. */
    public class_310(int scaledWidth, int scaledHeight) {
        this.scaledWidth = scaledWidth;
        this.scaledHeight = scaledHeight;
        instance = this;
    }

    /** getInstance(). */
    public static class_310 method_1551() {
        return instance;
    }

    /** setScreen(screen): the screen becomes current and is initialised; null closes it. */
    public void method_1507(class_437 screen) {
        this.field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, scaledWidth, scaledHeight);
        }
    }
}
