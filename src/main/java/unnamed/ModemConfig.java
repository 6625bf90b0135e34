package unnamed;

/**
 * Settings of the audio link to a card reader.
 */
final class ModemConfig {

	private ModemConfig() {
	}

	/** How the end of a frame is found: by a stretch of silence, or by the length byte it starts with. */
	enum SignalMode {
		SILENCE, LENGTH
	}

	/** How the microphone input is sampled: the usual way, or the 4 kHz differential way some phones need. */
	enum ReceiverProfile {
		NORMAL, DiffNew4K
	}
}
