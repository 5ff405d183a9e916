package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * Stand-in for Minecraft 1.21.1's MutableText (intermediary class_5250): a literal string or a
 * translation key, with the texts appended to it.
 */
public class class_5250 implements class_2561 {
    private final String literal;
    private final String translationKey;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = new class_2583(null);

    class_5250(String literal, String translationKey) {
        this.literal = literal;
        this.translationKey = translationKey;
    }

    /** append(text). */
    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    /** styled(styleUpdater). */
    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
        style = styleUpdater.apply(style);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder string = new StringBuilder(translationKey != null ? class_2477.method_10517().method_48307(translationKey) : literal);
        for (class_2561 sibling : siblings) {
            string.append(sibling.getString());
        }
        return string.toString();
    }

    @Override
    public class_5481 method_30937() {
        // Drops the style, unlike Minecraft, whose ordered text keeps the colours.
        return new class_5481(getString());
    }
}
