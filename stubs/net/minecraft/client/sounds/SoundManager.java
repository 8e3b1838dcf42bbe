// Stand-in for Minecraft 1.20.1's sound manager: plays the sounds that a namespace's sounds.json lists.
package net.minecraft.client.sounds;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public class SoundManager {
    private final Map<String, Set<String>> listed = new HashMap<>();

    public void m_120386_(ResourceLocation sound, SoundSource source) {
        // Only prints a line; the game's SoundManager stops the playing sounds with that id and
        // source.
        Minecraft.m_91087_().show("sound stopped: " + sound + " on " + source);
    }

    public void m_120367_(SoundInstance sound) {
        ResourceLocation id = sound.location();
        if (!listed.computeIfAbsent(id.namespace(), SoundManager::readSoundsJson).contains(id.path())) {
            System.err.println("Not playing " + id + ": assets/" + id.namespace() + "/sounds.json does not list it");
            return;
        }
        Minecraft.m_91087_().show("sound played: " + id + " on " + sound.source());
    }

    private static Set<String> readSoundsJson(String namespace) {
        InputStream in = SoundManager.class.getResourceAsStream("/assets/" + namespace + "/sounds.json");
        return in == null ? Set.of() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().keySet();
    }
}
