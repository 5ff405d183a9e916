/*
 * On client startup, registers the client-side network handlers and does nothing else.
 */
package io.github.sytelix.ultro_personalitytest

import io.github.sytelix.ultro_personalitytest.net.UltroPersonalityTestNetworkManager

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

/**
 * Restricts the class to the client environment, so a dedicated server never loads it.
 */
@Environment(EnvType.CLIENT)
class ultro_personalitytestClient : ClientModInitializer {
    override fun onInitializeClient() {
        UltroPersonalityTestNetworkManager.registerClientHandlers()
    }

}
