/*
 * Mod entry point. It declares the shared logger and a deferred sound registry holding nineteen
 * streak sounds, one for each count from 2 to 20 used by EventHandler. The constructor attaches
 * that registry to the mod event bus so the sounds are created at registration time. It then
 * registers the network packet that carries a sound's location to the client.
 */
package com.evrerix.killspree;

import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(KillspreeMod.MOD_ID)
public class KillspreeMod {
    /**
     * MOD_ID is the namespace of every sound location and of the network channel, and it is the id
     * the command and event subscribers attach to.
     */
    public static final String MOD_ID = "killspree";

    public static final Logger LOGGER = LogUtils.getLogger();

    // Registro de SoundEvents
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MOD_ID);

    // Sonidos
    public static final RegistryObject<SoundEvent> DOUBLE_KILL      = registerSound("doublekill");
    /**
     * Each name becomes killspree:<name>. The static initializers all run before the constructor,
     * so every entry is already queued on SOUNDS when SOUNDS is attached to the bus.
     */
    public static final RegistryObject<SoundEvent> MULTI_KILL       = registerSound("multikill");
    public static final RegistryObject<SoundEvent> MEGA_KILL        = registerSound("megakill");
    public static final RegistryObject<SoundEvent> ULTRA_KILL       = registerSound("ultrakill");
    public static final RegistryObject<SoundEvent> MONSTER_KILL     = registerSound("monsterkill");
    public static final RegistryObject<SoundEvent> KILLING_SPREE    = registerSound("killingspree");
    public static final RegistryObject<SoundEvent> RAMPAGE          = registerSound("rampage");
    public static final RegistryObject<SoundEvent> DOMINATING       = registerSound("dominating");
    public static final RegistryObject<SoundEvent> UNSTOPPABLE      = registerSound("unstoppable");
    public static final RegistryObject<SoundEvent> KILLING_MACHINE  = registerSound("killingmachine");
    public static final RegistryObject<SoundEvent> GODLIKE          = registerSound("godlike");
    public static final RegistryObject<SoundEvent> MASSACRE         = registerSound("massacre");
    public static final RegistryObject<SoundEvent> EXTERMINATION    = registerSound("extermination");
    public static final RegistryObject<SoundEvent> ERADICATION      = registerSound("eradication");
    public static final RegistryObject<SoundEvent> WARPATH          = registerSound("warpath");
    public static final RegistryObject<SoundEvent> JUGGERNAUT       = registerSound("juggernaut");
    public static final RegistryObject<SoundEvent> BIOHAZARD        = registerSound("biohazard");
    public static final RegistryObject<SoundEvent> UNREAL           = registerSound("unreal");
    public static final RegistryObject<SoundEvent> MANIAC           = registerSound("maniac");

    // Función para registrar cada sonido
    private static RegistryObject<SoundEvent> registerSound(String name) {
        // The lambda runs only when the registry fires, so nothing here touches the sound registry
        // at class load.
        return SOUNDS.register(name, () ->
                SoundEvent.m_262824_(
                        ResourceLocation.fromNamespaceAndPath(MOD_ID, name)
                )
        );
    }

    public KillspreeMod() {
        // SOUNDS must be attached to this mod bus during construction. Attaching it later would
        // miss the registry event and leave every RegistryObject empty.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Registrar sonidos
        SOUNDS.register(modBus);

        // Registrar paquetes de red
        NetworkManager.registerPackets();
    }

}
