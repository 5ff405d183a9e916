/*
 * Builds the registration info for both packets once and shares it across three setup calls:
 * registerPackets registers both packet types, while the server and client methods attach each
 * side's handler.
 */
package io.github.sytelix.ultro_personalitytest.net

import com.cobblemon.mod.common.net.PacketRegisterInfo
import com.cobblemon.mod.fabric.net.FabricPacketInfo

object UltroPersonalityTestNetworkManager {
    private val SELECT_STARTER_INFO = PacketRegisterInfo(
        id = SelectPokemonStarterPacket.ID,
        decoder = SelectPokemonStarterPacket::decode,
        handler = SelectPokemonStarterPacketHandler
    )
    private val CONFIG_SYNC_INFO = PacketRegisterInfo(
        id = ConfigSyncPacket.ID,
        decoder = ConfigSyncPacket::decode,
        handler = ConfigSyncPacketHandler
    )

    fun registerPackets() {
        // clientBearing is true for the config packet, which the client receives, and false for
        // the starter packet, which is handled on the server.
        FabricPacketInfo(CONFIG_SYNC_INFO).registerPacket(clientBearing = true)
        FabricPacketInfo(SELECT_STARTER_INFO).registerPacket(clientBearing = false)
    }

    fun registerServerHandlers() {
        // Server-side handler setup
        FabricPacketInfo(SELECT_STARTER_INFO).registerServerHandler()
    }

    fun registerClientHandlers() {
        // Client-side handler setup
        FabricPacketInfo(CONFIG_SYNC_INFO).registerClientHandler()
    }
}
