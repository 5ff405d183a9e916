/*
 * Holds a fixed, insertion-ordered table of 18 type names, each with an ideal position from 1 to
 * 18 on six dimensions in H, E, X, A, C, O order. In every column each value from 1 to 18 appears
 * exactly once, so no two types share a position on any dimension. The calculator gets names from
 * getTypeNames and positions from getPosition, so the table order fixes both the order results are
 * built in and how ties resolve.
 */
package io.github.sytelix.ultro_personalitytest.quiz;

import java.util.LinkedHashMap;
import java.util.Map;

public class PersonalityTypes 
{
    // order values: Honesty - Emotionality - Extraversion - Agreeableness - Conscientiousness - Openness
    public static final int HONESTY = 0;
    public static final int EMOTIONALITY = 1;
    public static final int EXTRAVERSION = 2;
    public static final int AGREEABLENESS = 3;
    public static final int CONSCIENTIOUSNESS = 4;
    public static final int OPENNESS = 5;
    /**
     * getPosition reads a stored -1 as the midpoint 9.
     */
    public static final int NONE = -1; 

    //     H  E  X  A  C  O
    private static final Map<String, int[]> TYPE_TABLE = new LinkedHashMap<>();

    static {
        // 1-18 scoring
        TYPE_TABLE.put("Poison",    new int[]{1, 13, 16, 4, 8, 11});
        TYPE_TABLE.put("Dark",      new int[]{2, 16, 4, 7, 10, 13});
        TYPE_TABLE.put("Fairy",     new int[]{3, 8, 14, 17, 4, 12});
        TYPE_TABLE.put("Dragon",    new int[]{4, 9, 17, 2, 11, 14});
        TYPE_TABLE.put("Flying",    new int[]{5, 12, 15, 9, 1, 17});
        TYPE_TABLE.put("Electric",  new int[]{6, 3, 18, 10, 9, 15});
        TYPE_TABLE.put("Ice",       new int[]{7, 6, 2, 13, 16, 10});
        TYPE_TABLE.put("Psychic",   new int[]{8, 2, 10, 6, 13, 18});
        TYPE_TABLE.put("Fighting",  new int[]{9, 15, 11, 1, 17, 5});
        TYPE_TABLE.put("Ghost",     new int[]{10, 14, 1, 5, 7, 16});
        TYPE_TABLE.put("Water",     new int[]{11, 17, 6, 14, 2, 9});
        TYPE_TABLE.put("Fire",      new int[]{12, 18, 13, 3, 5, 7});
        TYPE_TABLE.put("Grass",     new int[]{13, 10, 3, 18, 6, 8});
        TYPE_TABLE.put("Steel",     new int[]{14, 4, 7, 12, 18, 1});
        TYPE_TABLE.put("Ground",    new int[]{15, 7, 5, 16, 12, 3});
        TYPE_TABLE.put("Rock",      new int[]{16, 5, 8, 11, 14, 2});
        TYPE_TABLE.put("Bug",       new int[]{17, 1, 12, 8, 15, 6});
        TYPE_TABLE.put("Normal",    new int[]{18, 11, 9, 15, 3, 4});
    }

    /**
     * Returns the live map itself, so any change a caller makes alters every later lookup.
     */
    public static Map<String, int[]> getTypeTable() 
    {
        return TYPE_TABLE;
    }

    public static int getPosition(String typeName, int dimension) 
    {
        int[] positions = TYPE_TABLE.get(typeName);
        // An unknown name gets 9 on every dimension. The dimension index must be 0-5, or the array
        // access throws.
        if (positions == null) return 9; // fallback to the middle
        int val = positions[dimension];
        return val == NONE ? 9 : val;
    }

    public static String[] getTypeNames() 
    {
        // Builds a new array on each call, in insertion order starting with Poison.
        return TYPE_TABLE.keySet().toArray(new String[0]);
    }
}
