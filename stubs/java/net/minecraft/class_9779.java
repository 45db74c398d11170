package net.minecraft;

/** Stand-in for Minecraft's render tick counter: how far the frame lies between two ticks. */
public record class_9779(float tickProgress) {
}
