package net.minecraft.server;

import net.minecraft.class_1255;

/**
 * Stand-in for Minecraft 1.21.1's MinecraftServer: a server running on the thread that created it.
 */
public class MinecraftServer extends class_1255 {
}
