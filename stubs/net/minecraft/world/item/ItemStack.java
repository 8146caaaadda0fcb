// Stand-in for Minecraft's ItemStack: one item with its wear and enchantments.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
	private final Item item;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();
	private int count = 1, damage;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item getItem() { return item; }
	public boolean isEmpty() { return count == 0; }
	public int getDamageValue() { return damage; }
	public Map<Enchantment, Integer> getEnchantments() { return enchantments; }
	public void enchant(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

	/** Wears the stack, which breaks at its durability. */
	public void hurtAndBreak(int amount, LivingEntity user, InteractionHand hand) {
		damage += amount;
		if (damage >= item.properties.maxDamage) count = 0;
	}
}
