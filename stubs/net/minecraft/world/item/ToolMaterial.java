// Stand-in for Minecraft's ToolMaterial: a tier's durability and attack damage bonus.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;

public record ToolMaterial(int durability, float attackDamageBonus) {
	public static final ToolMaterial NETHERITE = new ToolMaterial(2031, 4);

	/** The stand-in has no blocks or shields to use the tag and the shield time. */
	public Item.Properties applyToolProperties(Item.Properties properties, Identifier mineable,
			float attackDamage, float attackSpeed, float disableBlockingForSeconds) {
		properties.maxDamage = durability;
		properties.attackDamage = attackDamage + attackDamageBonus;
		properties.attackSpeed = attackSpeed;
		return properties;
	}
}
