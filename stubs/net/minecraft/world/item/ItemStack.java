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
	private int damage;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item getItem() { return item; }
	public int getDamageValue() { return damage; }
	public Map<Enchantment, Integer> getEnchantments() { return enchantments; }
	public void enchant(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

	/** Wears the stack; the stand-in never breaks it. */
	public void hurtAndBreak(int amount, LivingEntity user, InteractionHand hand) {
		damage += amount;
	}
}
