// Stand-in for Minecraft 1.20.1's MobCategory: the kind of creature an entity type is.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, AMBIENT, WATER_CREATURE, WATER_AMBIENT, MISC
}
