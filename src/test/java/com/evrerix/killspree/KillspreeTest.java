package com.evrerix.killspree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** Each test plays a fresh Steve in the stand-in game, which loads the mod once for all of them. */
class KillspreeTest {
    private final ByteArrayOutputStream screen = new ByteArrayOutputStream();
    private final Main game = new Main(new PrintStream(screen, true, StandardCharsets.UTF_8));

    /** What Steve is shown or hears while the game takes these lines. */
    private List<String> play(String... lines) {
        screen.reset();
        for (String line : lines) game.line(line);
        // Splits on line breaks, so a message with several lines, like the status block, becomes
        // several entries.
        return screen.toString(StandardCharsets.UTF_8).lines().toList();
    }

    private int kills() {
        return KillstreakManager.getStreak(game.steve.m_20148_()).kills;
    }

    @Test
    void loadingRegistersTheSounds() {
        ResourceLocation id = new ResourceLocation("killspree", "doublekill");
        assertSame(ForgeRegistries.SOUND_EVENTS.get(id), KillspreeMod.DOUBLE_KILL.get());
        assertEquals(id, KillspreeMod.DOUBLE_KILL.get().m_11660_());
    }

    @Test
    void toggleFlipsTheStoredFlag() {
        for (String type : List.of("hostiles", "passives", "players")) {
            // Flags start unset, which reads as false, so the first toggle turns each one on and
            // the second turns it off.
            assertEquals(List.of("chat: §a" + type + " ahora está §aACTIVADO"), play("/killspree toggle " + type));
            assertTrue(game.steve.getPersistentData().m_128469_("killspree").m_128471_(type));
            assertEquals(List.of("chat: §a" + type + " ahora está §cDESACTIVADO"), play("/killspree toggle " + type));
        }
        // The mod's own message for an unknown type, then the stub dispatcher's messages for a
        // node with no command and for a word that no child takes.
        assertEquals(List.of("failure: Tipo inválido. Usa: hostiles, passives, players", "failure: Incomplete command",
                "failure: Unknown argument 'foo'"), play("/killspree toggle dragons", "/killspree toggle", "/killspree foo"));
        assertEquals(false, game.steve.getPersistentData().m_128469_("killspree").m_128441_("dragons"));
    }

    @Test
    void statusShowsTheFlagsAsStored() {
        assertEquals(List.of("chat: §e--- Killspree Config ---", "§fHostiles: §cOFF", "§fPasivos: §cOFF", "§fJugadores: §cOFF"),
                play("/killspree status"));
        // Index 3 is the Pasivos row: the toggle's chat line comes first, then the header and the
        // Hostiles row.
        assertEquals("§fPasivos: §aON", play("/killspree toggle passives", "/killspree status").get(3));
    }

    @Test
    void tabSuggestsTheSubcommandsAndTypes() {
        // The last word is the prefix to complete: empty gives all three types, p gives two, and
        // after killspree the subcommands come sorted.
        assertEquals(List.of("suggestions: hostiles, passives, players", "suggestions: passives, players", "suggestions: status, toggle"),
                play("tab /killspree toggle ", "tab /killspree toggle p", "tab /killspree "));
    }

    @Test
    void streaksAreAnnouncedOnTheActionBar() {
        assertEquals(List.of(), play("kill zombie"));
        assertEquals("action bar: §6§lDOUBLE KILL", play("kill zombie").get(0));
        // Seventeen more kills bring the streak to 19, so the next one is the 20th.
        for (int i = 3; i < 20; i++) play("kill zombie");
        assertEquals("action bar: §6§lMANIAC", play("kill zombie").get(0));
        assertEquals(List.of(), play("kill zombie"));
        assertEquals(21, kills());
    }

    @Test
    void aStreakEndsMoreThan100TicksAfterTheLastKill() {
        assertEquals("action bar: §6§lDOUBLE KILL", play("kill zombie", "wait 100", "kill zombie").get(0));
        // At 101 ticks the kill starts a new streak of one.
        assertEquals(List.of(), play("wait 101", "kill zombie"));
        assertEquals(1, kills());
    }

    @Test
    void killsCountPerTheirCategorysFlag() {
        // With the flags as first stored, zombies, slimes and players count; after all three
        // toggles, cows, cod and bats count instead.
        for (String counted : List.of("zombie slime player", "cow cod bat")) {
            // Villagers, of category MISC, count in neither round; slimes are plain living
            // entities of category MONSTER.
            for (String type : List.of("zombie", "slime", "player", "cow", "cod", "bat", "villager")) {
                int before = kills();
                play("kill " + type);
                assertEquals(counted.contains(type) ? 1 : 0, kills() - before, type);
            }
            play("/killspree toggle passives", "/killspree toggle players", "/killspree toggle hostiles");
        }
    }

    @Test
    void deathsNotCreditedToAPlayerCountForNobody() {
        Monster zombie = new Monster(new EntityType("zombie", MobCategory.MONSTER), game.level);
        play("kill zombie");
        // A death with no credited entity, and Steve's own death credited to a zombie, both leave
        // the count at the one kill.
        Main.EVENT_BUS.post(new LivingDeathEvent(zombie, new DamageSource(null)));
        Main.EVENT_BUS.post(new LivingDeathEvent(game.steve, new DamageSource(zombie)));
        assertEquals(1, kills());
    }

    @Test
    void theAnnouncementSoundPlaysOnTheKillersClient() {
        assertTrue(play("kill zombie", "kill zombie").contains("sound played: killspree:doublekill on MASTER"));
        // The third kill stops the double-kill sound before it plays the multi-kill one.
        assertEquals(List.of("action bar: §6§lMULTI KILL", "sound stopped: killspree:doublekill on MASTER",
                "sound played: killspree:multikill on MASTER"), play("kill zombie"));
    }

    @Test
    void aClientWithNoPlayerPlaysNothing() {
        // Main's constructor sets the client player again, so clearing it affects only this test.
        Minecraft.m_91087_().f_91074_ = null;
        assertEquals(List.of("action bar: §6§lDOUBLE KILL"), play("kill zombie", "kill zombie"));
    }
}
