// Stand-in for Minecraft 1.20.1's Connection: carries a channel's bytes to that channel on the client.
package net.minecraft.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;

public class Connection {
    public void send(ResourceLocation channel, byte[] bytes) {
        NetworkRegistry.findTarget(channel).receive(bytes);
    }
}
