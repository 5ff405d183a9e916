/*
 * Checks that the join event gives the client a table equal to the server's but a different
 * object. It also checks that a sync packet holding unparsable JSON leaves the client's table
 * unchanged. Any config file is deleted first, so both initializers start from the default table.
 */
package io.github.sytelix.ultro_personalitytest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.github.sytelix.ultro_personalitytest.config.ModConfig;
import io.github.sytelix.ultro_personalitytest.config.StarterConfig;
import io.github.sytelix.ultro_personalitytest.net.ConfigSyncPacket;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class JoinSyncTest {
    @Test
    void joinReplacesTheClientsTableWithTheServersAndBadJsonChangesNothing() throws IOException {
        Files.deleteIfExists(Path.of("config", "ultro_personality_starters.json"));
        new ultro_personalitytestMod().onInitialize();
        new ultro_personalitytestClient().onInitializeClient();
        MinecraftServer server = new MinecraftServer();
        class_3222 player = new class_3222("Ash", UUID.randomUUID());
        class_3244 connection = new class_3244(server, player, new class_310(400, 300));

        // The server's table is captured before the join, because the join replaces ModConfig's
        // current table with the synced copy.
        StarterConfig serverTable = ModConfig.INSTANCE.getCurrentConfig();
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(connection, new PacketSender() {}, server);

        StarterConfig synced = ModConfig.INSTANCE.getCurrentConfig();
        // Not being the same object shows the table really went through the sync; being equal
        // shows nothing was lost on the way.
        assertNotSame(serverTable, synced);
        assertEquals(serverTable, synced);

        new ConfigSyncPacket("{ not json").sendToPlayer(player);
        // The failed parse must keep the exact object from the join, not merely an equal one.
        assertSame(synced, ModConfig.INSTANCE.getCurrentConfig());
    }
}
