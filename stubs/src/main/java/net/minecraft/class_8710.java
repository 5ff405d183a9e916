package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1's CustomPayload (intermediary class_8710): the type of every
 * play packet of a mod.
 */
public interface class_8710 {
}
