package net.minecraft;

import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Minecraft 1.21.1's ServerPlayNetworkHandler (intermediary class_3244): one
 * player's connection. Server and client run in one process here, so it joins the two directly.
 */
public class class_3244 {
    public final class_3222 field_14140;
    /** Host-only: the server and the client at the two ends of this connection. */
    public final MinecraftServer server;
    public final class_310 client;

    /** Host-only: opens the connection between the server and the client for this player. */
    public class_3244(MinecraftServer server, class_3222 player, class_310 client) {
        this.field_14140 = player;
        this.server = server;
        this.client = client;
        player.field_13987 = this;
        client.connection = this;
    }
}
