package io.github.sytelix.ultro_personalitytest.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class QuizItem extends class_1792 {
    public QuizItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The quiz is a screen, so it only opens on the client's side of the use.
        if (world.field_9236) {
            QuizClientUtil.openScreen();
        }
        return class_1271.method_22427(user.method_5998(hand));
    }
}
