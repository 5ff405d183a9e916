/*
 * Shows the quiz results: the six trait scores from QuizManager become a map of type names, and up
 * to three starter Pokémon are offered as cards, each with a model and a choice button. The
 * constructor fixes the three card slots once, through setupStarters, into parallel arrays of
 * starters and types. Each init rebuilds the widgets from those slots. Each render frame eases a
 * slide-up and fade-in, moves the widgets to match, and draws the panels and text around them.
 * Picking a card sends a SelectPokemonStarterPacket and then closes the screen shortly afterwards
 * on the client thread.
 */
package io.github.sytelix.ultro_personalitytest.screen;

import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.client.gui.summary.widgets.ModelWidget;
import com.cobblemon.mod.common.pokemon.RenderablePokemon;
import com.cobblemon.mod.common.pokemon.Species;
import com.mojang.blaze3d.systems.RenderSystem;

import io.github.sytelix.ultro_personalitytest.net.SelectPokemonStarterPacket;
import io.github.sytelix.ultro_personalitytest.quiz.PersonalityCalculator;
import io.github.sytelix.ultro_personalitytest.quiz.PokemonStarter;
import io.github.sytelix.ultro_personalitytest.quiz.PokemonStarterData;
import io.github.sytelix.ultro_personalitytest.quiz.QuizManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5250;
import net.minecraft.class_5481;

/**
 * Index i of topThreeStarters, topThreeTypes and starterModelWidgets always refers to the same
 * card, and that card's x position is worked out from i in both init and render.
 */
public class ResultsScreen extends class_437 {
    private final QuizManager quizManager;
    /**
     * The map's key iteration order is the only ranking this screen uses; the first key counts as
     * the player's top type.
     */
    private final Map<String, Double> results;

    // Colors
    private static final int OVERLAY_COLOR = 0xF0FFADF4;
    private static final int BORDER_COLOR = 0xFFAFB6FF;
    private static final int BOX_COLOR = 0xFFFFB3C6;
    private static final int TEXT_COLOR = 0xFFF4EFFF;

    // Dimension constants
    private static final int INFO_PANEL_W = 310;
    /**
     * With three cards and two gaps, the row is 86*3 + 12*2 = 282 px wide, and both init and
     * render centre it on this width.
     */
    private static final int CARD_W = 86;
    private static final int CARD_H = 110;
    private static final int SPACING = 12;

    // Animation constants
    private float transitionProgress = 0f;
    /**
     * Per-frame blend factor rather than a time-based rate, so the animation finishes sooner at
     * higher frame rates.
     */
    private static final float ANIMATION_SPEED = 0.12f;

    // Starter data for UI
    private final PokemonStarter[] topThreeStarters = new PokemonStarter[3];
    private final String[] topThreeTypes = new String[3];
    /**
     * An entry stays null when the species can't be resolved into a model; that card then shows a
     * button but no model.
     */
    private final ModelWidget[] starterModelWidgets = new ModelWidget[3];

    // Interaction and animation tracking
    private final List<class_4185> choiceButtons = new ArrayList<>();
    /**
     * Holds each button's resting Y, in the same order as choiceButtons, so render can add the
     * slide offset to a fixed base and the offsets don't pile up frame after frame.
     */
    private final List<Integer> originalButtonYs = new ArrayList<>();

    public ResultsScreen(QuizManager quizManager) {
        super(class_2561.method_43470("Your Results"));
        this.quizManager = quizManager;
        // Computed once here, so the cards and the description stay the same for as long as the
        // screen is open.
        this.results = PersonalityCalculator.calculate(
                quizManager.getHonesty(), quizManager.getEmotionality(),
                quizManager.getExtraversion(), quizManager.getAgreeableness(),
                quizManager.getConscientiousness(), quizManager.getOpenness()
        );
        setupStarters();
    }

