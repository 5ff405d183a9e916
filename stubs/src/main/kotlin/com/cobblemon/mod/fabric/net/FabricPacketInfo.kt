// Stand-in for Cobblemon's FabricPacketInfo: registers a packet and its handlers, and keeps the
// registry through which every packet travels, encoded to bytes and decoded again.
package com.cobblemon.mod.fabric.net

import com.cobblemon.mod.common.api.net.ClientNetworkPacketHandler
import com.cobblemon.mod.common.api.net.NetworkPacket
import com.cobblemon.mod.common.api.net.PacketHandler
import com.cobblemon.mod.common.api.net.ServerNetworkPacketHandler
import com.cobblemon.mod.common.net.PacketRegisterInfo
import net.minecraft.class_2960
import net.minecraft.class_310
import net.minecraft.class_3222
import net.minecraft.class_8710
import net.minecraft.class_9129
import net.minecraft.server.MinecraftServer

class FabricPacketInfo<T : NetworkPacket<T>>(val info: PacketRegisterInfo<T>) {
    /** A client-bearing packet goes from the server to clients; any other from a client to the server. */
    fun registerPacket(clientBearing: Boolean) {
        (if (clientBearing) toClientDecoders else toServerDecoders)[info.id] = info.decoder
    }

    fun registerServerHandler() {
        serverHandlers[info.id] = info.handler
    }

    fun registerClientHandler() {
        clientHandlers[info.id] = info.handler
    }

    companion object {
        private val toClientDecoders = mutableMapOf<class_2960, (class_9129) -> Any>()
        private val toServerDecoders = mutableMapOf<class_2960, (class_9129) -> Any>()
        private val clientHandlers = mutableMapOf<class_2960, PacketHandler<*>>()
        private val serverHandlers = mutableMapOf<class_2960, PacketHandler<*>>()

        /** Host-only: hands the packet, through its bytes, to the client handler with that client. */
        @Suppress("UNCHECKED_CAST")
        fun sendToClient(payload: class_8710, client: class_310) =
            carry(payload, toClientDecoders, clientHandlers) { handler, packet ->
                (handler as ClientNetworkPacketHandler<Any>).handle(packet, client)
            }

        /** Host-only: hands the packet, through its bytes, to the server handler with the server and the sending player. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun sendToServer(payload: class_8710, server: MinecraftServer, player: class_3222) =
            carry(payload, toServerDecoders, serverHandlers) { handler, packet ->
                (handler as ServerNetworkPacketHandler<Any>).handle(packet, server, player)
            }

        private fun carry(
            payload: class_8710,
            decoders: Map<class_2960, (class_9129) -> Any>,
            handlers: Map<class_2960, PacketHandler<*>>,
            deliver: (PacketHandler<*>, Any) -> Unit
        ) {
            val packet = payload as? NetworkPacket<*>
            val decoder = packet?.let { decoders[it.id] }
            val handler = packet?.let { handlers[it.id] }
            if (packet == null || decoder == null || handler == null) {
                System.err.println("[Network] Dropped ${packet?.id ?: payload}: nothing is registered for it on that side")
                return
            }
            val buffer = class_9129()
            packet.encode(buffer)
            deliver(handler, decoder(buffer))
        }
    }
}
