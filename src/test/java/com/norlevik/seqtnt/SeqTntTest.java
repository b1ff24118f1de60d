/*
 * Runs the mod end to end in one process: each test puts a detonator in the server player's main
 * hand, marks blocks by crouching and using it on them, and opens the detonator screen with a
 * plain use. Buttons are pressed by label and row, and the rendered text is read back. Queued
 * server work runs only on mc.tick(), so tests check the screen before a tick and the saved list
 * after one.
 */
package com.norlevik.seqtnt;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.norlevik.seqtnt.item.DetonatorItem;
import com.norlevik.seqtnt.network.DetonatePacket;
import com.norlevik.seqtnt.network.ManageTntPacket;
import com.norlevik.seqtnt.network.PacketHandler;
import com.norlevik.seqtnt.registry.ModItems;
import com.norlevik.seqtnt.screen.DetonatorScreen;
import java.util.List;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SeqTntTest {
    static final BlockPos A = new BlockPos(0, 64, 0), B = new BlockPos(3, 64, 0), C = new BlockPos(6, 64, 0);
    Minecraft mc;
    ServerPlayer player;
    Level level;

    @BeforeEach
    void load() throws Exception {
        FMLJavaModLoadingContext.load(SeqTntMod.class);
        mc = Minecraft.m_91087_();
        player = mc.serverPlayer;
        level = player.m_9236_();
        player.mainHand = new ItemStack(ModItems.DETONATOR_ITEM.get());
    }

    /**
     * Places and marks each spot while crouching, then opens with a plain use and ticks so queued
     * work runs; with no spots it only reopens.
     */
    void markAndOpen(BlockPos... positions) {
        player.crouching = true;
        for (BlockPos pos : positions) {
            level.states.put(pos, Blocks.f_50077_);
            mc.useOn(MAIN_HAND, pos);
        }
        player.crouching = false;
        mc.use(MAIN_HAND);
        mc.tick();
    }

    /**
     * Decodes the main-hand stack's TntList, compound tags of type id 10, into positions, which is
     * the server's view of the list.
     */
    List<BlockPos> serverList() {
        return player.mainHand.m_41784_().m_128437_("TntList", 10).stream().map(tag -> NbtUtils.m_129239_((CompoundTag) tag)).toList();
    }

    List<String> rows() {
        return mc.render().stream().filter(text -> text.contains("TNT (")).toList();
    }

    @Test
    void loadRegistersItemMenuMessagesAndTab() {
        var item = ForgeRegistries.ITEMS.get(new ResourceLocation("seqtnt", "detonator"));
        assertTrue(item instanceof DetonatorItem && item.maxStackSize == 1);
        assertNotNull(ForgeRegistries.MENU_TYPES.get(new ResourceLocation("seqtnt", "detonator_menu")));
        assertEquals("seqtnt:main", PacketHandler.INSTANCE.name.toString());
        assertEquals(Set.of(DetonatePacket.class, ManageTntPacket.class), PacketHandler.INSTANCE.messages.keySet());
        assertEquals(List.of(item), CreativeModeTabs.CONTENTS.get(CreativeModeTabs.f_256869_));
        assertEquals(List.of(), CreativeModeTabs.CONTENTS.get(CreativeModeTabs.COMBAT));
    }

    @Test
    void markAddsTntOnceAndPassesOtherwise() {
        markAndOpen(A, A);
        assertEquals(List.of("TNT added at 0, 64, 0", "This TNT is already in the list"), player.chat);
        level.states.put(B, Blocks.f_50077_);
        // Without a crouch, using the item on the block passes instead of marking, and so does
        // crouching on stone.
        assertEquals(InteractionResult.PASS, mc.useOn(MAIN_HAND, B));
        player.crouching = true;
        level.states.put(C, Blocks.STONE);
        assertEquals(InteractionResult.PASS, mc.useOn(MAIN_HAND, C));
        assertEquals(List.of(A), serverList());
        assertEquals(2, player.chat.size());
    }

    @Test
    void openShowsTheListOnDetonatorScreen() {
        markAndOpen(A, B);
        assertInstanceOf(DetonatorScreen.class, mc.screen);
        assertTrue(mc.render().containsAll(List.of("Total TNT: 2", "Detonate", "TP", "↑", "↓", "§cX")));
        // The current entry shows a red ▶ instead of a number; other rows are gray and numbered
        // from 2.
        assertEquals(List.of("§c▶ TNT (0, 64, 0)", "§82. TNT (3, 64, 0)"), rows());
    }

    @Test
    void openDropsGoneTntClampsIndexAndShowsMorePastSix() {
        markAndOpen(A, B, C);
        // The index is set to 2, which falls past the end once B and C break, so the reopen must
        // drop both and pull the index back to A.
        player.mainHand.m_41784_().m_128405_("CurrentIndex", 2);
        level.m_7471_(B, false);
        level.m_7471_(C, false);
        markAndOpen();
        assertEquals(List.of(A), serverList());
        assertEquals(List.of("§c▶ TNT (0, 64, 0)"), rows());
        // Seven more marks make eight entries: six rows show and 8 - 6 = 2 are counted below.
        for (int x = 1; x < 8; x++) markAndOpen(new BlockPos(x, 70, 0));
        assertEquals(6, rows().size());
        assertTrue(mc.render().contains("... and 2 more"));
    }

    @Test
    void reorderAndDeleteOnClientAtOnceAndOnServer() {
        markAndOpen(A, B, C);
        // The ↓ on row one swaps A and B on the client before any tick.
        mc.press("↓", 0);
        assertEquals(List.of("§c▶ TNT (3, 64, 0)", "§82. TNT (0, 64, 0)", "§83. TNT (6, 64, 0)"), rows());
        // ↑ on the top row and ↓ on the bottom row together leave B, A, C; the X then drops A.
        mc.press("↑", 0);
        mc.press("↓", 2);
        mc.press("§cX", 1);
        assertEquals(List.of("§c▶ TNT (3, 64, 0)", "§82. TNT (6, 64, 0)"), rows());
        mc.tick();
        assertEquals(List.of(B, C), serverList());
        // The left click and this X both wait for the tick, which leaves only C on the server; the
        // rows then match it.
        mc.leftClickAir();
        mc.press("§cX", 1);
        mc.tick();
        assertEquals(List.of(C), serverList());
        assertEquals(List.of("§c▶ TNT (6, 64, 0)"), rows());
    }

    @Test
    void teleportMovesThePlayerOntoTheTntAndCloses() {
        markAndOpen(A, B);
        mc.press("TP", 1);
        assertNull(mc.screen);
        mc.tick();
        // B is (3, 64, 0): x and z gain 0.5 to centre on the block, and y gains 1 to stand on it.
        assertEquals(List.of(3.5, 65.0, 0.5), List.of(player.x, player.y, player.z));
        assertNull(player.containerMenu);
    }

    @Test
    void detonateInSequenceDroppingGoneTnt() {
        markAndOpen(A, B, C);
        mc.press("Detonate", 0);
        assertEquals(2, rows().size());
        mc.tick();
        assertEquals(Blocks.AIR, level.m_8055_(A));
        PrimedTnt primed = (PrimedTnt) level.entities.get(0);
        assertEquals(List.of(0.5, 64.0, 0.5, 80.0), List.of(primed.x, primed.y, primed.z, (double) primed.fuse));
        assertEquals(List.of("minecraft:entity.tnt.primed at 0.5, 64.0, 0.5"), level.sounds);
        // With B broken, the left click's turn finds it gone: the tick drops B, leaves C current
        // and adds no entity or sound.
        level.m_7471_(B, false);
        mc.leftClickAir();
        assertEquals(2, rows().size());
        mc.tick();
        assertEquals(List.of("§c▶ TNT (6, 64, 0)"), rows());
        assertEquals(1, level.entities.size());
        assertEquals(1, level.sounds.size());
    }

    @Test
    void menuLastsWhileEitherHandHoldsTheDetonator() {
        markAndOpen(A, B);
        assertSame(ItemStack.f_41583_, player.containerMenu.m_7648_(player, 0));
        player.offHand = player.mainHand;
        player.mainHand = ItemStack.f_41583_;
        // The tick mirrors the swap to the client player, and the menu stays open with the
        // detonator in the off hand.
        mc.tick();
        mc.press("Detonate", 0);
        mc.tick();
        assertEquals(Blocks.AIR, level.m_8055_(A));
        assertEquals(List.of("§c▶ TNT (3, 64, 0)"), rows());
        player.offHand = ItemStack.f_41583_;
        // With neither hand holding it, the tick's check closes both screen and menu.
        mc.tick();
        assertNull(mc.screen);
        assertNull(player.containerMenu);
    }
}
