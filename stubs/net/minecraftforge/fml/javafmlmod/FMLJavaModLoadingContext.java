// Stand-in of Minecraft 1.20.1 / Forge 47 for this build, not the game.
package net.minecraftforge.fml.javafmlmod;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.registries.RegisterEvent;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus = new IEventBus();

    public static FMLJavaModLoadingContext get() { return current; }
    public IEventBus getModEventBus() { return modEventBus; }

    // The loader: starts a new game with the given mod loaded into it.
    @SuppressWarnings("unchecked")
    public static <T> T load(Class<T> modClass) throws Exception {
        String lang = "/assets/" + modClass.getAnnotation(Mod.class).value() + "/lang/en_us.json";
        // Throws when the mod has no en_us.json, which Forge does not require.
        try (Reader in = new InputStreamReader(modClass.getResourceAsStream(lang), StandardCharsets.UTF_8)) {
            Component.LANG.putAll(new Gson().fromJson(in, Map.class));
        }
        Minecraft.instance = new Minecraft();
        MinecraftForge.EVENT_BUS = new IEventBus();
        current = new FMLJavaModLoadingContext();
        T mod = modClass.getConstructor().newInstance();
        IEventBus bus = current.modEventBus;
        // A single RegisterEvent stands for every registry, where Forge fires one per registry.
        bus.post(new RegisterEvent());
        for (ParallelDispatchEvent event : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
            bus.post(event);
            event.work.forEach(Runnable::run);
        }
        CreativeModeTabs.CONTENTS.forEach((tab, items) -> {
            items.clear();
            bus.post(new BuildCreativeModeTabContentsEvent(tab));
        });
        return mod;
    }
}
