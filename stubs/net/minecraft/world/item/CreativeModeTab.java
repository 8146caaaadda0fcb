// Stand-in for Minecraft's CreativeModeTab: the output its contents are built into.
package net.minecraft.world.item;

public final class CreativeModeTab {
	public interface Output {
		void accept(Item item);
	}
}
