/*
 * Shows one quiz question at a time as a rounded panel with a random portrait, the wrapped
 * question text, one button per answer and an animated progress bar. Each answer button passes its
 * answer to the QuizManager and then reruns the setup method, which lays out the next question or
 * switches to ResultsScreen once the manager reports none left. Setup stores layout state
 * (headerHeight, wrappedQuestion, the parallel button lists) that the render method reads every
 * frame. Rendering also eases transitionProgress and renderedProgressBar toward their targets, so
 * after each rebuild the panel slides up and the buttons fade in.
 */
package io.github.sytelix.ultro_personalitytest.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import io.github.sytelix.ultro_personalitytest.quiz.Question;
import io.github.sytelix.ultro_personalitytest.quiz.QuizManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5481;

public class QuizScreen extends class_437 {
    /**
     * Created once in the constructor and kept across every rebuild, so question order and
     * progress live here rather than in the screen's layout state.
     */
    private final QuizManager quizManager;

    // --- Palette & Style Constants ---
    private static final int PROGRESS_BG   = 0xFFFB6F92;
    private static final int PROGRESS_FILL = 0xFFFFE5EC;
    private static final int BORDER_COLOR = 0xFFAFB6FF;
    private static final int QUESTION_BOX_COLOR = 0xFFFFB3C6;

    /**
     * Only the question and progress label use this colour with its 0xF0 alpha; QuizButton builds
     * its own outline colour with a fading alpha instead.
     */
    private static final int OUTLINE_COLOR = 0xF0FF9FC1;
    private static final int TEXT_COLOR = 0xFFF4EFFF;

    // Replace with whatever pokemon you like
    private static final String[] PORTRAIT_NAMES = {
            "applin", "duskull", "gothita", "grubbin", "horsea", "impidimp", "klink", "mankey", "nacli", "ralts", "rolycoly", "sandile", "seedot", "shinx", "starly", "teddiursa", "vanillite", "venipede"
    };
    /**
     * Picked again on every setup call, independently each time, so the portrait can change or
     * repeat between questions.
     */
    private class_2960 currentPortrait;

    // --- Layout Constants ---
    private static final int PANEL_WIDTH = 290;
    /**
     * Used for both width and height: a 32px image plus a 1px border on each side.
     */
    private static final int PORTRAIT_BOX_W = 34;
    private static final int H_PAD = 10;
    private static final int PORTRAIT_GAP = 8;
    /**
     * The row adds up to 10 + 34 + 8 + 228 = 280, leaving 10px of padding on the right of the
     * 290-wide panel.
     */
    private static final int QUESTION_BOX_W = 228;

    /**
     * Fraction of the bar actually drawn (0 to 1); it trails the manager's real progress so the
     * fill grows smoothly.
     */
    private float renderedProgressBar;
    /**
     * Reset to 0 by setup and eased toward 1; it drives both the slide offset and the button fade.
     */
    private float transitionProgress = 0.0f;
    /**
     * Share of the remaining gap closed per frame, so speed depends on frame rate; after 10 frames
     * the gap is 0.88^10, about 28% of what it was.
     */
    private static final float ANIMATION_SPEED = 0.12f;

    private final List<class_4185> activeButtons = new ArrayList<>();
    /**
     * Holds each button's resting Y at the same index as activeButtons, because render overwrites
     * the buttons' Y every frame with the slide offset added.
     */
    private final List<Integer> originalButtonYs = new ArrayList<>();

    private List<class_5481> wrappedQuestion = new ArrayList<>();
    private int headerHeight = 48;

    public QuizScreen() {
        super(class_2561.method_43470("Personality Quiz"));
        this.quizManager = new QuizManager();
        // Starting at the current fraction means the bar does not animate up from zero when the
        // screen first opens.
        this.renderedProgressBar = (float) quizManager.getCurrentQuestionNumber() / quizManager.getTotalQuestions();
    }

