// Stand-in for Minecraft 1.20.1's SoundInstance: a sound to play, and on which source.
package net.minecraft.client.resources.sounds;

import java.util.Random;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public interface SoundInstance {
    ResourceLocation location();

    SoundSource source();

    static Random m_235150_() { return new Random(); }

    enum Attenuation { NONE }
}
