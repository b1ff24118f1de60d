// Stand-in of Minecraft 1.20.1 / Forge 47 for this build, not the game.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    public static void openScreen(ServerPlayer player, SimpleMenuProvider provider) {
        // Window id is fixed at 1, where Forge takes the player's next container counter.
        player.containerMenu = provider.menuConstructor().createMenu(1, player.inventory, player);
        Minecraft minecraft = Minecraft.m_91087_();
        var inventory = minecraft.f_91074_.inventory;
        AbstractContainerMenu menu = player.containerMenu.menuType.factory().create(1, inventory, new FriendlyByteBuf(Unpooled.buffer()));
        minecraft.screen = MenuScreens.create(menu, inventory, provider.title());
        if (minecraft.screen != null) minecraft.screen.init(minecraft.width, minecraft.height);
    }
}
