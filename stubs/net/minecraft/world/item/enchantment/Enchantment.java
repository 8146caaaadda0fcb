// Stand-in for Minecraft's Enchantment, whose real effects are data.
package net.minecraft.world.item.enchantment;

public final class Enchantment {}
