// Stand-in for Forge 47's DeferredRegister: a mod's entries, entered on the RegisterEvent for their registry.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final Map<ResourceLocation, T> registry;
    private final String modid;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(Map<ResourceLocation, T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(Map<ResourceLocation, T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        ResourceLocation id = new ResourceLocation(modid, name);
        RegistryObject<T> object = new RegistryObject<>(id.toString());
        // A repeated name is queued again and the later entry replaces the earlier one in the map,
        // whereas Forge throws on a duplicate name.
        entries.add(() -> registry.put(id, object.value = supplier.get()));
        return object;
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.registry() == registry) entries.forEach(Runnable::run);
        });
    }
}
