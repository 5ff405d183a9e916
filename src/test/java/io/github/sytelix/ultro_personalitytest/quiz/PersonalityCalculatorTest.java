/*
 * Checks PersonalityCalculator.calculate against the type table. Each type's six ideal scores must
 * rank that type first at exactly 100, list all 18 types and order the scores from highest down.
 * Scores outside 1 to 18 must rank as if clamped to that range.
 */
package io.github.sytelix.ultro_personalitytest.quiz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class PersonalityCalculatorTest {
    @Test
    void rankingHoldsAllTypesBestFirstAndEachIdealRanksItsTypeFirstAtOneHundred() {
        for (Map.Entry<String, int[]> type : PersonalityTypes.getTypeTable().entrySet()) {
            int[] ideal = type.getValue();
            Map<String, Double> ranking = PersonalityCalculator.calculate(ideal[0], ideal[1], ideal[2], ideal[3], ideal[4], ideal[5]);

            assertEquals(18, ranking.size());
            // The map's iteration order is the ranking order, so the first entry is the best one.
            Map.Entry<String, Double> best = ranking.entrySet().iterator().next();
            assertEquals(type.getKey(), best.getKey());
            assertEquals(100.0, best.getValue(), 1e-9);
            List<Double> scores = new ArrayList<>(ranking.values());
            for (int i = 1; i < scores.size(); i++) {
                assertTrue(scores.get(i - 1) >= scores.get(i), type.getKey());
            }
        }
    }

    @Test
    void scoresOutsideOneToEighteenCountAsTheNearestBound() {
        // For example, -5, 0 and -3 count as 1, while 40, 19 and 100 count as 18.
        assertEquals(PersonalityCalculator.calculate(1, 18, 1, 18, 1, 18), PersonalityCalculator.calculate(-5, 40, 0, 19, -3, 100));
    }
}
