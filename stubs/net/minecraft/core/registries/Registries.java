// Stand-in for Minecraft's Registries: the keys of the registries the mod names.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;

public final class Registries {
	private static final Identifier ROOT = Identifier.withDefaultNamespace("root");
	public static final ResourceKey<Registry<Item>> ITEM = new ResourceKey<>(ROOT, Identifier.withDefaultNamespace("item"));
	public static final ResourceKey<Registry<Enchantment>> ENCHANTMENT = new ResourceKey<>(ROOT, Identifier.withDefaultNamespace("enchantment"));
}
