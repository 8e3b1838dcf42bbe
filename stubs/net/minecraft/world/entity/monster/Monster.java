// Stand-in for Minecraft 1.20.1's Monster: a hostile mob.
package net.minecraft.world.entity.monster;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class Monster extends LivingEntity {
    public Monster(EntityType type, ServerLevel level) { super(type, level); }
}
