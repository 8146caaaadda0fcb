// Stand-in for Minecraft's CreativeModeTabs: the keys of the tabs the mod fills.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class CreativeModeTabs {
	private static final Identifier TABS = Identifier.withDefaultNamespace("creative_mode_tab");
	public static final ResourceKey<CreativeModeTab> COMBAT = new ResourceKey<>(TABS, Identifier.withDefaultNamespace("combat")),
			TOOLS_AND_UTILITIES = new ResourceKey<>(TABS, Identifier.withDefaultNamespace("tools_and_utilities"));
}
