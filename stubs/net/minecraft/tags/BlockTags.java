// Stand-in for Minecraft's BlockTags: the real ones list blocks from data; here a tag is its id.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;

public final class BlockTags {
	public static final Identifier MINEABLE_WITH_AXE = Identifier.withDefaultNamespace("mineable/axe");
}
