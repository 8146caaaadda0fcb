// Stand-in for Fabric API's CreativeModeTabEvents: listeners that fill a tab.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public final class CreativeModeTabEvents {
	private static final Map<ResourceKey<CreativeModeTab>, List<Consumer<CreativeModeTab.Output>>> LISTENERS = new HashMap<>();

	public static Event modifyOutputEvent(ResourceKey<CreativeModeTab> tab) {
		return LISTENERS.computeIfAbsent(tab, key -> new ArrayList<>())::add;
	}

	/** The game's part: builds a tab's contents by running its listeners. */
	public static List<Item> buildContents(ResourceKey<CreativeModeTab> tab) {
		List<Item> contents = new ArrayList<>();
		LISTENERS.getOrDefault(tab, List.of()).forEach(listener -> listener.accept(contents::add));
		return contents;
	}

	public interface Event {
		void register(Consumer<CreativeModeTab.Output> listener);
	}
}
