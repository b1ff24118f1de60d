// Stand-in of Minecraft 1.20.1 / Forge 47 for this build, not the game.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /**
     * Not final, unlike Forge's, so each load can swap in a fresh bus.
     */
    public static IEventBus EVENT_BUS = new IEventBus();
}
