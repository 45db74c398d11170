/*
 * Immutable record of six doubles that CameraProfileRegistry stores per entity type and scales for
 * babies; of simply forwards them to the canonical constructor.
 */
package com.example.secondpersoncamera.camera;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public record CameraProfile(
		double frontMul,
		double frontAdd,
		double upMul,
		double upAdd,
		double minFront,
		double maxFront
) {
	public static CameraProfile of(
			double frontMul,
			double frontAdd,
			double upMul,
			double upAdd,
			double minFront,
			double maxFront
	) {
		return new CameraProfile(frontMul, frontAdd, upMul, upAdd, minFront, maxFront);
	}
}
