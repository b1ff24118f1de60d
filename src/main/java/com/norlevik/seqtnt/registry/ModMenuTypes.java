/*
 * Declares the deferred menu-type register for seqtnt and its one entry, detonator_menu.
 * IForgeMenuType.create binds the three-argument DetonatorMenu constructor, which ignores the
 * extra buffer. DetonatorMenu calls get() on this entry, so registration must finish before any
 * menu is built.
 */
package com.norlevik.seqtnt.registry;

import com.norlevik.seqtnt.screen.DetonatorMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {

    // MENUS registrira tip menija (GUI vmesnika)
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "seqtnt");

    // Registracija samega okna detonatorja
    public static final RegistryObject<MenuType<DetonatorMenu>> DETONATOR_MENU =
            MENUS.register("detonator_menu",
                    () -> IForgeMenuType.create(DetonatorMenu::new));
}
