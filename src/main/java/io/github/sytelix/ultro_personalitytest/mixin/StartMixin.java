/*
 * Declares a mixin on MinecraftServer that adds no members or injections.
 */
package io.github.sytelix.ultro_personalitytest.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(MinecraftServer.class)
public class StartMixin {
}
