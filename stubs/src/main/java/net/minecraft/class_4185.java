package net.minecraft;

import java.util.function.Supplier;

/**
 * Stand-in for Minecraft 1.21.1's ButtonWidget (intermediary class_4185). Nothing is narrated
 * here, so the narration supplier is not kept.
 */
public class class_4185 extends class_4264 {
    /** DEFAULT_NARRATION_SUPPLIER. */
    protected static final class_7841 field_40754 = Supplier::get;
    private final class_4241 onPress;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narrationSupplier) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    @Override
    public void method_25306() {
        onPress.onPress(this);
    }

    /** PressAction. */
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    /** NarrationSupplier. */
    public interface class_7841 {
        class_5250 createNarrationMessage(Supplier<class_5250> textSupplier);
    }
}
