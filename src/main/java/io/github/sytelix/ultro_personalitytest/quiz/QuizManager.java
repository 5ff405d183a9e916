/*
 * Holds one run of an 18-question quiz. The constructor builds every question with its looked-up
 * text and its answers, and each answer carries six numbers. The methods fit a loop of
 * hasNextQuestion, then getCurrentQuestion, then applyAnswer with the chosen answer. applyAnswer
 * adds that answer's six deltas to the running totals and steps to the next question. The totals
 * can be read through the getters at any point, and there is no reset, so a fresh quiz needs a
 * fresh instance.
 */
package io.github.sytelix.ultro_personalitytest.quiz;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

/**
 * Manages quiz state: question index and accumulating HEXACO trait scores.
 */
public class QuizManager {

    // HEXACO trait accumulators
    private int honesty = 0;
    /**
     * All six start at zero and change only through applyAnswer; nothing in this class sets them
     * back, so they keep growing for the life of the instance.
     */
    private int emotionality = 0;
    private int extraversion = 0;
    private int agreeableness = 0;
    private int conscientiousness = 0;
    private int openness = 0;

    /**
     * Zero-based position of the question awaiting an answer; it only ever increases, by one per
     * applyAnswer call, and nothing stops it from passing questions.size().
     */
    private int currentQuestionIndex = 0;
    /**
     * Built once by the constructor and never reassigned; its size of 18 is the quiz length that
     * getTotalQuestions and hasNextQuestion rely on.
     */
    private final List<Question> questions;

    // Helper methods for question and answer translation
    private String q(int id) {
        // Builds the key from the number, e.g. id 4 gives "quiz.ultro_personalitytest.q4", and
        // turns the resulting text into a plain String at once.
        return class_2561.method_43471("quiz.ultro_personalitytest.q" + id).getString();
    }

    private String ans(String key) {
        // Same pattern for answer labels, e.g. "few_times" gives
        // "quiz.ultro_personalitytest.ans.few_times"; many questions share these labels, and each
        // use does its own lookup.
        return class_2561.method_43471("quiz.ultro_personalitytest.ans." + key).getString();
    }

    public QuizManager() {
        // Texts are resolved here, during construction, so each Question holds fixed Strings from
        // that moment rather than keys.
        this.questions = buildQuestions();
    }

