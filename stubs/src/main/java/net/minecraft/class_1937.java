package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1's World (intermediary class_1937).
 */
public class class_1937 {
    /** isClient. */
    public final boolean field_9236;

    /** Host-only: the client's world when isClient is true, else the server's. */
    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }
}
