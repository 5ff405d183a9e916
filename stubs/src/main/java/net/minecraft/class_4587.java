package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1's MatrixStack (intermediary class_4587). Nothing is drawn here,
 * so its transforms have no effect.
 */
public class class_4587 {
    /** push(). */
    public void method_22903() {
    }

    /** pop(). */
    public void method_22909() {
    }

    /** translate(x, y, z). */
    public void method_46416(float x, float y, float z) {
    }

    /** scale(x, y, z). */
    public void method_22905(float x, float y, float z) {
    }
}
