/*
 * Carries a configuration payload to the client as a single JSON string. The companion's encode
 * and decode define the wire form, and the instance encode delegates to the companion, so both
 * encode paths write the same bytes.
 */
package io.github.sytelix.ultro_personalitytest.net

import com.cobblemon.mod.common.api.net.NetworkPacket
import net.minecraft.class_2960
import net.minecraft.class_9129

class ConfigSyncPacket(val jsonContent: String) : NetworkPacket<ConfigSyncPacket> {
    override val id = ID

    companion object {
        /**
         * The network manager registers the packet under this identifier, so the sending and
         * receiving sides must use the same one.
         */
        val ID = class_2960.method_60655("ultro_personalitytest", "config_sync")

        @JvmStatic
        fun decode(buffer: class_9129): ConfigSyncPacket = ConfigSyncPacket(buffer.method_19772())

        @JvmStatic
        fun encode(packet: ConfigSyncPacket, buffer: class_9129) {
            buffer.method_10814(packet.jsonContent)
        }
    }

    override fun encode(buffer: class_9129) {
        Companion.encode(this, buffer)
    }
}
