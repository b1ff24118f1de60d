/*
 * Wires the detonator item into the game. The constructor attaches the item and menu registries to
 * the mod event bus, hooks the setup and creative-tab listeners there, and listens for empty-air
 * left clicks on the global Forge bus. Common setup registers the network messages, and client
 * setup binds the menu type to its screen. A left click with a DetonatorItem in hand sends an
 * empty DetonatePacket, and the server then performs the detonation.
 */
package com.norlevik.seqtnt;

import com.norlevik.seqtnt.item.DetonatorItem;
import com.norlevik.seqtnt.network.DetonatePacket;
import com.norlevik.seqtnt.network.PacketHandler;
import com.norlevik.seqtnt.registry.ModItems;
import com.norlevik.seqtnt.registry.ModMenuTypes;
import com.norlevik.seqtnt.screen.DetonatorScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(SeqTntMod.MODID)
public class SeqTntMod {
    public static final String MODID = "seqtnt";

    public SeqTntMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // The deferred registries are attached during construction, so their entries exist before
        // the client setup and creative-tab listeners call get() on them.
        ModItems.ITEMS.register(modEventBus);
        ModMenuTypes.MENUS.register(modEventBus);

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::clientSetup);
        modEventBus.addListener(this::addCreative);

        // Player interaction events fire on the game bus, not the mod bus, so this listener is
        // registered separately.
        MinecraftForge.EVENT_BUS.addListener(this::onLeftClick);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        event.enqueueWork(PacketHandler::register);
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        event.enqueueWork(() -> MenuScreens.m_96206_(ModMenuTypes.DETONATOR_MENU.get(), DetonatorScreen::new));
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.accept(ModItems.DETONATOR_ITEM);
        }
    }

    private void onLeftClick(PlayerInteractEvent.LeftClickEmpty event) {
        ItemStack stack = event.getItemStack();
        if (stack.m_41720_() instanceof DetonatorItem && (event.getHand() == InteractionHand.MAIN_HAND || event.getHand() == InteractionHand.OFF_HAND)) {
            PacketHandler.INSTANCE.sendToServer(new DetonatePacket());
        }
    }
}
