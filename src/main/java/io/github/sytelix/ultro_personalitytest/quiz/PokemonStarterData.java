/*
 * Reads per-type starter lists from ModConfig.INSTANCE's current config and turns each
 * PokemonEntry into a PokemonStarter. load() triggers the config load once per run, guarded by a
 * static flag. The query methods skip that flag and call getCurrentConfig() each time, so they
 * reflect whatever config is current at that moment. Type keys are matched exactly as given.
 */
package io.github.sytelix.ultro_personalitytest.quiz;

import io.github.sytelix.ultro_personalitytest.config.ModConfig;
import io.github.sytelix.ultro_personalitytest.config.PokemonEntry;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

public class PokemonStarterData {
    private static final String MOD_ID = "ultro_personalitytest";
    /**
     * The flag is set only after ModConfig's load returns, so if that load throws, the flag stays
     * false and the next call retries.
     */
    private static boolean loaded = false;

    public static void load() {
        if(loaded) return;
        ModConfig.INSTANCE.load();
        loaded = true;
        System.out.println("[" + MOD_ID + "] Successfully hooked into starter config!");
    }

    public static List<PokemonStarter> getStartersForType(String type) 
    {
        List<PokemonEntry> entries = ModConfig.INSTANCE.getCurrentConfig().getStarters().get(type);
        // A missing type and an empty list both return the same immutable empty list.
        if (entries == null || entries.isEmpty()) 
        {
            return Collections.emptyList();
        }
        return entries.stream().map(e -> new PokemonStarter(e.getName(), e.getAspect())).collect(Collectors.toList());
    }

    public static PokemonStarter getRandomStarterForType(String type) 
    {
        List<PokemonStarter> starters = getStartersForType(type);
        if (starters.isEmpty())
        {
            // Returns null rather than throwing when the type has no starters, so callers must
            // check for it.
            return null;
        }
        // This is a uniform pick: with 3 starters, nextInt(3) yields 0, 1 or 2.
        return starters.get(new Random().nextInt(starters.size()));
    }

    public static Set<String> getAllTypes()
    {
        return ModConfig.INSTANCE.getCurrentConfig().getStarters().keySet();
    }

    public static boolean hasType(String type)
    {
        return ModConfig.INSTANCE.getCurrentConfig().getStarters().containsKey(type);
    }

    public static int getStarterCountForType(String type)
    {
        List<PokemonEntry> entries = ModConfig.INSTANCE.getCurrentConfig().getStarters().get(type);
        // Counts the raw entries, and returns 0 for an unknown type.
        return entries != null ? entries.size() : 0;
    }

    public static boolean isLoaded() {
        return loaded;
    }
}
