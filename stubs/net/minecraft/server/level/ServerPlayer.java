// Stand-in for Minecraft 1.20.1's ServerPlayer; f_8906_.f_9742_ is its connection to its client.
package net.minecraft.server.level;

import net.minecraft.network.Connection;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final PacketListener f_8906_;

    public ServerPlayer(ServerLevel level, String name, Connection connection) {
        super(level, name);
        this.f_8906_ = new PacketListener(connection);
    }

    public static class PacketListener {
        public final Connection f_9742_;

        PacketListener(Connection connection) { this.f_9742_ = connection; }
    }
}
