package net.minecraft;

/**
 * Stand-in for Minecraft's entity types: each with its display name and standing size. The
 * numbered ones are the mob types that the mod's camera profiles name; PLAYER and CREAKING are
 * types it doesn't name.
 */
public final class class_1299<T extends class_1297> {
	public static final class_1299<class_1308> field_38384 = new class_1299<>("Allay", 0.35F, 0.6F);
	public static final class_1299<class_1308> field_47754 = new class_1299<>("Armadillo", 0.7F, 0.65F);
	public static final class_1299<class_1308> field_28315 = new class_1299<>("Axolotl", 0.75F, 0.42F);
	public static final class_1299<class_1308> field_6108 = new class_1299<>("Bat", 0.5F, 0.9F);
	public static final class_1299<class_1308> field_20346 = new class_1299<>("Bee", 0.7F, 0.6F);
	public static final class_1299<class_1308> field_40116 = new class_1299<>("Camel", 1.7F, 2.375F);
	public static final class_1299<class_1308> field_16281 = new class_1299<>("Cat", 0.6F, 0.7F);
	public static final class_1299<class_1308> field_6132 = new class_1299<>("Chicken", 0.4F, 0.7F);
	public static final class_1299<class_1308> field_6070 = new class_1299<>("Cod", 0.5F, 0.3F);
	public static final class_1299<class_1308> field_6085 = new class_1299<>("Cow", 0.9F, 1.4F);
	public static final class_1299<class_1308> field_6087 = new class_1299<>("Dolphin", 0.9F, 0.6F);
	public static final class_1299<class_1308> field_6067 = new class_1299<>("Donkey", 1.4F, 1.5F);
	public static final class_1299<class_1308> field_17943 = new class_1299<>("Fox", 0.6F, 0.7F);
	public static final class_1299<class_1308> field_37419 = new class_1299<>("Frog", 0.5F, 0.5F);
	public static final class_1299<class_1308> field_28402 = new class_1299<>("Glow Squid", 0.8F, 0.8F);
	public static final class_1299<class_1308> field_30052 = new class_1299<>("Goat", 0.9F, 1.3F);
	public static final class_1299<class_1308> field_6139 = new class_1299<>("Horse", 1.4F, 1.6F);
	public static final class_1299<class_1308> field_6147 = new class_1299<>("Iron Golem", 1.4F, 2.7F);
	public static final class_1299<class_1308> field_6074 = new class_1299<>("Llama", 0.9F, 1.87F);
	public static final class_1299<class_1308> field_6143 = new class_1299<>("Mooshroom", 0.9F, 1.4F);
	public static final class_1299<class_1308> field_6057 = new class_1299<>("Mule", 1.4F, 1.6F);
	public static final class_1299<class_1308> field_6081 = new class_1299<>("Ocelot", 0.6F, 0.7F);
	public static final class_1299<class_1308> field_6146 = new class_1299<>("Panda", 1.3F, 1.25F);
	public static final class_1299<class_1308> field_6104 = new class_1299<>("Parrot", 0.5F, 0.9F);
	public static final class_1299<class_1308> field_6093 = new class_1299<>("Pig", 0.9F, 0.9F);
	public static final class_1299<class_1308> field_6042 = new class_1299<>("Polar Bear", 1.4F, 1.4F);
	public static final class_1299<class_1308> field_6062 = new class_1299<>("Pufferfish", 0.7F, 0.7F);
	public static final class_1299<class_1308> field_6140 = new class_1299<>("Rabbit", 0.4F, 0.5F);
	public static final class_1299<class_1308> field_6073 = new class_1299<>("Salmon", 0.7F, 0.4F);
	public static final class_1299<class_1308> field_6115 = new class_1299<>("Sheep", 0.9F, 1.3F);
	public static final class_1299<class_1308> field_6075 = new class_1299<>("Skeleton Horse", 1.4F, 1.6F);
	public static final class_1299<class_1308> field_42622 = new class_1299<>("Sniffer", 1.9F, 1.75F);
	public static final class_1299<class_1308> field_6047 = new class_1299<>("Snow Golem", 0.7F, 1.9F);
	public static final class_1299<class_1308> field_6114 = new class_1299<>("Squid", 0.8F, 0.8F);
	public static final class_1299<class_1308> field_23214 = new class_1299<>("Strider", 0.9F, 1.7F);
	public static final class_1299<class_1308> field_37420 = new class_1299<>("Tadpole", 0.4F, 0.3F);
	public static final class_1299<class_1308> field_17714 = new class_1299<>("Trader Llama", 0.9F, 1.87F);
	public static final class_1299<class_1308> field_6111 = new class_1299<>("Tropical Fish", 0.5F, 0.4F);
	public static final class_1299<class_1308> field_6113 = new class_1299<>("Turtle", 1.2F, 0.4F);
	public static final class_1299<class_1308> field_6077 = new class_1299<>("Villager", 0.6F, 1.95F);
	public static final class_1299<class_1308> field_17713 = new class_1299<>("Wandering Trader", 0.6F, 1.95F);
	public static final class_1299<class_1308> field_6055 = new class_1299<>("Wolf", 0.6F, 0.85F);
	public static final class_1299<class_1308> field_6048 = new class_1299<>("Zombie Horse", 1.4F, 1.6F);
	public static final class_1299<class_1308> field_6099 = new class_1299<>("Blaze", 0.6F, 1.8F);
	public static final class_1299<class_1308> field_49148 = new class_1299<>("Bogged", 0.6F, 1.99F);
	public static final class_1299<class_1308> field_47244 = new class_1299<>("Breeze", 0.6F, 1.77F);
	public static final class_1299<class_1308> field_6084 = new class_1299<>("Cave Spider", 0.7F, 0.5F);
	public static final class_1299<class_1308> field_6046 = new class_1299<>("Creeper", 0.6F, 1.7F);
	public static final class_1299<class_1308> field_6123 = new class_1299<>("Drowned", 0.6F, 1.95F);
	public static final class_1299<class_1308> field_6086 = new class_1299<>("Elder Guardian", 2.0F, 2.0F);
	public static final class_1299<class_1308> field_6091 = new class_1299<>("Enderman", 0.6F, 2.9F);
	public static final class_1299<class_1308> field_6128 = new class_1299<>("Endermite", 0.4F, 0.3F);
	public static final class_1299<class_1308> field_6090 = new class_1299<>("Evoker", 0.6F, 1.95F);
	public static final class_1299<class_1308> field_6107 = new class_1299<>("Ghast", 4.0F, 4.0F);
	public static final class_1299<class_1308> field_6095 = new class_1299<>("Giant", 3.6F, 12.0F);
	public static final class_1299<class_1308> field_6118 = new class_1299<>("Guardian", 0.85F, 0.85F);
	public static final class_1299<class_1308> field_21973 = new class_1299<>("Hoglin", 1.4F, 1.4F);
	public static final class_1299<class_1308> field_6071 = new class_1299<>("Husk", 0.6F, 1.95F);
	public static final class_1299<class_1308> field_6065 = new class_1299<>("Illusioner", 0.6F, 1.95F);
	public static final class_1299<class_1308> field_6102 = new class_1299<>("Magma Cube", 1.04F, 1.04F);
	public static final class_1299<class_1308> field_6078 = new class_1299<>("Phantom", 0.9F, 0.5F);
	public static final class_1299<class_1308> field_22281 = new class_1299<>("Piglin", 0.6F, 1.95F);
	public static final class_1299<class_1308> field_25751 = new class_1299<>("Piglin Brute", 0.6F, 1.95F);
	public static final class_1299<class_1308> field_6105 = new class_1299<>("Pillager", 0.6F, 1.95F);
	public static final class_1299<class_1308> field_6134 = new class_1299<>("Ravager", 1.95F, 2.2F);
	public static final class_1299<class_1308> field_6109 = new class_1299<>("Shulker", 1.0F, 1.0F);
	public static final class_1299<class_1308> field_6125 = new class_1299<>("Silverfish", 0.4F, 0.3F);
	public static final class_1299<class_1308> field_6137 = new class_1299<>("Skeleton", 0.6F, 1.99F);
	public static final class_1299<class_1308> field_6069 = new class_1299<>("Slime", 1.04F, 1.04F);
	public static final class_1299<class_1308> field_6079 = new class_1299<>("Spider", 1.4F, 0.9F);
	public static final class_1299<class_1308> field_6098 = new class_1299<>("Stray", 0.6F, 1.99F);
	public static final class_1299<class_1308> field_6059 = new class_1299<>("Vex", 0.4F, 0.8F);
	public static final class_1299<class_1308> field_6117 = new class_1299<>("Vindicator", 0.6F, 1.95F);
	public static final class_1299<class_1308> field_38095 = new class_1299<>("Warden", 0.9F, 2.9F);
	public static final class_1299<class_1308> field_6145 = new class_1299<>("Witch", 0.6F, 1.95F);
	public static final class_1299<class_1308> field_6076 = new class_1299<>("Wither Skeleton", 0.7F, 2.4F);
	public static final class_1299<class_1308> field_23696 = new class_1299<>("Zoglin", 1.4F, 1.4F);
	public static final class_1299<class_1308> field_6051 = new class_1299<>("Zombie", 0.6F, 1.95F);
	public static final class_1299<class_1308> field_6054 = new class_1299<>("Zombie Villager", 0.6F, 1.95F);
	public static final class_1299<class_1308> field_6050 = new class_1299<>("Zombified Piglin", 0.6F, 1.95F);
	public static final class_1299<class_1308> field_6116 = new class_1299<>("Ender Dragon", 16.0F, 8.0F);
	public static final class_1299<class_1308> field_6119 = new class_1299<>("Wither", 0.9F, 3.5F);
	public static final class_1299<class_746> PLAYER = new class_1299<>("Player", 0.6F, 1.8F);
	public static final class_1299<class_1308> CREAKING = new class_1299<>("Creaking", 0.9F, 2.7F);

	private final class_2561 name;
	private final class_4048 dimensions;

	/**
	 * A public constructor taking a display name and a standing size. The game instead builds its
	 * entity types through a builder and registers them.
	 */
	public class_1299(String name, float width, float height) {
		// The name is a literal English text here. In the game, an entity type's name is a
		// translatable text built from its translation key, so it follows the player's language;
		// tests matching "Camera: Zombie" depend on this stub's literal.
		this.name = class_2561.method_43470(name);
		this.dimensions = new class_4048(width, height);
	}

	public class_2561 method_5897() {
		return this.name;
	}

	public class_4048 dimensions() {
		return this.dimensions;
	}
}
