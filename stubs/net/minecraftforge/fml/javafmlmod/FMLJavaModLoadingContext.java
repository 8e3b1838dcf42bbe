// Stand-in for Forge 47's FMLJavaModLoadingContext: what a mod's constructor gets while the game loads it.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext loading;
    private final IEventBus modEventBus = new IEventBus();

    public static FMLJavaModLoadingContext get() { return loading; }

    public IEventBus getModEventBus() { return modEventBus; }

    /** Constructs the mod's class with a bus of its own, and returns that bus. */
    public static IEventBus load(Class<?> modClass) throws ReflectiveOperationException {
        loading = new FMLJavaModLoadingContext();
        modClass.getConstructor().newInstance();
        return loading.modEventBus;
    }
}
