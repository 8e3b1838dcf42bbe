// Stand-in for Forge 47's NetworkRegistry: the channels, by name.
package net.minecraftforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    private static final Map<ResourceLocation, SimpleChannel> CHANNELS = new HashMap<>();

    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version,
            Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
        // Ignores the version and both predicates, which Forge uses to check the other side's
        // version.
        return CHANNELS.computeIfAbsent(name, SimpleChannel::new);
    }

    public static SimpleChannel findTarget(ResourceLocation name) { return CHANNELS.get(name); }
}
