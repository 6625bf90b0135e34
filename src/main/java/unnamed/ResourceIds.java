/*
 * Fixed int identifiers grouped into nested holder classes by resource kind: animation, color,
 * drawable, layout and view id. All fields are compile-time constants, so javac inlines them into
 * callers, and changing a value requires recompiling those callers. EmptyResources declares no
 * fields.
 */
package unnamed;

public final class ResourceIds {
    public static final class AnimResources {
        public static final int animEntry = 2130968576;
    }

    public static final class ColorResources {
        public static final int colorFive = 2131099651;
        public static final int colorFour = 2131099649;
        public static final int colorOne = 2131099648;
        public static final int colorThree = 2131099650;
        public static final int colorTwo = 2131099652;
    }

    public static final class DrawableResources {
        public static final int drawableOne = 2130837504;
        public static final int drawableTwo = 2130837505;
    }

    public static final class EmptyResources {
    }

    public static final class LayoutResources {
        public static final int layoutMain = 2130903040;
        public static final int layoutSecond = 2130903041;
    }

    public static final class ViewIdResources {
        public static final int viewId = 2131034112;
    }

}
