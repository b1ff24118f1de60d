/*
 * Empty client-to-server message that detonates the current queued position of a held detonator.
 * On the server thread, the handler takes the main-hand stack, or else the off-hand one, and reads
 * the entry at CurrentIndex. If the block there is still present, it is replaced with a primed
 * entity on an 80-tick fuse and a sound plays. The entry is then removed, and CurrentIndex is kept
 * inside the shorter list.
 */
package com.norlevik.seqtnt.network;

import com.norlevik.seqtnt.item.DetonatorItem;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkEvent;

public class DetonatePacket {
    
    public DetonatePacket() {}
    
    /**
     * There is no payload because the server picks the stack and entry itself, so the buffer
     * constructor and toBytes read and write nothing.
     */
    public DetonatePacket(FriendlyByteBuf buf) {}

    public void toBytes(FriendlyByteBuf buf) {}

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player != null) {
                ItemStack stack = player.m_21205_();
                if (!(stack.m_41720_() instanceof DetonatorItem)) {
                    stack = player.m_21206_();
                }

                if (stack.m_41720_() instanceof DetonatorItem) {
                    CompoundTag tag = stack.m_41784_();
                    ListTag list = tag.m_128437_("TntList", 10);
                    int idx = tag.m_128451_("CurrentIndex");

                    // An empty list, or an index left past the end, fails this check, so nothing
                    // happens.
                    if (idx < list.size()) {
                        BlockPos pos = NbtUtils.m_129239_(list.m_128728_(idx));
                        Level level = player.m_9236_();
                        if (level.m_8055_(pos).m_60713_(Blocks.f_50077_)) {
                            // Replace the TNT block with primed TNT
                            level.m_7471_(pos, false);
                            // The entity is centred on the block in x and z at the block's base y,
                            // and null is passed as its igniter.
                            PrimedTnt primedTnt = new PrimedTnt(level, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, null);
                            primedTnt.m_32085_(80); // 4 Seconds
                            level.m_7967_(primedTnt);
                            level.m_6263_(null, primedTnt.m_20185_(), primedTnt.m_20186_(), primedTnt.m_20189_(), SoundEvents.f_12512_, SoundSource.BLOCKS, 1.0F, 1.0F);
                        }
                        // The entry is removed even when the block is already gone
                        list.remove(idx);
                        tag.m_128365_("TntList", list);
                        // Removal shifts later entries down, so the same index now names the next
                        // one. With [A,B,C] at index 0, B becomes current. At index 2 the index
                        // drops to 1. A lone entry at 0 leaves 0.
                        if (idx >= list.size() && idx > 0) {
                            tag.m_128405_("CurrentIndex", list.size() - 1);
                        }
                    }
                }
            }
        });
        context.setPacketHandled(true);
        return true;
    }
}
