/*
 * Registers one QuizItem under the id ultro_personalitytest:quiz_item through
 * class_2378.method_10230 when the class is first loaded. initialize() separately adds a Fabric
 * ItemGroupEvents listener that appends that same instance to the class_7706.field_41060 entries.
 */
package io.github.sytelix.ultro_personalitytest.item;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * Registration runs in the static initializer, so the first touch of QUIZ_ITEM or initialize()
     * performs it.
     */
    public static final class_1792 QUIZ_ITEM = register("quiz_item", new QuizItem(new class_1792.class_1793().method_7889(1)));

    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("ultro_personalitytest", name), item);
    }

    public static void initialize() {
        // Each call registers another listener, so call this once during setup.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(QUIZ_ITEM);
        });
    }
}
