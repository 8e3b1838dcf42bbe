/*
 * Holds two kinds of per-player state. Streaks live in a static in-memory map keyed by UUID, which
 * lasts only while the game runs. Three boolean category flags are stored in a "killspree"
 * compound inside the player's Forge persistent data. Streak entries are created on first lookup.
 * The config helpers read, default and flip the flags, and write the compound back under the same
 * key.
 */
package com.evrerix.killspree;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

public class KillstreakManager {

    /**
     * Tabla en memoria para rachas de kills.
     */
    private static final Map<UUID, KillStreakData> playerStreaks = new HashMap<>();

    /**
     * Estructura principal del persistentData en el jugador:
     * persistentData.getCompound("killspree")
     */
    public static final String TAG_KILLSPREE = "killspree";

    /**
     * Subclaves para flags de configuración
     */
    public static final String TAG_HOSTILES  = "hostiles";
    public static final String TAG_PASSIVES  = "passives";
    public static final String TAG_PLAYERS   = "players";

    /**
     * computeIfAbsent returns the same mutable object on later calls, so callers update kills and
     * lastKillTime in place.
     */
    public static KillStreakData getStreak(UUID uuid) {
        return playerStreaks.computeIfAbsent(uuid, id -> new KillStreakData());
    }

    /**
     * After a removal, the next getStreak starts a fresh record at 0 kills and tick 0.
     */
    public static void resetStreak(UUID uuid) {
        playerStreaks.remove(uuid);
    }

    // -------------------------------
    // Métodos para manejo de la config
    // -------------------------------


    public static void setDefaultConfig(Player player) {
        // Creamos/obtenemos el compound
        CompoundTag modTag = player.getPersistentData().m_128469_(TAG_KILLSPREE);

        // Only missing keys are filled, so a flag the player has already toggled is never
        // overwritten by these defaults.
        if (!modTag.m_128441_(TAG_HOSTILES)) {
            modTag.m_128379_(TAG_HOSTILES, true); // Hostiles ON por defecto
        }
        if (!modTag.m_128441_(TAG_PASSIVES)) {
            modTag.m_128379_(TAG_PASSIVES, false); // Pasivos OFF
        }
        if (!modTag.m_128441_(TAG_PLAYERS)) {
            modTag.m_128379_(TAG_PLAYERS, true); // Players ON
        }

        // Volver a asignarlo
        player.getPersistentData().m_128365_(TAG_KILLSPREE, modTag);
    }

    public static boolean getConfig(Player player, String key) {
        CompoundTag modTag = player.getPersistentData().m_128469_(TAG_KILLSPREE);
        return modTag.m_128471_(key);
    }

    public static void toggleConfig(Player player, String key) {
        CompoundTag modTag = player.getPersistentData().m_128469_(TAG_KILLSPREE);
        boolean current = modTag.m_128471_(key);
        modTag.m_128379_(key, !current);
        // Writing the compound back under TAG_KILLSPREE keeps the change in case the compound
        // fetched above was a new one not yet stored in persistent data.
        player.getPersistentData().m_128365_(TAG_KILLSPREE, modTag);
    }
}
