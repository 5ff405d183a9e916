package net.fabricmc.fabric.api.client.networking.v1;

import com.cobblemon.mod.fabric.net.FabricPacketInfo;

import net.minecraft.class_310;
import net.minecraft.class_3244;
import net.minecraft.class_8710;

/**
 * Stand-in for Fabric API's ClientPlayNetworking. Packets travel through the registry that the
 * Cobblemon stand-in's FabricPacketInfo keeps, since every packet of the mod is one of Cobblemon's.
 */
public final class ClientPlayNetworking {
    private ClientPlayNetworking() {
    }

    /** Sends the payload to the server that the client is connected to. */
    public static void send(class_8710 payload) {
        class_3244 connection = class_310.method_1551().connection;
        if (connection == null) {
            throw new IllegalStateException("Cannot send packets when not in game!");
        }
        FabricPacketInfo.sendToServer(payload, connection.server, connection.field_14140);
    }
}
