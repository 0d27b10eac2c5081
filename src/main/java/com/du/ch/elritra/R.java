package com.du.ch.elritra;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int buttonBarButtonStyle = 0x7f060000;

        public static final int buttonBarStyle = 0x7f060001;

    }

    // 图片资源
    public static final class drawable {
        private drawable() {
        }

        public static final int cz_loading_l = 0x7f010002;
        public static final int cz_loading_p = 0x7f010003;
        public static final int zj_h5icon = 0x7f010004;
    }
    public static final class id {
        private id() {
        }

        public static final int elritra_btntest = 0x7f020008;
        public static final int elritra_webview_id_load = 0x7f020009;
    }

    // 布局
    public static final class layout {
        private layout() {
        }

        public static final int elritra_activity_sectwo = 0x7f030003;
        public static final int elritra_wb_load = 0x7f030004;
    }

    // 字符串常量
    public static final class string {
        private string() {
        }

        public static final int zj_h5_vname = 0x7f040001;
    }

    public static final class style {
        private style() {
        }

        public static final int AppBaseTheme = 0x7f070000;

        public static final int AppTheme = 0x7f070001;
        public static final int ButtonBar = 0x7f070002;
        public static final int ButtonBarButton = 0x7f070003;
        public static final int FullscreenTheme = 0x7f070004;

    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] ButtonBarContainerTheme = {
                R.attr.buttonBarButtonStyle, R.attr.buttonBarStyle
        };

        public static final int ButtonBarContainerTheme_buttonBarButtonStyle = 0;

        public static final int ButtonBarContainerTheme_buttonBarStyle = 1;
    }

    public static final class xml {
        private xml() {
        }

        public static final int network_security_config = 0x7f050001;

    }
}