    @Override
    protected void method_25426() {
        // Each call builds the layout from scratch because handleAnswer reruns it after every
        // answer; the lists are emptied and transitionProgress restarts at 0 so the new question
        // animates in.
        this.method_37067();
        this.activeButtons.clear();
        this.originalButtonYs.clear();
        this.transitionProgress = 0f;

        String randomName = PORTRAIT_NAMES[new Random().nextInt(PORTRAIT_NAMES.length)];
        this.currentPortrait = class_2960.method_60655("ultro_personalitytest", "portraits/" + randomName + ".png");

        // Checked before reading the current question; the return skips all button layout once the
        // quiz is over.
        if (!quizManager.hasNextQuestion()) {
            this.field_22787.method_1507(new ResultsScreen(quizManager));
            return;
        }

        Question current = quizManager.getCurrentQuestion();
        // Wrapping question text to fit into the QUESTION_BOX_W
        this.wrappedQuestion = this.field_22793.method_1728(class_2561.method_43470(current.getQuestionText()), 216);
        // Each wrapped line takes 10px plus 20px of padding, with a floor of 48: two lines give
        // 40, so 48 is used; five lines give 70.
        this.headerHeight = Math.max(48, wrappedQuestion.size() * 10 + 20);

        List<Question.Answer> answers = current.getAnswers();
        int buttonWidth = 260;
        int buttonHeight = 20;
        int spacing = 24;
        int totalButtonHeight = answers.size() * spacing;
        // Centering logic that accounts for the growing question header
        int startY = Math.round(this.field_22790 / 2f - totalButtonHeight / 2f + this.headerHeight / 2f);

        for (int i = 0; i < answers.size(); i++) {
            Question.Answer answer = answers.get(i);
            int y = startY + i * spacing;
            // Buttons are 260 wide and centred horizontally; the lambda captures this loop's
            // answer, so each button reports its own choice.
            QuizButton btn = new QuizButton(this.field_22789 / 2 - buttonWidth / 2, y, buttonWidth, buttonHeight, class_2561.method_43470(answer.getText()), button -> handleAnswer(answer));
            this.activeButtons.add(btn);
            this.originalButtonYs.add(y);
            this.method_37063(btn);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Essential for GUI transparency and textures
        RenderSystem.enableBlend();
        updateAnimations();

        // 24 must match the button spacing used in setup, or the panel will not fit around the
        // buttons.
        int answersHeight = activeButtons.size() * 24;
        // panelHeight uses the dynamic headerHeight
        int panelHeight = headerHeight + answersHeight + 40;
        int panelX = (this.field_22789 - PANEL_WIDTH) / 2;

        // The offset starts at 20px below the resting position and shrinks to 0; after one frame
        // transitionProgress is 0.12, so the offset is 17.6.
        float slideOffset = (1.0f - transitionProgress) * 20f;
        int panelY = Math.round((this.field_22790 - panelHeight) / 2f + slideOffset);

        // Structural Coordinates
        int portraitBoxX = panelX + H_PAD;
        int portraitBoxY = panelY + 10;
        int questionBoxX = portraitBoxX + PORTRAIT_BOX_W + PORTRAIT_GAP;
        int questionBoxY = panelY + 10;

        // Update button animations
        for (int i = 0; i < activeButtons.size(); i++) {
            // The cast truncates the offset while panelY rounds it, so buttons and panel can
            // differ by a pixel mid-slide.
            activeButtons.get(i).method_46419(originalButtonYs.get(i) + (int) slideOffset);
            activeButtons.get(i).method_25350(transitionProgress);
        }

        // --- Depth Layering (Background to Foreground) ---

        // 1. Reset Z-level to ground
        context.method_51448().method_22903();
        context.method_51448().method_46416(0.0f, 0.0f, 0.0f);

        // 2. DRAW BUTTONS (Background)
        super.method_25394(context, mouseX, mouseY, delta);

        // 3. DRAW STRUCTURES (Middle)
        fillRounded(context, portraitBoxX, portraitBoxY, PORTRAIT_BOX_W, PORTRAIT_BOX_W, BORDER_COLOR);
        renderRoundedOutline(context, portraitBoxX, portraitBoxY, PORTRAIT_BOX_W, PORTRAIT_BOX_W, BORDER_COLOR);

        // Question Box fills itself based on headerHeight
        fillRounded(context, questionBoxX, questionBoxY, QUESTION_BOX_W, headerHeight, QUESTION_BOX_COLOR);
        renderRoundedOutline(context, questionBoxX, questionBoxY, QUESTION_BOX_W, headerHeight, BORDER_COLOR);

        // 4. DRAW PORTRAIT (Middle)
        context.method_51448().method_22909();

        // Uses external PNG portrait

        // Blit PNG (32x32 area starting 1px inside the 34px border box)
        int iconX = portraitBoxX + 1;
        int iconY = portraitBoxY + 1;
        context.method_25290(currentPortrait, iconX, iconY, 0.0f, 0.0f, 32, 32, 32, 32);

        // 5. DRAW TEXT (Forefront)
        int textCenterX = questionBoxX + (QUESTION_BOX_W / 2);
        // Centres the text block vertically; with a 48 header and two lines, the first line starts
        // (48 - 20) / 2 = 14px down.
        int textStartY = questionBoxY + (headerHeight - (wrappedQuestion.size() * 10)) / 2;

        for (var line : wrappedQuestion) {
            drawCenteredStringWithOutline(context, line, textCenterX, textStartY, TEXT_COLOR);
            textStartY += 10;
        }

        // 6. DRAW HUD (Top Layer)
        renderProgressBar(context, panelX + 20, panelY + panelHeight - 8, 250);

        RenderSystem.disableBlend();
    }

    // --- Text Rendering with 8-Direction Outline ---
    private void drawCenteredStringWithOutline(class_332 g, class_5481 text, int x, int y, int color) {
        int width = this.field_22793.method_30880(text);
        int renderX = x - (width / 2);
        // Eight copies offset by one pixel in every direction form the outline; the main text is
        // drawn last so it covers their centre.
        g.method_51430(this.field_22793, text, renderX - 1, y, OUTLINE_COLOR, false);
        g.method_51430(this.field_22793, text, renderX + 1, y, OUTLINE_COLOR, false);
        g.method_51430(this.field_22793, text, renderX, y - 1, OUTLINE_COLOR, false);
        g.method_51430(this.field_22793, text, renderX, y + 1, OUTLINE_COLOR, false);
        g.method_51430(this.field_22793, text, renderX - 1, y - 1, OUTLINE_COLOR, false);
        g.method_51430(this.field_22793, text, renderX + 1, y + 1, OUTLINE_COLOR, false);
        g.method_51430(this.field_22793, text, renderX + 1, y - 1, OUTLINE_COLOR, false);
        g.method_51430(this.field_22793, text, renderX - 1, y + 1, OUTLINE_COLOR, false);
        g.method_51430(this.field_22793, text, renderX, y, color, false);
    }

    // --- Custom Button Class ---
    private class QuizButton extends class_4185 {
        public QuizButton(int x, int y, int width, int height, class_2561 message, class_4185.class_4241 onPress) {
            super(x, y, width, height, message, onPress, field_40754);
        }

        @Override
        public void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
            if (!this.field_22764) return;
            int bgColor = this.method_25367() ? BORDER_COLOR : QUESTION_BOX_COLOR;
            fillRounded(guiGraphics, this.method_46426(), this.method_46427(), this.field_22758, this.field_22759, bgColor);
            renderRoundedOutline(guiGraphics, this.method_46426(), this.method_46427(), this.field_22758, this.field_22759, BORDER_COLOR);
            int centerX = this.method_46426() + this.field_22758 / 2;
            // Assumes 8px-tall text: in a 20px button it starts (20 - 8) / 2 = 6px down.
            int centerY = this.method_46427() + (this.field_22759 - 8) / 2;
            // The fade value is scaled to 0-255 and moved into the top byte; 0.5 gives 127, or
            // 0x7F000000.
            int alpha = ((int) (this.field_22765 * 255.0f)) << 24;
            // Text and outline colours without their alpha byte, faded with the button
            int finalTextColor = 0xF4EFFF | alpha;
            int finalOutlineColor = 0xFF9FC1 | alpha;
            class_5481 text = this.method_25369().method_30937();
            int textWidth = QuizScreen.this.field_22793.method_30880(text);
            int renderX = centerX - (textWidth / 2);
            guiGraphics.method_51430(QuizScreen.this.field_22793, text, renderX - 1, centerY, finalOutlineColor, false);
            guiGraphics.method_51430(QuizScreen.this.field_22793, text, renderX + 1, centerY, finalOutlineColor, false);
            guiGraphics.method_51430(QuizScreen.this.field_22793, text, renderX, centerY - 1, finalOutlineColor, false);
            guiGraphics.method_51430(QuizScreen.this.field_22793, text, renderX, centerY + 1, finalOutlineColor, false);
            guiGraphics.method_51430(QuizScreen.this.field_22793, text, renderX - 1, centerY - 1, finalOutlineColor, false);
            guiGraphics.method_51430(QuizScreen.this.field_22793, text, renderX + 1, centerY + 1, finalOutlineColor, false);
            guiGraphics.method_51430(QuizScreen.this.field_22793, text, renderX + 1, centerY - 1, finalOutlineColor, false);
            guiGraphics.method_51430(QuizScreen.this.field_22793, text, renderX - 1, centerY + 1, finalOutlineColor, false);
            guiGraphics.method_51430(QuizScreen.this.field_22793, text, renderX, centerY, finalTextColor, false);
        }
    }

