/*
 * Keeps the starter configuration in memory as a shared, mutable StarterConfig and moves it
 * between that field, a JSON file in the Fabric config directory, and JSON strings. On the file
 * path, load reads the file or, if it is absent, writes the current defaults out through save.
 * getAsJsonString and loadFromSync turn the same object into a string and back for network sync.
 * Every failure is only printed to stdout, so currentConfig keeps its previous value.
 */
package io.github.sytelix.ultro_personalitytest.config

import com.google.gson.GsonBuilder

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter

import kotlin.text.Charsets

import net.fabricmc.loader.api.FabricLoader

object ModConfig {
    /**
     * Pretty printing keeps the file readable for hand edits, and disabling HTML escaping writes
     * characters such as < and = literally instead of as unicode escapes.
     */
    private val gson = GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()
    // This points to config/ultro_personality_starters.json
    private val configFile: File = FabricLoader.getInstance().configDir.resolve("ultro_personality_starters.json").toFile()
    /**
     * Starts as the built-in defaults and is replaced wholesale by load or loadFromSync.
     * getAsJsonString and save read whatever value it holds at call time.
     */
    var currentConfig: StarterConfig = StarterConfig()

    fun getAsJsonString(): String = gson.toJson(currentConfig)

    /**
     * If the JSON does not parse, the exception is caught and the existing config stays in place.
     */
    fun loadFromSync(json: String) {
        try {
            currentConfig = gson.fromJson(json, StarterConfig::class.java)
        } catch (e: Exception) {
            println("[UltroPersonality] Failed to sync config: ${e.message}")
        }
    }

    /**
     * When the file is missing, this writes the in-memory config (the defaults on first start)
     * instead of reading anything.
     */
    fun load() {
        try {
            if (configFile.exists()) {
                // Reads your manual edits from config/ultro_personality_starters.json
                InputStreamReader(FileInputStream(configFile), Charsets.UTF_8).use { reader ->
                    currentConfig = gson.fromJson(reader, StarterConfig::class.java)
                }
            } else {
                // Generates the file on first run if it doesn't exist
                save()
            }
        } catch (e: Exception) {
            println("[UltroPersonality] Failed to load config: ${e.message}")
        }
    }

    /**
     * Overwrites the whole file. `use` closes the writer even when serialization throws.
     */
    fun save() {
        try {
            OutputStreamWriter(FileOutputStream(configFile), Charsets.UTF_8).use { writer ->
                gson.toJson(currentConfig, writer)
            }
        } catch (e: Exception) {
            println("[UltroPersonality] Failed to save config: ${e.message}")
        }
    }

}
