/*
 * Common initializer that registers packets and server handlers, initializes items, and loads
 * starter data. It also hooks player joins so that each joining connection receives the current
 * starter configuration as JSON.
 */
package io.github.sytelix.ultro_personalitytest

import io.github.sytelix.ultro_personalitytest.config.ModConfig
import io.github.sytelix.ultro_personalitytest.item.ModItems
import io.github.sytelix.ultro_personalitytest.net.ConfigSyncPacket
import io.github.sytelix.ultro_personalitytest.net.UltroPersonalityTestNetworkManager
import io.github.sytelix.ultro_personalitytest.quiz.PokemonStarterData

import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ultro_personalitytestMod : ModInitializer {
    companion object {
        const val MOD_ID = "ultro_personalitytest"
        val LOGGER: Logger = LoggerFactory.getLogger(MOD_ID)
    }

    override fun onInitialize() {
        LOGGER.info("Personality Test ready to psycho-analyze!")
        //Packets
        UltroPersonalityTestNetworkManager.registerPackets()
        UltroPersonalityTestNetworkManager.registerServerHandlers()
        //Items
        ModItems.initialize()
        //Load Starters
        PokemonStarterData.load()

        // Serializes currentConfig at the moment of each join, so a config that changes after
        // startup reaches only players who join later. The value sent to and logged for is the
        // handler's field_14140, with method_5477 supplying the logged name.
        ServerPlayConnectionEvents.JOIN.register { handler, sender, server ->
            val configJson = ModConfig.getAsJsonString()

            ConfigSyncPacket(configJson).sendToPlayer(handler.field_14140)
            LOGGER.info("Sent starter configuration to ${handler.field_14140.method_5477().string}")
        }
    }
}
