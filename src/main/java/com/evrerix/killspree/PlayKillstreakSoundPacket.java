/*
 * Server-to-client message carrying one sound location. encode writes the location to the buffer
 * and decode reads it back into a new packet. handle runs on the network thread, queues playback
 * through ClientSoundHandler, and marks the packet handled.
 */
package com.evrerix.killspree;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;

public class PlayKillstreakSoundPacket {

    private final ResourceLocation soundLocation;

    public PlayKillstreakSoundPacket(ResourceLocation soundLocation) {
        this.soundLocation = soundLocation;
    }

    public static void encode(PlayKillstreakSoundPacket msg, FriendlyByteBuf buf) {
        // encode and decode must write and read the same fields in the same order, so adding a
        // field means changing both.
        buf.m_130085_(msg.soundLocation);
    }

    public static PlayKillstreakSoundPacket decode(FriendlyByteBuf buf) {
        return new PlayKillstreakSoundPacket(buf.m_130281_());
    }

    public static void handle(PlayKillstreakSoundPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // Ejecutar en el hilo cliente
        ctx.get().enqueueWork(() -> {
            ClientSoundHandler.playSound(msg.soundLocation);
        });
        ctx.get().setPacketHandled(true);
    }
}
