// Stand-in of Minecraft 1.20.1 / Forge 47 for this build, not the game.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Level {
    public final boolean f_46443_;
    public final Map<BlockPos, Block> states = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }

    public boolean m_5776_() { return f_46443_; }
    public Block m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR); }
    public boolean m_7471_(BlockPos pos, boolean moving) { return states.remove(pos) != null; }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    /**
     * Logs only the sound id and position, ignoring player, source, volume and pitch.
     */
    public void m_6263_(Player player, double x, double y, double z, ResourceLocation sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound + " at " + x + ", " + y + ", " + z);
    }
}
