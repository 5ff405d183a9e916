/*
 * Server-side handling of a starter choice. On the server thread, it first checks that the player
 * holds the quiz item and that the requested species and aspect pair is in the current starter
 * config. It then creates a level 10 Pokémon, adds it to the party, marks the starter as selected
 * and locked, syncs that to the client, and consumes one quiz item. A rejection, an unknown
 * species or an exception is only logged, and the client is sent nothing.
 */
package io.github.sytelix.ultro_personalitytest.net

import com.cobblemon.mod.common.Cobblemon
import com.cobblemon.mod.common.api.net.ServerNetworkPacketHandler
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies
import com.cobblemon.mod.common.api.storage.player.PlayerInstancedDataStoreTypes
import com.cobblemon.mod.common.net.messages.client.SetClientPlayerDataPacket
import io.github.sytelix.ultro_personalitytest.config.ModConfig
import io.github.sytelix.ultro_personalitytest.item.ModItems
import net.minecraft.class_1799
import net.minecraft.class_3222
import net.minecraft.server.MinecraftServer

object SelectPokemonStarterPacketHandler : ServerNetworkPacketHandler<SelectPokemonStarterPacket> {

    override fun handle(packet: SelectPokemonStarterPacket, server: MinecraftServer, player: class_3222) {

        println("[DEBUG] Packet handler called for ${player.method_5477().string}")

        // The check, the grant and the removal all run in one server task, so no other
        // server-thread work runs between the inventory check and the item's removal.
        server.execute {
            try {
                // The main inventory first, then the offhand
                val quizItemSlots = listOf(player.method_31548().field_7547, player.method_31548().field_7544)
                val holdsQuizItem = quizItemSlots.any { slots -> slots.any { it.method_7909() == ModItems.QUIZ_ITEM } }
                if (!holdsQuizItem) {
                    System.err.println("[Personality Test] Ignored starter selection from ${player.method_5477().string}: no quiz item in inventory.")
                    return@execute
                }

                // Only a species and aspect pair from the server's starter table may be granted
                val inStarterTable = ModConfig.currentConfig.starters.values.any { entries ->
                    entries.any { it.name.replace(" ", "_").equals(packet.pokemonSpecies, ignoreCase = true) && it.aspect.orEmpty() == packet.pokemonAspect }
                }
                if (!inStarterTable) {
                    System.err.println("[Personality Test] Ignored starter selection from ${player.method_5477().string}: ${packet.pokemonSpecies} '${packet.pokemonAspect}' is not in the starter config.")
                    return@execute
                }

                // This runs even after the config check passes, because a config name may still
                // not resolve to a real species.
                val species = PokemonSpecies.getByName(packet.pokemonSpecies)

                if (species == null) {
                    System.err.println("[Personality Test] Failed to create pokemon: Species not found for ${packet.pokemonSpecies}")
                } else {
                    val pokemon = species.create(10)

                    val aspect = packet.pokemonAspect

                    // The form is updated only after the aspect has been forced, so the created
                    // Pokémon takes on that aspect's form.
                    if (aspect.isNotEmpty()) {
                        pokemon.forcedAspects = setOf(aspect)
                        pokemon.updateForm()
                    }

                    Cobblemon.storage.getParty(player).add(pokemon)

                    val playerData = Cobblemon.playerDataManager.getGenericData(player)
                    playerData.starterSelected = true
                    playerData.starterLocked = true
                    // The starter is recorded by the new Pokémon's uuid, so the stored player data
                    // points to this exact Pokémon.
                    playerData.starterUUID = pokemon.uuid

                    val syncPacket = SetClientPlayerDataPacket(
                        type = PlayerInstancedDataStoreTypes.GENERAL,
                        data = playerData.toClientData()
                    )
                    // This sends the updated starter flags back to the client.
                    syncPacket.sendToPlayer(player)

                    // Immediately find and remove the quiz item from the player's inventory, the offhand last
                    removal@ for (slots in quizItemSlots) {
                        for (i in 0 until slots.size) {
                            val stack = slots[i]
                            if (stack.method_7909() == ModItems.QUIZ_ITEM) {
                                stack.method_7934(1)
                                if (stack.method_7960()) {
                                    // An emptied stack is replaced with the shared empty stack
                                    // rather than being left at a count of zero.
                                    slots[i] = class_1799.field_8037
                                }
                                println("[DEBUG] Removed quiz item from slot $i")
                                break@removal
                            }
                        }
                    }

                    println("[Personality Test] Gave ${species.translatedName.string} to ${player.method_5477().string} with aspect '$aspect'.")
                }
            } catch (e: Exception) {
                System.err.println("[Personality Test] Failed to give pokemon to player!")
                e.printStackTrace()
            }
        }
    }

}
