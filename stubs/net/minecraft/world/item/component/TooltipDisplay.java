// Stand-in for Minecraft's TooltipDisplay: only the type.
package net.minecraft.world.item.component;

public interface TooltipDisplay {}
