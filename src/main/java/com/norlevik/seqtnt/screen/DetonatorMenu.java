package com.norlevik.seqtnt.screen;

import com.norlevik.seqtnt.item.DetonatorItem;
import com.norlevik.seqtnt.registry.ModMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;

public class DetonatorMenu extends AbstractContainerMenu {

    /**
     * Konstruktor, ki ga uporablja IForgeMenuType.
     * Dodatni podatki iz FriendlyByteBuf se ne berejo.
     */
    public DetonatorMenu(int pContainerId, Inventory pPlayerInventory, FriendlyByteBuf pExtraData) {
        // The extra buffer is ignored, so the client menu has no slots and all its data comes from
        // the held item's NBT.
        this(pContainerId, pPlayerInventory);
    }

    /**
     * Glavni konstruktor menija.
     * @param pContainerId Unikatna številka vmesnika.
     * @param pPlayerInventory Inventar igralca.
     */
    public DetonatorMenu(int pContainerId, Inventory pPlayerInventory) {
        // Uporabimo registrirani MenuType iz ModMenuTypes
        super(ModMenuTypes.DETONATOR_MENU.get(), pContainerId);

        // Ker Detonator deluje preko seznama v NBT-ju (GUI v DetonatorScreen),
        // ne potrebujemo vhodnih/izhodnih slotov. Konstruktor je zato prazen po klicu super(...).
    }

    /**
     * Shift-click does nothing because the menu has no slots; returning the empty stack ends the
     * transfer loop.
     */
    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        // Ker nimamo slotov v meniju, nič ne vrnemo pri shift-kliku.
        return ItemStack.f_41583_;
    }

    /**
     * The menu closes as soon as neither hand holds a DetonatorItem, which matches the hand lookup
     * the screen uses to read its list.
     */
    @Override
    public boolean m_6875_(Player pPlayer) {
        // Pustimo meni odprt le, če igralec drži Detonatorja v glavni ali stranski roki.
        return pPlayer.m_21205_().m_41720_() instanceof DetonatorItem ||
                pPlayer.m_21206_().m_41720_() instanceof DetonatorItem;
    }
}
