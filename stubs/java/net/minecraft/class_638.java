package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Stand-in for Minecraft's client world: its time and its entities. */
public class class_638 implements class_1922 {
	private final List<class_1297> entities = new ArrayList<>();
	private long time;

	public long method_8510() {
		return this.time;
	}

	public void addEntity(class_1297 entity) {
		this.entities.add(entity);
	}

	/** The entities of that class whose position lies in the box and that pass the predicate. */
	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : this.entities) {
			// This tests only the position point; Minecraft tests the entity's bounding box.
			if (type.isInstance(entity) && box.contains(entity.x, entity.y, entity.z) && predicate.test(type.cast(entity))) {
				found.add(type.cast(entity));
			}
		}
		return found;
	}

	public Iterable<class_1297> method_18112() {
		return this.entities;
	}

	public void tick() {
		this.time++;
		this.entities.removeIf(class_1297::method_31481);
		for (class_1297 entity : this.entities) {
			entity.baseTick();
		}
	}
}
