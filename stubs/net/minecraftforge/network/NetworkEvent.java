// Stand-in for Forge 47's NetworkEvent, for its Context: what a packet's consumer is handed.
package net.minecraftforge.network;

import java.util.concurrent.Executor;

public class NetworkEvent {
    public static class Context {
        private final Executor mainThread;
        private boolean packetHandled;

        public Context(Executor mainThread) { this.mainThread = mainThread; }

        /** Runs the task on the receiving side's main thread. */
        public void enqueueWork(Runnable task) { mainThread.execute(task); }

        public void setPacketHandled(boolean packetHandled) { this.packetHandled = packetHandled; }
    }
}
