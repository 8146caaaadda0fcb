// Stand-in for Minecraft's LivingEntity: health, knockback, item use.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
	/** The real game gives each type its own maximum; here every living entity starts at 20. */
	private float health = 20;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private InteractionHand usedItemHand;

	public LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
	}

	public float getHealth() { return health; }
	public boolean isAlive() { return health > 0; }
	public boolean isDeadOrDying() { return health <= 0; }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void startUsingItem(InteractionHand hand) { usedItemHand = hand; }
	public InteractionHand getUsedItemHand() { return usedItemHand; }

	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (isDeadOrDying()) return false;
		health = Math.max(0, health - amount);
		return true;
	}

	/** Halves the motion and pushes away from the direction (x, z) by strength. */
	public void knockback(double strength, double x, double z) {
		double length = Math.sqrt(x * x + z * z);
		Vec3 v = deltaMovement;
		deltaMovement = new Vec3(v.x() / 2 - x / length * strength, v.y(), v.z() / 2 - z / length * strength);
	}

	/** The stand-in has no blocks to block the view. */
	public boolean hasLineOfSight(Entity other) {
		return other.level() == level();
	}
}
