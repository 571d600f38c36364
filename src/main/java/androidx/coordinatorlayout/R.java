package androidx.coordinatorlayout;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int coordinatorLayoutStyle = 2130968943;
        public static final int keylines = 2130969221;
        public static final int layout_anchor = 2130969231;
        public static final int layout_anchorGravity = 2130969232;
        public static final int layout_behavior = 2130969233;
        public static final int layout_dodgeInsetEdges = 2130969282;
        public static final int layout_insetEdge = 2130969292;
        public static final int layout_keyline = 2130969293;
        public static final int statusBarBackground = 2130969750;

        private attr() {
        }
    }

    public static final class id {
        public static final int bottom = 2131362415;
        public static final int end = 2131362661;
        public static final int left = 2131362994;
        public static final int none = 2131363365;
        public static final int right = 2131363497;
        public static final int start = 2131363641;
        public static final int top = 2131363743;

        private id() {
        }
    }

    public static final class style {
        public static final int Widget_Support_CoordinatorLayout = 2131952535;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CoordinatorLayout = {2130969221, 2130969750};
        public static final int[] CoordinatorLayout_Layout = {16842931, 2130969231, 2130969232, 2130969233, 2130969282, 2130969292, 2130969293};

        private styleable() {
        }
    }
}
