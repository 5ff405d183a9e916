/*
 * Checks a first start with no config file. The quiz item must be registered as
 * ultro_personalitytest:quiz_item and be the only entry the mod adds to the tools group. A default
 * table of 18 types with two starters each must be written to disk.
 */
package io.github.sytelix.ultro_personalitytest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.github.sytelix.ultro_personalitytest.item.ModItems;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class ModStartTest {
    @Test
    void startRegistersTheQuizItemAndWritesTheDefaultTable() throws IOException {
        Path config = Path.of("config", "ultro_personality_starters.json");
        // Removing the file makes the initializer write the default table.
        Files.deleteIfExists(config);

        new ultro_personalitytestMod().onInitialize();

        assertEquals(class_2960.method_60655("ultro_personalitytest", "quiz_item"), class_7923.field_41178.method_10221(ModItems.QUIZ_ITEM));
        FabricItemGroupEntries tools = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        assertEquals(List.of(ModItems.QUIZ_ITEM), tools.getDisplayStacks().stream().map(class_1799::method_7909).toList());

        JsonObject starters = JsonParser.parseString(Files.readString(config)).getAsJsonObject().getAsJsonObject("starters");
        assertEquals(18, starters.size());
        // The type name is the failure message, so a type with the wrong count is named.
        starters.entrySet().forEach(type -> assertEquals(2, type.getValue().getAsJsonArray().size(), type.getKey()));
    }
}
