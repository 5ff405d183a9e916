package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.21.1's Language (intermediary class_2477): the client's English
 * translations.
 */
public class class_2477 {
    private static final class_2477 INSTANCE = new class_2477();
    private final Map<String, String> translations = new HashMap<>();

    /** getInstance(). */
    public static class_2477 method_10517() {
        return INSTANCE;
    }

    /** get(key): the translation, or the key itself when there is none. */
    public String method_48307(String key) {
        return translations.getOrDefault(key, key);
    }

    /**
     * Host-only: loads assets/&lt;modId&gt;/lang/en_us.json from the classpath, as Minecraft's
     * client loads each mod's language file.
     */
    public void load(String modId) throws IOException {
        String path = "assets/" + modId + "/lang/en_us.json";
        InputStream in = class_2477.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            System.err.println("[Language] No language file at " + path);
            return;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            translations.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
        }
    }
}
