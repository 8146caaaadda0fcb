package pelsavan;

import pelsavan.item.ExecutionersAxeItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExecutionersAxe implements ModInitializer {
	public static final String MOD_ID = "executioners-axe-vx5p5wdx";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Null until onInitialize runs. The tab callbacks below read this field when a tab's contents
	 * are built, not when the callback is registered.
	 */
	public static Item ITEM;

	@Override
	public void onInitialize() {
		ITEM = registerItem(
				"pelsavan",
				properties -> new ExecutionersAxeItem(ToolMaterial.NETHERITE, properties),
				new Item.Properties()
		);

		// The same item is listed in both the Combat tab and the Tools tab.
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT)
				.register(output -> {
					output.accept(ITEM);
				});

		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES)
				.register(output -> {
					output.accept(ITEM);
				});

		LOGGER.info("Executioners Axe mod initialized!");
	}

	/**
	 * Helper to create an Identifier with the mod's namespace.
	 */
	public static Identifier id(String path) {
		// The namespace is always MOD_ID, so the item registered below gets the id
		// "executioners-axe-vx5p5wdx:pelsavan".
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}

	/**
	 * Registers an item with the given name, factory, and properties.
	 * The ResourceKey is created first and set as the ID on the properties
	 * before the item is constructed.
	 */
	private static <T extends Item> T registerItem(
			String name,
			Function<Item.Properties, T> factory,
			Item.Properties properties) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id(name));
		Item.Properties keyedProperties = properties.setId(key);
		// The factory gets the keyed properties, because the Item constructor reads its id from
		// them. Setting the id after construction would be too late.
		T item = factory.apply(keyedProperties);
		return Registry.register(BuiltInRegistries.ITEM, key, item);
	}
}
