package net.minecraft;

/** Stand-in for Minecraft's mob entity. */
public class class_1308 extends class_1309 {
	public class_1308(class_1299<?> type) {
		super(type);
	}
}
