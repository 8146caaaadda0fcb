// Stand-in for Fabric Loader: runs fabric.mod.json's entrypoints, then prints the tabs and items.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;

public final class Start {
	public static void main(String[] args) throws Exception {
		load();
		for (var tab : List.of(CreativeModeTabs.COMBAT, CreativeModeTabs.TOOLS_AND_UTILITIES)) {
			System.out.println("Tab " + tab.location() + " holds "
					+ CreativeModeTabEvents.buildContents(tab).stream().map(item -> item.properties.id.location()).toList());
		}
		for (Item item : BuiltInRegistries.ITEM) {
			Item.Properties p = item.properties;
			System.out.printf("Item %s: stack size %d, durability %d, attack damage %s, attack speed %s%n",
					p.id.location(), p.maxStackSize, p.maxDamage, p.attackDamage, p.attackSpeed);
		}
	}

	/** Runs each main entrypoint, then each client one. */
	public static void load() throws Exception {
		JsonObject json = JsonParser.parseReader(new InputStreamReader(Start.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		for (JsonElement name : json.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
		// Unlike Fabric Loader, this stub runs client entrypoints in every environment, right
		// after the main ones.
		for (JsonElement name : json.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
	}

	private static Object create(JsonElement name) throws ReflectiveOperationException {
		System.out.println("Entrypoint " + name.getAsString());
		// Fabric also accepts Class::member references; only plain class names work here.
		return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
	}
}
