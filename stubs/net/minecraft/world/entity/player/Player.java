// Stand-in for Minecraft 1.20.1's Player: a named player, whose messages show on the client.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;

public class Player extends LivingEntity {
    private final String name;

    public Player(ServerLevel level, String name) {
        super(new EntityType("player", MobCategory.MISC), level);
        this.name = name;
    }

    @Override
    public Component m_7755_() { return Component.m_237113_(name); }

    /** Shows the message in chat, or on the action bar. */
    public void m_5661_(Component message, boolean actionBar) {
        Minecraft.m_91087_().show((actionBar ? "action bar: " : "chat: ") + message.getString());
    }
}
