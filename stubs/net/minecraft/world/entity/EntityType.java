// Stand-in for Minecraft 1.20.1's EntityType: a kind of entity, and (m_20674_) its category.
package net.minecraft.world.entity;

public record EntityType(String id, MobCategory m_20674_) {
}
