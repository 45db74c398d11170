/*
 * Holds one read-only view of targeting: whether it is active, the target's name, its index and
 * the target count.
 */
package com.example.secondpersoncamera.camera;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public record TargetSnapshot(boolean active, String targetName, int currentIndex, int totalCount) {
	/**
	 * The idle value has an empty name and zero for both index and count.
	 */
	public static TargetSnapshot inactive() {
		return new TargetSnapshot(false, "", 0, 0);
	}
}
