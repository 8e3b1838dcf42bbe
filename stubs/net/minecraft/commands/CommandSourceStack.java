// Stand-in for Minecraft 1.20.1's CommandSourceStack: who runs a command; its answers show on the client.
package net.minecraft.commands;

import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer player) {
    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("Only a player can run this command");
        return player;
    }

    public void m_81352_(Component failure) {
        Minecraft.m_91087_().show("failure: " + failure.getString());
    }

    /**
     * Ignores broadcastToOps, which in the game can also tell operators.
     */
    public void m_288197_(Supplier<Component> success, boolean broadcastToOps) {
        Minecraft.m_91087_().show("chat: " + success.get().getString());
    }
}