    /**
     * Fills the three slots from at most the first three ranked types. Example: keys fire, water,
     * grass with two fire starters gives fire, fire, water; with one fire starter it gives fire,
     * water, grass.
     */
    private void setupStarters() {
        List<String> sortedTypes = new ArrayList<>(results.keySet());
        // An empty results map makes this throw, so the calculator must return at least one type.
        String topType = sortedTypes.get(0);
        // An empty string marks "no second type" and is checked before it is used below.
        String secondType = sortedTypes.size() > 1 ? sortedTypes.get(1) : "";

        int topTypeCount = PokemonStarterData.getStarterCountForType(topType);

        // A count of 0 or 1 falls through to the last branch, which takes one starter from each
        // ranked type.
        if (topTypeCount >= 3) {
            // If top type has 3+ starters, use 3 from that type
            List<PokemonStarter> topTypeStarters = new ArrayList<>(PokemonStarterData.getStartersForType(topType));
            // The shuffle works on a local copy, so the list that PokemonStarterData returns is
            // not reordered.
            Collections.shuffle(topTypeStarters);

            topThreeStarters[0] = topTypeStarters.get(0);
            topThreeStarters[1] = topTypeStarters.get(1);
            topThreeStarters[2] = topTypeStarters.get(2);
            topThreeTypes[0] = topType;
            topThreeTypes[1] = topType;
            topThreeTypes[2] = topType;

        } else if (topTypeCount >= 2) {
            // If top type has 2 starters, use those + 1 from second type
            List<PokemonStarter> topTypeStarters = new ArrayList<>(PokemonStarterData.getStartersForType(topType));
            // Same copy-then-shuffle as above; both starters of the top type are used, and only
            // their order is random.
            Collections.shuffle(topTypeStarters);

            topThreeStarters[0] = topTypeStarters.get(0);
            topThreeStarters[1] = topTypeStarters.get(1);
            topThreeTypes[0] = topType;
            topThreeTypes[1] = topType;

            // With no second type, slot 2 stays null, and both init and render skip null slots, so
            // only two cards appear.
            if (!secondType.isEmpty()) {
                topThreeStarters[2] = PokemonStarterData.getRandomStarterForType(secondType);
                topThreeTypes[2] = secondType;
            }

        } else {
            // Otherwise one random starter from each of the top types
            for (int i = 0; i < 3 && i < sortedTypes.size(); i++) {
                // Stops at the number of ranked types, so with one type only slot 0 is filled.
                topThreeTypes[i] = sortedTypes.get(i);
                topThreeStarters[i] = PokemonStarterData.getRandomStarterForType(topThreeTypes[i]);
            }
        }
    }

    /**
     * Rebuilds all widgets from the fixed slots. The lists are cleared first so that a repeated
     * init doesn't leave old buttons in them and index i still matches the slot. After the cards,
     * an "Exit Without Choosing" button is centred 30 px above the bottom edge; it closes the
     * screen and sends no packet.
     */
    @Override
    protected void method_25426() {
        method_37067();
        choiceButtons.clear();
        originalButtonYs.clear();

        int totalWidth = (CARD_W * 3) + (SPACING * 2); // Width for 3 cards
        // On a 400 px wide screen: (400 - 282) / 2 = 59, so the cards start at x = 59, 157 and
        // 255.
        int startX = (this.field_22789 - totalWidth) / 2;
        int cardsStartY = this.field_22790 / 2 - 20;

        for (int i = 0; i < 3; i++) {
            if (topThreeStarters[i] != null) {
                int x = startX + (i * (CARD_W + SPACING));

                // Model Widget for the Pokémon
                RenderablePokemon renderable = getRenderablePokemon(topThreeStarters[i]);
                if (renderable != null) {
                    // The model covers the top 85 px of the 110 px card; the type label and button
                    // sit in the area below it.
                    starterModelWidgets[i] = new ModelWidget(x, cardsStartY, CARD_W, 85, renderable, 1.7f, 35f, 0.0, true, true, 0x0D);
                    method_37063(starterModelWidgets[i]);
                }

                // The Choice Button, placed above the label
                int index = i;
                // cardsStartY + 110 - 22 puts the 18 px button at offsets 88 to 106 inside the
                // card, below the type label drawn at offset 74.
                int buttonY = cardsStartY + CARD_H - 22; // Above the label area
                // The slot index is copied into a separate local because the lambda can only
                // capture an effectively final variable, and the loop variable i changes.
                QuizButton btn = new QuizButton(
                        x + 4, buttonY, CARD_W - 8, 18,
                        class_2561.method_43470(topThreeStarters[index].getName()),
                        b -> onStarterSelected(index, topThreeStarters[index], topThreeTypes[index]),
                        getTypeColor(topThreeTypes[index])
                );
                choiceButtons.add(btn);
                originalButtonYs.add(buttonY);
                method_37063(btn);
            }
        }

        // Exit logic
        method_37063(new QuizButton(this.field_22789 / 2 - 60, this.field_22790 - 30, 120, 20, class_2561.method_43470("Exit Without Choosing"), b -> this.method_25419(), TEXT_COLOR));
    }

