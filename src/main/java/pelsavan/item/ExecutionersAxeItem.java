package pelsavan.item;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * The Executioner's Axe — a melee weapon with two unique mechanics:
 *
 * 1. DECAPITATION ON KILL: Has a chance to drop the mob's head when it dies
 *    from a hit with this axe. LOOTING increases the chance (+15% per level).
 *
 * 2. SWING ATTACK: Right-clicking performs a wide sweeping attack against all
 *    living entities around the player (3.5-block radius).
 */
public class ExecutionersAxeItem extends Item {

	/** Heads dropped by decapitatable entity types */
	private static final Map<EntityType<?>, Item> HEAD_DROPS = Map.of(
			EntityType.ZOMBIE, Items.ZOMBIE_HEAD,
			EntityType.SKELETON, Items.SKELETON_SKULL,
			EntityType.WITHER_SKELETON, Items.WITHER_SKELETON_SKULL,
			EntityType.CREEPER, Items.CREEPER_HEAD,
			EntityType.PIGLIN, Items.PIGLIN_HEAD
	);

	/** Base chance to decapitate on a kill (20%) */
	private static final float BASE_DECAPITATE_CHANCE = 0.2f;

	/** Additional decapitation chance per Looting level (15% per level) */
	private static final float LOOTING_BONUS_PER_LEVEL = 0.15f;

	// Swing duration in ticks (0.4 seconds = 8 ticks)
	private static final int SWING_USE_DURATION = 8;

	// Damage dealt after 0.25 seconds = 5 ticks into the swing
	private static final int SWING_DAMAGE_DELAY = 5;

	// Extra swing damage
	private static final float SWING_BONUS_DAMAGE = 2.0f;

	// Sweep radius in blocks
	private static final double SWING_RANGE = 3.5;

	public ExecutionersAxeItem(ToolMaterial material, Properties properties) {
		// The player's base attack speed of 4.0 plus -3.2 gives 0.8 attacks per second, one
		// full-strength hit every 1.25 seconds.
		super(
				material.applyToolProperties(
						properties.stacksTo(1),
						BlockTags.MINEABLE_WITH_AXE,
						8f,    // Attack damage
						-3.2f, // Attack speed
						5.0f   // Seconds a hit disables a blocking shield
				)
		);
	}

	// -------------------------------------------------------------------------
	// DECAPITATION MECHANIC
	// -------------------------------------------------------------------------

	/**
	 * Called when an entity is hit by this axe.
	 * Checks whether the target died and, if so, rolls for decapitation.
	 *
	 * @param stack    The Executioner's Axe ItemStack being wielded.
	 * @param target   The entity that was hit.
	 * @param attacker The player or mob performing the attack.
	 */
	@Override
	public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// By this point the hit's damage has already been applied, so a lethal blow shows up as
		// isDeadOrDying.
		super.hurtEnemy(stack, target, attacker);

		// Only process decapitation on a confirmed kill (server side only)
		if (!(target.level() instanceof ServerLevel serverLevel)) {
			// Drops are spawned only on the server. The client copy of a hit never rolls.
			return;
		}
		if (!target.isDeadOrDying()) {
			return;
		}

