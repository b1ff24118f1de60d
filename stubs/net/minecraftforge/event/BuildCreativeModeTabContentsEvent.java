// Stand-in of Minecraft 1.20.1 / Forge 47 for this build, not the game.
package net.minecraftforge.event;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;

public record BuildCreativeModeTabContentsEvent(ResourceLocation tabKey) {
    public ResourceLocation getTabKey() { return tabKey; }
    public void accept(Supplier<? extends Item> item) { CreativeModeTabs.CONTENTS.get(tabKey).add(item.get()); }
}
