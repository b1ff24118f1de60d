// Stand-in of Minecraft 1.20.1 / Forge 47 for this build, not the game.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public record Context(ServerPlayer sender) {
        public ServerPlayer getSender() { return sender; }
        public void enqueueWork(Runnable work) { Minecraft.m_91087_().serverWork.add(work); }
        /**
         * Ignored here, where Forge records the flag.
         */
        public void setPacketHandled(boolean handled) {}
    }
}
