// Stand-in of Minecraft 1.20.1 / Forge 47 for this build, not the game.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {}
