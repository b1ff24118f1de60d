/*
 * Creates the deferred item register for the seqtnt namespace and queues its one entry, detonator.
 * The supplier builds a DetonatorItem with m_41487_(1) only when the register fires, not when this
 * class loads.
 */
package com.norlevik.seqtnt.registry;

import com.norlevik.seqtnt.item.DetonatorItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "seqtnt");

    // Registrira detonator; v enem skladu je lahko največ en kos.
    public static final RegistryObject<Item> DETONATOR_ITEM = ITEMS.register("detonator",
            () -> new DetonatorItem(new Item.Properties().m_41487_(1)));
}
