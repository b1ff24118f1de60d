// Stand-in of Minecraft 1.20.1 / Forge 47 for this build, not the game.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final ResourceLocation f_12512_ = new ResourceLocation("minecraft", "entity.tnt.primed");
}
