/*
 * Classifies the running device from its build manufacturer and model strings and maps it to modem
 * settings: a signal mode, a receiver sample-rate profile and an integer volume level. Both
 * strings are read and uppercased once when the class loads, and every flag is computed from them
 * then, so none of the results change while the process runs. The flags match model codes by
 * substring, while the getters below mostly compare whole model names.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

class DeviceQuirks {

    /**
     * Uppercasing with Locale.US keeps the conversion independent of the device language, so the
     * ASCII codes compared below match the same way on every locale.
     */
    private final static String manufacturer = Build.MANUFACTURER.toUpperCase(Locale.US);
    private final static String model = Build.MODEL.toUpperCase(Locale.US);

    /**
     * True only when the manufacturer matches and the model contains one of the listed codes;
     * because contains is used, a longer model string such as "GT-I9300X" also matches.
     */
    final static boolean isSamsungGalaxyS3 = manufacturer.equalsIgnoreCase("Samsung") &&
            (model.contains("GT-I9300") ||
                    model.contains("GT-I9305") ||
                    model.contains("SHV-E210") ||
                    model.contains("SGH-T999") ||
                    model.contains("SGH-I747") ||
                    model.contains("SCH-R530") ||
                    model.contains("SCH-I535") ||
                    model.contains("SPH-L710") ||
                    model.contains("GT-I9308") ||
                    model.contains("SCH-I939") ||
                    model.contains("SGH-N064") ||
                    model.contains("SC-06D") ||
                    model.contains("SGH-N035") ||
                    model.contains("SC-03E") ||
                    model.contains("SCH-J021") ||
                    model.contains("SCL21") );
    final static boolean isSamsungGalaxyS4 = manufacturer.equalsIgnoreCase("Samsung") &&
            (model.contains("GT-I9500") ||
                    model.contains("GT-I9505") ||
                    model.contains("GT-I9506") ||
                    model.contains("SHV-E300") ||
                    model.contains("SGH-I337") ||
                    model.contains("SGH-I537") ||
                    model.contains("SGH-M919") ||
                    model.contains("SCH-I545") ||
                    model.contains("SPH-L720") ||
                    model.contains("SCH-R970") ||
                    model.contains("GT-I9502") ||
                    model.contains("GT-I9508") ||
                    model.contains("SCH-I959") ||
                    model.contains("SGH-N045") ||
                    model.contains("SC-04E") );
    final static boolean isSamsungTab10 = manufacturer.equalsIgnoreCase("Samsung") &&
            (model.contains("GT-P7500") ||
                    model.contains("GT-P7510") ||
                    model.contains("SCH-I905"));
    final static boolean isSamsungTab3 = manufacturer.equalsIgnoreCase("Samsung") &&
            (model.contains("GT-P3100") ||
                    model.contains("GT-P3110") ||
                    model.contains("GT-P3113") ||
                    model.contains("SCH-I705"));
    final static boolean isSamsungNote10 = manufacturer.equalsIgnoreCase("Samsung") &&
            (model.contains("GT-N8000") ||
                    model.contains("GT-N8010") ||
                    model.contains("GT-N8020"));
    /**
     * Matches any model containing "N900", a wider test than the explicit code lists above.
     */
    final static boolean isSamsungNote3 = manufacturer.equalsIgnoreCase("Samsung") &&
            (model.contains("N900"));

    /**
     * Private and read only by getVolumeLevel, where it selects 34, the largest level that method
     * returns.
     */
    private static boolean sonyFlag = manufacturer.equalsIgnoreCase("Sony") &&
            (model.contains("C6902") ||
                    model.contains("L39H") ||
                    model.contains("C6906") ||
                    model.contains("C6903") ||
                    model.contains("C6943") ||
                    model.contains("SO-01F"));

    /**
     * Returns SILENCE for every device, which selects the silence-delimited framing in
     * ToneDecoder.
     */
    static ModemConfig.SignalMode getDefaultMode(boolean isParticularOrientationNeeded) {
        return ModemConfig.SignalMode.SILENCE;
    }

    /**
     * Exactly two whole model names, compared ignoring case, get the DiffNew4K profile; every
     * other model gets NORMAL.
     */
    static ModemConfig.ReceiverProfile getSampleRateMode() {
        if (model.equalsIgnoreCase("ST25i") ||
                model.equalsIgnoreCase("LT22i")) {
            return ModemConfig.ReceiverProfile.DiffNew4K;
        }
        return ModemConfig.ReceiverProfile.NORMAL;
    }

    /**
     * Rules run in order and the first match wins, so a device caught by the first manufacturer
     * pair returns 1 for one model and 0 otherwise, even if a later rule would also match.
     * Example: a device of that manufacturer whose model matched the next pair would still get 0,
     * not 6. A device matched by no rule also returns 0.
     */
    static int getVolumeLevel() {
        if (manufacturer.equalsIgnoreCase("motorola") ||
                manufacturer.equalsIgnoreCase("moto")) {
            if (model.equalsIgnoreCase("XT800")) {
                return 1;
            }
            return 0;
        }
        if (model.equalsIgnoreCase("Lenovo A60") ||
                model.equalsIgnoreCase("Lenovo A65")) {
            return 6;
        }
        if (model.equalsIgnoreCase("Hyundai H6")) {
            return 1;
        }
        if (manufacturer.equalsIgnoreCase("Samsung") ||
                model.equalsIgnoreCase("GHONG W100")) {
            return 4;
        }
        if (sonyFlag) {
            return 34;
        }
        return 0;
    }
}
