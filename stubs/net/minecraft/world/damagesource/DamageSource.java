// Stand-in for Minecraft 1.20.1's DamageSource: m_7639_ is the entity credited with the damage, or null.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity m_7639_) {
}
