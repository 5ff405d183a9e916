/*
 * Carries the player's chosen starter, a species name and an aspect, from the client to the
 * server. The companion's decode reads the two strings in the same order that encode writes them,
 * so a change to one must be mirrored in the other.
 */
package io.github.sytelix.ultro_personalitytest.net

import com.cobblemon.mod.common.api.net.NetworkPacket
import com.cobblemon.mod.common.util.cobblemonResource
import net.minecraft.class_9129

class SelectPokemonStarterPacket(
    val pokemonSpecies: String,
    val pokemonAspect: String
) : NetworkPacket<SelectPokemonStarterPacket> {

    override val id = ID

    companion object {
        val ID = cobblemonResource("select_pokemon_starter")

        @JvmStatic
        fun decode(buffer: class_9129): SelectPokemonStarterPacket {
            val pokemonSpecies = buffer.method_19772()
            val pokemonAspect = buffer.method_19772()
            return SelectPokemonStarterPacket(pokemonSpecies, pokemonAspect)
        }

        @JvmStatic
        fun encode(packet: SelectPokemonStarterPacket, buffer: class_9129) {
            buffer.method_10814(packet.pokemonSpecies)
            // An empty string here means no aspect; the server handler then forces no aspect.
            buffer.method_10814(packet.pokemonAspect)
        }
    }

    override fun encode(buffer: class_9129) {
        Companion.encode(this, buffer)
    }

}
