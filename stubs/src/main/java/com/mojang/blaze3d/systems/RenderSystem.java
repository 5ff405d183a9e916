package com.mojang.blaze3d.systems;

/**
 * Stand-in for Minecraft 1.21.1's RenderSystem. Nothing is rendered here, so blending has no effect.
 */
public final class RenderSystem {
    private RenderSystem() {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }
}
