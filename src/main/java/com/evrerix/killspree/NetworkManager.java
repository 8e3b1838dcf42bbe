/*
 * Owns the mod's Forge SimpleChannel and the single server-to-client message it carries.
 * registerPackets must run once before any sendToPlayer call; KillspreeMod's constructor does
 * this. sendToPlayer then delivers a message over the given player's connection.
 */
package com.evrerix.killspree;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkManager {

    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both sides must report version "1" or Forge refuses the connection. Change PROTOCOL_VERSION
     * whenever the packet format changes.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(KillspreeMod.MOD_ID, "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    /**
     * Ids are handed out in call order, so any added messages must be registered in the same order
     * on both sides.
     */
    private static int packetId = 0;

    public static void registerPackets() {
        INSTANCE.messageBuilder(PlayKillstreakSoundPacket.class, packetId++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(PlayKillstreakSoundPacket::encode)
                .decoder(PlayKillstreakSoundPacket::decode)
                .consumerNetworkThread(PlayKillstreakSoundPacket::handle)
                .add();
    }

    public static <MSG> void sendToPlayer(ServerPlayer player, MSG message) {
        INSTANCE.sendTo(message, player.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
    }
}
