/*
 * Client-to-server edit of a held detonator's position list, carrying an action code and a list
 * index as two ints. On the server thread, the handler picks the main-hand detonator, or else the
 * off-hand one, and ignores out-of-range indices. It then applies a delete, move-up, move-down or
 * teleport and stores the list back under TntList.
 */
package com.norlevik.seqtnt.network;

import com.norlevik.seqtnt.item.DetonatorItem;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class ManageTntPacket {
    private final int action; // 0: delete, 1: move up, 2: move down, 3: tp
    private final int index;

    public ManageTntPacket(int action, int index) {
        this.action = action;
        this.index = index;
    }

    public ManageTntPacket(FriendlyByteBuf buf) {
        this.action = buf.readInt();
        this.index = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(action);
        buf.writeInt(index);
    }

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

                    // An out-of-range index or an unknown action leaves the list unchanged.
                    // CurrentIndex is not touched here, so a delete can leave it past the end
                    // until opening the menu clamps it.
                    if (index >= 0 && index < list.size()) {
                        if (action == 0) { // Delete
                            list.remove(index);
                        } else if (action == 1 && index > 0) { // Move Up
                            // Swaps with the previous entry: for example, index 2 is removed and
                            // reinserted at 1.
                            Tag temp = list.remove(index);
                            list.add(index - 1, temp);
                        } else if (action == 2 && index < list.size() - 1) { // Move Down
                            Tag temp = list.remove(index);
                            list.add(index + 1, temp);
                        } else if (action == 3) { // Teleport to TNT
                            BlockPos pos = NbtUtils.m_129239_(list.m_128728_(index));
                            // Moves the player to the centre of the block, one unit above its
                            // base.
                            player.m_6021_(pos.m_123341_() + 0.5, pos.m_123342_() + 1.0, pos.m_123343_() + 0.5);
                        }
                        tag.m_128365_("TntList", list);
                    }
                }
            }
        });
        context.setPacketHandled(true);
        return true;
    }
}