    private List<Question> buildQuestions() {
        // In all 18 questions every answer varies in only one of its six numbers, except question
        // 1, whose answers also carry 1 in the other five positions. Picking one listed answer per
        // question therefore puts every column between 1 and 18. For example, the second column is
        // 1 from question 1, plus 0-5, 0-6 and 0-6 from questions 4-6.
        List<Question> list = new ArrayList<>();

        // Honesty-Humility (H) - Questions 1-3 with reversed scoring
        list.add(new Question(q(1), List.of(
            new Question.Answer(ans("never"),      7, 1, 1, 1, 1, 1),
            new Question.Answer(ans("few_times"),  5, 1, 1, 1, 1, 1),
            new Question.Answer(ans("sometimes"),  4, 1, 1, 1, 1, 1),
            new Question.Answer(ans("often"),      3, 1, 1, 1, 1, 1),
            new Question.Answer(ans("a_lot"),      2, 1, 1, 1, 1, 1),
            new Question.Answer(ans("always"),     1, 1, 1, 1, 1, 1)
        )));

        // Scores fall from 5 to 0 as the answer moves toward "ex_likely", so a more likely answer
        // adds less to the first column.
        list.add(new Question(q(2), List.of(
            new Question.Answer(ans("ex_unlikely"),      5, 0, 0, 0, 0, 0),
            new Question.Answer(ans("very_unlikely"),    4, 0, 0, 0, 0, 0),
            new Question.Answer(ans("unlikely"),         3, 0, 0, 0, 0, 0),
            new Question.Answer(ans("likely"),           2, 0, 0, 0, 0, 0),
            new Question.Answer(ans("very_likely"),      1, 0, 0, 0, 0, 0),
            new Question.Answer(ans("ex_likely"),        0, 0, 0, 0, 0, 0)
        )));

        // Same falling ladder as question 2, but starting at 6 for "never", so this question can
        // add up to 6.
        list.add(new Question(q(3), List.of(
            new Question.Answer(ans("never"),      6, 0, 0, 0, 0, 0),
            new Question.Answer(ans("few_times"),  4, 0, 0, 0, 0, 0),
            new Question.Answer(ans("sometimes"),  3, 0, 0, 0, 0, 0),
            new Question.Answer(ans("often"),      2, 0, 0, 0, 0, 0),
            new Question.Answer(ans("a_lot"),      1, 0, 0, 0, 0, 0),
            new Question.Answer(ans("always"),     0, 0, 0, 0, 0, 0)
        )));

        // Emotionality (E) - Questions 4-6
        list.add(new Question(q(4), List.of(
            new Question.Answer(ans("never"),      0, 0, 0, 0, 0, 0),
            new Question.Answer(ans("few_times"),  0, 1, 0, 0, 0, 0),
            new Question.Answer(ans("sometimes"),  0, 2, 0, 0, 0, 0),
            new Question.Answer(ans("often"),      0, 3, 0, 0, 0, 0),
            new Question.Answer(ans("a_lot"),      0, 4, 0, 0, 0, 0),
            new Question.Answer(ans("always"),     0, 5, 0, 0, 0, 0)
        )));

        // Question 5 has a higher always score
        list.add(new Question(q(5), List.of(
            new Question.Answer(ans("never"),      0, 0, 0, 0, 0, 0),
            new Question.Answer(ans("few_times"),  0, 1, 0, 0, 0, 0),
            new Question.Answer(ans("sometimes"),  0, 2, 0, 0, 0, 0),
            new Question.Answer(ans("often"),      0, 3, 0, 0, 0, 0),
            new Question.Answer(ans("a_lot"),      0, 4, 0, 0, 0, 0),
            new Question.Answer(ans("always"),     0, 6, 0, 0, 0, 0)
        )));

        // Identical ladder to question 5, topping out at 6 for "always".
        list.add(new Question(q(6), List.of(
            new Question.Answer(ans("never"),      0, 0, 0, 0, 0, 0),
            new Question.Answer(ans("few_times"),  0, 1, 0, 0, 0, 0),
            new Question.Answer(ans("sometimes"),  0, 2, 0, 0, 0, 0),
            new Question.Answer(ans("often"),      0, 3, 0, 0, 0, 0),
            new Question.Answer(ans("a_lot"),      0, 4, 0, 0, 0, 0),
            new Question.Answer(ans("always"),     0, 6, 0, 0, 0, 0)
        )));

        // Extraversion (X) - Question 7 with higher always score
        list.add(new Question(q(7), List.of(
            new Question.Answer(ans("never"),      0, 0, 0, 0, 0, 0),
            new Question.Answer(ans("few_times"),  0, 0, 1, 0, 0, 0),
            new Question.Answer(ans("sometimes"),  0, 0, 2, 0, 0, 0),
            new Question.Answer(ans("often"),      0, 0, 3, 0, 0, 0),
            new Question.Answer(ans("a_lot"),      0, 0, 4, 0, 0, 0),
            new Question.Answer(ans("always"),     0, 0, 6, 0, 0, 0)
        )));

        list.add(new Question(q(8), List.of(
            new Question.Answer(ans("never"),      0, 0, 0, 0, 0, 0),
            new Question.Answer(ans("few_times"),  0, 0, 1, 0, 0, 0),
            new Question.Answer(ans("sometimes"),  0, 0, 2, 0, 0, 0),
            new Question.Answer(ans("often"),      0, 0, 3, 0, 0, 0),
            new Question.Answer(ans("a_lot"),      0, 0, 4, 0, 0, 0),
            new Question.Answer(ans("always"),     0, 0, 6, 0, 0, 0)
        )));

        // Question 9 has slightly lower X scores
        list.add(new Question(q(9), List.of(
            new Question.Answer(ans("never"),      0, 0, 0, 0, 0, 0),
            new Question.Answer(ans("few_times"),  0, 0, 1, 0, 0, 0),
            new Question.Answer(ans("sometimes"),  0, 0, 2, 0, 0, 0),
            new Question.Answer(ans("often"),      0, 0, 3, 0, 0, 0),
            new Question.Answer(ans("a_lot"),      0, 0, 4, 0, 0, 0),
            new Question.Answer(ans("always"),     0, 0, 5, 0, 0, 0)
        )));

        // Agreeableness (A) - Questions 10-12, question 11 in the opposite direction
        list.add(new Question(q(10), List.of(
            new Question.Answer(ans("ex_unlikely"),        0, 0, 0, 0, 0, 0),
            new Question.Answer(ans("somewhat_unlikely"),  0, 0, 0, 1, 0, 0),
            new Question.Answer(ans("unlikely"),           0, 0, 0, 2, 0, 0),
            new Question.Answer(ans("likely"),             0, 0, 0, 3, 0, 0),
            new Question.Answer(ans("somewhat_likely"),    0, 0, 0, 4, 0, 0),
            new Question.Answer(ans("ex_likely"),          0, 0, 0, 6, 0, 0)
        )));

        // Runs downward from 5 to 0, the reverse of questions 10 and 12, so "ex_unlikely" scores
        // highest here and "ex_likely" adds nothing.
        list.add(new Question(q(11), List.of(
            new Question.Answer(ans("ex_unlikely"),        0, 0, 0, 5, 0, 0),
            new Question.Answer(ans("somewhat_unlikely"),  0, 0, 0, 4, 0, 0),
            new Question.Answer(ans("unlikely"),           0, 0, 0, 3, 0, 0),
            new Question.Answer(ans("likely"),             0, 0, 0, 2, 0, 0),
            new Question.Answer(ans("somewhat_likely"),    0, 0, 0, 1, 0, 0),
            new Question.Answer(ans("ex_likely"),          0, 0, 0, 0, 0, 0)
        )));

        list.add(new Question(q(12), List.of(
            new Question.Answer(ans("ex_unlikely"),        0, 0, 0, 0, 0, 0),
            new Question.Answer(ans("somewhat_unlikely"),  0, 0, 0, 1, 0, 0),
            new Question.Answer(ans("unlikely"),           0, 0, 0, 2, 0, 0),
            new Question.Answer(ans("likely"),             0, 0, 0, 3, 0, 0),
            new Question.Answer(ans("somewhat_likely"),    0, 0, 0, 4, 0, 0),
            new Question.Answer(ans("ex_likely"),          0, 0, 0, 6, 0, 0)
        )));

        // Conscientiousness (C) - Questions 13-15
        list.add(new Question(q(13), List.of(
            new Question.Answer(ans("never"),      0, 0, 0, 0, 0, 0),
            new Question.Answer(ans("few_times"),  0, 0, 0, 0, 1, 0),
            new Question.Answer(ans("sometimes"),  0, 0, 0, 0, 2, 0),
            new Question.Answer(ans("often"),      0, 0, 0, 0, 3, 0),
            new Question.Answer(ans("a_lot"),      0, 0, 0, 0, 4, 0),
            new Question.Answer(ans("always"),     0, 0, 0, 0, 6, 0)
        )));

        // Uses the likelihood labels instead of the frequency labels of questions 13 and 15, but
        // scores the same 0-6 ladder as question 13.
        list.add(new Question(q(14), List.of(
            new Question.Answer(ans("ex_unlikely"),        0, 0, 0, 0, 0, 0),
            new Question.Answer(ans("somewhat_unlikely"),  0, 0, 0, 0, 1, 0),
            new Question.Answer(ans("unlikely"),           0, 0, 0, 0, 2, 0),
            new Question.Answer(ans("likely"),             0, 0, 0, 0, 3, 0),
            new Question.Answer(ans("somewhat_likely"),    0, 0, 0, 0, 4, 0),
            new Question.Answer(ans("ex_likely"),          0, 0, 0, 0, 6, 0)
        )));

        // Tops out at 5 rather than 6, so questions 13-15 together add at most 17 to this column.
        list.add(new Question(q(15), List.of(
            new Question.Answer(ans("never"),      0, 0, 0, 0, 0, 0),
            new Question.Answer(ans("few_times"),  0, 0, 0, 0, 1, 0),
            new Question.Answer(ans("sometimes"),  0, 0, 0, 0, 2, 0),
            new Question.Answer(ans("often"),      0, 0, 0, 0, 3, 0),
            new Question.Answer(ans("a_lot"),      0, 0, 0, 0, 4, 0),
            new Question.Answer(ans("always"),     0, 0, 0, 0, 5, 0)
        )));

        // Openness to Experience (O) - Questions 16-18
        list.add(new Question(q(16), List.of(
            new Question.Answer(ans("never"),      0, 0, 0, 0, 0, 0),
            new Question.Answer(ans("few_times"),  0, 0, 0, 0, 0, 1),
            new Question.Answer(ans("sometimes"),  0, 0, 0, 0, 0, 2),
            new Question.Answer(ans("often"),      0, 0, 0, 0, 0, 3),
            new Question.Answer(ans("a_lot"),      0, 0, 0, 0, 0, 4),
            new Question.Answer(ans("always"),     0, 0, 0, 0, 0, 5)
        )));

        // Question 17 has higher O scores
        list.add(new Question(q(17), List.of(
            new Question.Answer(ans("never"),      0, 0, 0, 0, 0, 0),
            new Question.Answer(ans("few_times"),  0, 0, 0, 0, 0, 1),
            new Question.Answer(ans("sometimes"),  0, 0, 0, 0, 0, 2),
            new Question.Answer(ans("often"),      0, 0, 0, 0, 0, 3),
            new Question.Answer(ans("a_lot"),      0, 0, 0, 0, 0, 4),
            new Question.Answer(ans("always"),     0, 0, 0, 0, 0, 6)
        )));

        // Question 18 has higher O scores
        list.add(new Question(q(18), List.of(
            new Question.Answer(ans("never"),      0, 0, 0, 0, 0, 0),
            new Question.Answer(ans("few_times"),  0, 0, 0, 0, 0, 1),
            new Question.Answer(ans("sometimes"),  0, 0, 0, 0, 0, 2),
            new Question.Answer(ans("often"),      0, 0, 0, 0, 0, 3),
            new Question.Answer(ans("a_lot"),      0, 0, 0, 0, 0, 4),
            new Question.Answer(ans("always"),     0, 0, 0, 0, 0, 6)
        )));

        // List order is the order of play, because getCurrentQuestion indexes it directly with
        // currentQuestionIndex.
        return list;
    }

