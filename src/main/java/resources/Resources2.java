package resources;

public final class Resources2 {
    private Resources2() {
    }

    public static final class layout {
        public static int activityMain = 2131558624;

        private layout() {
        }
    }

    public static final class drawable {
        public static int iconPrimary = 2131231356;
        public static int iconSecondary = 2131231357;

        private drawable() {
        }
    }

    public static final class id {
        public static int container = 2131361996;
        public static int closeButton = 2131362646;

        private id() {
        }
    }
}
