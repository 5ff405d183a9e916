// Stand-in for Cobblemon's Pokemon.
package com.cobblemon.mod.common.pokemon

import java.util.UUID

class Pokemon(val species: Species, val level: Int) {
    val uuid: UUID = UUID.randomUUID()
    var forcedAspects: Set<String> = emptySet()
    var aspects: Set<String> = emptySet()
        private set

    /** Applies the forced aspects to the Pokémon's aspects. */
    fun updateForm() {
        aspects = forcedAspects
    }
}
