// Stand-in for Minecraft's Level: entities and no blocks; the client's copy when clientSide.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.phys.AABB;

public class Level {
	private final boolean clientSide;
	private final List<Entity> entities = new ArrayList<>();
	// The real game loads enchantments from data packs; this level holds the one the mod reads.
	private final Registry<Enchantment> enchantments = new Registry<>();

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
		Registry.register(enchantments, Enchantments.LOOTING, new Enchantment());
	}

	public boolean isClientSide() { return clientSide; }
	public RegistryAccess registryAccess() { return new RegistryAccess(Map.of(Registries.ENCHANTMENT, enchantments)); }
	public DamageSources damageSources() { return new DamageSources(); }
	/**
	 * Entities are never removed here, so dead ones stay in the list and in getEntitiesOfClass
	 * results; Minecraft removes them.
	 */
	public void addFreshEntity(Entity entity) { entities.add(entity); }

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(entity -> entity.getBoundingBox().intersects(box) && filter.test(entity)).toList();
	}
}
