package com.renlano.translation;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int color_999999 = 2131034192;

        public static int color_A8A8A8 = 2131034193;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int benefit_selector_img = 2131165306;

        public static int bg_dialog_header = 2131165313;

        public static int bg_input_item = 2131165318;

        public static int bg_main_top = 2131165319;

        public static int home_selector_img = 2131165360;

        public static int icon_logo = 2131165393;

        public static int tab_benefit_normal = 2131165883;

        public static int tab_benefit_sel = 2131165884;

        public static int tab_home_normal = 2131165885;

        public static int tab_home_sel = 2131165886;
    }

    public static final class id {
        private id() {
        }

        public static int addWeights = 2131230804;

        public static int arrow = 2131230912;

        public static int btnAddChild = 2131230936;

        public static int btnSave = 2131230939;

        public static int btn_cancel = 2131230940;

        public static int btn_save = 2131230946;

        public static int card_root = 2131230956;

        public static int et_weight = 2131231039;

        public static int frameLayout = 2131231057;

        public static int imageHeader = 2131231084;

        public static int item_tips_tv = 2131231097;

        public static int ivHeader = 2131231101;

        public static int iv_pet_avatar = 2131231105;

        public static int layoutBar = 2131231780;

        public static int layoutDetail = 2131231782;

        public static int layoutNOt = 2131231784;

        public static int layout_date = 2131231788;

        public static int layout_main = 2131231789;

        public static int petBirthday = 2131231912;

        public static int petBreed = 2131231913;

        public static int petName = 2131231914;

        public static int petWeight = 2131231915;

        public static int recyclerWeights = 2131231947;

        public static int rv_pet_list = 2131231966;

        public static int tvBeer = 2131232420;

        public static int tvBenefit = 2131232421;

        public static int tvBirthday = 2131232422;

        public static int tvDate = 2131232427;

        public static int tvDesc = 2131232429;

        public static int tvEdit = 2131232436;

        public static int tvHome = 2131232437;

        public static int tvMine = 2131232440;

        public static int tvName = 2131232441;

        public static int tvNotNumber = 2131232442;

        public static int tvPetNumber = 2131232443;

        public static int tvWeight = 2131232448;

        public static int tvWeights = 2131232449;

        public static int tv_date = 2131232456;

        public static int tv_pet_birthday = 2131232463;

        public static int tv_pet_breed = 2131232464;

        public static int tv_pet_name = 2131232465;

        public static int tv_pet_weight = 2131232466;

        public static int tv_title = 2131232471;

        public static int view_top = 2131232513;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_add_child = 2131427356;

        public static int activity_main = 2131427360;

        public static int activity_pet_detail = 2131427361;

        public static int dialog_add_weight = 2131427429;

        public static int fragment_home = 2131427437;

        public static int item_pet = 2131427440;

        public static int item_record_weigths = 2131427441;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131689532;
    }

    public static final class xml {
        private xml() {
        }

        public static int file_paths = 2131886081;
    }
}
