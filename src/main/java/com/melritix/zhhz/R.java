package com.melritix.zhhz;


public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int btn_auto=0x7f020000;
        public static final int btn_auto_normal=0x7f020001;
        public static final int btn_auto_pressed=0x7f020002;
        public static final int btn_down=0x7f020003;
        public static final int btn_down_normal=0x7f020004;
        public static final int btn_down_pressed=0x7f020005;
        public static final int btn_downleft=0x7f020006;
        public static final int btn_downleft_normal=0x7f020007;
        public static final int btn_downleft_pressed=0x7f020008;
        public static final int btn_downright=0x7f020009;
        public static final int btn_downright_normal=0x7f02000a;
        public static final int btn_downright_pressed=0x7f02000b;
        public static final int btn_focusfar=0x7f02000c;
        public static final int btn_focusfar_normal=0x7f02000d;
        public static final int btn_focusfar_pressed=0x7f02000e;
        public static final int btn_focusnear=0x7f02000f;
        public static final int btn_focusnear_normal=0x7f020010;
        public static final int btn_focusnear_pressed=0x7f020011;
        public static final int btn_left=0x7f020012;
        public static final int btn_left_normal=0x7f020013;
        public static final int btn_left_pressed=0x7f020014;
        public static final int btn_right=0x7f020015;
        public static final int btn_right_normal=0x7f020016;
        public static final int btn_right_pressed=0x7f020017;
        public static final int btn_up=0x7f020018;
        public static final int btn_up_normal=0x7f020019;
        public static final int btn_up_pressed=0x7f02001a;
        public static final int btn_upleft=0x7f02001b;
        public static final int btn_upleft_normal=0x7f02001c;
        public static final int btn_upleft_pressed=0x7f02001d;
        public static final int btn_upright=0x7f02001e;
        public static final int btn_upright_normal=0x7f02001f;
        public static final int btn_upright_pressed=0x7f020020;
        public static final int btn_zoomin=0x7f020021;
        public static final int btn_zoomin_normal=0x7f020022;
        public static final int btn_zoomin_pressed=0x7f020023;
        public static final int btn_zoomout=0x7f020024;
        public static final int btn_zoomout_normal=0x7f020025;
        public static final int btn_zoomout_pressed=0x7f020026;
        public static final int grid_background=0x7f020027;
        public static final int ic_action_discard_dark=0x7f020028;
        public static final int ic_action_discard_light=0x7f020029;
        public static final int ic_action_done_dark=0x7f02002a;
        public static final int ic_action_done_light=0x7f02002b;
        public static final int ic_launcher=0x7f02002c;
        public static final int icon=0x7f02002d;
        public static final int image_bg=0x7f02002e;
        public static final int jiantou=0x7f02002f;
        public static final int loading_icon=0x7f020030;
        public static final int playagain=0x7f020031;
        public static final int screen=0x7f020032;
        public static final int title_back=0x7f020033;
        public static final int toptitle_bg=0x7f020034;
    }
    public static final class id {
        public static final int PalyAgain=0x7f080017;
        public static final int actionbar_discard=0x7f080000;
        public static final int actionbar_discard_textview=0x7f080001;
        public static final int actionbar_done=0x7f080002;
        public static final int actionbar_done_textview=0x7f080003;
        public static final int back=0x7f080016;
        public static final int btn_Auto=0x7f080006;
        public static final int btn_Down=0x7f08000d;
        public static final int btn_DownLeft=0x7f08000c;
        public static final int btn_DownRight=0x7f08000e;
        public static final int btn_FocusFar=0x7f080011;
        public static final int btn_FocusNear=0x7f080012;
        public static final int btn_Left=0x7f080008;
        public static final int btn_Right=0x7f08000b;
        public static final int btn_Up=0x7f080009;
        public static final int btn_UpLeft=0x7f080007;
        public static final int btn_UpRight=0x7f08000a;
        public static final int btn_ZoomIn=0x7f08000f;
        public static final int btn_ZoomOut=0x7f080010;
        public static final int gridview=0x7f080013;
        public static final int in_MonitorCtrl=0x7f080004;
        public static final int pro=0x7f080018;
        public static final int sf_VideoMonitor=0x7f080005;
        public static final int surface=0x7f080014;
        public static final int titlebar=0x7f080015;
        public static final int tv_Loading=0x7f080019;
    }
    public static final class layout {
        public static final int actionbar_custom_view_done_discard=0x7f030000;
        public static final int actionbar_discard_button=0x7f030001;
        public static final int actionbar_done_button=0x7f030002;
        public static final int include_monitor_ctrl=0x7f030003;
        public static final int multiselectorgrid=0x7f030004;
        public static final int player_detail=0x7f030005;
    }
    public static final class anim {
        public static final int image_pop_in=0x7f040000;
    }
    public static final class string {
        public static final int activity_name=0x7f060006;
        public static final int app_name=0x7f060007;
        public static final int discard=0x7f060000;
        public static final int done=0x7f060001;
        public static final int error_database=0x7f060002;
        public static final int free_version_label=0x7f060003;
        public static final int launcher_name=0x7f060008;
        public static final int multi_app_name=0x7f060004;
        public static final int requesting_thumbnails=0x7f060005;
    }
    public static final class style {
        public static final int MyTheme=0x7f070000;
    }
    public static final class xml {
        public static final int config=0x7f050000;
        public static final int opener_paths=0x7f050001;
    }
}
