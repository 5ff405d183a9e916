/*
 * Checks that starting the mod with a config file already present loads that table as written and
 * leaves the file untouched. An entry without an aspect becomes a starter with an empty aspect.
 */
package io.github.sytelix.ultro_personalitytest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.github.sytelix.ultro_personalitytest.quiz.PokemonStarter;
import io.github.sytelix.ultro_personalitytest.quiz.PokemonStarterData;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class EditedConfigStartTest {
    @Test
    void startReadsAnEditedTableAndLeavesTheFileAsItIs() throws IOException {
        Path config = Path.of("config", "ultro_personality_starters.json");
        // One Fire type with two entries, one of which has no aspect.
        String edited = "{\"starters\": {\"Fire\": [{\"name\": \"Magby\"}, {\"name\": \"Vulpix\", \"aspect\": \"alolan\"}]}}";
        Files.createDirectories(config.getParent());
        Files.writeString(config, edited);

        new ultro_personalitytestMod().onInitialize();

        assertEquals(Set.of("Fire"), PokemonStarterData.getAllTypes());
        assertEquals(List.of(new PokemonStarter("Magby", ""), new PokemonStarter("Vulpix", "alolan")), PokemonStarterData.getStartersForType("Fire"));
        assertEquals(edited, Files.readString(config));
        // The file sits in the config folder of the working directory, which the other start tests
        // also use.
        Files.delete(config);
    }
}
