// Stand-in of Minecraft 1.20.1 / Forge 47 for this build, not the game.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceLocation f_256869_ = new ResourceLocation("minecraft", "tools_and_utilities");
    public static final ResourceLocation COMBAT = new ResourceLocation("minecraft", "combat");
    /**
     * The game fills tabs by event, not through this map.
     */
    public static final Map<ResourceLocation, List<Item>> CONTENTS = Map.of(f_256869_, new ArrayList<>(), COMBAT, new ArrayList<>());
}
