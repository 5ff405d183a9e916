/*
 * Runs one player through the mod from the command line. It starts the mod's entrypoints, lists
 * the tools item group and joins the player. It then opens the starter selection screen with the
 * mod's handlers injected and presses the buttons the arguments name, printing each frame as the
 * texts, textures and models drawn. After the last press it runs the client and server task queues
 * until the client's screen is gone. It then prints the party, the starter flags and the quiz item
 * count. ScreenJobsTest reuses the public helpers to build and read the same screens.
 */
package io.github.sytelix.ultro_personalitytest.example;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.GeneralPlayerData;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.github.sytelix.ultro_personalitytest.item.ModItems;
import io.github.sytelix.ultro_personalitytest.mixin.StarterSelectionScreenMixin;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2477;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4264;
import net.minecraft.class_437;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Does the host's part for the mod, with the stand-ins of stubs/: Fabric Loader starts it,
 * Minecraft's server and client run one player through the quiz, and Cobblemon keeps the party.
 */
public final class Example {
    private static final String USAGE = "usage: [--button] A1 ... A18 CHOICE  (answers 1-6 as listed on screen; CHOICE is a card 1-3 or exit)";
    /**
     * Text the last button on the results screen is expected to show; ScreenJobsTest compares that
     * button's label with it.
     */
    public static final String EXIT_LABEL = "Exit Without Choosing";

    private Example() {
    }

    public static void main(String[] args) throws Exception {
        // The flag is recognised only as the first argument; it opens the quiz through the starter
        // screen's button instead of by using a quiz item.
        boolean button = args.length > 0 && args[0].equals("--button");
        List<String> input = List.of(args).subList(button ? 1 : 0, args.length);
        // After the flag is cut off, exactly 19 arguments must remain: 18 single digits from 1 to
        // 6, then 1, 2, 3 or exit. For example, --button plus eighteen answers plus exit is 20
        // arguments and passes. Any other shape prints the usage and exits with status 2.
        if (input.size() != 19 || !input.subList(0, 18).stream().allMatch(answer -> answer.matches("[1-6]")) || !input.get(18).matches("[1-3]|exit")) {
            System.err.println(USAGE);
            System.exit(2);
        }

        startMod();
        FabricItemGroupEntries tools = new FabricItemGroupEntries();
        // The event only yields what the mod's initializer registered, so this has to follow
        // startMod.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        System.out.println("Tools item group:");
        tools.getDisplayStacks().forEach(stack -> System.out.println("  " + class_7923.field_41178.method_10221(stack.method_7909())));

        MinecraftServer server = new MinecraftServer();
        class_310 client = new class_310(427, 240);
        class_3222 player = new class_3222("Steve", UUID.randomUUID());
        class_3244 connection = new class_3244(server, player, client);
        // The join listeners run for this player here; JoinSyncTest shows this is where the
        // server's starter table reaches the client.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(connection, new PacketSender() {}, server);

        class_437 starterScreen = starterSelectionScreen();
        client.method_1507(starterScreen);
        printFrame("Cobblemon's starter selection, with the mod's mixin", starterScreen);
        if (button) {
            // The first button of the starter screen opens the quiz, as
            // starterScreenButtonOpensTheQuiz also checks.
            buttons(starterScreen).get(0).method_25306();
        } else {
            // The quiz item goes in the first slot and is used from the main hand in a world built
            // with true. QuizItemTest shows only that kind of world opens the quiz screen.
            player.method_31548().field_7547.set(0, new class_1799(ModItems.QUIZ_ITEM));
            player.method_5998(class_1268.field_5808).method_7909().method_7836(new class_1937(true), player, class_1268.field_5808);
        }

        // Each answer is 1-based and picks from the current screen's buttons. The screen is read
        // again on every pass because a press can replace it.
        for (String answer : input.subList(0, 18)) {
            printFrame(client.field_1755.method_25440().getString(), client.field_1755);
            List<class_4264> answers = buttons(client.field_1755);
            answers.get(Integer.parseInt(answer) - 1).method_25306();
        }

        // After the eighteenth answer the client should be showing the results screen.
        class_437 results = client.field_1755;
        printFrame(results.method_25440().getString(), results);
        String choice = input.get(18);
        List<class_4264> cards = buttons(results);
        // The exit button is last, so removing it leaves only the cards. A choice of 3 then fails
        // when fewer than three cards are shown.
        class_4264 exit = cards.remove(cards.size() - 1);
        if (choice.equals("exit")) {
            exit.method_25306();
        } else if (Integer.parseInt(choice) <= cards.size()) {
            cards.get(Integer.parseInt(choice) - 1).method_25306();
        } else {
            System.err.println("There is no card " + choice + " on the results screen.");
            System.exit(2);
        }
        // The tasks queued by the press run here, so the party is printed only after the client's
        // screen has closed.
        waitForClose(client, server);

        System.out.println("Party of " + player.method_5477().getString() + ":");
        for (Pokemon pokemon : Cobblemon.INSTANCE.getStorage().getParty(player)) {
            System.out.println("  " + pokemon.getSpecies().getName() + " " + pokemon.getAspects() + " level " + pokemon.getLevel());
        }
        GeneralPlayerData data = Cobblemon.INSTANCE.getPlayerDataManager().getGenericData(player);
        System.out.println("starterSelected=" + data.getStarterSelected() + " starterLocked=" + data.getStarterLocked() + " starterUUID=" + data.getStarterUUID());
        // Counts are summed over every slot because one stack can hold several quiz items;
        // StarterChoiceTest shows that a granted starter takes one.
        int quizItems = player.method_31548().field_7547.stream().filter(stack -> stack.method_7909() == ModItems.QUIZ_ITEM).mapToInt(class_1799::method_7947).sum();
        System.out.println("Quiz items held: " + quizItems);
    }

