package net.minecraft;

/** Stand-in for Minecraft's entity dimensions: width and height. */
public record class_4048(float comp_2185, float comp_2186) {
}
