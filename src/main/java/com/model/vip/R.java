package com.model.vip;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int activity_customer = 2131427358;
        public static int activity_vip = 2131427364;
        public static int fragment_benefit = 2131427436;
        public static int item_vip_layout = 2131427442;
        public static int item_vip_manager = 2131427443;

        private layout() {
        }
    }

    public static final class drawable {
        public static int bg_button_blue_rounded = 2131165309;
        public static int bg_button_orange_rounded = 2131165310;
        public static int bg_outline_button = 2131165321;
        public static int bg_vip_item = 2131165323;
        public static int bg_vip_item_bottom_choice = 2131165324;
        public static int bg_vip_item_top = 2131165325;
        public static int ic_bar_close = 2131165365;
        public static int ic_customer = 2131165369;
        public static int ic_gift = 2131165371;
        public static int ic_like = 2131165375;
        public static int ic_locked = 2131165376;
        public static int ic_play = 2131165381;
        public static int ic_video = 2131165388;
        public static int ic_we_chat_pay = 2131165390;

        private drawable() {
        }
    }

    public static final class id {
        public static int btn_get = 2131230943;
        public static int btn_register = 2131230945;
        public static int itemDesc = 2131231094;
        public static int itemName = 2131231095;
        public static int item_root = 2131231096;
        public static int item_vip_price = 2131231099;
        public static int layoutBar = 2131231780;
        public static int layoutContent = 2131231781;
        public static int layoutPay = 2131231785;
        public static int logoUrl = 2131231809;
        public static int recyclerManage = 2131231945;
        public static int tvDownload = 2131232435;
        public static int tv_item_bottom = 2131232460;
        public static int tv_top = 2131232472;
        public static int vip_item_name = 2131232519;
        public static int vip_rv = 2131232520;

        private id() {
        }
    }
}
