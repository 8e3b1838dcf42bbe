// Stand-in for Minecraft 1.20.1's Entity: a thing in a level, with a type, an id and data kept with it.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

public class Entity {
    private final EntityType type;
    private final ServerLevel level;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();

    public Entity(EntityType type, ServerLevel level) {
        this.type = type;
        this.level = level;
    }

    public ServerLevel m_9236_() { return level; }

    public UUID m_20148_() { return uuid; }

    public EntityType m_6095_() { return type; }

    public Component m_7755_() { return Component.m_237113_(type.id()); }

    public CompoundTag getPersistentData() { return persistentData; }
}
