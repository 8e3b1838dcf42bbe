/*
 * Counts kill streaks on the server. Each living-entity death whose damage source resolves to a
 * Player is filtered by that player's per-category flags, then added to the in-memory streak held
 * by KillstreakManager. A streak resets when more than SPREE_TIMER_SECONDS pass between counted
 * kills. Counts 2 through 20 show a title to the killer and send a PlayKillstreakSoundPacket,
 * which the client plays through ClientSoundHandler. A count of 1, or any count above 20, still
 * advances the streak but shows and sends nothing.
 */
package com.evrerix.killspree;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = KillspreeMod.MOD_ID)
public class EventHandler {

    /** Controla el tiempo máximo entre muertes para mantener racha (en segundos). */
    private static final int SPREE_TIMER_SECONDS = 5;

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        // Solo en servidor
        if (event.getEntity().m_9236_().f_46443_) return;

        LivingEntity dead = event.getEntity();
        if (dead == null) return;

        Entity killerRaw = event.getSource().m_7639_();
        // Only deaths credited to a Player go on. instanceof is false for null, so a source with
        // no causing entity ends the method with nothing done.
        if (killerRaw instanceof Player player) {

            // Asegurarse de tener la config
            KillstreakManager.setDefaultConfig(player);

            // The flags are read after setDefaultConfig, so a player with no saved settings counts
            // hostiles and players but not passives.
            boolean hostilesOn  = KillstreakManager.getConfig(player, KillstreakManager.TAG_HOSTILES);
            boolean passivesOn  = KillstreakManager.getConfig(player, KillstreakManager.TAG_PASSIVES);
            boolean playersOn   = KillstreakManager.getConfig(player, KillstreakManager.TAG_PLAYERS);

            // Verificar tipo de mob
            boolean countKill = false;
            // The branches are tried in order. A killed player counts through the players flag;
            // when that flag is off, the player falls through to the hostile and passive tests.
            if (dead instanceof Player && playersOn) {
                countKill = true;
            } else if (hostilesOn && isHostile(dead)) {
                countKill = true;
            } else if (passivesOn && isPassive(dead)) {
                countKill = true;
            }

            // Kills that match no enabled category are dropped before the streak is touched, so
            // they neither extend it nor reset it.
            if (!countKill) return;

            // Manejo racha
            KillStreakData data = KillstreakManager.getStreak(player.m_20148_());
            // nowTicks comes from the killer's level and is compared with the tick stored for the
            // last counted kill.
            long nowTicks = player.m_9236_().m_46467_();
            long diffTicks = nowTicks - data.lastKillTime;

            // At 20 ticks per second the window is 100 ticks. If the last kill was at tick 1000
            // and this one is at 1101, the difference is 101 > 100, so kills drops to 0 and then
            // becomes 1 below; a kill at tick 1100 keeps the streak. A lastKillTime of 0 marks a
            // fresh record, so the first kill never resets.
            if (data.lastKillTime > 0 && diffTicks > SPREE_TIMER_SECONDS * 20L) {
                data.kills = 0;
            }

            data.kills++;
            data.lastKillTime = nowTicks;
            KillspreeMod.LOGGER.info("[Killspree] {} -> {}", player.m_7755_().getString(), data.kills);

            // Only counts 2 to 20 have a name, so a first kill or any count past 20 stops here
            // with no message and no sound.
            String spree = getSpreeName(data.kills);
            if (spree == null) return;

            // The § codes make the title gold and bold.
            player.m_5661_(Component.m_237113_("§6§l" + spree), true);

            // Enviar paquete al cliente para reproducir sonido
            SoundEvent sound = getSpreeSound(data.kills);
            // getSpreeSound covers the same 2 to 20 range as getSpreeName, so this check passes
            // whenever a title was shown. The cast depends on this handler running on the server
            // side.
            if (sound != null) {
                NetworkManager.sendToPlayer(
                        (ServerPlayer) player,
                        new PlayKillstreakSoundPacket(sound.m_11660_())
                );
            }

        } // Player

    } // onLivingDeath

    // -----------------------------------
    // Helpers
    // -----------------------------------

    private static boolean isHostile(Entity entity) {
        // An entity counts as hostile either by its class or by its type's category being MONSTER.
        return entity instanceof Monster || entity.m_6095_().m_20674_() == MobCategory.MONSTER;
    }

    /**
     * Passive means the entity type's category is one of these four. Hostile is tested separately,
     * so an entity can match neither.
     */
    private static boolean isPassive(Entity entity) {
        MobCategory category = entity.m_6095_().m_20674_();
        // CREATURE (animales pasivos), WATER_CREATURE (calamares), WATER_AMBIENT (peces),
        // AMBIENT (murciélago)
        return (category == MobCategory.CREATURE
                || category == MobCategory.WATER_CREATURE
                || category == MobCategory.WATER_AMBIENT
                || category == MobCategory.AMBIENT);
    }

    /**
     * Maps a streak count to its title. Cases run from 2 to 20; any other count gives null, which
     * the caller treats as nothing to show.
     */
    private static String getSpreeName(int kills) {
        switch (kills) {
            case 2:  return "DOUBLE KILL";
            case 3:  return "MULTI KILL";
            case 4:  return "MEGA KILL";
            case 5:  return "ULTRA KILL";
            case 6:  return "MONSTER KILL";
            case 7:  return "KILLING SPREE";
            case 8:  return "RAMPAGE";
            case 9:  return "DOMINATING";
            case 10: return "UNSTOPPABLE";
            case 11: return "KILLING MACHINE";
            case 12: return "GODLIKE";
            case 13: return "MASSACRE";
            case 14: return "EXTERMINATION";
            case 15: return "ERADICATION";
            case 16: return "WARPATH";
            case 17: return "JUGGERNAUT";
            case 18: return "BIOHAZARD";
            case 19: return "UNREAL";
            case 20: return "MANIAC";
            default: return null;
        }
    }

    /**
     * Each case must stay in step with getSpreeName; a count that has a title but no sound case
     * would show the text silently. Each sound is resolved from its KillspreeMod registry object
     * only at the moment it is needed.
     */
    private static SoundEvent getSpreeSound(int kills) {
        switch (kills) {
            case 2:  return KillspreeMod.DOUBLE_KILL.get();
            case 3:  return KillspreeMod.MULTI_KILL.get();
            case 4:  return KillspreeMod.MEGA_KILL.get();
            case 5:  return KillspreeMod.ULTRA_KILL.get();
            case 6:  return KillspreeMod.MONSTER_KILL.get();
            case 7:  return KillspreeMod.KILLING_SPREE.get();
            case 8:  return KillspreeMod.RAMPAGE.get();
            case 9:  return KillspreeMod.DOMINATING.get();
            case 10: return KillspreeMod.UNSTOPPABLE.get();
            case 11: return KillspreeMod.KILLING_MACHINE.get();
            case 12: return KillspreeMod.GODLIKE.get();
            case 13: return KillspreeMod.MASSACRE.get();
            case 14: return KillspreeMod.EXTERMINATION.get();
            case 15: return KillspreeMod.ERADICATION.get();
            case 16: return KillspreeMod.WARPATH.get();
            case 17: return KillspreeMod.JUGGERNAUT.get();
            case 18: return KillspreeMod.BIOHAZARD.get();
            case 19: return KillspreeMod.UNREAL.get();
            case 20: return KillspreeMod.MANIAC.get();
            default: return null;
        }
    }

}