    /**
     * Builds a box with clipped corners from five horizontal bands: the first and last rows are
     * inset 2px, the second and second-to-last 1px, and the middle band spans full width from y +
     * 2 to y + h - 2.
     */
    private void fillRounded(class_332 g, int x, int y, int w, int h, int color) {
        g.method_25294(x + 2, y, x + w - 2, y + 1, color);
        g.method_25294(x + 1, y + 1, x + w - 1, y + 2, color);
        g.method_25294(x, y + 2, x + w, y + h - 2, color);
        g.method_25294(x + 1, y + h - 2, x + w - 1, y + h - 1, color);
        g.method_25294(x + 2, y + h - 1, x + w - 2, y + h, color);
    }

    /**
     * Traces the same clipped shape as fillRounded: the top and bottom edges are inset 2px, the
     * sides run between the rounded rows, and four single pixels fill the diagonal corners.
     */
    private void renderRoundedOutline(class_332 g, int x, int y, int w, int h, int color) {
        g.method_25294(x + 2, y, x + w - 2, y + 1, color);
        g.method_25294(x + 2, y + h - 1, x + w - 2, y + h, color);
        g.method_25294(x, y + 2, x + 1, y + h - 2, color);
        g.method_25294(x + w - 1, y + 2, x + w, y + h - 2, color);
        g.method_25294(x + 1, y + 1, x + 2, y + 2, color);
        g.method_25294(x + w - 2, y + 1, x + w - 1, y + 2, color);
        g.method_25294(x + 1, y + h - 2, x + 2, y + h - 1, color);
        g.method_25294(x + w - 2, y + h - 2, x + w - 1, y + h - 1, color);
    }

