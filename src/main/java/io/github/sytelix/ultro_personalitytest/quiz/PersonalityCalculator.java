/*
 * Ranks every personality type against six user scores, each clamped to 1-18. For each type, every
 * dimension adds (17 - |user - ideal|) / 17, with the ideal read through
 * PersonalityTypes.getPosition. The six values are averaged and scaled to a percentage. The
 * results are copied, sorted in descending order, into a LinkedHashMap, so the map's iteration
 * order is the ranking that getTopType reads.
 */
package io.github.sytelix.ultro_personalitytest.quiz;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class PersonalityCalculator {
    private static final int NUM_DIMENSIONS = 6;
    private static final double MAX_DISTANCE = 17.0;

    /**
     * Calculate compatibility scores for all type-Pokemon based on user's answers.
     * Returns a map of type name -> compatibility percentage (0-100), sorted from best to worst match.
     */
    public static Map<String, Double> calculate(int honesty, int emotionality, int extraversion, int agreeableness, int conscientiousness, int openness) {
        // Clamping keeps each distance at or below MAX_DISTANCE, so no dimension match can go
        // negative.
        int[] userScores = {
            clamp(honesty),
            clamp(emotionality),
            clamp(extraversion),
            clamp(agreeableness),
            clamp(conscientiousness),
            clamp(openness)
        };

        String[] typeNames = PersonalityTypes.getTypeNames();
        Map<String, Double> results = new LinkedHashMap<>();

        for (String typeName : typeNames) {
            double totalTypeScore = 0.0;

            for (int d = 0; d < NUM_DIMENSIONS; d++) {
                int idealPos = PersonalityTypes.getPosition(typeName, d);
                // Example: user 5 against ideal 13 gives distance 8 and a match of (17 - 8) / 17 ≈
                // 0.529.
                int distance = Math.abs(userScores[d] - idealPos);
                // 1 - (distance / MAX_DISTANCE) , where MAX_DISTANCE is the furthest possible distance 18 - 1 = 17
                double dimensionMatch = (MAX_DISTANCE - distance) / MAX_DISTANCE;
                totalTypeScore += dimensionMatch;
            }

            // Six values in [0, 1] averaged and times 100 give 0-100; six exact matches give 100.
            double finalPercentage = (totalTypeScore / NUM_DIMENSIONS) * 100.0;
            results.put(typeName, finalPercentage);
        }

        // The stream sort is stable, so types with equal percentages keep their table order. Keys
        // are unique, so the (a, b) -> a merge never runs.
        return results.entrySet().stream()
            .sorted(Map.Entry.<String, Double>comparingByValue().reversed())
            .collect(Collectors.toMap(
                Map.Entry::getKey,
                Map.Entry::getValue,
                (a, b) -> a,
                LinkedHashMap::new
            ));
    }

    /**
     * Get the type with highest compatibility score.
     */
    public static String getTopType(int honesty, int emotionality, int extraversion, int agreeableness, int conscientiousness, int openness) {
        Map<String, Double> results = calculate(honesty, emotionality, extraversion, agreeableness, conscientiousness, openness);
        // The first key is the highest score; on a tie it is the type that comes first in the
        // table.
        return results.keySet().iterator().next();
    }

    /**
     * Example: 0 becomes 1, and 25 becomes 18.
     */
    private static int clamp(int score) {
        return Math.max(1, Math.min(18, score));
    }
}
