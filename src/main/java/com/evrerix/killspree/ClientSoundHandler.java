/*
 * Client-only playback of the streak sounds that the server sends. Each call builds a
 * non-attenuated sound instance on the MASTER source from the given location, plays it through the
 * client, and remembers that location so the next call can act on the previous sound before
 * starting its own. The remembered location is static, so all calls share it.
 */
package com.evrerix.killspree;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ClientSoundHandler {
    private static ResourceLocation lastPlayed = null;

    public static void playSound(ResourceLocation sound) {
        Minecraft client = Minecraft.m_91087_();
        // When this client field is null the method returns without playing anything and without
        // updating lastPlayed.
        if (client.f_91074_ == null) return;

        // Detener el sonido anterior antes de reproducir el nuevo
        if (lastPlayed != null) {
            client.m_91106_().m_120386_(lastPlayed, SoundSource.MASTER);
        }

        client.m_91106_().m_120367_(new SimpleSoundInstance(
                sound,
                SoundSource.MASTER,
                1.0F, 1.0F,
                SoundInstance.m_235150_(),
                false, 0,
                SoundInstance.Attenuation.NONE,
                0, 0, 0,
                true
        ));

        lastPlayed = sound;
    }
}
