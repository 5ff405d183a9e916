package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft 1.21.1's Screen (intermediary class_437).
 */
public abstract class class_437 {
    public int field_22789;
    public int field_22790;
    protected class_310 field_22787;
    protected class_327 field_22793;
    private final class_2561 title;
    private final List<class_339> children = new ArrayList<>();
    private final List<class_339> drawables = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.title = title;
    }

    /** init(): screens add their widgets here. */
    protected void method_25426() {
    }

    /** init(client, width, height). */
    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        method_37067();
        method_25426();
    }

    /** clearChildren(). */
    protected void method_37067() {
        children.clear();
        drawables.clear();
    }

    /** addDrawableChild(widget): listed and drawn. */
    protected <T extends class_339> T method_37063(T widget) {
        drawables.add(widget);
        children.add(widget);
        return widget;
    }

    /** addSelectableChild(widget): listed, not drawn. */
    protected <T extends class_339> T method_25429(T widget) {
        children.add(widget);
        return widget;
    }

    /** children(), in the order they were added. */
    public List<class_339> method_25396() {
        return children;
    }

    /** render(context, mouseX, mouseY, delta): draws the drawable children. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 drawable : drawables) {
            drawable.method_25394(context, mouseX, mouseY, delta);
        }
    }

    /** close(). */
    public void method_25419() {
        field_22787.method_1507(null);
    }

    /** getTitle(). */
    public class_2561 method_25440() {
        return title;
    }
}
