/*
 * Walks the whole quiz, always taking the first answer, and checks that every question and answer
 * text has an English translation. No text may be left as a raw key starting with
 * quiz.ultro_personalitytest.
 */
package io.github.sytelix.ultro_personalitytest.quiz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2477;

import org.junit.jupiter.api.Test;

class QuizLanguageTest {
    @Test
    void everyQuestionAndAnswerResolvesToEnglish() throws IOException {
        class_2477.method_10517().load("ultro_personalitytest");
        QuizManager quiz = new QuizManager();

        List<String> texts = new ArrayList<>();
        while (quiz.hasNextQuestion()) {
            Question question = quiz.getCurrentQuestion();
            texts.add(question.getQuestionText());
            question.getAnswers().forEach(answer -> texts.add(answer.getText()));
            quiz.applyAnswer(question.getAnswers().get(0));
        }

        // There are 18 questions, each contributing its own text and six answers: 18 × 7 = 126
        // texts.
        assertEquals(18 * 7, texts.size());
        texts.forEach(text -> assertFalse(text.startsWith("quiz.ultro_personalitytest."), text));
    }
}
