/*
 * Sends a starter choice packet from the client and checks what the server grants. With a quiz
 * item and a pair from the current table, the player gets that species with its aspect, both
 * starter flags are set and one item is taken. With no item, a pair missing from the table, or a
 * listed species the game does not know, nothing is added. The quiz items stay whenever nothing is
 * granted. Both initializers run once, and each test uses a fresh player on a shared server and
 * client.
 */
package io.github.sytelix.ultro_personalitytest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.GeneralPlayerData;
import com.cobblemon.mod.common.pokemon.Pokemon;

import io.github.sytelix.ultro_personalitytest.config.ModConfig;
import io.github.sytelix.ultro_personalitytest.config.PokemonEntry;
import io.github.sytelix.ultro_personalitytest.config.StarterConfig;
import io.github.sytelix.ultro_personalitytest.item.ModItems;
import io.github.sytelix.ultro_personalitytest.net.SelectPokemonStarterPacket;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StarterChoiceTest {
    private static MinecraftServer server;
    private static class_310 client;

    @BeforeAll
    static void start() {
        new ultro_personalitytestMod().onInitialize();
        new ultro_personalitytestClient().onInitializeClient();
        server = new MinecraftServer();
        client = new class_310(400, 300);
    }

    /** Connects a new player holding that many quiz items, and sends the choice from its client. */
    private static class_3222 choose(int quizItems, String species, String aspect) {
        class_3222 player = new class_3222("Ash", UUID.randomUUID());
        new class_3244(server, player, client);
        // The items go in slot 5 rather than the first slot. A count of zero leaves the slot
        // empty.
        if (quizItems > 0) player.method_31548().field_7547.set(5, new class_1799(ModItems.QUIZ_ITEM, quizItems));
        ClientPlayNetworking.send(new SelectPokemonStarterPacket(species, aspect));
        return player;
    }

    private static List<Pokemon> party(class_3222 player) {
        return CollectionsKt.toList(Cobblemon.INSTANCE.getStorage().getParty(player));
    }

    @Test
    void choiceAddsTheStarterWithItsAspectSetsTheFlagsAndTakesOneQuizItem() {
        // The species is sent in lowercase, while the party shows it capitalised as Zigzagoon.
        class_3222 player = choose(1, "zigzagoon", "galarian");

        List<Pokemon> party = party(player);
        assertEquals(1, party.size());
        assertEquals("Zigzagoon", party.get(0).getSpecies().getName());
        assertEquals(Set.of("galarian"), party.get(0).getAspects());
        GeneralPlayerData data = Cobblemon.INSTANCE.getPlayerDataManager().getGenericData(player);
        // Both the selected and locked flags must be true, and the starter UUID must equal the new
        // Pokémon's.
        assertEquals(new GeneralPlayerData(true, true, party.get(0).getUuid()), data);
        // The slot held one item, and taking it leaves the slot empty.
        assertTrue(player.method_31548().field_7547.get(5).method_7960());
    }

    @Test
    void playerWithoutAQuizItemGetsNothing() {
        class_3222 player = choose(0, "shinx", "");

        assertTrue(party(player).isEmpty());
        assertFalse(Cobblemon.INSTANCE.getPlayerDataManager().getGenericData(player).getStarterSelected());
    }

    @Test
    void pairOutsideTheStarterTableGivesNothingAndKeepsTheQuizItem() {
        // The default table lists Zigzagoon only with its galarian aspect.
        class_3222 player = choose(1, "zigzagoon", "");

        assertTrue(party(player).isEmpty());
        assertEquals(1, player.method_31548().field_7547.get(5).method_7947());
    }

    @Test
    void unknownSpeciesGivesNothingAndKeepsTheQuizItem() {
        StarterConfig table = ModConfig.INSTANCE.getCurrentConfig();
        // A one-entry table makes MissingNo an allowed pair, so only the species lookup can refuse
        // it.
        ModConfig.INSTANCE.setCurrentConfig(new StarterConfig(Map.of("Normal", List.of(new PokemonEntry("MissingNo", "")))));
        try {
            // With two items, a wrongly taken item shows up as a count below 2.
            class_3222 player = choose(2, "missingno", "");

            assertTrue(party(player).isEmpty());
            assertFalse(Cobblemon.INSTANCE.getPlayerDataManager().getGenericData(player).getStarterSelected());
            assertEquals(2, player.method_31548().field_7547.get(5).method_7947());
        } finally {
            // The previous table is restored even when an assertion fails, because ModConfig is
            // shared with the other tests.
            ModConfig.INSTANCE.setCurrentConfig(table);
        }
    }
}
