// Stand-in for Minecraft 1.20.1's LivingEntity: an entity that can die.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;

public class LivingEntity extends Entity {
    public LivingEntity(EntityType type, ServerLevel level) { super(type, level); }
}