    /**
     * Draws one frame in a fixed order. The overlay and card backgrounds come first, then the
     * widgets through super.render so they appear on top of the cards, then the info panel and the
     * card labels over everything else.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        RenderSystem.enableBlend();
        context.method_25294(0, 0, this.field_22789, this.field_22790, OVERLAY_COLOR);

        context.method_51448().method_22903();
        // Moves progress 12% of the remaining way toward 1 each frame: 0 becomes 0.12, then
        // 0.2256, then 0.3185. After n frames it is 1 - 0.88^n.
        transitionProgress = class_3532.method_16439(ANIMATION_SPEED, transitionProgress, 1.0f);
        // Everything starts 30 px low and slides up. On the first frame the offset is (1 - 0.12) *
        // 30 = 26.4, and the int casts below turn that into 26.
        float slideOffset = (1.0f - transitionProgress) * 30.0f;

        // Update positions for animation
        int totalWidth = (CARD_W * 3) + (SPACING * 2);
        int startX = (this.field_22789 - totalWidth) / 2;
        int cardsStartY = this.field_22790 / 2 - 20 + (int)slideOffset;

        for (int i = 0; i < 3; i++) {
            if (i < choiceButtons.size()) {
                // The button's alpha follows the same progress, and QuizButton reads it back to
                // fade the fill and the text together.
                choiceButtons.get(i).method_46419(originalButtonYs.get(i) + (int)slideOffset);
                choiceButtons.get(i).method_25350(transitionProgress);
            }
            if (starterModelWidgets[i] != null) {
                // ModelWidget is anchored to cardsStartY so it moves with the cards
                starterModelWidgets[i].method_46419(cardsStartY);
            }
        }

        // Draw Card Containers
        for (int i = 0; i < 3; i++) {
            if (topThreeStarters[i] != null) {
                int x = startX + (i * (CARD_W + SPACING));
                // Drawn before super.render so the model and button widgets paint over the card
                // background.
                fillRounded(context, x, cardsStartY, CARD_W, CARD_H, BOX_COLOR);
                renderRoundedOutline(context, x, cardsStartY, CARD_W, CARD_H, BORDER_COLOR);
            }
        }

        super.method_25394(context, mouseX, mouseY, delta);

        // Draw Info Panel
        List<String> sortedTypes = new ArrayList<>(results.keySet());
        // The ranked types are read again from results on every frame; the first key gives the
        // title and the description.
        String topType = sortedTypes.get(0);
        String desc = getTypeDescription(topType);

        float textScale = 0.85f;
        // The text is drawn inside a 0.85 scale, so the wrap width is given in unscaled units:
        // (310 - 24) / 0.85 = 336, which comes to about 286 px on screen. The panel height just
        // below is 26 px of header, plus 8.5 px per line, plus 10 px. Six lines give 26 + 51 + 10
        // = 87.
        int wrapWidth = (int)((INFO_PANEL_W - 24) / textScale);
        List<class_5481> wrappedDesc = this.field_22793.method_1728(class_2561.method_43470(desc), wrapWidth);

        // Calculate needed height based on text lines (26 for header + lines + padding)
        int dynamicInfoPanelH = 26 + (int)(wrappedDesc.size() * (10 * textScale)) + 10;

        int infoX = (this.field_22789 - INFO_PANEL_W) / 2;
        int infoY = 15 + (int)slideOffset;
        fillRounded(context, infoX, infoY, INFO_PANEL_W, dynamicInfoPanelH, BOX_COLOR);
        renderRoundedOutline(context, infoX, infoY, INFO_PANEL_W, dynamicInfoPanelH, BORDER_COLOR);

        // Draw Title Centered
        class_5250 titleComp = class_2561.method_43470("You are a ").method_10852(class_2561.method_43470(topType).method_27694(s -> s.method_36139(getTypeColor(topType)))).method_10852(class_2561.method_43470(" type!"));
        // Only the type word takes the type colour; the rest of the title is drawn in white.
        context.method_27534(this.field_22793, titleComp, this.field_22789 / 2, infoY + 10, 0xFFFFFFFF);

        // Draw Description Scaled Down
        context.method_51448().method_22903();
        context.method_51448().method_22905(textScale, textScale, 1.0f);
        // Screen positions are divided by the scale because the pose matrix will multiply them by
        // 0.85 again. With infoY at 15, descY = 43 / 0.85 ≈ 50.6, which lands 28 px below the
        // panel top on screen.
        float descY = (infoY + 28) / textScale;
        float screenCenterX = (this.field_22789 / 2.0f) / textScale;
        for (class_5481 line : wrappedDesc) {
            float lineWidth = this.field_22793.method_30880(line);
            float drawX = screenCenterX - (lineWidth / 2);
            context.method_51430(this.field_22793, line, (int)drawX, (int)descY, TEXT_COLOR, false);
            // 10 scaled units equal 8.5 screen px, which matches the per-line term used for the
            // panel height.
            descY += 10;
        }
        // Pops only the scale pushed just above; the outer push from the start of render is popped
        // at the end of the method.
        context.method_51448().method_22909();

        // Draw type labels on the cards
        for (int i = 0; i < 3; i++) {
            if (topThreeStarters[i] != null) {
                int x = startX + (i * (CARD_W + SPACING));
                String typeLabel = topThreeTypes[i];
                // Centred on the card at offset 74, inside the strip between the model and the
                // button, and coloured to match the type.
                context.method_25300(this.field_22793, typeLabel, x + CARD_W/2, cardsStartY + CARD_H - 36, getTypeColor(typeLabel));
            }
        }

        // Matches the push made just before the progress update.
        context.method_51448().method_22909();
        RenderSystem.disableBlend();
    }

    private int getTypeColor(String type) {
        // Lower-cased first, so "Fire" and "FIRE" match too; any name not listed falls back to the
        // normal text colour.
        return switch (type.toLowerCase()) {
            case "fire" -> 0xFFEE8130;
            case "water" -> 0xFF6390F0;
            case "grass" -> 0xFF7AC74C;
            case "electric" -> 0xFFF7D02C;
            case "psychic" -> 0xFFF95587;
            case "ice" -> 0xFF96D9D6;
            case "fighting" -> 0xFFC22E28;
            case "poison" -> 0xFFA33EA1;
            case "ground" -> 0xFFE2BF65;
            case "flying" -> 0xFFA98FF3;
            case "bug" -> 0xFFA6B91A;
            case "rock" -> 0xFFB6A136;
            case "ghost" -> 0xFF735797;
            case "dragon" -> 0xFF6F35FC;
            case "dark" -> 0xFF705746;
            case "steel" -> 0xFFB7B7CE;
            case "fairy" -> 0xFFD685AD;
            case "normal" -> 0xFFA8A77A;
            default -> TEXT_COLOR;
        };
    }

    /**
     * Any type not listed gets the generic default text.
     */
    private String getTypeDescription(String type) {
        return switch (type.toLowerCase()) {
            case "fire" -> "Fires are passionate about advocating for the disadvantaged and fighting for causes that they believe in. They can often persude others through their charisma, and their passion for their beliefs is contagious. Also, Fires tend to make great leaders, as they can inspire others to strive for a higher vision. However, they may need to be careful not to be overly loud or offensive in the way they communicate with others.";
            case "water" -> "Waters are best described as empaths. They are deeply emotionally sensitive, and good at listening to and validating others' struggles. Waters strongly value their relationships, put great effort into making their loved ones feel special, and often openly express their affection. Because Waters are so emotionally sensitive, they may take things personally even when they are not meant to be, and can be prone to anxiety and depression.";
            case "grass" -> "Grasses are generally calm and gentle in demeanor. They often make excellent teachers or therapists, as they nurture and encourage those they speak to. Also, Grasses are usually in tune with nature, invested in protecting the environment, and enjoy the beauty of animals and plants around them. Many Grasses tend to be more spiritually and artistically minded, and may struggle with rigorous academics or athletics.";
            case "electric" -> "Electrics live life at high speed. They are highly energetic, efficient multitaskers, and can learn new skills quickly. Electrics have a strong sense of humor, compliment and encourage others often, and can spread joy wherever they go. Electrics also enjoy improvising and experimenting with new ideas. However, because Electrics are so fast-paced, they can get easily distracted and struggle to focus on one thing at a time.";
            case "psychic" -> "Psychics are, simply put, geniuses. They can analyze, synthesize, and memorize information quickly, and often combine many different areas of study to make unique insights or innovations. Most Psychics enjoy reading a variety of books, visiting faraway places, and learning all they can about many different topics and ideas. However, Psychics may be overly verbose in the way they explain things, and might not realize when they need to slow down.";
            case "ice" -> "Ices hold themselves to very high standards, and often appear sophisticated and refined. They hold ambitious goals, and will work diligently to cultivate their talents. Ices also value beauty, and can often recognize small beautiful details in things where others may not notice. While Ices are often charismatic and skilled speakers, they can be overly concerned with their public image, and afraid to be true to themselves.";
            case "fighting" -> "Fighters work tirelessly to accomplish even the most ambitious goals. They are highly disciplined and keep their commitments. Also, Fighters care deeply about close friends and family, and will protect them at all costs. Usually, Fighters will enthusiastically follow authority figures, but only if their respect is earned first. Though they are fiercely loyal to those that they love, they may feel threatened and get angry easily.";
            case "poison" -> "Poisons are, essentially, adrenaline junkies! They thrive off of challenging themselves beyond what anyone thought possible, adventuring to exciting places, and strengthening their skills to high levels. Poisons tend to be highly charismatic and entertaining, and enjoy spending time with large groups of friends. However, because Poisons have a rebellious streak, they may risk endangering themselves or others.";
            case "ground" -> "Grounds are often perceived as mature for their age, because they tend to take on a parental role. They are often very patient, which makes them excellent teachers or coaches. Grounds can diffuse tense situations by looking at things objectively and finding common ground with others. Because Grounds present themselves as confident and capable, they may feel uncomfortable seeking help, even when they need it.";
            case "flying" -> "Fliers enjoy traveling to faraway places and learning about many different cultures. They often enjoy a good challenge, whether it is intense exercise or learning a complex skill, and tend to be fast learners. They make excellent storytellers and teachers, and their enthusiasm for learning is contagious. Because they love exploring so much, Fliers may struggle to settle down in one place or commit to long-term decisions.";
            case "bug" -> "Bugs care strongly about working with other people to benefit the community. They are much more selfless than selfish. They usually value having a strong group identity and have high respect for authority figures. Also, Bugs are good at completing tasks efficiently and following the established rules. Although Bug-types are great at working with teammates, they may struggle to open up emotionally with people close to them.";
            case "rock" -> "Rocks are keenly aware of the sacrifices made for the privileges they have, and they take time often to acknowledge those sacrifices. Tradition, history, and family are of highest importance to Rocks. They tend to be strong and good at working with their hands, and they work hard so their families can have good lives. However, Rocks tend to be stubborn, and struggle to adapt to changes in their lives or in society.";
            case "ghost" -> "Ghosts are the quiet observers of the world. They tend to be highly interested in philosophy, spirituality, and artistic pursuits. They enjoy watching and listening more than speaking, and often meditate deeply about ideas that interest them. Because Ghosts have a unique way of thinking, they can be fascinating to speak with, though they tend to be highly introverted, and may struggle with social anxiety.";
            case "dragon" -> "Dragons are the natural leaders of the world. They often have strong personal ambitions and a grand vision for society's future. Most Dragons are able to take charge, give clear directions, and lead groups in unity. Also, Dragons tend to keep calm in emergencies and work well under pressure. However, Dragons may be overly perfectionistic, and can be impatient with others who do not fulfill their high standards.";
            case "dark" -> "Darks are very creative and able to come up with clever solutions to problems. Usually, Darks are most efficient working alone, rather than with teammates. They tend to be people-smart, able to see through tricks and protect themselves from being taken advantage of. Darks may appear distrustful and withdrawn, but they have a tender emotional core and want to have a strong bond with someone who understands them.";
            case "steel" -> "Steels are highly studious and diligent, and often excel in scientific areas. They are usually willing to help others complete important tasks, even if they're tired or busy. Most Steels are very consistent and trustworthy, and keep the commitments they make. Though Steels are highly intelligent, it can be difficult for them to consider new points of view or change their minds from what they believe to be the truth.";
            case "fairy" -> "Fairies are cheerful, playful, and able to cheer people up even in grim situations. They are often interested in fantasy, sci-fi, and supernatural ideas, and enjoy the visual and performing arts. Also, Fairies tend to be open-minded and enjoy getting to know people from all walks of life. Though they are fun and exciting to be around, they may get easily overwhelmed by decision-making or goal-setting.";
            case "normal" -> "Normals are warm and kind to others, regardless of whether that kindness is reciprocated. They are often content with a simple life without many luxuries, and express gratitude frequently for the blessings they have. Normals prefer to spend most of their time at home, and find joy in their families. Though they are very kind to all people, they may sometimes endanger themselves by being too trusting of others.";
            default -> "You have a heart of gold and a spirit built for adventure! The world is yours to explore.";
        };
    }

