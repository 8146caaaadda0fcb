// Stand-in for Minecraft's Registry: values under their keys.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.resources.ResourceKey;

public class Registry<T> implements Iterable<T> {
	private final Map<ResourceKey<T>, T> entries = new LinkedHashMap<>();

	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		// A duplicate key silently replaces the entry here; Minecraft rejects it.
		registry.entries.put(key, value);
		return value;
	}

	public T getOrThrow(ResourceKey<T> key) { return Objects.requireNonNull(entries.get(key), () -> "Missing key " + key); }

	@Override
	public Iterator<T> iterator() { return entries.values().iterator(); }
}
