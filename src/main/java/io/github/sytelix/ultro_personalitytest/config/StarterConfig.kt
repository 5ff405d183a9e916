/*
 * Supplies the default starter table that ModConfig holds until a file or sync replaces it, and
 * that it writes out when no config file exists yet.
 */
package io.github.sytelix.ultro_personalitytest.config

/**
 * Keys are type names as plain strings, so lookups must match their exact spelling and case. The
 * default has 18 types, each with exactly two entries. Only the Dark entry for Zigzagoon sets an
 * aspect, "galarian"; every other entry leaves aspect at its default. Species names appear as
 * written here, for example "MimeJr" with no punctuation. mapOf keeps insertion order, so Gson
 * writes the types to JSON in this same order, from Bug down to Dragon.
 */
data class StarterConfig(
    val starters: Map<String, List<PokemonEntry>> = mapOf(

        // Bug
        "Bug" to listOf(
            PokemonEntry(name = "Blipbug"),
            PokemonEntry(name = "Grubbin")
        ),

        // Dark
        "Dark" to listOf(
            PokemonEntry(name = "Zigzagoon", aspect = "galarian"),
            PokemonEntry(name = "Impidimp")
        ),

        // Electric
        "Electric" to listOf(
            PokemonEntry(name = "Shinx"),
            PokemonEntry(name = "Mareep")
        ),

        // Fairy
        "Fairy" to listOf(
            PokemonEntry(name = "Tinkatink"),
            PokemonEntry(name = "Ralts")
        ),

        // Fighting
        "Fighting" to listOf(
            PokemonEntry(name = "Mankey"),
            PokemonEntry(name = "Machop")
        ),

        // Flying
        "Flying" to listOf(
            PokemonEntry(name = "Rookidee"),
            PokemonEntry(name = "Starly")
        ),

        // Ghost
        "Ghost" to listOf(
            PokemonEntry(name = "Gastly"),
            PokemonEntry(name = "Duskull")
        ),

        // Ground
        "Ground" to listOf(
            PokemonEntry(name = "Trapinch"),
            PokemonEntry(name = "Sandile")
        ),

        // Ice
        "Ice" to listOf(
            PokemonEntry(name = "Swinub"),
            PokemonEntry(name = "Vanillite")
        ),

        // Normal
        "Normal" to listOf(
            PokemonEntry(name = "Lillipup"),
            PokemonEntry(name = "Teddiursa")
        ),

        // Poison
        "Poison" to listOf(
            PokemonEntry(name = "Zubat"),
            PokemonEntry(name = "Venipede")
        ),

        // Psychic
        "Psychic" to listOf(
            PokemonEntry(name = "MimeJr"),
            PokemonEntry(name = "Gothita")
        ),

        // Rock
        "Rock" to listOf(
            PokemonEntry(name = "Geodude"),
            PokemonEntry(name = "Nacli")
        ),

        // Steel
        "Steel" to listOf(
            PokemonEntry(name = "Klink"),
            PokemonEntry(name = "Aron")
        ),

        // Grass
        "Grass" to listOf(
            PokemonEntry(name = "Seedot"),
            PokemonEntry(name = "Smoliv")
        ),

        // Water
        "Water" to listOf(
            PokemonEntry(name = "Horsea"),
            PokemonEntry(name = "Spheal")
        ),

        // Fire
        "Fire" to listOf(
            PokemonEntry(name = "Magby"),
            PokemonEntry(name = "Rolycoly")
        ),

        // Dragon
        "Dragon" to listOf(
            PokemonEntry(name = "Applin"),
            PokemonEntry(name = "Goomy")
        )

    )
)
