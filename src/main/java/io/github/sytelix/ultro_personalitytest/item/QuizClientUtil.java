/*
 * Builds a fresh QuizScreen and passes it to class_310.method_1551().method_1507, for client-side
 * callers.
 */
package io.github.sytelix.ultro_personalitytest.item;

import io.github.sytelix.ultro_personalitytest.screen.QuizScreen;

import net.minecraft.class_310;

public class QuizClientUtil {
    public static void openScreen() {
        class_310.method_1551().method_1507(new QuizScreen());
    }
}
