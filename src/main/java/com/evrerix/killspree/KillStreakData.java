/*
 * Mutable streak state for one player: the counted kills and the tick of the last counted kill,
 * where 0 means none yet.
 */
package com.evrerix.killspree;

public class KillStreakData {
    public int kills = 0;
    public long lastKillTime = 0;
}
