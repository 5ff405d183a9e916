// Stand-in for Cobblemon's species registry: the species listed in species.txt beside it, one a
// line; lines starting with # are comments.
package com.cobblemon.mod.common.api.pokemon

import com.cobblemon.mod.common.pokemon.Species

object PokemonSpecies {
    private val species: Map<String, Species> =
        PokemonSpecies::class.java.getResourceAsStream("species.txt")!!.bufferedReader().useLines { lines ->
            lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.associate { it.lowercase() to Species(it) }
        }

    /** The species of that name, in any case, or null. */
    fun getByName(name: String): Species? = species[name.lowercase()]
}