    // --- Utils ---
    private void fillRounded(class_332 g, int x, int y, int w, int h, int color) {
        // The rounded box is made of five filled strips. The first and last rows are inset 2 px,
        // the second and second-to-last rows 1 px, and the middle rows span the full width. Each
        // corner loses a 2 px stepped notch.
        g.method_25294(x + 2, y, x + w - 2, y + 1, color);
        g.method_25294(x + 1, y + 1, x + w - 1, y + 2, color);
        g.method_25294(x, y + 2, x + w, y + h - 2, color);
        g.method_25294(x + 1, y + h - 2, x + w - 1, y + h - 1, color);
        g.method_25294(x + 2, y + h - 1, x + w - 2, y + h, color);
    }

    /**
     * Outline to match fillRounded. The top and bottom edges are inset 2 px, the side edges run
     * from y+2 to y+h-2, and one diagonal pixel at each corner joins them.
     */
    private void renderRoundedOutline(class_332 g, int x, int y, int w, int h, int color) {
        g.method_25294(x + 2, y, x + w - 2, y + 1, color); g.method_25294(x + 2, y + h - 1, x + w - 2, y + h, color);
        g.method_25294(x, y + 2, x + 1, y + h - 2, color); g.method_25294(x + w - 1, y + 2, x + w, y + h - 2, color);
        g.method_25294(x + 1, y + 1, x + 2, y + 2, color); g.method_25294(x + w - 2, y + 1, x + w - 1, y + 2, color);
        g.method_25294(x + 1, y + h - 2, x + 2, y + h - 1, color); g.method_25294(x + w - 2, y + h - 2, x + w - 1, y + h - 1, color);
    }