		tryDecapitate(serverLevel, stack, target);
	}

	/**
	 * Attempt to drop the decapitated head of the killed entity.
	 * Uses LOOTING level from the weapon to increase the drop chance.
	 *
	 * @param serverLevel The server world where the kill occurred.
	 * @param weapon      The Executioner's Axe (checked for LOOTING enchantment).
	 * @param victim      The entity that was killed.
	 */
	private void tryDecapitate(ServerLevel serverLevel, ItemStack weapon, LivingEntity victim) {
		// Look up the head drop for this entity type
		Item head = HEAD_DROPS.get(victim.getType());
		// The lookup matches the exact EntityType, so a husk or stray drops no head even though it
		// is zombie- or skeleton-like.
		if (head == null) return; // Entity not decapitatable

		// Roll the dice with Looting bonus
		float chance = BASE_DECAPITATE_CHANCE;
		// Worked example: Looting III gives 0.2 + 3 * 0.15 = 0.65. Any failure in the lookup
		// leaves the chance at 0.2.
		try {
			// Use the enchantment registry to get the LOOTING holder
			var enchantRegistry = serverLevel.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
			var lootingHolder = enchantRegistry.getOrThrow(Enchantments.LOOTING);
			int lootingLevel = EnchantmentHelper.getItemEnchantmentLevel(lootingHolder, weapon);
			chance += lootingLevel * LOOTING_BONUS_PER_LEVEL;
		} catch (Exception ignored) {
			// Enchantment lookup failed — use base chance
		}
		// At Looting VI the chance is 0.2 + 0.9 = 1.1, which is capped to 1.0. nextFloat is in [0,
		// 1), so a chance of 1.0 always drops.
		chance = Math.min(chance, 1.0f); // Cap at 100%

		if (ThreadLocalRandom.current().nextFloat() < chance) {
			// The head is spawned in addition to the victim's normal loot.
			victim.spawnAtLocation(serverLevel, new ItemStack(head));
		}
	}

	// -------------------------------------------------------------------------
	// SWING ATTACK MECHANIC
	// -------------------------------------------------------------------------

	/**
	 * Right-click starts the swing animation.
	 * We begin a "using item" action with a fixed duration, then the damage
	 * fires partway through the animation.
	 *
	 * @param level  The current world.
	 * @param player The player using the item.
	 * @param hand   Which hand is being used.
	 * @return CONSUME to play the animation.
	 */
	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		// Start the "using" animation for `SWING_USE_DURATION` ticks
		player.startUsingItem(hand);
		// This runs on both sides. Only the server side later deals damage in onUseTick.
		return InteractionResult.CONSUME;
	}

	/**
	 * Controls how long the axe can be "used" (i.e., the swing animation duration).
	 */
	@Override
	public int getUseDuration(ItemStack itemStack, LivingEntity user) {
		// ticksLeft in onUseTick counts down from this value. Use ends once the 8 ticks run out.
		return SWING_USE_DURATION;
	}

	/**
	 * BRUSH looks like a forward-sweep gesture, fitting a swinging axe.
	 */
	@Override
	public ItemUseAnimation getUseAnimation(ItemStack itemStack) {
		return ItemUseAnimation.BRUSH;
	}

	/**
	 * Called every tick while the player is "using" (i.e., swinging) the axe.
	 * We fire the actual AoE damage at tick SWING_DAMAGE_DELAY of the swing.
	 *
	 * @param level       World.
	 * @param livingEntity Player (or mob).
	 * @param itemStack   The Executioner's Axe ItemStack.
	 * @param ticksLeft   Ticks remaining in this use sequence.
	 */
	@Override
	public void onUseTick(Level level, LivingEntity livingEntity, ItemStack itemStack, int ticksLeft) {
		super.onUseTick(level, livingEntity, itemStack, ticksLeft);

		// Mobs using the axe and the client side deal no sweep damage.
		if (!(livingEntity instanceof Player player) || level.isClientSide()) {
			return;
		}

		// Calculate how many ticks have elapsed since the swing started
		int ticksElapsed = SWING_USE_DURATION - ticksLeft;

		// Fire the AoE damage exactly once when we reach the hit frame
		if (ticksElapsed == SWING_DAMAGE_DELAY) {
			// The equality test fires at most once per use, when ticksLeft is 8 - 5 = 3. Releasing
			// before then deals nothing. isClientSide was checked false above, so this level is
			// the server's.
			performSweepAttack((ServerLevel) level, player, itemStack);
		}
	}

	/**
	 * Performs the actual sweeping damage to all nearby living entities.
	 * Damage uses the player as the attacker of the damage source.
	 *
	 * @param serverLevel Server world (needed for damage calculations).
	 * @param player      The swinging player — damage uses this as the attacker.
	 * @param axeStack    The Executioner's Axe (for durability damage on hit).
	 */
	private void performSweepAttack(ServerLevel serverLevel, Player player, ItemStack axeStack) {
		// Build a bounding box around the player (3.5 blocks in every direction)
		AABB sweepBox = player.getBoundingBox().inflate(SWING_RANGE);

		// Gather all living entities in the swept area
		List<LivingEntity> targets = serverLevel.getEntitiesOfClass(
				LivingEntity.class,
				sweepBox,
				// Filter: only hit entities that aren't the player or its vehicle, are alive, and aren't spectators
				target -> isValidSwingTarget(player, target)
		);

		boolean hitAny = false;

		// Fixed damage of the heavy swing
		float damage = 11.0f;

		for (LivingEntity target : targets) {
			// Verify line-of-sight from the player (prevents hitting mobs behind walls)
			if (!player.hasLineOfSight(target)) continue;

			// Distance check: only hit entities within 3.5 blocks of the player's position
			double distSq = player.distanceToSqr(target);
			// The inflated box reaches farther than 3.5 blocks at its corners. This trims hits to
			// a sphere of 3.5² = 12.25 squared blocks, measured between entity positions.
			if (distSq > SWING_RANGE * SWING_RANGE) continue;

			// The hit uses the fixed 11 damage. SWING_BONUS_DAMAGE and the item's attack
			// attributes play no part here.
			target.hurtServer(
					serverLevel,
					serverLevel.damageSources().playerAttack(player),
					damage
			);

			// Knock entities back slightly so they feel the swing impact
			target.knockback(
					0.6,
					player.getX() - target.getX(),
					player.getZ() - target.getZ()
			);

			// This is set even when hurtServer deals no damage, for example during the target's
			// hurt cooldown, so durability and cooldown still apply.
			hitAny = true;
		}

		// Only consume durability when we actually hit something
		if (hitAny) {
			// One point of durability per swing, however many targets were hit. The 20-tick
			// cooldown is set only after a swing that hit something.
			axeStack.hurtAndBreak(1, player, player.getUsedItemHand());
			// Add a short cooldown after a successful swing
			player.getCooldowns().addCooldown(axeStack, 20); // 1 second between swings
		}
	}

	/**
	 * Returns true if the target is a valid target for the swing attack.
	 * Excludes the player themselves, dead entities, spectators and the player's vehicle.
	 *
	 * @param player The swinging player (excluded from targets).
	 * @param target The entity being considered.
	 */
	private boolean isValidSwingTarget(Player player, LivingEntity target) {
		// Never attack yourself
		if (target == player) return false;
		// Never attack entities that are not alive
		if (!target.isAlive()) return false;
		// Never attack spectators
		if (target.isSpectator()) return false;
		// Never attack the vehicle the player is riding
		if (target == player.getVehicle()) return false;
		// Everything else in range is hit, including other players, tamed animals and entities
		// riding the player.
		return true;
	}

	// -------------------------------------------------------------------------
	// TOOLTIP
	// -------------------------------------------------------------------------

	/**
	 * Adds informative tooltip lines describing the axe's special abilities.
	 */
	@Override
	public void appendHoverText(ItemStack itemStack, TooltipContext tooltipContext,
								TooltipDisplay tooltipDisplay, Consumer<Component> tooltipAdder,
								TooltipFlag tooltipFlag) {
		// The vanilla lines come first, then the three fixed English lines.
		super.appendHoverText(itemStack, tooltipContext, tooltipDisplay, tooltipAdder, tooltipFlag);
		tooltipAdder.accept(Component.literal("Decapitates enemies on kill").withStyle(ChatFormatting.DARK_RED));
		tooltipAdder.accept(Component.literal("Looting increases the chance").withStyle(ChatFormatting.GRAY));
		tooltipAdder.accept(Component.literal("Right-click to unleash a sweeping execution swing").withStyle(ChatFormatting.RED));
	}
}
