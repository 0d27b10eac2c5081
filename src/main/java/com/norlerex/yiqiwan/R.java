package com.norlerex.yiqiwan;

public final class R {

    public static final class attr {
        public static final int buttonBarButtonStyle = 0x7f060000;
        public static final int buttonBarStyle = 0x7f060001;
    }

    public static final class drawable {
        public static final int cz_loading_l = 0x7f010002;
        public static final int cz_loading_p = 0x7f010003;
        public static final int short_elritra_home_page = 0x7f010005;
        public static final int zj_h5icon = 0x7f010004;
    }

    public static final class id {
        public static final int elritra_btntest = 0x7f020008;
        public static final int elritra_webview_id_load = 0x7f020009;
    }

    public static final class layout {
        public static final int elritra_activity_sectwo = 0x7f030003;
        public static final int elritra_wb_load = 0x7f030004;
    }

    public static final class string {
        public static final int elritra_shortcut_item = 0x7f040002;
        public static final int zj_h5_vname = 0x7f040001;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f070000;
        public static final int AppTheme = 0x7f070001;
        public static final int ButtonBar = 0x7f070002;
        public static final int ButtonBarButton = 0x7f070003;
        public static final int FullscreenTheme = 0x7f070004;
        public static final int elritra_short_sys = 0x7f070005;
    }

    public static final class xml {
        public static final int filepaths = 0x7f050002;
        public static final int network_security_config = 0x7f050001;
        public static final int elritra_short_sys = 0x7f050003;
    }
}
