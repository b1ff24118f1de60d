// Stand-in of Minecraft 1.20.1 / Forge 47 for this build, not the game.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    public final Inventory inventory = new Inventory(this);
    public final List<String> chat = new ArrayList<>();
    public ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;
    public boolean crouching;

    public Player(Level level) { super(level); }

    public boolean m_6047_() { return crouching; }
    /**
     * Records the text in chat instead of showing it to the player.
     */
    public void m_213846_(Component message) { chat.add(message.getString()); }
    public ItemStack m_21205_() { return mainHand; }
    public ItemStack m_21206_() { return offHand; }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
    }
}
