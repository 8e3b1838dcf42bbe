// Stand-in for Minecraft 1.20.1's ServerLevel: the server's world and its game time in ticks.
package net.minecraft.server.level;

public class ServerLevel {
    /** True on the client side. */
    public final boolean f_46443_ = false;
    private long gameTime;

    public ServerLevel(long gameTime) {
        this.gameTime = gameTime;
    }

    public long m_46467_() { return gameTime; }

    public void advance(long ticks) { gameTime += ticks; }
}
