/*
 * Checks the mod's resource files against its compiled classes. fabric.mod.json must name exactly
 * the two initializers and one mixin config, and that config must list every top-level class in
 * its mixin package. Each remapped injector target of the starter screen mixin must resolve
 * through the refmap to a method declared on the screen class. A second test reads QuizScreen's
 * portrait names and requires a PNG for each one.
 */
package io.github.sytelix.ultro_personalitytest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.github.sytelix.ultro_personalitytest.mixin.StarterSelectionScreenMixin;
import io.github.sytelix.ultro_personalitytest.screen.QuizScreen;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.class_437;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.refmap.ReferenceMapper;
import org.spongepowered.asm.util.Annotations;

class ResourcesTest {
    private static Reader reader(String path) {
        return new InputStreamReader(ClassLoader.getSystemResourceAsStream(path), StandardCharsets.UTF_8);
    }

    private static JsonObject json(String path) {
        return JsonParser.parseReader(reader(path)).getAsJsonObject();
    }

    private static List<String> strings(JsonArray array) {
        return array.asList().stream().map(JsonElement::getAsString).toList();
    }

    @Test
    void modJsonNamesBothInitializersAndTheMixinConfigNamesEveryMixin() throws Exception {
        JsonObject mod = json("fabric.mod.json");
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        assertEquals(List.of(ultro_personalitytestMod.class.getName()), strings(entrypoints.getAsJsonArray("main")));
        assertEquals(List.of(ultro_personalitytestClient.class.getName()), strings(entrypoints.getAsJsonArray("client")));
        assertEquals(List.of("ultro_personalitytest.mixins.json"), strings(mod.getAsJsonArray("mixins")));

        JsonObject mixins = json("ultro_personalitytest.mixins.json");
        String mixinPackage = mixins.get("package").getAsString();
        File packageDir = new File(ClassLoader.getSystemResource(mixinPackage.replace('.', '/')).toURI());
        // Names containing $ are nested or anonymous classes and are left out. The mixins and
        // client lists together must match the package exactly, so an extra or a missing entry
        // fails.
        Set<String> classesInPackage = Arrays.stream(packageDir.list())
            .filter(name -> name.endsWith(".class") && !name.contains("$"))
            .map(name -> name.substring(0, name.length() - ".class".length()))
            .collect(Collectors.toSet());
        Set<String> named = Stream.concat(strings(mixins.getAsJsonArray("mixins")).stream(), strings(mixins.getAsJsonArray("client")).stream())
            .collect(Collectors.toSet());
        assertEquals(classesInPackage, named);

        // A remapped target is found in the game only through the refmap that the config names. An
        // injector is remapped when it says so, else when its mixin is, as Mixin reads it.
        String refmapName = mixins.get("refmap").getAsString();
        ReferenceMapper refmap = ReferenceMapper.read(reader(refmapName), refmapName);
        // Each key is a method name followed by its JVM descriptor; for example, a method taking
        // an int and returning nothing becomes name(I)V.
        Set<String> screenMethods = Arrays.stream(class_437.class.getDeclaredMethods())
            .map(method -> method.getName() + Type.getMethodDescriptor(method))
            .collect(Collectors.toSet());
        ClassNode mixinClass = new ClassNode();
        // SKIP_CODE is enough because only annotations are read.
        new ClassReader(StarterSelectionScreenMixin.class.getName()).accept(mixinClass, ClassReader.SKIP_CODE);
        // The @Mixin annotation is looked up among the invisible annotations, and remap defaults
        // to true when it is absent.
        Boolean mixinRemaps = Annotations.getValue(Annotations.getInvisible(mixinClass, Mixin.class), "remap", Boolean.TRUE);
        int remapped = 0;
        for (MethodNode handler : mixinClass.methods) {
            AnnotationNode inject = Annotations.getVisible(handler, Inject.class);
            // Handlers without @Inject are skipped, as are those whose own remap flag, falling
            // back to the mixin's, is false.
            if (inject == null || !Annotations.getValue(inject, "remap", mixinRemaps)) {
                continue;
            }
            // The method attribute is a list, so one handler can name several targets.
            for (String target : Annotations.<String>getValue(inject, "method", true)) {
                String mapped = refmap.remap(mixinClass.name, target);
                // The refmap gives the owner's descriptor, then the name and descriptor. Only the
                // part after the first ';' is compared, so Lowner;name(I)V becomes name(I)V.
                assertTrue(screenMethods.contains(mapped.substring(mapped.indexOf(';') + 1)), target + " -> " + mapped);
                remapped++;
            }
        }
        // Exactly one target must go through the refmap, so adding or removing a remapped injector
        // changes this count.
        assertEquals(1, remapped);
    }

    @Test
    void everyPortraitQuizScreenCanPickHasItsFile() throws Exception {
        // PORTRAIT_NAMES is read by reflection as a static String array, and each name must have
        // assets/ultro_personalitytest/portraits/<name>.png.
        Field names = QuizScreen.class.getDeclaredField("PORTRAIT_NAMES");
        names.setAccessible(true);
        for (String name : (String[]) names.get(null)) {
            assertNotNull(ClassLoader.getSystemResource("assets/ultro_personalitytest/portraits/" + name + ".png"), name);
        }
    }
}
