// Stand-in for Minecraft 1.20.1's Commands: the literal and argument nodes commands are built from.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.tree.CommandNode;

public class Commands {
    public static CommandNode<CommandSourceStack> m_82127_(String name) { return new CommandNode<>(name, null); }

    public static CommandNode<CommandSourceStack> m_82129_(String name, StringArgumentType type) { return new CommandNode<>(name, type); }
}
