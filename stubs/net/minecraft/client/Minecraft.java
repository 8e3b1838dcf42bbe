// Stand-in for Minecraft 1.20.1's client; its screen prints what the player is shown or hears.
package net.minecraft.client;

import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.entity.player.Player;

public class Minecraft implements Executor {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player f_91074_;
    public PrintStream screen = System.out;
    private final SoundManager soundManager = new SoundManager();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public static Minecraft m_91087_() { return INSTANCE; }

    public SoundManager m_91106_() { return soundManager; }

    public void show(String line) { screen.println(line); }

    /** Queues the task for the main thread's runTasks. */
    @Override
    public void execute(Runnable task) { tasks.add(task); }

    public void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }
}
