/*
 * Item that collects block positions into a list stored on its own stack and opens the detonator
 * menu. Using it on a block while player.m_6047_() holds adds that block's position to TntList,
 * but only if the block is Blocks.f_50077_ and the position is not already listed. Using it in the
 * air first drops entries whose block has changed and repairs CurrentIndex, then opens a
 * DetonatorMenu. Both edits run only where level.f_46443_ is false.
 */
package com.norlevik.seqtnt.item;

import com.norlevik.seqtnt.screen.DetonatorMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkHooks;

public class DetonatorItem extends Item {
    public DetonatorItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        Player player = context.m_43723_();
        BlockPos pos = context.m_8083_();
        if (player != null && player.m_6047_()) {
            if (level.m_8055_(pos).m_60713_(Blocks.f_50077_)) {
                if (!level.f_46443_) {
                    ItemStack stack = context.m_43722_();
                    CompoundTag tag = stack.m_41784_();
                    // Entries are read as compound tags (NBT type 10), each holding a position
                    // written by NbtUtils.
                    ListTag list = tag.m_128437_("TntList", 10);
                    boolean exists = false;
                    // This is a linear duplicate scan, so this path never adds the same position
                    // twice.
                    for (int i = 0; i < list.size(); i++) {
                        if (NbtUtils.m_129239_(list.m_128728_(i)).equals(pos)) {
                            exists = true;
                            break;
                        }
                    }
                    if (exists) {
                        player.m_213846_(Component.m_237115_("message.seqtnt.exists"));
                    } else {
                        list.add(NbtUtils.m_129224_(pos));
                        tag.m_128365_("TntList", list);
                        player.m_213846_(Component.m_237110_("message.seqtnt.added", pos.m_123344_()));
                    }
                }
                // A matching block gives this result on both sides. Any other block, or a false
                // m_6047_(), falls through to PASS.
                return InteractionResult.m_19078_(level.f_46443_);
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            // Drop entries whose TNT block is gone before opening the menu
            if (stack.m_41782_()) {
                CompoundTag tag = stack.m_41783_();
                ListTag list = tag.m_128437_("TntList", 10);
                // The list is rebuilt in its original order, so the sequence arranged in the menu
                // survives pruning.
                ListTag newList = new ListTag();
                for (int i = 0; i < list.size(); i++) {
                    BlockPos pos = NbtUtils.m_129239_(list.m_128728_(i));
                    if (level.m_8055_(pos).m_60713_(Blocks.f_50077_)) {
                        newList.add(list.m_128728_(i));
                    }
                }
                tag.m_128365_("TntList", newList);
                int idx = tag.m_128451_("CurrentIndex");
                // Clamps the index after pruning. For example, with 3 entries, one gone and
                // CurrentIndex 2, the index becomes 1. An empty list resets it to 0.
                if (idx >= newList.size() && !newList.isEmpty()) {
                    tag.m_128405_("CurrentIndex", newList.size() - 1);
                } else if (newList.isEmpty()) {
                    tag.m_128405_("CurrentIndex", 0);
                }
            }

            // The menu opens even when the stack has no tag, in which case no pruning happens.
            NetworkHooks.openScreen(serverPlayer, new SimpleMenuProvider(
                (id, inv, p) -> new DetonatorMenu(id, inv),
                Component.m_237115_("gui.seqtnt.detonator_menu")
            ));
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}
