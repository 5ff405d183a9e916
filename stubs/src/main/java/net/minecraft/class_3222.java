package net.minecraft;

import java.util.UUID;

/**
 * Stand-in for Minecraft 1.21.1's ServerPlayerEntity (intermediary class_3222).
 */
public class class_3222 extends class_1657 {
    /** networkHandler: set when the host opens this player's connection. */
    public class_3244 field_13987;

    /** Host-only: a player with this name and UUID. */
    public class_3222(String name, UUID uuid) {
        super(name, uuid);
    }
}
