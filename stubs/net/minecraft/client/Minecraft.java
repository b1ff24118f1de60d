// Stand-in of Minecraft 1.20.1 / Forge 47 for this build, not the game.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Minecraft {
    public static Minecraft instance;
    public final ServerPlayer serverPlayer = new ServerPlayer(new Level(false));
    public final LocalPlayer f_91074_ = new LocalPlayer(new Level(true));
    public final List<Runnable> serverWork = new ArrayList<>();
    public Screen screen;
    public int width = 320, height = 240;

    public static Minecraft m_91087_() { return instance; }

    public InteractionResult useOn(InteractionHand hand, BlockPos pos) {
        return serverPlayer.m_21120_(hand).m_41720_().m_6225_(new UseOnContext(serverPlayer, hand, pos));
    }

    public void use(InteractionHand hand) {
        serverPlayer.m_21120_(hand).m_41720_().m_7203_(serverPlayer.m_9236_(), serverPlayer, hand);
    }

    public void leftClickAir() { MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(f_91074_)); }

    public void press(String message, int nth) {
        screen.widgets.stream().filter(button -> button.message().getString().equals(message)).toList().get(nth).press();
    }

    public List<String> render() {
        GuiGraphics graphics = new GuiGraphics();
        if (screen != null) screen.m_88315_(graphics, 0, 0, 0);
        return graphics.drawn.stream().map(GuiGraphics.Text::text).toList();
    }

    /**
     * Unlike the game, where the server's own player tick runs its work and the menu's stillValid
     * check, this tick runs queued server work inline, closes a failing menu and copies both hands
     * to the client player.
     */
    public void tick() {
        List<Runnable> work = List.copyOf(serverWork);
        serverWork.clear();
        work.forEach(Runnable::run);
        if (serverPlayer.containerMenu != null && !serverPlayer.containerMenu.m_6875_(serverPlayer)) f_91074_.m_6915_();
        f_91074_.mainHand = serverPlayer.mainHand.copy();
        f_91074_.offHand = serverPlayer.offHand.copy();
        if (screen instanceof AbstractContainerScreen<?> containerScreen) containerScreen.m_181908_();
    }
}
