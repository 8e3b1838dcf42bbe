// Stand-in for Forge 47's RegisterEvent: fired on each mod's bus while the game fills a registry.
package net.minecraftforge.registries;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public record RegisterEvent(Map<ResourceLocation, ?> registry) {
}
