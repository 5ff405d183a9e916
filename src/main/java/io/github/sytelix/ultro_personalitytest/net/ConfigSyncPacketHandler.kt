/*
 * Client-side receiver for ConfigSyncPacket: it passes the received JSON string to ModConfig,
 * which replaces the client's starter configuration with the server's.
 */
package io.github.sytelix.ultro_personalitytest.net

import com.cobblemon.mod.common.api.net.ClientNetworkPacketHandler
import io.github.sytelix.ultro_personalitytest.config.ModConfig
import net.minecraft.class_310

object ConfigSyncPacketHandler : ClientNetworkPacketHandler<ConfigSyncPacket> {
    override fun handle(packet: ConfigSyncPacket, client: class_310) {
        // Apply the synced config on the client thread

        client.execute {
            // What happens when the string fails to parse is decided inside
            // ModConfig.loadFromSync, not here.
            ModConfig.loadFromSync(packet.jsonContent)
            println("[CONFIG SYNC] Applied server-side starter configuration.")
        }
    }
}