    /**
     * An inner class so it can reach the enclosing screen's font and its rounded-shape helpers.
     */
    private class QuizButton extends class_4185 {
        private final int customTextColor;
        public QuizButton(int x, int y, int width, int height, class_2561 message, class_4185.class_4241 onPress, int textColor) {
            super(x, y, width, height, message, onPress, class_4185.field_40754);
            this.customTextColor = textColor;
        }
        @Override
        public void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
            // A hidden button draws nothing.
            if (!this.field_22764) return;
            boolean isHovered = this.method_25367();
            int bgColor = isHovered ? BORDER_COLOR : BOX_COLOR;
            // Alpha 0..1 is turned into the top byte. For example, 0.5 gives 127, which is
            // 0x7F000000, and this replaces the alpha of the fill and text colours.
            int alpha = (int)(this.field_22765 * 255) << 24;
            int finalBgColor = (bgColor & 0x00FFFFFF) | alpha;
            fillRounded(guiGraphics, this.method_46426(), this.method_46427(), this.field_22758, this.field_22759, finalBgColor);
            // The outline keeps BORDER_COLOR's own alpha, so it is drawn fully opaque during the
            // fade while the fill and text fade in.
            renderRoundedOutline(guiGraphics, this.method_46426(), this.method_46427(), this.field_22758, this.field_22759, BORDER_COLOR);
            int centerX = this.method_46426() + this.field_22758 / 2;
            // Assumes 8 px tall glyphs; for an 18 px button the text starts 5 px below the top.
            int centerY = this.method_46427() + (this.field_22759 - 8) / 2;
            int finalTextColor = (customTextColor & 0x00FFFFFF) | alpha;
            class_5481 text = this.method_25369().method_30937();
            guiGraphics.method_51430(ResultsScreen.this.field_22793, text, centerX - (ResultsScreen.this.field_22793.method_30880(text) / 2), centerY, finalTextColor, false);
        }
    }

    private void onStarterSelected(int index, PokemonStarter starter, String type) {
        if (starter != null) {
            // Builds the species id the same way as getRenderablePokemon, lower-cased with spaces
            // turned into underscores, so "Mr Mime" becomes "mr_mime". The packet then names the
            // species the card showed.
            String species = starter.getName().toLowerCase().replace(" ", "_");
            String aspect = starter.getAspect() != null ? starter.getAspect() : "";

            System.out.println("[DEBUG] Sending packet for species: " + species + ", aspect: " + aspect);

            // A null aspect is sent as an empty string, so the packet never carries null.
            ClientPlayNetworking.send(new SelectPokemonStarterPacket(species, aspect));

            // The close waits about 50 ms after the send, on a background thread, so the render
            // thread is not blocked while it waits.
            new Thread(() -> {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The close is handed to the client's main executor rather than run on the
                // background thread that slept.
                class_310.method_1551().execute(() -> {
                    this.method_25419();
                });
            }).start();
        }
    }

    /**
     * Returns null when no model can be built: a null starter, an unknown species, or any
     * exception. init then skips the model widget for that card.
     */
    private RenderablePokemon getRenderablePokemon(PokemonStarter starter) {
        if (starter == null) return null;
        try {
            Species species = PokemonSpecies.INSTANCE.getByName(starter.getName().toLowerCase().replace(" ", "_"));
            if (species == null) return null;

            // An empty or null aspect gives an empty aspect set.
            Set<String> aspects = (starter.getAspect() != null && !starter.getAspect().isEmpty())
                    ? Collections.singleton(starter.getAspect())
                    : Collections.emptySet();

            // The held-item stack is empty.
            return new RenderablePokemon(species, aspects, class_1799.field_8037);
        } catch (Exception e) {
            return null;
        }
    }
}
