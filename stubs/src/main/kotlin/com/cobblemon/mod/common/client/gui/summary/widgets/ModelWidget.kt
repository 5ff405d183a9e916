// Stand-in for Cobblemon's ModelWidget. No model is rendered: it records the species and aspects
// that it shows in the frame. The last three options only change how a model is drawn.
package com.cobblemon.mod.common.client.gui.summary.widgets

import com.cobblemon.mod.common.pokemon.RenderablePokemon
import net.minecraft.class_2561
import net.minecraft.class_332
import net.minecraft.class_339

class ModelWidget(
    x: Int,
    y: Int,
    width: Int,
    height: Int,
    val pokemon: RenderablePokemon,
    baseScale: Float,
    rotationY: Float,
    offsetY: Double,
    option1: Boolean,
    option2: Boolean,
    option3: Int
) : class_339(x, y, width, height, class_2561.method_43473()) {
    override fun method_48579(context: class_332, mouseX: Int, mouseY: Int, delta: Float) {
        val aspects = if (pokemon.aspects.isEmpty()) "" else " ${pokemon.aspects.sorted()}"
        context.record("model ${pokemon.species.name}$aspects")
    }
}
