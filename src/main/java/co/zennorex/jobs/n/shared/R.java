package co.zennorex.jobs.n.shared;

/**
 * Helper class used to reference {@link android.content.Context#getResources()} items,
 * which can then be used to access the underlying items.
 */
public final class R {
    private R() {
        // no-op
    }

    public static final class font {
        private font() {
            // no-op
        }

        public static int poppins_regular = 0x7f080000;
        public static int sailec_bold = 0x7f080001;
        public static int sailec_medium = 0x7f080002;
        public static int sailec_regular = 0x7f080003;
    }
}
