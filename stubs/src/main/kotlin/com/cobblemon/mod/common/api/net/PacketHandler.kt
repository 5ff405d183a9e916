// Stand-in for Cobblemon's packet handlers: the client's and the server's share one supertype.
package com.cobblemon.mod.common.api.net

import net.minecraft.class_310
import net.minecraft.class_3222
import net.minecraft.server.MinecraftServer

interface PacketHandler<T>

interface ClientNetworkPacketHandler<T> : PacketHandler<T> {
    fun handle(packet: T, client: class_310)
}

interface ServerNetworkPacketHandler<T> : PacketHandler<T> {
    fun handle(packet: T, server: MinecraftServer, player: class_3222)
}