    /** As Fabric Loader: starts the entrypoints that fabric.mod.json names. As Minecraft's client: loads the mod's English texts. */
    public static void startMod() throws Exception {
        // Every main entrypoint is built with its no-argument constructor and run before any
        // client entrypoint.
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(client.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        // The English texts are loaded under the id that fabric.mod.json declares, after both
        // kinds of initializer have run.
        class_2477.method_10517().load(mod.get("id").getAsString());
    }

    /**
     * Cobblemon's starter selection screen with the mod's StarterSelectionScreenMixin applied, as
     * the mixin transformer would: onInit at the tail of init, onRender at the head of render.
     */
    public static class_437 starterSelectionScreen() {
        return new StarterSelectionScreenMixin() {
            @Override
            protected void method_25426() {
                super.method_25426();
                // onInit runs after the screen's own init has finished, as a tail injection would.
                inject("onInit", new Class<?>[] {CallbackInfo.class}, new CallbackInfo("init", false));
            }

            @Override
            public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
                // onRender runs before the screen draws. Its CallbackInfo is built with
                // cancellable set to false.
                inject("onRender", new Class<?>[] {class_332.class, int.class, int.class, float.class, CallbackInfo.class},
                    context, mouseX, mouseY, delta, new CallbackInfo("render", false));
                super.method_25394(context, mouseX, mouseY, delta);
            }

            private void inject(String handler, Class<?>[] parameters, Object... arguments) {
                try {
                    // getDeclaredMethod searches only StarterSelectionScreenMixin itself, so each
                    // handler must be declared there with exactly these parameter types. A
                    // mismatch surfaces as an IllegalStateException when the screen is initialised
                    // or drawn.
                    Method method = StarterSelectionScreenMixin.class.getDeclaredMethod(handler, parameters);
                    method.setAccessible(true);
                    method.invoke(this, arguments);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot apply " + handler, e);
                }
            }
        };
    }

    /** The screen's buttons, in the order it added them. */
    public static List<class_4264> buttons(class_437 screen) {
        List<class_4264> buttons = new ArrayList<>();
        // Only the screen's direct children are scanned; any child that is not a class_4264 is
        // skipped.
        for (class_339 child : screen.method_25396()) {
            if (child instanceof class_4264 button) buttons.add(button);
        }
        return buttons;
    }

    /** Renders one frame, the mouse off the screen, and gives the texts, textures and models it shows. */
    public static List<String> frame(class_437 screen) {
        // A fresh context records each draw as a string, and the mouse at -1,-1 sits off the
        // screen.
        class_332 context = new class_332();
        screen.method_25394(context, -1, -1, 1.0f);
        List<String> drawn = context.recorded();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < drawn.size(); i++) {
            String entry = drawn.get(i);
            // The quiz draws each of its texts nine times: eight offset copies for the outline, then the text.
            if (i + 8 < drawn.size() && drawn.subList(i, i + 9).stream().allMatch(entry::equals)) i += 8;
            // Blank entries are dropped after the folding.
            if (!entry.isBlank()) shown.add(entry);
        }
        return shown;
    }

    private static void printFrame(String heading, class_437 screen) {
        System.out.println("--- " + heading + " ---");
        frame(screen).forEach(line -> System.out.println("  " + line));
    }

    /** Runs the client's and the server's queued tasks, as their loops do, until the client has closed its screen. */
    public static void waitForClose(class_310 client, MinecraftServer server) throws InterruptedException {
        for (int tick = 0; client.field_1755 != null; tick++) {
            // The wait gives up after 200 rounds of at least 10 ms each, about two seconds plus
            // the time the tasks take.
            if (tick == 200) throw new IllegalStateException("The client did not close its screen");
            Thread.sleep(10);
            client.runTasks();
            server.runTasks();
        }
    }
}
