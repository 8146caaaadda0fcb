package pelsavan.item;

import static org.junit.jupiter.api.Assertions.*;
import static pelsavan.ExecutionersAxe.ITEM;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.loader.Start;
import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ExecutionersAxeItemTest {
	final ServerLevel level = new ServerLevel();
	final Player player = mob(level, new Player(level), 0, 0);
	final ItemStack axe = new ItemStack(ITEM);

	@BeforeAll
	static void loadMod() throws Exception {
		Start.load();
	}

	@Test
	void loadingRegistersTheAxeInBothTabs() {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("executioners-axe-vx5p5wdx", "pelsavan"));
		assertSame(ITEM, BuiltInRegistries.ITEM.getOrThrow(key));
		// The stub's default stack size is 64, so the axe's properties must set 1.
		assertEquals(1, ITEM.properties.maxStackSize);
		// Each call runs the tab's listeners afresh, so the list holds exactly what the mod's
		// listener adds.
		assertEquals(List.of(ITEM), CreativeModeTabEvents.buildContents(CreativeModeTabs.COMBAT));
		assertEquals(List.of(ITEM), CreativeModeTabEvents.buildContents(CreativeModeTabs.TOOLS_AND_UTILITIES));
	}

	@Test
	void killWithLootingSixDropsTheHead() {
		looting(6);
		// The zombie at x=1 takes 20 damage, which brings its 20 health to 0, so it is already
		// dead when hurtEnemy runs.
		kill(zombie(level, 1, 0), 20);
		assertEquals(List.of(Items.ZOMBIE_HEAD), drops(level).stream().map(drop -> drop.getItem().getItem()).toList());
	}

	@Test
	void noHeadForOtherTypesHitsThatDoNotKillOrTheClient() {
		looting(6);
		// Three kills that must not drop a head: a player victim, a zombie left at 15 health after
		// 5 damage, and a zombie in a client-side level.
		kill(mob(level, new Player(level), 1, 0), 20);
		kill(zombie(level, 1, 0), 5);
		Level client = new Level(true);
		kill(zombie(client, 1, 0), 20);
		assertEquals(List.of(), drops(level));
		assertEquals(List.of(), drops(client));
	}

	@Test
	void lootingTwoDropsAHeadInAboutHalfOfTheKills() {
		looting(2);
		for (int i = 0; i < 4000; i++) kill(zombie(level, 1, 0), 20);
		int heads = drops(level).size();
		// The accepted range, 1801 to 2199 heads, is about 45% to 55% of the kills.
		assertTrue(heads > 1800 && heads < 2200, heads + " heads in 4000 kills");
	}

	@Test
	void swingHitsNearTargetsOnceAtItsFifthTickThenWearsTheAxeAndSetsTheCooldown() {
		LivingEntity near = zombie(level, 2, 0), far = zombie(level, 5, 0);
		assertEquals(InteractionResult.CONSUME, ITEM.use(level, player, InteractionHand.MAIN_HAND));
		// Four ticks end before the fifth, so nothing is hit yet.
		swing(level, player, 4);
		assertEquals(20, near.getHealth());
		// This call starts over at the first tick and runs to the eighth, so it passes the fifth
		// tick once; 20 health down to 9 means an 11-point hit.
		swing(level, player, 8);
		assertEquals(9, near.getHealth());
		// Positive x motion means the zombie at x=2 was pushed away from the player at the origin.
		assertTrue(near.getDeltaMovement().x() > 0);
		assertEquals(20, far.getHealth());
		assertEquals(1, axe.getDamageValue());
		assertEquals(20, player.getCooldowns().ticksLeft(axe));
	}

	@Test
	void swingSparesItselfItsVehicleSpectatorsTheDeadAndTheBoxCornerAndThenCostsNothing() {
		// Targets that must be spared: the zombie being ridden, a spectator, a zombie already at 0
		// health, and one at (3,3), about 4.24 blocks away diagonally.
		player.startRiding(zombie(level, 0, 1));
		mob(level, new Player(level) {
			@Override
			public boolean isSpectator() {
				return true;
			}
		}, 1, 1);
		zombie(level, 1, 0).hurtServer(level, level.damageSources().playerAttack(player), 20);
		zombie(level, 3, 3);
		swing(level, player, 8);
		// Nothing was hit, so the axe takes no wear and gets no cooldown.
		assertEquals(0, axe.getDamageValue());
		assertEquals(0, player.getCooldowns().ticksLeft(axe));
	}

	@Test
	void theClientSideAndMobUsersDealNothing() {
		LivingEntity target = zombie(level, 2, 0);
		// A zombie user about 2.83 blocks from the target swings in the server level.
		swing(level, zombie(level, 0, 2), 8);
		Level client = new Level(true);
		LivingEntity seen = zombie(client, 2, 0);
		// The player swings while a client-side level is passed in, where its zombie must keep
		// full health.
		swing(client, player, 8);
		assertEquals(20, target.getHealth());
		assertEquals(20, seen.getHealth());
	}

	@Test
	void tooltipAddsThreeColouredLines() {
		List<Component> lines = new ArrayList<>();
		// Context, display and flag are passed as null, and only each line's colour is checked, in
		// order.
		ITEM.appendHoverText(axe, null, null, lines::add, null);
		assertEquals(List.of(ChatFormatting.DARK_RED, ChatFormatting.GRAY, ChatFormatting.RED),
				lines.stream().map(Component::colour).toList());
	}

	/**
	 * Places the entity at (x, 0, z) in the given level and returns it with the caller's type, so
	 * subclasses stay usable.
	 */
	static <T extends LivingEntity> T mob(Level in, T mob, double x, double z) {
		mob.setPos(x, 0, z);
		in.addFreshEntity(mob);
		return mob;
	}

	static LivingEntity zombie(Level in, double x, double z) {
		return mob(in, new LivingEntity(EntityType.ZOMBIE, in), x, z);
	}

	/**
	 * The parameter shadows the level field, hence this.level; enchanting again replaces the
	 * earlier looting level.
	 */
	void looting(int level) {
		axe.enchant(this.level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING), level);
	}

	/** The game's hit: hurtServer, then hurtEnemy. */
	void kill(LivingEntity victim, float damage) {
		// The source always names the test's player and the server level is passed even for a
		// client-side victim; damage lands first, so hurtEnemy sees the lowered health.
		victim.hurtServer(level, level.damageSources().playerAttack(player), damage);
		ITEM.hurtEnemy(axe, victim, player);
	}

	/** The first ticks of a use: ticksLeft counts down from the use duration. */
	void swing(Level in, LivingEntity user, int ticks) {
		// Each call starts at the full duration; with ticks=8, ticksLeft runs from duration down
		// to duration-7.
		int duration = ITEM.getUseDuration(axe, user);
		for (int ticksLeft = duration; ticksLeft > duration - ticks; ticksLeft--) ITEM.onUseTick(in, user, axe, ticksLeft);
	}

	List<ItemEntity> drops(Level in) {
		// The player's box inflated by 9 spans about -9.3 to 9.3 on x and z, which covers every
		// drop the tests make; the filter accepts all.
		return in.getEntitiesOfClass(ItemEntity.class, player.getBoundingBox().inflate(9), drop -> true);
	}
}
