/*
 * Adds a quiz button to Cobblemon's StarterSelectionScreen. After the screen's init() finishes,
 * onInit builds a class_4185 placed relative to the screen size that opens a QuizScreen when
 * pressed, then passes it to method_25429. onRender draws that button itself at the start of every
 * render call, pushed back 500 units on the z axis. The button's anonymous subclass eases a hover
 * value toward 1 or 0 on each draw and shifts the button and its hand-drawn label up by as much as
 * 8 pixels.
 */
package io.github.sytelix.ultro_personalitytest.mixin;

import com.cobblemon.mod.common.client.gui.startselection.StarterSelectionScreen;

import io.github.sytelix.ultro_personalitytest.screen.QuizScreen;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = StarterSelectionScreen.class, remap = false)
public abstract class StarterSelectionScreenMixin extends class_437 {

    @Unique
    private class_4185 animatedQuizButton;

    protected StarterSelectionScreenMixin() {
        super(class_2561.method_43473());
    }

    @Inject(method = "init()V", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        // Example for a 400x300 screen: x = 200 - 15 = 185, y = (300 - 175) / 2 - 9 = 62 - 9 = 53,
        // using integer division.
        int baseXPos = this.field_22789 / 2 - 15;
        int baseYPos = (this.field_22790 - 175) / 2 - 9;

        // The message is empty because the label is drawn by hand in method_48579, and the last
        // lambda ignores its argument and returns "Personality Test".
        this.animatedQuizButton = new class_4185(
            baseXPos, baseYPos, 90, 15,
            class_2561.method_43473(),
            btn -> class_310.method_1551().method_1507(new QuizScreen()),
            supplier -> class_2561.method_43470("Personality Test")
        ) {
            // This value persists on the button instance from one frame to the next: 0 means at
            // rest and 1 means fully raised.
            private float hoverProgress = 0.0f;
            private final int slideDistance = 8;

            @Override
            protected void method_48579(class_332 graphics, int mouseX, int mouseY, float delta) {
                // Each draw closes 15% of the remaining gap, so hovering gives 0, 0.15, 0.2775 and
                // so on. Within 0.01 of the target it snaps to the target exactly, so the value
                // settles at 0 or 1.
                float target = this.method_49606() ? 1.0f : 0.0f;
                if (Math.abs(hoverProgress - target) > 0.01f) {
                    hoverProgress += (target - hoverProgress) * 0.15f;
                } else {
                    hoverProgress = target;
                }

                // The cast truncates: a progress of 0.5 gives 4 pixels, and the full 8 pixels
                // appear only after the snap to 1.0.
                int renderOffset = (int)(hoverProgress * slideDistance);

                // The push comes before the translate, so the upward shift covers only this button
                // and its label, and the pop at the end undoes it.
                graphics.method_51448().method_22903();
                graphics.method_51448().method_46416(0, -renderOffset, 0);

                super.method_48579(graphics, mouseX, mouseY, delta);

                int textX = this.method_46426() + 5;
                int textY = this.method_46427() + 4;
                // The colour depends on field_22763: 0xFFFFFF when it is true, 0xA0A0A0 when it is
                // false.
                int textColor = this.field_22763 ? 0xFFFFFF : 0xA0A0A0;

                graphics.method_51433(
                    class_310.method_1551().field_1772,
                    "Personality Quiz",
                    textX,
                    textY,
                    textColor,
                    true
                );

                // This pop must match the push above, or the translation leaks into everything
                // drawn later.
                graphics.method_51448().method_22909();
            }
        };

        this.method_25429(animatedQuizButton);
    }

    /**
     * Unlike the class-level remap = false, this injection sets remap = true, so its render target
     * descriptor is remapped.
     */
    @Inject(method = "render(Lnet/minecraft/client/gui/GuiGraphics;IIF)V", at = @At("HEAD"), remap = true)
    private void onRender(class_332 graphics, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // The field stays null until onInit has run.
        if (this.animatedQuizButton != null) {
            graphics.method_51448().method_22903();
            graphics.method_51448().method_46416(0, 0, -500);
            this.animatedQuizButton.method_25394(graphics, mouseX, mouseY, delta);
            graphics.method_51448().method_22909();
        }
    }
}
