/*
 * Assembles demodulated bits into byte frames and hands each finished frame over through a pair of
 * 2048-byte buffers. Bits arrive one at a time through processBit, while setState moves the
 * decoder between IDLE, PREAMBLE and DATA; in SILENCE mode a frame ends when the state returns
 * from DATA to IDLE, while LENGTH mode can close a frame inside processBit. A finished frame waits
 * in completedBuffer as writing continues in the other buffer; isBufferSwapped reports it and
 * takeData copies it out. The getters expose timing thresholds in samples, all scaled from one bit
 * length.
 */
package unnamed;

final class ToneDecoder {

    enum State {
        IDLE, PREAMBLE, DATA
    }

    // decoder state
    private State state = State.IDLE;
    /**
     * Set while a frame waits in completedBuffer; while it is set no new frame replaces that one,
     * and only takeData, reset or entering PREAMBLE clear it.
     */
    private boolean bufferSwapped = false;
    private HexCrypto[] keys;
    private ModemConfig.SignalMode mode;

    /**
     * The two buffers alternate roles; because processBit sets or clears each bit of value 0 or 1,
     * bytes left over from an older frame are overwritten rather than mixed into a new one.
     */
    private byte[] bufferA = new byte[2048];
    private byte[] bufferB = new byte[2048];
    private byte[] activeBuffer = bufferA;
    private byte[] completedBuffer = null;
    private int byteIndex = 0;
    private int dataLength = 0;
    private int preambleCount = 0;
    private int expectedLength = 0;
    private byte bitMask = (byte) 0x80; // in big-endian order, first serialized bit is msb
    private byte lastByte;
    private boolean byteReady;

    private int sampleRate; // sampling rate of the incoming audio
    private int baudRate; // baud rate of the incoming signal (bits/s)
    private double samplesPerBit; // = sampleRate / baudRate
    private double quarterBitLen; // = samplesPerBit / 4
    private double shortPulseMax;
    private double sixTenthsBit;
    private double threeQuartersBit;
    private double oneAndQuarterBit;
    private double oneAndThreeQuartersBit;
    private double twoAndQuarterBit;

    private double sixBitLen;


    public ToneDecoder(ModemConfig.SignalMode mode, int baudRate, int sampleRate, HexCrypto[] keys) {
        this.keys = keys;
        this.mode = mode;
        // Thresholds are first derived for 44100 Hz, and only a sampleRate argument of 16000
        // replaces that rate; any other value keeps 44100. Example: 44100 Hz at 2205 baud gives 20
        // samples per bit.
        this.sampleRate = 44100;
        this.baudRate = baudRate;
        this.samplesPerBit = ((double) this.sampleRate / this.baudRate);
        computeThresholds();
        if ( sampleRate == 16000) {
            this.sampleRate = sampleRate;
            this.samplesPerBit = ((double) this.sampleRate / this.baudRate);
            computeThresholds();
        }
        this.reset();
    }


    /**
     * Every threshold is a multiple of the bit length; with 20 samples per bit they are 5, 8, 12,
     * 15, 25, 35, 45 and 120 samples.
     */
    private void computeThresholds() {
        this.quarterBitLen = this.samplesPerBit * 0.25;
        this.shortPulseMax = this.samplesPerBit * 0.4;
        this.sixTenthsBit = this.samplesPerBit * 0.6;
        this.threeQuartersBit = this.samplesPerBit * 0.75;
        this.oneAndQuarterBit = this.samplesPerBit * 1.25;
        this.oneAndThreeQuartersBit = this.samplesPerBit * 1.75;
        this.twoAndQuarterBit = this.samplesPerBit * 2.25;
        this.sixBitLen = this.samplesPerBit * 6;
    }

    final State getState() {
        return state;
    }

    // call this function when a new bit is decoded
    final void processBit(byte bit) {
        // A bit other than 0 or 1 leaves the current position unchanged but still advances the
        // mask.
        if (bit == 0) {
            activeBuffer[byteIndex] &= ~bitMask;
        } else if (bit == 1) {
            activeBuffer[byteIndex] |= bitMask;
        }
        // Shifting the byte 0x80 (-128) sign-extends it to 0xC0, and masking with 0x7F then yields
        // 0x40; after eight bits the mask reaches 0 and the byte is complete.
        bitMask >>= 1;
        bitMask &= 0x7F; // ensure sign bit is 0 (for logical right shift)
        // While the first byte is being written lastByte is 0 and byteReady is false; once writing
        // moves into the second byte, lastByte holds the finished first byte.
        if (byteIndex < 2) {
            if (byteIndex == 0) {
                lastByte = 0;
                byteReady = false;
            } else if (byteIndex == 1) {
                lastByte = activeBuffer[0];
                byteReady = true;
            }
        }
        if (bitMask == 0) {
            // full byte received, go on to next byte
            bitMask = (byte) 0x80;
            // The index stops at 2047, so a frame longer than 2048 bytes keeps rewriting the last
            // slot instead of running past the buffer.
            if (byteIndex < 2047) {
                byteIndex++;
            }
            if (mode == ModemConfig.SignalMode.SILENCE) {
                //silence
            } else if (mode == ModemConfig.SignalMode.LENGTH) {
                if (keys == null) {
                    return;
                }
                int nowByte = activeBuffer[0] & 0xFF;
                if (this.byteIndex == 1) {
                    Boolean isLength = false;
                    for (HexCrypto key : keys) {
                        if (nowByte == 0) {
                            expectedLength = 0;
                            isLength = true;
                            break;
                        }
                    }
                    if (!isLength) {
                        setState(State.IDLE);
                        return;
                    }
                }
                else if (this.byteIndex == 4) {
                    Boolean isFlag = false;
                    for (HexCrypto key : keys) {
                        if (nowByte == 0) {
                            preambleCount = 0;
                            isFlag = true;
                            break;
                        }
                    }
                    if (!isFlag) {
                        return;
                    }
                }
                // Closes the frame once more than four bytes are complete and the count reaches
                // expectedLength + preambleCount; the decoder returns to IDLE either way, but the
                // frame is handed over only if the previous one was taken.
                if (this.byteIndex > 4 && this.byteIndex >= expectedLength + preambleCount ) {
                    setState(State.IDLE);
                    if (!bufferSwapped) {
                        if (activeBuffer == bufferA) {
                            activeBuffer = bufferB;
                            completedBuffer = bufferA;
                        } else {
                            activeBuffer = bufferA;
                            completedBuffer = bufferB;
                        }
                        bufferSwapped = true;
                        byteIndex = 0;
                        bitMask = (byte) 0x80;
                        dataLength = expectedLength + preambleCount;
                    }
                    return;
                }
            }
        }
    }

