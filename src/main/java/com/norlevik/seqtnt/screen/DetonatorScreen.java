/*
 * Draws the client window that lists the TNT positions stored in the held detonator's tag and
 * sends edits to the server. loadTntList fills the shared tntList and currentIndex from the
 * DetonatorItem stack, and m_7856_ rebuilds every button from them. Each button sends a packet,
 * then updateClientNbtAndRefresh applies the same change to the client's copy of the tag and
 * rebuilds, so the list updates before the server replies. The override m_181908_ reloads the list
 * and rebuilds when the count or index changes elsewhere.
 */
package com.norlevik.seqtnt.screen;

import com.norlevik.seqtnt.item.DetonatorItem;
import com.norlevik.seqtnt.network.DetonatePacket;
import com.norlevik.seqtnt.network.ManageTntPacket;
import com.norlevik.seqtnt.network.PacketHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class DetonatorScreen extends AbstractContainerScreen<DetonatorMenu> {

    /**
     * Positions in tag order; only the first six get rows and buttons.
     */
    private final List<BlockPos> tntList = new ArrayList<>();
    /**
     * Row marked with the arrow; it mirrors the tag's CurrentIndex, the entry that detonation
     * removes locally.
     */
    private int currentIndex = 0;

    public DetonatorScreen(DetonatorMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        // The window is 240 wide and 200 tall, and every x and y offset below is laid out inside
        // this box.
        this.f_97726_ = 240;
        this.f_97727_ = 200;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();

        // This method runs again on every refresh, so this call comes before any button is added.
        this.m_169413_();

        // Centres the window: on a 480-wide screen, startX is (480 - 240) / 2 = 120.
        int startX = (this.f_96543_ - this.f_97726_) / 2;
        int startY = (this.f_96544_ - this.f_97727_) / 2;

        // Must run before the loop, which sizes itself from tntList.
        loadTntList();

        // Detonate gumb
        int btnY = startY + 170;
        // The Detonate button is 120 wide at x+60, leaving 60 on each side of the 240 window.
        this.m_142416_(Button.m_253074_(Component.m_237115_("gui.seqtnt.button.detonate"), btn -> {
            PacketHandler.INSTANCE.sendToServer(new DetonatePacket());
            // Action 4 is only the local mirror of DetonatePacket; it is not a ManageTntPacket
            // code.
            updateClientNbtAndRefresh(4, 0);
        }).m_252987_(startX + 60, btnY, 120, 20).m_253136_());

        // With 9 entries displayCount is 6, and the other 3 are counted by the "more" text in
        // m_88315_.
        int displayCount = Math.min(tntList.size(), 6);

        // Columns per row: TP spans 130-156, up 160-180, down 184-204 and X 208-228, all inside
        // the 2-px border that ends at 238.
        for (int i = 0; i < displayCount; i++) {
            // Copy of i that the lambdas can capture; rows start at entry 0, so the row number is
            // also the list index.
            final int finalI = i;
            // Buttons are 20 high and start 5 px above the row text drawn at y+30+22i; for
            // example, row 2 has buttons at y+69 and text at y+74.
            int rowY = startY + 25 + (i * 22);

            // TP gumb (poravnan)
            this.m_142416_(Button.m_253074_(Component.m_237115_("gui.seqtnt.button.tp"), btn -> {
                // Action 3 has no branch in updateClientNbtAndRefresh, so the local list is not
                // changed for TP.
                PacketHandler.INSTANCE.sendToServer(new ManageTntPacket(3, finalI));
                Minecraft.m_91087_().f_91074_.m_6915_();
            }).m_252987_(startX + 130, rowY, 26, 20).m_253136_());

            // Gumb GOR
            this.m_142416_(Button.m_253074_(Component.m_237113_("↑"), btn -> {
                // Packet and local codes share the values 0 to 2: 0 deletes, 1 moves up, 2 moves
                // down.
                PacketHandler.INSTANCE.sendToServer(new ManageTntPacket(1, finalI));
                updateClientNbtAndRefresh(1, finalI);
            }).m_252987_(startX + 160, rowY, 20, 20).m_253136_());

            // Gumb DOL
            this.m_142416_(Button.m_253074_(Component.m_237113_("↓"), btn -> {
                PacketHandler.INSTANCE.sendToServer(new ManageTntPacket(2, finalI));
                updateClientNbtAndRefresh(2, finalI);
            }).m_252987_(startX + 184, rowY, 20, 20).m_253136_());

            // Gumb BRIŠI (X)
            this.m_142416_(Button.m_253074_(Component.m_237113_("§cX"), btn -> {
                PacketHandler.INSTANCE.sendToServer(new ManageTntPacket(0, finalI));
                updateClientNbtAndRefresh(0, finalI);
            }).m_252987_(startX + 208, rowY, 20, 20).m_253136_());
        }
    }

    private void loadTntList() {
        tntList.clear();
        // Uses the first held stack if it is a DetonatorItem, otherwise the second, without
        // checking the second's type.
        ItemStack stack = Minecraft.m_91087_().f_91074_.m_21205_();
        if (!(stack.m_41720_() instanceof DetonatorItem)) {
            stack = Minecraft.m_91087_().f_91074_.m_21206_();
        }

        // With no tag the list stays empty from the clear above, and currentIndex keeps its
        // previous value.
        if (stack.m_41782_()) {
            CompoundTag tag = stack.m_41783_();
            this.currentIndex = tag.m_128451_("CurrentIndex");
            // Type 10 is the NBT compound type, so only compound entries are read; each one is
            // turned into a BlockPos.
            ListTag listTag = tag.m_128437_("TntList", 10);
            for (int i = 0; i < listTag.size(); i++) {
                tntList.add(NbtUtils.m_129239_(listTag.m_128728_(i)));
            }
        }
    }

    /**
     * TA METODA JE KLJUČNA ZA OSVEŽITEV SEZNAMA:
     * Osveži podatke v memoriji odjemalca takoj, ko kliknemo gumb.
     */
    private void updateClientNbtAndRefresh(int action, int index) {
        // Same stack choice as loadTntList, so both methods read and write the same tag.
        ItemStack stack = Minecraft.m_91087_().f_91074_.m_21205_();
        if (!(stack.m_41720_() instanceof DetonatorItem)) {
            stack = Minecraft.m_91087_().f_91074_.m_21206_();
        }

        if (stack.m_41782_()) {
            CompoundTag tag = stack.m_41783_();
            ListTag listTag = tag.m_128437_("TntList", 10);

            if (action == 0) { // IZBRIŠI
                // The index comes from a shown row, so it is below the list size.
                listTag.remove(index);
            } else if (action == 1 && index > 0) { // GOR
                // For [A,B,C] with index 2, C is removed and reinserted at 1, giving [A,C,B]; at
                // index 0 the guard skips the move.
                Tag temp = listTag.remove(index);
                listTag.add(index - 1, temp);
            } else if (action == 2 && index < listTag.size() - 1) { // DOL
                // At the last index the guard skips the move; otherwise the entry swaps with the
                // one after it.
                Tag temp = listTag.remove(index);
                listTag.add(index + 1, temp);
            } else if (action == 4) { // DETONIRAJ
                // Removes the entry at CurrentIndex without advancing the index, so the next entry
                // slides into that slot.
                int curr = tag.m_128451_("CurrentIndex");
                if (curr < listTag.size()) {
                    listTag.remove(curr);
                    // Clamps only when the removed entry was the last one: size 3 with index 2
                    // becomes size 2 with index 1, and removing the only entry at index 0 leaves
                    // 0.
                    if (curr >= listTag.size() && curr > 0) tag.m_128405_("CurrentIndex", listTag.size() - 1);
                }
            }

            // Piši spremembe nazaj v stack odjemalca
            tag.m_128365_("TntList", listTag);
            // Ponovno nariši celoten meni, da osvežiš tako seznam kot številko
            this.m_7856_();
        }
    }

    /**
     * Left empty; all text is drawn in m_88315_.
     */
    @Override
    protected void m_280003_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {}

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        // Klasični sivi okvir vmesnika
        guiGraphics.m_280509_(x, y, x + this.f_97726_, y + this.f_97727_, 0xFF444444);
        // A light fill inset by 2 px on each side leaves the dark colour as a 2-px border.
        guiGraphics.m_280509_(x + 2, y + 2, x + this.f_97726_ - 2, y + this.f_97727_ - 2, 0xFFC6C6C6);
    }

    @Override
    public void m_181908_() {
        super.m_181908_();
        // Preveri, če se je seznam ali indeks spremenil v ozadju
        int oldSize = tntList.size();
        int oldIndex = currentIndex;
        // Picks up changes made outside this screen, such as a server update to the held stack.
        loadTntList();

        // Če je prišlo do razlike, ponastavi gumbe
        if (oldSize != tntList.size() || oldIndex != currentIndex) {
            // Buttons depend only on the row count, and rows read tntList and currentIndex live,
            // so a reorder with the same count needs no rebuild.
            this.m_7856_();
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The background comes first so the widgets and text drawn below sit over it.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);

        int startX = (this.f_96543_ - this.f_97726_) / 2;
        int startY = (this.f_96544_ - this.f_97727_) / 2;

        guiGraphics.m_280614_(this.f_96547_, Component.m_237110_("gui.seqtnt.text.total", tntList.size()), startX + 10, startY + 8, 0x404040, false);

        int displayCount = Math.min(tntList.size(), 6);

        for (int i = 0; i < displayCount; i++) {
            BlockPos pos = tntList.get(i);
            // The current entry shows a red arrow instead of its number; other rows show a dark
            // grey 1-based number.
            String prefix = (i == currentIndex) ? "§c▶ " : "§8" + (i + 1) + ". ";
            String text = prefix + "TNT (" + pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_() + ")";

            guiGraphics.m_280056_(this.f_96547_, text, startX + 10, startY + 30 + (i * 22), 0x000000, false);
        }

        if (tntList.size() > 6) {
            // Drawn at y+155, below the sixth row's text at y+140 and above the Detonate button at
            // y+170.
            guiGraphics.m_280614_(this.f_96547_, Component.m_237110_("gui.seqtnt.text.more", tntList.size() - 6), startX + 10, startY + 155, 0x606060, false);
        }

        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
}
