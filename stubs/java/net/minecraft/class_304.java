package net.minecraft;

/** Stand-in for Minecraft's key binding: counts the presses of its key until they are used up. */
public class class_304 {
	public final String translationKey;
	public final int code;
	public final String category;
	private int timesPressed;

	/**
	 * The type is ignored here; Minecraft builds the key from it.
	 */
	public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
		this.translationKey = translationKey;
		this.code = code;
		this.category = category;
	}

	public void press() {
		this.timesPressed++;
	}

	public boolean method_1436() {
		if (this.timesPressed == 0) {
			return false;
		}
		this.timesPressed--;
		return true;
	}
}
