package com.model.common;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int enter_dialog_anim = 2130772028;

        public static int exit_dialog_anim = 2130772029;
    }

    public static final class attr {
        private attr() {
        }

        public static int location = 2130903723;

        public static int normalPoint = 2130903817;

        public static int pointWidth = 2130903858;

        public static int selectPoint = 2130903909;

        public static int switchTime = 2130904042;
    }

    public static final class color {
        private color() {
        }

        public static int colorBackground = 2131034177;

        public static int colorBlack = 2131034178;

        public static int colorHint = 2131034181;

        public static int colorMain = 2131034182;

        public static int colorTransparent = 2131034189;

        public static int colorWhite = 2131034190;

        public static int color_333333 = 2131034191;

        public static int dialog_button_press = 2131034232;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_btn_cancel = 2131165307;

        public static int bg_btn_sure = 2131165308;

        public static int bg_dialog_normal = 2131165315;

        public static int bg_edit_text = 2131165317;

        public static int bg_white_10dp = 2131165326;

        public static int bottom_border_white = 2131165327;

        public static int button_dialog_center = 2131165336;

        public static int button_dialog_center_down = 2131165337;

        public static int button_dialog_center_normal = 2131165338;

        public static int button_dialog_left = 2131165339;

        public static int button_dialog_left_down = 2131165340;

        public static int button_dialog_left_normal = 2131165341;

        public static int button_dialog_one = 2131165342;

        public static int button_dialog_one_down = 2131165343;

        public static int button_dialog_one_normal = 2131165344;

        public static int button_dialog_right = 2131165345;

        public static int button_dialog_right_down = 2131165346;

        public static int button_dialog_right_normal = 2131165347;

        public static int dialog_permission_camera = 2131165355;

        public static int dialog_permission_file = 2131165356;

        public static int dialog_permission_picture = 2131165357;

        public static int ic_banner_normal = 2131165362;

        public static int ic_banner_select = 2131165363;

        public static int ic_bar_back = 2131165364;

        public static int icon_default = 2131165391;

        public static int icon_delete = 2131165392;

        public static int icon_no_data = 2131165394;
    }

    public static final class id {
        private id() {
        }

        public static int CENTER = 2131230727;

        public static int RIGHT = 2131230735;

        public static int actionbar_back = 2131230800;

        public static int bkg = 2131230925;

        public static int box_custom = 2131230935;

        public static int btn_center = 2131230941;

        public static int btn_selectNegative = 2131230947;

        public static int btn_selectPositive = 2131230948;

        public static int btn_title_right = 2131230949;

        public static int empty_main_ll = 2131231033;

        public static int item_tips_tv = 2131231097;

        public static int permission_image = 2131231911;

        public static int split_horizontal = 2131232310;

        public static int split_vertical_1 = 2131232311;

        public static int split_vertical_2 = 2131232312;

        public static int title_bar = 2131232378;

        public static int title_name = 2131232380;

        public static int title_right = 2131232381;

        public static int tv_cancel = 2131232451;

        public static int tv_content = 2131232452;

        public static int tv_sure = 2131232470;

        public static int tv_title = 2131232471;

        public static int txt_dialog_tip = 2131232476;

        public static int txt_dialog_title = 2131232477;

        public static int txt_input = 2131232478;
    }

    public static final class layout {
        private layout() {
        }

        public static int app_title_bar = 2131427411;

        public static int dialog_check_permissions = 2131427430;

        public static int dialog_normal = 2131427433;

        public static int root_nodata_empty = 2131427707;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme_NoActionBar = 2131755018;

        public static int AppTheme_NoActionBar_Transparent = 2131755019;

        public static int customDialog = 2131755778;

        public static int iOSAnimStyle = 2131755780;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] NewBannerView = new int[] {
        	2130903723, 2130903817, 2130903858, 2130903909, 2130904042
        };

        public static int NewBannerView_location = 0;

        public static int NewBannerView_normalPoint = 1;

        public static int NewBannerView_pointWidth = 2;

        public static int NewBannerView_selectPoint = 3;

        public static int NewBannerView_switchTime = 4;
    }
}
