/*
 * Hooks Forge's command-registration event and passes its dispatcher to KillspreeCommand.register,
 * so the /killspree tree is added whenever the server registers commands.
 */
package com.evrerix.killspree;

import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = KillspreeMod.MOD_ID)
public class CommandRegistration {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        KillspreeCommand.register(event.getDispatcher());
    }

}
