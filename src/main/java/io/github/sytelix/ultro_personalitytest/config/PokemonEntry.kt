/*
 * Pairs a species name with an aspect tag, both defaulting to empty strings.
 */
package io.github.sytelix.ultro_personalitytest.config

data class PokemonEntry(
    val name: String = "",
    val aspect: String = ""
)
