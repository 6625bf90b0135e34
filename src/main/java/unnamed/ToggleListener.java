package unnamed;

/**
 * Told when the preview's bars should be shown or hidden (a tap or click on the picture).
 */
public interface ToggleListener {
	void toggleBars();
}
