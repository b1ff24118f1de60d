// Stand-in of Minecraft 1.20.1 / Forge 47 for this build, not the game.
package net.minecraft.world.level.block;

public record Block(String name) {
    public boolean m_60713_(Block block) { return this == block; }
}
