// The stand-in game: loads the mod as Forge does, then plays Steve's lines from standard input (README.md).
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The game's server Main starts a dedicated server; this one loads mods from the classpath and
 * runs text lines as player actions.
 */
public class Main {
    public static final IEventBus EVENT_BUS = new IEventBus();
    private static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
    private static final Map<String, MobCategory> MOBS = Map.of("zombie", MobCategory.MONSTER, "slime", MobCategory.MONSTER,
            "cow", MobCategory.CREATURE, "cod", MobCategory.WATER_AMBIENT, "bat", MobCategory.AMBIENT, "villager", MobCategory.MISC);

    static {
        try {
            loadMods();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final ServerLevel level = new ServerLevel(1000);
    public final ServerPlayer steve = new ServerPlayer(level, "Steve", new Connection());
    private final Minecraft client = Minecraft.m_91087_();
    private final CommandSourceStack source = new CommandSourceStack(steve);

    public Main(PrintStream screen) {
        client.screen = screen;
        client.f_91074_ = steve;
    }

    /** Each folder with a META-INF/mods.toml is a mod: builds its @Mod classes, registers its subscribers. */
    private static void loadMods() throws Exception {
        ClassLoader loader = Main.class.getClassLoader();
        for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = Path.of(modsToml.toURI()).getParent().getParent();
            List<Path> classFiles = Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList();
            for (Path file : classFiles) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
                if (type.isAnnotationPresent(Mod.class)) {
                    // Posts a RegisterEvent for the sound registry only, where Forge fires one for
                    // each registry.
                    FMLJavaModLoadingContext.load(type).post(new RegisterEvent(ForgeRegistries.SOUND_EVENTS));
                }
                // Registers static @SubscribeEvent methods on the game bus whatever the
                // annotation's bus or side settings, which Forge honours.
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) EVENT_BUS.register(type);
            }
        }
        EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
    }

    public void line(String line) {
        String[] words = line.split(" ", 2);
        String what = words.length == 2 ? words[1] : "";
        if (line.startsWith("/")) {
            try {
                DISPATCHER.execute(line.substring(1), source);
            } catch (CommandSyntaxException e) {
                source.m_81352_(Component.m_237113_(e.getMessage()));
            }
        } else if (words[0].equals("tab") && what.startsWith("/")) {
            client.show("suggestions: " + String.join(", ", DISPATCHER.getCompletionSuggestions(what.substring(1), source)));
        } else if (words[0].equals("kill") && (MOBS.containsKey(what) || what.equals("player"))) {
            EntityType type = new EntityType(what, MOBS.get(what));
            LivingEntity victim = what.equals("player") ? new ServerPlayer(level, "Alex", new Connection())
                    : what.equals("zombie") ? new Monster(type, level) : new LivingEntity(type, level);
            EVENT_BUS.post(new LivingDeathEvent(victim, new DamageSource(steve)));
        } else if (words[0].equals("wait") && what.matches("\\d+")) {
            level.advance(Long.parseLong(what));
        } else {
            System.err.println("Not understood: " + line);
        }
        client.runTasks();
    }

    public static void main(String[] args) throws Exception {
        Main game = new Main(System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) game.line(line);
    }
}