    private void updateAnimations() {
        float targetProgress = (float) quizManager.getCurrentQuestionNumber() / quizManager.getTotalQuestions();
        renderedProgressBar = class_3532.method_16439(ANIMATION_SPEED, renderedProgressBar, targetProgress);
        transitionProgress = class_3532.method_16439(ANIMATION_SPEED, transitionProgress, 1.0f);
    }

    private void renderProgressBar(class_332 context, int x, int y, int width) {
        int barHeight = 4;
        context.method_25294(x, y, x + width, y + barHeight, PROGRESS_BG);
        // Truncated to whole pixels; halfway progress fills 125 of 250.
        int fillWidth = (int) (width * renderedProgressBar);
        if (fillWidth > 0) context.method_25294(x, y, x + fillWidth, y + barHeight, PROGRESS_FILL);
        String label = "Question " + quizManager.getCurrentQuestionNumber() + " / " + quizManager.getTotalQuestions();
        drawCenteredStringWithOutline(context, class_2561.method_43470(label).method_30937(), x + width / 2, y - 11, TEXT_COLOR);
    }

    private void handleAnswer(Question.Answer answer) {
        // The answer must be applied before setup reruns, so setup sees the next question or
        // learns the quiz has ended.
        quizManager.applyAnswer(answer);
        this.method_25426();
    }
}
