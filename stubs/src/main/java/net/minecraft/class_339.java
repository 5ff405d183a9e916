package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1's ClickableWidget (intermediary class_339).
 */
public abstract class class_339 {
    private final int x;
    private int y;
    protected int field_22758;
    protected int field_22759;
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    protected float field_22765 = 1.0f;
    private final class_2561 message;
    private boolean hovered;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.message = message;
    }

    /** getX(). */
    public int method_46426() {
        return x;
    }

    /** getY(). */
    public int method_46427() {
        return y;
    }

    /** setY(y). */
    public void method_46419(int y) {
        this.y = y;
    }

    /** setAlpha(alpha). */
    public void method_25350(float alpha) {
        this.field_22765 = alpha;
    }

    /** getMessage(). */
    public class_2561 method_25369() {
        return message;
    }

    /** render(context, mouseX, mouseY, delta): a visible widget notes whether the mouse is on it and draws itself. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (!field_22764) return;
        hovered = mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
        method_48579(context, mouseX, mouseY, delta);
    }

    /** renderWidget(context, mouseX, mouseY, delta). */
    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    /** isHovered(). */
    public boolean method_49606() {
        return hovered;
    }

    /** isSelected(): hovered or focused; nothing takes the keyboard focus here. */
    public boolean method_25367() {
        return hovered;
    }
}
