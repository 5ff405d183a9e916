// Stand-in for Cobblemon's NetworkPacket: a play packet that writes itself to bytes.
package com.cobblemon.mod.common.api.net

import com.cobblemon.mod.fabric.net.FabricPacketInfo
import net.minecraft.class_2960
import net.minecraft.class_3222
import net.minecraft.class_8710
import net.minecraft.class_9129

interface NetworkPacket<T : NetworkPacket<T>> : class_8710 {
    val id: class_2960

    fun encode(buffer: class_9129)

    /** Sends this packet to the client of that player's connection. */
    fun sendToPlayer(player: class_3222) {
        val connection = player.field_13987
        if (connection == null) {
            System.err.println("[Network] Dropped $id: ${player.method_5477().string} is not connected")
            return
        }
        FabricPacketInfo.sendToClient(this, connection.client)
    }
}
