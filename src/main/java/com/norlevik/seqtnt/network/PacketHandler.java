/*
 * Defines the mod's network channel and registers both message types, each with its toBytes,
 * buffer constructor and handler.
 */
package com.norlevik.seqtnt.network;

import com.norlevik.seqtnt.SeqTntMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketHandler {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both sides must report version "1", or the channel check fails.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
        new ResourceLocation(SeqTntMod.MODID, "main"),
        () -> PROTOCOL_VERSION,
        PROTOCOL_VERSION::equals,
        PROTOCOL_VERSION::equals
    );

    public static void register() {
        // Ids follow call order (0, then 1), so both sides must register in this same order.
        int id = 0;
        INSTANCE.registerMessage(id++, DetonatePacket.class, DetonatePacket::toBytes, DetonatePacket::new, DetonatePacket::handle);
        INSTANCE.registerMessage(id++, ManageTntPacket.class, ManageTntPacket::toBytes, ManageTntPacket::new, ManageTntPacket::handle);
    }
}
