/*
 * Maps entity types to CameraProfile tuples and hands out a profile for a given entity. resolve
 * looks up the entity's type from method_5864 in a table filled once by the static initializer. On
 * a miss, computeDefault builds a profile from the width and height that method_18377 reports.
 * Either result then passes through adjustBaby, which, when method_6109 is true, returns a copy
 * with the front values scaled down. For a registered type whose method_6109 is false, the shared
 * table instance itself is returned.
 */
package com.example.secondpersoncamera.camera;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_3532;
import net.minecraft.class_4050;

@Environment(EnvType.CLIENT)
public final class CameraProfileRegistry {
	/**
	 * Keyed by entity type, so every entity of a registered type shares one profile instance; it
	 * is written only during class initialization and afterwards only read by resolve.
	 */
	private static final Map<class_1299<?>, CameraProfile> PROFILES = new HashMap<>();

	static {
		// Each tuple follows record order: frontMul, frontAdd, upMul, upAdd, minFront, maxFront.
		// Some types carry identical values (field_6085 and field_6143, for instance), but each
		// gets its own record, so editing one line affects only that type.
		register(class_1299.field_38384, CameraProfile.of(1.7, 0.12, 0.02, 0.01, 0.22, 0.48));
		register(class_1299.field_47754, CameraProfile.of(1.95, 0.14, 0.03, 0.02, 0.30, 0.62));
		register(class_1299.field_28315, CameraProfile.of(2.15, 0.14, 0.02, 0.0, 0.28, 0.60));
		register(class_1299.field_6108, CameraProfile.of(2.0, 0.10, 0.02, 0.0, 0.22, 0.50));
		register(class_1299.field_20346, CameraProfile.of(2.1, 0.12, 0.03, 0.02, 0.26, 0.56));
		register(class_1299.field_40116, CameraProfile.of(2.8, 0.85, 0.10, 0.22, 1.4, 2.4));
		register(class_1299.field_16281, CameraProfile.of(2.05, 0.22, 0.05, 0.04, 0.54, 0.96));
		register(class_1299.field_6132, CameraProfile.of(2.5, 0.20, 0.06, 0.05, 0.34, 0.7));
		register(class_1299.field_6070, CameraProfile.of(1.95, 0.16, 0.01, 0.0, 0.24, 0.54));
		register(class_1299.field_6085, CameraProfile.of(1.55, 0.18, 0.03, 0.02, 0.46, 0.86));
		register(class_1299.field_6087, CameraProfile.of(2.0, 0.24, 0.01, 0.0, 0.58, 1.10));
		register(class_1299.field_6067, CameraProfile.of(3.0, 0.60, 0.09, 0.16, 1.12, 2.0));
		register(class_1299.field_17943, CameraProfile.of(2.35, 0.28, 0.05, 0.05, 0.60, 1.06));
		register(class_1299.field_37419, CameraProfile.of(2.05, 0.16, 0.03, 0.02, 0.34, 0.68));
		register(class_1299.field_28402, CameraProfile.of(1.45, 0.20, 0.0, 0.0, 0.42, 0.84));
		register(class_1299.field_30052, CameraProfile.of(2.2, 0.30, 0.05, 0.05, 0.64, 1.10));
		register(class_1299.field_6139, CameraProfile.of(3.05, 0.62, 0.09, 0.16, 1.18, 2.1));
		register(class_1299.field_6147, CameraProfile.of(1.2, 0.16, 0.05, 0.08, 0.48, 0.84));
		register(class_1299.field_6074, CameraProfile.of(2.65, 0.52, 0.08, 0.12, 0.96, 1.72));
		register(class_1299.field_6143, CameraProfile.of(1.55, 0.18, 0.03, 0.02, 0.46, 0.86));
		register(class_1299.field_6057, CameraProfile.of(3.0, 0.60, 0.09, 0.16, 1.12, 2.0));
		register(class_1299.field_6081, CameraProfile.of(2.05, 0.22, 0.05, 0.04, 0.54, 0.96));
		register(class_1299.field_6146, CameraProfile.of(1.9, 0.34, 0.07, 0.08, 0.84, 1.36));
		register(class_1299.field_6104, CameraProfile.of(2.2, 0.14, 0.04, 0.03, 0.24, 0.56));
		register(class_1299.field_6093, CameraProfile.of(2.1, 0.28, 0.04, 0.04, 0.62, 1.08));
		register(class_1299.field_6042, CameraProfile.of(2.05, 0.40, 0.07, 0.10, 0.96, 1.54));
		register(class_1299.field_6062, CameraProfile.of(1.9, 0.12, 0.01, 0.0, 0.22, 0.50));
		register(class_1299.field_6140, CameraProfile.of(1.95, 0.16, 0.04, 0.03, 0.34, 0.72));
		register(class_1299.field_6073, CameraProfile.of(2.0, 0.18, 0.01, 0.0, 0.28, 0.60));
		register(class_1299.field_6115, CameraProfile.of(1.45, 0.16, 0.03, 0.02, 0.40, 0.78));
		register(class_1299.field_6075, CameraProfile.of(3.05, 0.62, 0.09, 0.16, 1.18, 2.1));
		register(class_1299.field_42622, CameraProfile.of(2.85, 0.82, 0.10, 0.16, 1.7, 2.6));
		register(class_1299.field_6047, CameraProfile.of(1.26, 0.12, 0.04, 0.04, 0.34, 0.66));
		register(class_1299.field_6114, CameraProfile.of(1.45, 0.20, 0.0, 0.0, 0.42, 0.84));
		register(class_1299.field_23214, CameraProfile.of(2.15, 0.30, 0.04, 0.05, 0.72, 1.18));
		register(class_1299.field_37420, CameraProfile.of(2.1, 0.12, 0.01, 0.0, 0.20, 0.46));
		register(class_1299.field_17714, CameraProfile.of(2.65, 0.52, 0.08, 0.12, 0.96, 1.72));
		register(class_1299.field_6111, CameraProfile.of(1.95, 0.14, 0.01, 0.0, 0.22, 0.50));
		register(class_1299.field_6113, CameraProfile.of(2.1, 0.18, 0.02, 0.0, 0.34, 0.72));
		register(class_1299.field_6077, CameraProfile.of(1.18, 0.08, 0.02, 0.02, 0.28, 0.52));
		register(class_1299.field_17713, CameraProfile.of(1.18, 0.08, 0.02, 0.02, 0.28, 0.52));
		register(class_1299.field_6055, CameraProfile.of(2.2, 0.26, 0.06, 0.05, 0.60, 1.06));
		register(class_1299.field_6048, CameraProfile.of(3.05, 0.62, 0.09, 0.16, 1.18, 2.1));
		register(class_1299.field_6099, CameraProfile.of(1.35, 0.14, 0.03, 0.04, 0.42, 0.78));
		register(class_1299.field_49148, CameraProfile.of(1.12, 0.08, 0.02, 0.02, 0.28, 0.50));
		register(class_1299.field_47244, CameraProfile.of(1.45, 0.14, 0.03, 0.02, 0.36, 0.72));
		register(class_1299.field_6084, CameraProfile.of(2.35, 0.26, 0.0, 0.0, 0.62, 1.08));
		register(class_1299.field_6046, CameraProfile.of(1.25, 0.10, 0.02, 0.02, 0.32, 0.58));
		register(class_1299.field_6123, CameraProfile.of(1.14, 0.08, 0.02, 0.02, 0.28, 0.52));
		register(class_1299.field_6086, CameraProfile.of(1.85, 0.36, 0.02, 0.02, 0.80, 1.42));
		register(class_1299.field_6091, CameraProfile.of(1.10, 0.10, 0.04, 0.06, 0.34, 0.66));
		register(class_1299.field_6128, CameraProfile.of(2.0, 0.12, 0.01, 0.0, 0.24, 0.46));
		register(class_1299.field_6090, CameraProfile.of(1.16, 0.08, 0.02, 0.02, 0.28, 0.52));
		register(class_1299.field_6107, CameraProfile.of(2.10, 0.95, 0.08, 0.18, 2.10, 3.80));
		register(class_1299.field_6095, CameraProfile.of(1.10, 0.12, 0.06, 0.10, 0.90, 1.80));
		register(class_1299.field_6118, CameraProfile.of(1.90, 0.24, 0.02, 0.02, 0.56, 1.02));
		register(class_1299.field_21973, CameraProfile.of(2.0, 0.34, 0.05, 0.06, 0.82, 1.40));
		register(class_1299.field_6071, CameraProfile.of(1.14, 0.08, 0.02, 0.02, 0.28, 0.52));
		register(class_1299.field_6065, CameraProfile.of(1.16, 0.08, 0.02, 0.02, 0.28, 0.52));
		register(class_1299.field_6102, CameraProfile.of(1.55, 0.16, 0.02, 0.0, 0.42, 0.86));
		register(class_1299.field_6078, CameraProfile.of(1.65, 0.22, 0.04, 0.02, 0.56, 1.10));
		register(class_1299.field_22281, CameraProfile.of(1.18, 0.10, 0.02, 0.02, 0.30, 0.56));
		register(class_1299.field_25751, CameraProfile.of(1.18, 0.10, 0.02, 0.02, 0.30, 0.56));
		register(class_1299.field_6105, CameraProfile.of(1.16, 0.08, 0.02, 0.02, 0.28, 0.52));
		register(class_1299.field_6134, CameraProfile.of(2.2, 0.48, 0.06, 0.08, 1.18, 1.90));
		register(class_1299.field_6109, CameraProfile.of(1.25, 0.12, 0.0, 0.0, 0.32, 0.62));
		register(class_1299.field_6125, CameraProfile.of(2.0, 0.12, 0.01, 0.0, 0.24, 0.46));
		register(class_1299.field_6137, CameraProfile.of(1.12, 0.08, 0.02, 0.02, 0.28, 0.50));
		register(class_1299.field_6069, CameraProfile.of(1.55, 0.16, 0.02, 0.0, 0.42, 0.86));
		register(class_1299.field_6079, CameraProfile.of(2.4, 0.36, 0.0, 0.0, 0.90, 1.48));
		register(class_1299.field_6098, CameraProfile.of(1.12, 0.08, 0.02, 0.02, 0.28, 0.50));
		register(class_1299.field_6059, CameraProfile.of(1.70, 0.12, 0.02, 0.01, 0.22, 0.48));
		register(class_1299.field_6117, CameraProfile.of(1.16, 0.08, 0.02, 0.02, 0.28, 0.52));
		register(class_1299.field_38095, CameraProfile.of(1.30, 0.22, 0.06, 0.10, 0.64, 1.04));
		register(class_1299.field_6145, CameraProfile.of(1.18, 0.10, 0.02, 0.02, 0.30, 0.56));
		register(class_1299.field_6076, CameraProfile.of(1.16, 0.10, 0.03, 0.04, 0.34, 0.60));
		register(class_1299.field_23696, CameraProfile.of(2.00, 0.34, 0.05, 0.06, 0.82, 1.40));
		register(class_1299.field_6051, CameraProfile.of(1.14, 0.08, 0.02, 0.02, 0.28, 0.52));
		register(class_1299.field_6054, CameraProfile.of(1.14, 0.08, 0.02, 0.02, 0.28, 0.52));
		register(class_1299.field_6050, CameraProfile.of(1.18, 0.10, 0.02, 0.02, 0.30, 0.56));
		register(class_1299.field_6116, CameraProfile.of(5.50, 2.40, 0.14, 0.34, 4.80, 8.80));
		register(class_1299.field_6119, CameraProfile.of(2.40, 0.70, 0.10, 0.14, 1.20, 2.30));
	}