    public boolean hasNextQuestion() {
        // True while the index still points inside the list; after 18 applyAnswer calls the index
        // is 18 and this returns false.
        return currentQuestionIndex < questions.size();
    }

    public Question getCurrentQuestion() {
        // Returns null instead of throwing once past the last question, so callers must check for
        // null or call hasNextQuestion first.
        if (!hasNextQuestion()) return null;
        return questions.get(currentQuestionIndex);
    }

    public int getCurrentQuestionNumber() {
        // One-based for display: index 0 shows as 1, and after the last answer this reports 19,
        // one more than getTotalQuestions.
        return currentQuestionIndex + 1;
    }

    public int getTotalQuestions() {
        return questions.size();
    }

    /**
     * Adds each of the answer's six deltas to its total and then advances the index. It does not
     * check that the answer belongs to the current question or that questions remain, so a call
     * after the end still changes the totals.
     */
    public void applyAnswer(Question.Answer answer) {
        honesty += answer.getHonestyDelta();
        emotionality += answer.getEmotionalityDelta();
        extraversion += answer.getExtraversionDelta();
        agreeableness += answer.getAgreeablenessDelta();
        conscientiousness += answer.getConscientiousnessDelta();
        openness += answer.getOpennessDelta();
        // Scoring and advancing happen in one call, so applying two answers for the same question
        // counts both and skips the question after it.
        currentQuestionIndex++;
    }

    /**
     * Raw sums with no scaling or clamping; they include only the answers applied so far, so a
     * read before the end gives partial totals.
     */
    public int getHonesty() { return honesty; }
    public int getEmotionality() { return emotionality; }
    public int getExtraversion() { return extraversion; }
    public int getAgreeableness() { return agreeableness; }
    public int getConscientiousness() { return conscientiousness; }
    public int getOpenness() { return openness; }
}
