/*
 * Builds the /killspree command tree and its two handlers, which read and flip the per-player
 * category flags that KillstreakManager keeps in the player's persistent data. The toggle branch
 * takes one word and offers the three category names as suggestions; status prints all three
 * flags. Both handlers take the player from the command source. toggleSetting returns 0 for an
 * unknown type and 1 otherwise; showStatus always returns 1.
 */
package com.evrerix.killspree;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class KillspreeCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("killspree")
                        // /killspree toggle <tipo>
                        .then(Commands.m_82127_("toggle")
                                .then(Commands.m_82129_("type", StringArgumentType.word())
                                        .suggests((ctx, builder) -> {
                                            // Suggestions only help completion. The word argument
                                            // accepts any word, and toggleSetting checks it.
                                            builder.suggest("hostiles");
                                            builder.suggest("passives");
                                            builder.suggest("players");
                                            return builder.buildFuture();
                                        })
                                        .executes(KillspreeCommand::toggleSetting)
                                )
                        )
                        // /killspree status
                        .then(Commands.m_82127_("status")
                                .executes(KillspreeCommand::showStatus)
                        )
        );
    }

    /**
     * Maps the typed word to its tag key, flips that flag, then reads it back to report the new
     * state.
     */
    private static int toggleSetting(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        ServerPlayer player = ctx.getSource().m_81375_();
        String type = StringArgumentType.getString(ctx, "type");

        String key;
        switch (type) {
            case "hostiles":  key = KillstreakManager.TAG_HOSTILES;  break;
            case "passives":  key = KillstreakManager.TAG_PASSIVES;  break;
            case "players":   key = KillstreakManager.TAG_PLAYERS;   break;
            default:
                // An unknown word sends an error to the source and returns 0 without changing any
                // flag.
                ctx.getSource().m_81352_(Component.m_237113_("Tipo inválido. Usa: hostiles, passives, players"));
                return 0;
        }

        // Toggle
        KillstreakManager.toggleConfig(player, key);
        // The value is read back after the toggle, so the message reports what was stored rather
        // than an assumed flip.
        boolean newVal = KillstreakManager.getConfig(player, key);

        // Enviar mensaje
        ctx.getSource().m_288197_(() -> Component.m_237113_("§a" + type + " ahora está "
                + (newVal ? "§aACTIVADO" : "§cDESACTIVADO")), false);

        // Returning 1 tells Brigadier the command succeeded once.
        return 1;
    }

    private static int showStatus(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        ServerPlayer player = ctx.getSource().m_81375_();

        // Status does not call setDefaultConfig first. For a player who has never made a counted
        // kill, a flag that has never been written shows the compound's read default, not the
        // defaults that setDefaultConfig writes.
        boolean hostilesOn = KillstreakManager.getConfig(player, KillstreakManager.TAG_HOSTILES);
        boolean passivesOn = KillstreakManager.getConfig(player, KillstreakManager.TAG_PASSIVES);
        boolean playersOn = KillstreakManager.getConfig(player, KillstreakManager.TAG_PLAYERS);

        ctx.getSource().m_288197_(() -> Component.m_237113_("§e--- Killspree Config ---\n")
                        .m_130946_("§fHostiles: " + (hostilesOn ? "§aON" : "§cOFF") + "\n")
                        .m_130946_("§fPasivos: " + (passivesOn ? "§aON" : "§cOFF") + "\n")
                        .m_130946_("§fJugadores: " + (playersOn ? "§aON" : "§cOFF")), false
        );

        return 1;
    }

}
