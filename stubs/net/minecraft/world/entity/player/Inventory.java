// Stand-in of Minecraft 1.20.1 / Forge 47 for this build, not the game.
package net.minecraft.world.entity.player;

public class Inventory {
    public final Player player;

    public Inventory(Player player) { this.player = player; }
}
