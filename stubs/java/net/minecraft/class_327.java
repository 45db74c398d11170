package net.minecraft;

/** Stand-in for Minecraft's text renderer; the stand-in draw context records text instead of drawing it. */
public class class_327 {
}
