// Stand-in for Minecraft's EntityType: a kind of entity, known by its id.
package net.minecraft.world.entity;

public record EntityType<T extends Entity>(String id) {
	public static final EntityType<?> ZOMBIE = new EntityType<>("zombie"), SKELETON = new EntityType<>("skeleton"),
			WITHER_SKELETON = new EntityType<>("wither_skeleton"), CREEPER = new EntityType<>("creeper"),
			PIGLIN = new EntityType<>("piglin"), PLAYER = new EntityType<>("player"), ITEM = new EntityType<>("item");
}
