// Stand-in for Minecraft 1.20.1's SimpleSoundInstance: a sound with its settings.
package net.minecraft.client.resources.sounds;

import java.util.Random;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public record SimpleSoundInstance(ResourceLocation location, SoundSource source, float volume, float pitch,
        Random random, boolean looping, int delay, SoundInstance.Attenuation attenuation,
        double x, double y, double z, boolean relative) implements SoundInstance {
}
