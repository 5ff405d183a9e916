// Stand-in for Cobblemon's main object: the players' parties and their general data, kept in
// memory by player UUID.
package com.cobblemon.mod.common

import com.cobblemon.mod.common.pokemon.Pokemon
import net.minecraft.class_3222
import java.util.UUID

object Cobblemon {
    val storage = PokemonStoreManager()
    val playerDataManager = PlayerDataStoreManager()
}

class PokemonStoreManager {
    private val parties = mutableMapOf<UUID, PartyStore>()

    fun getParty(player: class_3222): PartyStore = parties.getOrPut(player.method_5667()) { PartyStore() }
}

class PartyStore : Iterable<Pokemon> {
    private val pokemon = mutableListOf<Pokemon>()

    fun add(pokemon: Pokemon) = this.pokemon.add(pokemon)

    override fun iterator() = pokemon.iterator()
}

class PlayerDataStoreManager {
    private val data = mutableMapOf<UUID, GeneralPlayerData>()

    fun getGenericData(player: class_3222): GeneralPlayerData = data.getOrPut(player.method_5667()) { GeneralPlayerData() }
}

data class GeneralPlayerData(
    var starterSelected: Boolean = false,
    var starterLocked: Boolean = false,
    var starterUUID: UUID? = null
) {
    /** A copy for the client. */
    fun toClientData() = copy()
}
