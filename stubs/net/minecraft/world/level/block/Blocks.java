// Stand-in of Minecraft 1.20.1 / Forge 47 for this build, not the game.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("air"), f_50077_ = new Block("tnt"), STONE = new Block("stone");
}