	private CameraProfileRegistry() {
	}

	/**
	 * Uses Map.put, so registering a type a second time silently replaces its earlier profile
	 * instead of failing.
	 */
	private static void register(class_1299<?> type, CameraProfile profile) {
		PROFILES.put(type, profile);
	}

	public static CameraProfile resolve(class_1309 entity) {
		// HashMap.get returns null for any type without an entry, which sends the lookup to the
		// size-based fallback below.
		CameraProfile profile = PROFILES.get(entity.method_5864());
		if (profile != null) {
			return adjustBaby(entity, profile);
		}

		// Both paths end in adjustBaby, so the baby scaling applies equally to table entries and
		// to computed defaults.
		return adjustBaby(entity, computeDefault(entity));
	}

	/**
	 * Returns the input unchanged unless method_6109 is true; in that case it builds a new profile
	 * with the front values shrunk and upMul and upAdd copied over. Example: (1.7, 0.12, 0.02,
	 * 0.01, 0.22, 0.48) becomes (1.564, 0.1032, 0.02, 0.01, 0.1804, 0.4032).
	 */
	private static CameraProfile adjustBaby(class_1309 entity, CameraProfile profile) {
		if (!entity.method_6109()) {
			return profile;
		}

		// The factors differ per field, so the range is not scaled uniformly: minFront shrinks by
		// 18 percent while maxFront shrinks by only 16 percent.
		return CameraProfile.of(
				profile.frontMul() * 0.92,
				profile.frontAdd() * 0.86,
				profile.upMul(),
				profile.upAdd(),
				profile.minFront() * 0.82,
				profile.maxFront() * 0.84
		);
	}

