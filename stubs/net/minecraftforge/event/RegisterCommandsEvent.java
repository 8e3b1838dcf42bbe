// Stand-in for Forge 47's RegisterCommandsEvent: the game hands its command dispatcher to the mods.
package net.minecraftforge.event;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;

public record RegisterCommandsEvent(CommandDispatcher<CommandSourceStack> getDispatcher) {
}
