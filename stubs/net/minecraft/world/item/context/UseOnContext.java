// Stand-in of Minecraft 1.20.1 / Forge 47 for this build, not the game.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record UseOnContext(Player player, InteractionHand hand, BlockPos pos) {
    public Level m_43725_() { return player.m_9236_(); }
    public Player m_43723_() { return player; }
    public BlockPos m_8083_() { return pos; }
    /**
     * Reads the hand live; the game stores the stack up front.
     */
    public ItemStack m_43722_() { return player.m_21120_(hand); }
}