	// Fallback profile for unregistered entity types, picked by standing width and height
	private static CameraProfile computeDefault(class_1309 entity) {
		// Width and height both come from method_18377 with the same argument; width selects one
		// of three bands, and height only adjusts upAdd.
		double width = entity.method_18377(class_4050.field_18076).comp_2185();
		double height = entity.method_18377(class_4050.field_18076).comp_2186();

		double frontMul;
		double frontAdd;
		double upMul;
		double upAdd;
		double minFront;
		double maxFront;
		// Band limits are inclusive at the upper end: a width of exactly 0.5 takes this branch,
		// 0.6 falls to the next one, and exactly 1.0 still lands in the middle band.
		if (width <= 0.5) {
			frontMul = 2.0;
			frontAdd = 0.14;
			upMul = 0.03;
			upAdd = 0.02;
			minFront = 0.26;
			maxFront = 0.62;
		} else if (width <= 1.0) {
			frontMul = 2.0;
			frontAdd = 0.24;
			upMul = 0.04;
			upAdd = 0.03;
			minFront = 0.54;
			maxFront = 1.10;
		} else {
			frontMul = 1.85;
			frontAdd = 0.34;
			upMul = 0.05;
			upAdd = 0.05;
			minFront = 0.82;
			// Only the widest band derives maxFront from the entity. Here width * 2.2 is passed to
			// method_15350 with 1.10 and 2.10, so a width of 1.4 passes 3.08, while the other
			// bands use fixed limits.
			maxFront = class_3532.method_15350(width * 2.2, 1.10, 2.10);
		}

		// The comparison is strict, so a height of exactly 2.0 gets no bump. Above it, upAdd rises
		// by 0.04 in any band, for example from 0.02 to 0.06 in the narrowest one.
		if (height > 2.0) {
			upAdd += 0.04;
		}

		// Always a fresh record, so for unregistered types callers receive a new instance on every
		// call.
		return CameraProfile.of(frontMul, frontAdd, upMul, upAdd, minFront, maxFront);
	}
}
