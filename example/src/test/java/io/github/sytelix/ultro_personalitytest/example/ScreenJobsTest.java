/*
 * Drives the quiz and results screens with button presses on one server and client, which are
 * started once for every test. The quiz tests each connect a fresh player holding one quiz item
 * and press the fixed answers on its client. They then check the results text, a card choice or
 * the exit button. The starter screen test needs no player and only checks that its button opens
 * the quiz.
 */
package io.github.sytelix.ultro_personalitytest.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.pokemon.Pokemon;

import io.github.sytelix.ultro_personalitytest.item.ModItems;
import io.github.sytelix.ultro_personalitytest.quiz.PersonalityCalculator;
import io.github.sytelix.ultro_personalitytest.quiz.QuizManager;
import io.github.sytelix.ultro_personalitytest.screen.QuizScreen;
import io.github.sytelix.ultro_personalitytest.screen.ResultsScreen;

import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_4264;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ScreenJobsTest {
    /**
     * Eighteen zero-based button indexes, each from 0 to 5. They also drive the expected ranking,
     * so the screen and the check see the same answers.
     */
    private static final int[] ANSWERS = {0, 5, 1, 4, 2, 3, 5, 5, 0, 1, 2, 3, 4, 0, 5, 2, 3, 1};
    private static MinecraftServer server;
    private static class_310 client;

    @BeforeAll
    static void start() throws Exception {
        Example.startMod();
        server = new MinecraftServer();
        client = new class_310(427, 240);
    }

    /** Connects a new player holding one quiz item and answers the whole quiz on its client. */
    private static class_3222 answerQuiz() {
        class_3222 player = new class_3222("Steve", UUID.randomUUID());
        // The connection is built only to link the player, server and client; the object itself is
        // not kept.
        new class_3244(server, player, client);
        player.method_31548().field_7547.set(0, new class_1799(ModItems.QUIZ_ITEM));
        // The quiz is opened directly on the client, so the held item is never used and stays in
        // slot 0.
        client.method_1507(new QuizScreen());
        for (int answer : ANSWERS) {
            Example.buttons(client.field_1755).get(answer).method_25306();
        }
        return player;
    }

    private static List<Pokemon> party(class_3222 player) {
        return CollectionsKt.toList(Cobblemon.INSTANCE.getStorage().getParty(player));
    }

    @Test
    void answeringEveryQuestionShowsTheTopTypeOfTheRanking() {
        answerQuiz();

        // A separate QuizManager replays the same answers to compute the expected top type, apart
        // from the screen's own state.
        QuizManager expected = new QuizManager();
        for (int answer : ANSWERS) {
            expected.applyAnswer(expected.getCurrentQuestion().getAnswers().get(answer));
        }
        String topType = PersonalityCalculator.getTopType(expected.getHonesty(), expected.getEmotionality(), expected.getExtraversion(),
            expected.getAgreeableness(), expected.getConscientiousness(), expected.getOpenness());
        assertInstanceOf(ResultsScreen.class, client.field_1755);
        // Example.frame has already folded the outline repeats, so the sentence appears as one
        // exact entry.
        assertTrue(Example.frame(client.field_1755).contains("You are a " + topType + " type!"));
    }

    @Test
    void pressingACardSendsTheChoiceToTheServerAndClosesTheScreen() throws InterruptedException {
        class_3222 player = answerQuiz();
        // Index 1 is the second card; its label is later compared, ignoring case, with the species
        // that was added.
        class_4264 card = Example.buttons(client.field_1755).get(1);

        card.method_25306();
        // The choice takes effect through queued tasks, so the party is checked only after the
        // screen has closed.
        Example.waitForClose(client, server);

        List<Pokemon> party = party(player);
        assertEquals(1, party.size());
        assertEquals(card.method_25369().getString().toLowerCase(), party.get(0).getSpecies().getName().toLowerCase());
    }

    @Test
    void exitClosesTheScreenAndSendsNothing() {
        class_3222 player = answerQuiz();
        List<class_4264> buttons = Example.buttons(client.field_1755);
        class_4264 exit = buttons.get(buttons.size() - 1);
        assertEquals(Example.EXIT_LABEL, exit.method_25369().getString());

        exit.method_25306();

        // Exit closes the screen without any task pumping, and the single quiz item stays in slot
        // 0.
        assertNull(client.field_1755);
        assertTrue(party(player).isEmpty());
        assertEquals(1, player.method_31548().field_7547.get(0).method_7947());
    }

    @Test
    void starterScreenButtonOpensTheQuiz() {
        client.method_1507(Example.starterSelectionScreen());
        assertTrue(Example.frame(client.field_1755).contains("Personality Quiz"));

        Example.buttons(client.field_1755).get(0).method_25306();

        assertInstanceOf(QuizScreen.class, client.field_1755);
    }
}
