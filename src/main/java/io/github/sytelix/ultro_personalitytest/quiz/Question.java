/*
 * Holds quiz content in final fields: a Question pairs its prompt with a list of Answer options,
 * and each Answer carries its text plus one int delta per personality dimension. The deltas follow
 * the same honesty, emotionality, extraversion, agreeableness, conscientiousness, openness order
 * that PersonalityCalculator.calculate takes. The answer list is stored and returned as the same
 * object, so changes made through the caller's list or through getAnswers show up in the question.
 */
package io.github.sytelix.ultro_personalitytest.quiz;

import java.util.List;

public class Question
{
    private final String questionText;
    private final List<Answer> answers;

    public Question(String questionText, List<Answer> answers)
    {
        this.questionText = questionText;
        // Stored by reference with no null check, so a null list is kept and later returned as is.
        this.answers = answers;
    }

    public String getQuestionText()
    {
        return questionText;
    }

    public List<Answer> getAnswers()
    {
        return answers;
    }

    /**
     * Represents a single answer option with score deltas for each personality dimension.
     */
    public static class Answer
    {
        private final String text;
        private final int honestyDelta;
        private final int emotionalityDelta;
        private final int extraversionDelta;
        private final int agreeablenessDelta;
        private final int conscientiousnessDelta;
        private final int opennessDelta;

        /**
         * The argument order must match the H, E, X, A, C, O order; swapping two ints still
         * compiles but moves a score onto the wrong dimension.
         */
        public Answer(String text, int honestyDelta, int emotionalityDelta, int extraversionDelta,
                      int agreeablenessDelta, int conscientiousnessDelta, int opennessDelta)
        {
            this.text = text;
            this.honestyDelta = honestyDelta;
            this.emotionalityDelta = emotionalityDelta;
            this.extraversionDelta = extraversionDelta;
            this.agreeablenessDelta = agreeablenessDelta;
            this.conscientiousnessDelta = conscientiousnessDelta;
            this.opennessDelta = opennessDelta;
        }

        public String getText()
        {
            return text;
        }

        public int getHonestyDelta()
        {
            return honestyDelta;
        }

        public int getEmotionalityDelta()
        {
            return emotionalityDelta;
        }

        public int getExtraversionDelta()
        {
            return extraversionDelta;
        }

        public int getAgreeablenessDelta()
        {
            return agreeablenessDelta;
        }

        public int getConscientiousnessDelta()
        {
            return conscientiousnessDelta;
        }

        public int getOpennessDelta()
        {
            return opennessDelta;
        }
    }
}
