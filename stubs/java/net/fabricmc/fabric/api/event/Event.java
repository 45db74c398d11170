package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Fabric API's Event: keeps its listeners in the order they were registered, for the game to call. */
public final class Event<T> {
	private final List<T> listeners = new ArrayList<>();

	public void register(T listener) {
		this.listeners.add(listener);
	}

	/**
	 * Fabric API's Event has no listener list; callers there go through invoker().
	 */
	public List<T> listeners() {
		return this.listeners;
	}
}
