package net.fabricmc.api;

/** Stand-in for Fabric Loader's client entrypoint type, run by the stand-in loader when the game client starts. */
@FunctionalInterface
public interface ClientModInitializer {
	void onInitializeClient();
}
