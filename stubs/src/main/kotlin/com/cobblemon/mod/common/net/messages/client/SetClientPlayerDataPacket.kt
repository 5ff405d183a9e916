// Stand-in for Cobblemon's packet that sends a player's data to that player's client.
package com.cobblemon.mod.common.net.messages.client

import com.cobblemon.mod.common.GeneralPlayerData
import com.cobblemon.mod.common.api.net.NetworkPacket
import com.cobblemon.mod.common.api.storage.player.PlayerInstancedDataStoreTypes
import com.cobblemon.mod.common.util.cobblemonResource
import net.minecraft.class_9129

class SetClientPlayerDataPacket(
    val type: PlayerInstancedDataStoreTypes,
    val data: GeneralPlayerData
) : NetworkPacket<SetClientPlayerDataPacket> {
    override val id = cobblemonResource("set_client_player_data")

    override fun encode(buffer: class_9129) {
        buffer.method_10814(type.name)
        buffer.method_10814(data.starterSelected.toString())
        buffer.method_10814(data.starterLocked.toString())
        buffer.method_10814(data.starterUUID?.toString() ?: "")
    }
}
