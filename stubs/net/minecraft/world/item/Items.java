// Stand-in for Minecraft's Items: the heads the mod drops.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Items {
	public static final Item ZOMBIE_HEAD = create("zombie_head"), SKELETON_SKULL = create("skeleton_skull"),
			WITHER_SKELETON_SKULL = create("wither_skeleton_skull"), CREEPER_HEAD = create("creeper_head"),
			PIGLIN_HEAD = create("piglin_head");

	private static Item create(String name) {
		// Unlike Minecraft's Items, these heads are never put in BuiltInRegistries.ITEM.
		return new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name))));
	}
}