    // sets the current state of the decoder, and updates state transitions (side effects)
    final void setState(State newState) {
        // Setting the current state again does nothing; only a real change runs the side effects
        // below.
        State oldState = state;
        if (newState != state) {
            state = newState;

            if (state == State.IDLE) {
                // hand over the data received so far if the decoder was reading a payload
                if(mode == ModemConfig.SignalMode.SILENCE) {
                    // A frame is handed over only when leaving DATA with no earlier frame still
                    // waiting; otherwise the collected bytes are dropped when the index resets
                    // below.
                    if (oldState == State.DATA && !bufferSwapped) {
                        if (activeBuffer == bufferA) {
                            activeBuffer = bufferB;
                            completedBuffer = bufferA;
                        } else {
                            activeBuffer = bufferA;
                            completedBuffer = bufferB;
                        }
                        bufferSwapped = true;
                        // Only complete bytes count, so bits of an unfinished byte are lost: 43
                        // received bits give a dataLength of 5.
                        dataLength = byteIndex; // partial data payload
                        byteIndex = 0;
                        bitMask = (byte) 0x80;
                    }
                } else if (mode == ModemConfig.SignalMode.LENGTH) {

                }
                byteIndex = 0;
                bitMask = (byte) 0x80;
            } else if (state == State.PREAMBLE) {
                // Entering PREAMBLE starts a fresh frame and clears bufferSwapped, so a frame not
                // yet taken can be overwritten by the next hand-over.
                bufferSwapped = false;
                preambleCount = 0;
                expectedLength = 0;
                byteIndex = 0;
                bitMask = (byte) 0x80;
            } else if (state == State.DATA) {
                // Entering DATA clears lastByte and byteReady so a byte from an earlier frame is
                // not reported as ready.
                lastByte = 0;
                byteReady = false;
            }
        }
        if (oldState != state) {
            if (oldState == State.IDLE && state == State.PREAMBLE) {
            } else if (oldState == State.PREAMBLE && state== State.DATA) {
            } else if (oldState == State.DATA && state == State.IDLE) {
            } else if (oldState == State.PREAMBLE && state == State.IDLE) {
            }
        }
    }

    final ModemConfig.SignalMode getMode() {
        return mode;
    }

    final double getSamplesPerBit() {
        return samplesPerBit;
    }

    final boolean isBufferSwapped() {
        return bufferSwapped;
    }

    final int getBaudRate() {
        return baudRate;
    }

    final byte getLastByte() {
        return lastByte;
    }

    final boolean isByteReady() {
        return byteReady;
    }

    final double getQuarterBitLen() {
        return quarterBitLen;
    }

    final double getShortPulseMax() {
        return shortPulseMax;
    }

    final double getSixTenthsBit() {
        return sixTenthsBit;
    }

    final double getThreeQuartersBit() {
        return threeQuartersBit;
    }

    final double getOneAndQuarterBit() {
        return oneAndQuarterBit;
    }

    final double getOneAndThreeQuartersBit() {
        return oneAndThreeQuartersBit;
    }

    final double getTwoAndQuarterBit() {
        return twoAndQuarterBit;
    }

    final double getSixBitLen() {
        return sixBitLen;
    }

    // resets the decoder state and buffers
    final void reset() {
        state = State.IDLE;
        // Fresh buffers drop any frame held before, and completedBuffer stays null until the next
        // hand-over.
        bufferA = new byte[2048];
        bufferB = new byte[2048];
        activeBuffer = bufferA;
        completedBuffer = null;
        byteIndex = 0;
        dataLength = 0;
        bitMask = (byte) 0x80;
        bufferSwapped = false;
        preambleCount = 0;
        expectedLength = 0;
        lastByte = 0;
        byteReady = false;
    }

    /**
     * Copies dataLength bytes out and clears bufferSwapped so the next frame can be handed over;
     * call it only while isBufferSwapped is true, since completedBuffer is null before the first
     * hand-over.
     */
    final byte[] takeData() {
        byte[] data = new byte[dataLength];
        System.arraycopy(completedBuffer, 0, data, 0, dataLength);
        bufferSwapped = false;
        byteReady = false;
        lastByte = 0;
        return data;
    }
}
