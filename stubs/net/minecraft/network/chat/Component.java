// Stand-in for Minecraft 1.20.1's Component: plain text, colour codes and all.
package net.minecraft.network.chat;

public record Component(String getString) {
    public static Component m_237113_(String text) { return new Component(text); }

    public Component m_130946_(String more) { return new Component(getString + more); }
}
