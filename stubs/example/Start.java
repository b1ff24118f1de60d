// The start: does the game's part on the stand-in of Minecraft 1.20.1 / Forge 47 and plays the mod's jobs.
package example;

import com.norlevik.seqtnt.SeqTntMod;
import com.norlevik.seqtnt.network.PacketHandler;
import com.norlevik.seqtnt.registry.ModItems;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

public class Start {
    public static void main(String[] args) throws Exception {
        FMLJavaModLoadingContext.load(SeqTntMod.class);
        Minecraft mc = Minecraft.m_91087_();
        System.out.println("Registered " + ForgeRegistries.ITEMS.keySet() + ForgeRegistries.MENU_TYPES.keySet() + ", "
                + PacketHandler.INSTANCE.messages.size() + " messages on " + PacketHandler.INSTANCE.name + "; Tools & Utilities tab: "
                + CreativeModeTabs.CONTENTS.get(CreativeModeTabs.f_256869_).stream().map(item -> item.getClass().getSimpleName()).toList());
        ServerPlayer player = mc.serverPlayer;
        Level level = player.m_9236_();
        List<BlockPos> tnt = new ArrayList<>();
        for (String arg : args.length > 0 ? args : new String[] {"0,64,0", "3,64,0", "6,64,0", "9,64,0", "12,64,0"}) {
            String[] xyz = arg.split(",");
            tnt.add(new BlockPos(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2])));
            level.states.put(tnt.get(tnt.size() - 1), Blocks.f_50077_);
        }
        BlockPos stone = new BlockPos(0, -64, 0);
        level.states.put(stone, Blocks.STONE);
        player.mainHand = new ItemStack(ModItems.DETONATOR_ITEM.get());
        player.crouching = true;
        tnt.forEach(pos -> mc.useOn(MAIN_HAND, pos));
        mc.useOn(MAIN_HAND, tnt.get(0));
        System.out.println("Sneak-right-click on stone: " + mc.useOn(MAIN_HAND, stone));
        player.crouching = false;
        System.out.println("Chat: " + player.chat);
        level.m_7471_(tnt.get(1), false);
        System.out.println("Broke the TNT at " + tnt.get(1).m_123344_());
        mc.use(MAIN_HAND);
        mc.tick();
        System.out.println("Right-click, tick: " + mc.render());
        mc.press("↓", 0);
        System.out.println("↓ on row 1: " + mc.render());
        int last = (int) mc.render().stream().filter("§cX"::equals).count() - 1;
        mc.press("§cX", last);
        System.out.println("X on row " + (last + 1) + ": " + mc.render());
        mc.press("Detonate", 0);
        mc.tick();
        System.out.println("Detonate, tick: " + mc.render());
        mc.leftClickAir();
        mc.tick();
        System.out.println("Left click on air, tick: " + mc.render());
        System.out.println("Sounds: " + level.sounds);
        level.entities.forEach(e -> System.out.println("Primed TNT at " + e.x + ", " + e.y + ", " + e.z + ", fuse " + ((PrimedTnt) e).fuse));
        mc.press("TP", 0);
        mc.tick();
        System.out.println("TP on row 1, tick: player at " + player.x + ", " + player.y + ", " + player.z + ", screen " + mc.screen);
        mc.use(MAIN_HAND);
        System.out.println("Shift-click in the menu gives " + player.containerMenu.m_7648_(player, 0).count + " items");
        player.mainHand = ItemStack.f_41583_;
        mc.tick();
        System.out.println("Detonator put away, tick: screen " + mc.screen + ", menu " + player.containerMenu);
    }
}
