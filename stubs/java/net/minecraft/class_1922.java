package net.minecraft;

/** Stand-in for Minecraft's block view: the area the camera is placed in. */
public interface class_1922 {
}
