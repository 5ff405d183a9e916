// Stand-in for Cobblemon's PacketRegisterInfo: what registering a packet needs.
package com.cobblemon.mod.common.net

import com.cobblemon.mod.common.api.net.NetworkPacket
import com.cobblemon.mod.common.api.net.PacketHandler
import net.minecraft.class_2960
import net.minecraft.class_9129

class PacketRegisterInfo<T : NetworkPacket<T>>(
    val id: class_2960,
    val decoder: (class_9129) -> T,
    val handler: PacketHandler<T>
)
