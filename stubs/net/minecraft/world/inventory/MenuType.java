// Stand-in of Minecraft 1.20.1 / Forge 47 for this build, not the game.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public record MenuType<T extends AbstractContainerMenu>(Factory<T> factory) {
    public interface Factory<T> {
        T create(int id, Inventory inventory, FriendlyByteBuf extraData);
    }
}
