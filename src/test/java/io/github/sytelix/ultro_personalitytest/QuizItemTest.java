/*
 * Checks that using the quiz item opens the quiz only in a client-side world. The use in a world
 * built with false leaves the client without a screen; the use with true opens a QuizScreen.
 */
package io.github.sytelix.ultro_personalitytest;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.github.sytelix.ultro_personalitytest.item.ModItems;
import io.github.sytelix.ultro_personalitytest.screen.QuizScreen;

import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class QuizItemTest {
    @Test
    void usingTheQuizItemOpensTheQuizOnTheClientSideOnly() {
        class_310 client = new class_310(400, 300);
        class_3222 player = new class_3222("Ash", UUID.randomUUID());
        player.method_31548().field_7547.set(0, new class_1799(ModItems.QUIZ_ITEM));

        ModItems.QUIZ_ITEM.method_7836(new class_1937(false), player, class_1268.field_5808);
        // No screen may be open yet, so the next assertion can only pass because of the
        // client-side use.
        assertNull(client.field_1755);

        ModItems.QUIZ_ITEM.method_7836(new class_1937(true), player, class_1268.field_5808);
        assertInstanceOf(QuizScreen.class, client.field_1755);
    }
}
