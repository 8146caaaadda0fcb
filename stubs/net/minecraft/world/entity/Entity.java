// Stand-in for Minecraft's Entity: a position and a box in a level.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
	private final EntityType<?> type;
	private final Level level;
	private double x, y, z;
	private Entity vehicle;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public Level level() { return level; }
	public EntityType<?> getType() { return type; }
	public double getX() { return x; }
	public double getZ() { return z; }
	public boolean isSpectator() { return false; }
	public Entity getVehicle() { return vehicle; }
	/**
	 * Unlike Minecraft, the ride is just stored: no passenger is added and nothing can refuse it.
	 */
	public void startRiding(Entity vehicle) { this.vehicle = vehicle; }

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** The real game sizes each type; here every entity is 0.6 wide and 1.8 high. */
	public AABB getBoundingBox() {
		return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
	}

	public double distanceToSqr(Entity other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public void spawnAtLocation(ServerLevel level, ItemStack stack) {
		level.addFreshEntity(new ItemEntity(level, x, y, z, stack));
	}
}
