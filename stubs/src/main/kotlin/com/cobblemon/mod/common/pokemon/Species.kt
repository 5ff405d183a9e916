// Stand-in for Cobblemon's Species.
package com.cobblemon.mod.common.pokemon

import net.minecraft.class_2561
import net.minecraft.class_5250

class Species(val name: String) {
    /**
     * Gives the name as literal text here, where Cobblemon gives translatable text.
     */
    val translatedName: class_5250
        get() = class_2561.method_43470(name)

    fun create(level: Int): Pokemon = Pokemon(this, level)
}
