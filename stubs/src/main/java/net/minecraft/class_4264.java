package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1's PressableWidget (intermediary class_4264).
 */
public abstract class class_4264 extends class_339 {
    public class_4264(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    /** onPress(). */
    public abstract void method_25306();

    /** renderWidget: draws the message; there is no button sprite here. */
    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27534(class_310.method_1551().field_1772, method_25369(), method_46426() + field_22758 / 2,
            method_46427() + (field_22759 - 8) / 2, field_22763 ? 0xFFFFFF : 0xA0A0A0);
    }
}
