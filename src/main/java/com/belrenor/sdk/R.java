package com.belrenor.sdk;

public final class R {
	
    private R() {}

    public static final class color {

        private color() {}

        public static int sdm_color_40000000 =
            2131034425;

        public static int sdm_color_73000000 =
            2131034426;

        public static int sdm_color_99000000 =
            2131034427;

        public static int sdm_color_999999 =
            2131034428;

        public static int sdm_color_cccccc =
            2131034429;

        public static int sdm_color_confirm_dialog_continue =
            2131034430;

        public static int sdm_color_confirm_dialog_line =
            2131034431;

        public static int sdm_color_cta_text =
            2131034432;

        public static int sdm_color_d9ffffff =
            2131034433;

        public static int sdm_color_ff000000 =
            2131034434;

        public static int sdm_color_red_packet_glod =
            2131034435;

        public static int sdm_color_red_packet_glod2 =
            2131034436;

        public static int sdm_color_reload_button =
            2131034437;

        public static int sdm_color_spread =
            2131034438;

        public static int sdm_confirm_dialog_0244e5 =
            2131034439;

        public static int sdm_confirm_dialog_cccccc =
            2131034440;

        public static int sdm_confirm_dialog_d8d8d8 =
            2131034441;

        public static int sdm_confirm_dialog_d9000000 =
            2131034442;

        public static int sdm_dailog_background_color =
            2131034443;

        public static int sdm_splash_background_color =
            2131034444;

        public static int sdm_splash_cta_color_single =
            2131034445;
    }

    public static final class drawable {

        private drawable() {}

        public static int sdm_banner_interaction_shake_icon =
            2131165739;

        public static int sdm_banner_interaction_swipe_large_left =
            2131165740;

        public static int sdm_banner_interaction_swipe_large_right =
            2131165741;

        public static int sdm_banner_interaction_swipe_narrow_left =
            2131165742;

        public static int sdm_banner_interaction_swipe_narrow_right =
            2131165743;

        public static int sdm_browser_close_icon =
            2131165744;

        public static int sdm_browser_left_icon =
            2131165745;

        public static int sdm_browser_refresh_icon =
            2131165746;

        public static int sdm_browser_right_icon =
            2131165747;

        public static int sdm_browser_unleft_icon =
            2131165748;

        public static int sdm_browser_unright_icon =
            2131165749;

        public static int sdm_confirm_dialog_btn_cta =
            2131165750;

        public static int sdm_core_blue_corner_button_bg =
            2131165751;

        public static int sdm_core_icon_close =
            2131165752;

        public static int sdm_core_loading =
            2131165753;

        public static int sdm_core_warn_icon =
            2131165754;

        public static int sdm_interaction_arrow_hor =
            2131165755;

        public static int sdm_interaction_arrow_up =
            2131165756;

        public static int sdm_interaction_arrow_vert =
            2131165757;

        public static int sdm_interaction_gesture =
            2131165758;

        public static int sdm_interaction_swipe_tv_bg =
            2131165759;

        public static int sdm_interaction_twist_icon =
            2131165760;

        public static int sdm_interaction_twist_left_arrow =
            2131165761;

        public static int sdm_interaction_twist_right_arrow =
            2131165762;

        public static int sdm_myoffer_ad_logo =
            2131165763;

        public static int sdm_myoffer_ad_logo_default =
            2131165764;

        public static int sdm_myoffer_arrow_down_v2 =
            2131165765;

        public static int sdm_myoffer_arrow_up =
            2131165766;

        public static int sdm_myoffer_banner_close =
            2131165767;

        public static int sdm_myoffer_base_close_icon =
            2131165768;

        public static int sdm_myoffer_base_skip_icon =
            2131165769;

        public static int sdm_myoffer_bg_ambience_border =
            2131165770;

        public static int sdm_myoffer_bg_banner =
            2131165771;

        public static int sdm_myoffer_bg_banner_ad_choice =
            2131165772;

        public static int sdm_myoffer_bg_banner_native =
            2131165773;

        public static int sdm_myoffer_bg_bottom_banner =
            2131165774;

        public static int sdm_myoffer_bg_btn_cta_banner =
            2131165775;

        public static int sdm_myoffer_bg_btn_cta_banner_radius_24 =
            2131165776;

        public static int sdm_myoffer_bg_btn_player_action_36 =
            2131165777;

        public static int sdm_myoffer_bg_button_radius_12 =
            2131165778;

        public static int sdm_myoffer_bg_button_round_border_white =
            2131165779;

        public static int sdm_myoffer_bg_circle_white =
            2131165780;

        public static int sdm_myoffer_bg_feedback_button =
            2131165781;

        public static int sdm_myoffer_bg_feedback_dialog =
            2131165782;

        public static int sdm_myoffer_bg_feedback_submit =
            2131165783;

        public static int sdm_myoffer_bg_feedback_submit_normal =
            2131165784;

        public static int sdm_myoffer_bg_feedback_submit_pressed =
            2131165785;

        public static int sdm_myoffer_bg_feedback_textview =
            2131165786;

        public static int sdm_myoffer_bg_feedback_textview_color =
            2131165787;

        public static int sdm_myoffer_bg_feedback_textview_cta_color =
            2131165788;

        public static int sdm_myoffer_bg_feedback_textview_normal =
            2131165789;

        public static int sdm_myoffer_bg_feedback_textview_pressed =
            2131165790;

        public static int sdm_myoffer_bg_red_radius_4 =
            2131165791;

        public static int sdm_myoffer_bg_rv_double_retention_card =
            2131165792;

        public static int sdm_myoffer_bg_rv_double_retention_primary_btn =
            2131165793;

        public static int sdm_myoffer_bg_shake_border_thumb =
            2131165794;

        public static int sdm_myoffer_bg_shake_native_border_thumb =
            2131165795;

        public static int sdm_myoffer_bg_shake_thumb_hint =
            2131165796;

        public static int sdm_myoffer_bg_single_pic_splash_shake =
            2131165797;

        public static int sdm_myoffer_bg_splash_bottom =
            2131165798;

        public static int sdm_myoffer_bg_splash_card_bottom =
            2131165799;

        public static int sdm_myoffer_bg_splash_card_cta =
            2131165800;

        public static int sdm_myoffer_bg_splash_card_top =
            2131165801;

        public static int sdm_myoffer_bg_splash_enter_immediately =
            2131165802;

        public static int sdm_myoffer_bg_white_radius_14 =
            2131165803;

        public static int sdm_myoffer_bubble_vibration_fallback_icon =
            2131165804;

        public static int sdm_myoffer_close_icon =
            2131165805;

        public static int sdm_myoffer_dash_white_line =
            2131165806;

        public static int sdm_myoffer_feedback_dialog_close =
            2131165807;

        public static int sdm_myoffer_feedback_icon =
            2131165808;

        public static int sdm_myoffer_finger_white_v1 =
            2131165809;

        public static int sdm_myoffer_g2c_fullori_bg =
            2131165810;

        public static int sdm_myoffer_g2c_fullori_corner_bg =
            2131165811;

        public static int sdm_myoffer_g2c_fullori_finger =
            2131165812;

        public static int sdm_myoffer_g2c_gesture_arrow =
            2131165813;

        public static int sdm_myoffer_g2c_gesture_bg =
            2131165814;

        public static int sdm_myoffer_g2c_gift_chop =
            2131165815;

        public static int sdm_myoffer_g2c_jump_confirm_bg =
            2131165816;

        public static int sdm_myoffer_g2c_jump_confirm_cta_bg =
            2131165817;

        public static int sdm_myoffer_g2c_lucky_bag_arrow =
            2131165818;

        public static int sdm_myoffer_g2c_lucky_bag_mask =
            2131165819;

        public static int sdm_myoffer_g2c_question_dialog_bg =
            2131165820;

        public static int sdm_myoffer_g2c_question_dialog_cta_bg =
            2131165821;

        public static int sdm_myoffer_g2c_seek_bar_bg =
            2131165822;

        public static int sdm_myoffer_g2c_slide_finger =
            2131165823;

        public static int sdm_myoffer_g2c_white_line =
            2131165824;

        public static int sdm_myoffer_g2c_white_line_2 =
            2131165825;

        public static int sdm_myoffer_g2c_white_point =
            2131165826;

        public static int sdm_myoffer_half_screen_bg_feedback_normal =
            2131165827;

        public static int sdm_myoffer_half_screen_bg_feedback_pressed =
            2131165828;

        public static int sdm_myoffer_icon_close_with_border =
            2131165829;

        public static int sdm_myoffer_icon_red_packet =
            2131165830;

        public static int sdm_myoffer_invalid_button_shape =
            2131165831;

        public static int sdm_myoffer_invalid_button_shape_radius_24 =
            2131165832;

        public static int sdm_myoffer_left_white_arrow =
            2131165833;

        public static int sdm_myoffer_letter_bottom =
            2131165834;

        public static int sdm_myoffer_loading =
            2131165835;

        public static int sdm_myoffer_mask_half_shadow_bg =
            2131165836;

        public static int sdm_myoffer_native_bg_desc =
            2131165837;

        public static int sdm_myoffer_open_icon_gold =
            2131165838;

        public static int sdm_myoffer_panel_textview_2 =
            2131165839;

        public static int sdm_myoffer_panel_textview_banner =
            2131165840;

        public static int sdm_myoffer_player_fail =
            2131165841;

        public static int sdm_myoffer_player_replay =
            2131165842;

        public static int sdm_myoffer_player_resume =
            2131165843;

        public static int sdm_myoffer_red_packet_bottom_half =
            2131165844;

        public static int sdm_myoffer_red_packet_cta_button =
            2131165845;

        public static int sdm_myoffer_red_packet_ec_bottom =
            2131165846;

        public static int sdm_myoffer_red_packet_ec_icon =
            2131165847;

        public static int sdm_myoffer_red_packet_frame1 =
            2131165848;

        public static int sdm_myoffer_red_packet_frame2 =
            2131165849;

        public static int sdm_myoffer_red_packet_frame3 =
            2131165850;

        public static int sdm_myoffer_red_packet_frame4 =
            2131165851;

        public static int sdm_myoffer_red_packet_frame5 =
            2131165852;

        public static int sdm_myoffer_red_packet_frame6 =
            2131165853;

        public static int sdm_myoffer_red_packet_receive_page_top =
            2131165854;

        public static int sdm_myoffer_reward_icon =
            2131165855;

        public static int sdm_myoffer_right_arrow =
            2131165856;

        public static int sdm_myoffer_rp_second_endcard_bg =
            2131165857;

        public static int sdm_myoffer_second_endcard_bg =
            2131165858;

        public static int sdm_myoffer_seek_bar_icon =
            2131165859;

        public static int sdm_myoffer_shake_icon =
            2131165860;

        public static int sdm_myoffer_skip_icon =
            2131165861;

        public static int sdm_myoffer_slide_up_arrow_1 =
            2131165862;

        public static int sdm_myoffer_slide_up_arrow_2 =
            2131165863;

        public static int sdm_myoffer_slide_up_arrow_3 =
            2131165864;

        public static int sdm_myoffer_splash_ad_label_bg =
            2131165865;

        public static int sdm_myoffer_splash_bg_info =
            2131165866;

        public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem =
            2131165867;

        public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor =
            2131165868;

        public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white =
            2131165869;

        public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor =
            2131165870;

        public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor_active =
            2131165871;

        public static int sdm_myoffer_splash_bg_shake_hint_text =
            2131165872;

        public static int sdm_myoffer_splash_bg_skip =
            2131165873;

        public static int sdm_myoffer_splash_star =
            2131165874;

        public static int sdm_myoffer_splash_star_gray =
            2131165875;

        public static int sdm_myoffer_video_mute_icon =
            2131165876;

        public static int sdm_myoffer_video_mute_icon_s =
            2131165877;

        public static int sdm_myoffer_video_mute_v2 =
            2131165878;

        public static int sdm_myoffer_video_no_mute_v2 =
            2131165879;

        public static int sdm_player_view_placeholder_icon =
            2131165880;

        public static int sdm_reward_tips_icon =
            2131165881;

        public static int sdm_reward_tips_icon_check =
            2131165882;
    }

    public static final class layout {

        private layout() {}

        public static int sdm_base_myoffer_media_ad_view =
            2131427708;

        public static int sdm_confirm =
            2131427709;

        public static int sdm_myoffer_banner_ad_layout_300x250 =
            2131427710;

        public static int sdm_myoffer_banner_ad_layout_320x50 =
            2131427711;

        public static int sdm_myoffer_banner_ad_layout_320x90 =
            2131427712;

        public static int sdm_myoffer_banner_ad_layout_728x90 =
            2131427713;

        public static int sdm_myoffer_banner_ad_layout_no_main_res_320x90 =
            2131427714;

        public static int sdm_myoffer_banner_ad_layout_pure_picture =
            2131427715;

        public static int sdm_myoffer_banner_ad_layout_template =
            2131427716;

        public static int sdm_myoffer_banner_native_ad_layout_300x250 =
            2131427717;

        public static int sdm_myoffer_banner_native_ad_layout_320x50 =
            2131427718;

        public static int sdm_myoffer_banner_native_ad_layout_320x90 =
            2131427719;

        public static int sdm_myoffer_banner_native_ad_layout_728x90 =
            2131427720;

        public static int sdm_myoffer_banner_native_ad_layout_no_main_res_320x90 =
            2131427721;

        public static int sdm_myoffer_close_cta_button_layout =
            2131427722;

        public static int sdm_myoffer_close_header_view =
            2131427723;

        public static int sdm_myoffer_confirm_dialog =
            2131427724;

        public static int sdm_myoffer_cta_button_layout =
            2131427725;

        public static int sdm_myoffer_endcard_improve_red_packet =
            2131427726;

        public static int sdm_myoffer_endcard_improve_rp_second_endcard =
            2131427727;

        public static int sdm_myoffer_endcard_improve_second_endcard =
            2131427728;

        public static int sdm_myoffer_feedback =
            2131427729;

        public static int sdm_myoffer_feedback_button =
            2131427730;

        public static int sdm_myoffer_feedback_land =
            2131427731;

        public static int sdm_myoffer_full_screen =
            2131427732;

        public static int sdm_myoffer_full_screen_top_panel =
            2131427733;

        public static int sdm_myoffer_g2c_inner_count_down_view =
            2131427734;

        public static int sdm_myoffer_g2c_v2_chop_once =
            2131427735;

        public static int sdm_myoffer_g2c_v2_finger_slide_up =
            2131427736;

        public static int sdm_myoffer_g2c_v2_finger_slide_up_s =
            2131427737;

        public static int sdm_myoffer_g2c_v2_full_orientation =
            2131427738;

        public static int sdm_myoffer_g2c_v2_gesture =
            2131427739;

        public static int sdm_myoffer_g2c_v2_gesture_v2 =
            2131427740;

        public static int sdm_myoffer_g2c_v2_hint_text =
            2131427741;

        public static int sdm_myoffer_g2c_v2_jump_confirm =
            2131427742;

        public static int sdm_myoffer_g2c_v2_lucky_bag =
            2131427743;

        public static int sdm_myoffer_g2c_v2_pic_vertify =
            2131427744;

        public static int sdm_myoffer_g2c_v2_puzzle_v2 =
            2131427745;

        public static int sdm_myoffer_g2c_v2_question_dialog =
            2131427746;

        public static int sdm_myoffer_guide_to_click =
            2131427747;

        public static int sdm_myoffer_guide_to_click_v2 =
            2131427748;

        public static int sdm_myoffer_h5_template_half_screen =
            2131427749;

        public static int sdm_myoffer_h5_template_splash =
            2131427750;

        public static int sdm_myoffer_half_screen_empty_info =
            2131427751;

        public static int sdm_myoffer_half_screen_horizontal =
            2131427752;

        public static int sdm_myoffer_half_screen_letter_vertical =
            2131427753;

        public static int sdm_myoffer_half_screen_vertical =
            2131427754;

        public static int sdm_myoffer_include_4_element =
            2131427755;

        public static int sdm_myoffer_include_4_element_banner =
            2131427756;

        public static int sdm_myoffer_include_4_element_with_disclaimer =
            2131427757;

        public static int sdm_myoffer_include_4_element_with_feedback =
            2131427758;

        public static int sdm_myoffer_include_4_element_withbg =
            2131427759;

        public static int sdm_myoffer_include_banner_video_play_fail =
            2131427760;

        public static int sdm_myoffer_include_guide2click_container =
            2131427761;

        public static int sdm_myoffer_include_guide2click_mask =
            2131427762;

        public static int sdm_myoffer_include_invalid_button =
            2131427763;

        public static int sdm_myoffer_include_splash_ad_layout_ad_label =
            2131427764;

        public static int sdm_myoffer_include_splash_ad_layout_skip_area =
            2131427765;

        public static int sdm_myoffer_include_video_play_fail =
            2131427766;

        public static int sdm_myoffer_inctask_count_down_skip =
            2131427767;

        public static int sdm_myoffer_inctask_count_down_skip_double =
            2131427768;

        public static int sdm_myoffer_inctask_qa =
            2131427769;

        public static int sdm_myoffer_large_cta_button_layout =
            2131427770;

        public static int sdm_myoffer_letter_full_screen =
            2131427771;

        public static int sdm_myoffer_letter_top_layout =
            2131427772;

        public static int sdm_myoffer_media_ad_view =
            2131427773;

        public static int sdm_myoffer_native_player_view =
            2131427774;

        public static int sdm_myoffer_panel_view_bottom_banner =
            2131427775;

        public static int sdm_myoffer_panel_view_bottom_banner_without_icon =
            2131427776;

        public static int sdm_myoffer_panel_view_empty_info =
            2131427777;

        public static int sdm_myoffer_panel_view_endcard_horizontal_portrait =
            2131427778;

        public static int sdm_myoffer_panel_view_endcard_landscape =
            2131427779;

        public static int sdm_myoffer_panel_view_endcard_landscape_without_icon =
            2131427780;

        public static int sdm_myoffer_panel_view_endcard_portrait_without_icon =
            2131427781;

        public static int sdm_myoffer_panel_view_endcard_vertical_portrait =
            2131427782;

        public static int sdm_myoffer_panel_view_full_screen_empty_info =
            2131427783;

        public static int sdm_myoffer_panel_view_horizontal =
            2131427784;

        public static int sdm_myoffer_panel_view_horizontal_without_icon =
            2131427785;

        public static int sdm_myoffer_panel_view_letter =
            2131427786;

        public static int sdm_myoffer_panel_view_vertical =
            2131427787;

        public static int sdm_myoffer_panel_view_vertical_without_icon =
            2131427788;

        public static int sdm_myoffer_rv_double_task_retention_dialog =
            2131427789;

        public static int sdm_myoffer_scale_first =
            2131427790;

        public static int sdm_myoffer_scale_second =
            2131427791;

        public static int sdm_myoffer_scale_third =
            2131427792;

        public static int sdm_myoffer_shake_border_thumb =
            2131427793;

        public static int sdm_myoffer_shake_native_border_thumb =
            2131427794;

        public static int sdm_myoffer_shake_text_hint =
            2131427795;

        public static int sdm_myoffer_shake_text_hint_splash =
            2131427796;

        public static int sdm_myoffer_shake_text_hint_splash_bottom =
            2131427797;

        public static int sdm_myoffer_shake_text_hint_white =
            2131427798;

        public static int sdm_myoffer_simple_guide_to_click =
            2131427799;

        public static int sdm_myoffer_simple_guide_to_click_cta =
            2131427800;

        public static int sdm_myoffer_simple_guide_to_click_s =
            2131427801;

        public static int sdm_myoffer_simple_media_ad_view =
            2131427802;

        public static int sdm_myoffer_simple_player_banner_media_ad_view =
            2131427803;

        public static int sdm_myoffer_simple_player_media_ad_view =
            2131427804;

        public static int sdm_myoffer_simple_player_no_g2c_media_ad_view =
            2131427805;

        public static int sdm_myoffer_special_note =
            2131427806;

        public static int sdm_myoffer_special_note_simple =
            2131427807;

        public static int sdm_myoffer_splash_ad_layout_asseblem_card_horizontal =
            2131427808;

        public static int sdm_myoffer_splash_ad_layout_asseblem_card_vertical =
            2131427809;

        public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_land =
            2131427810;

        public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_land_left_skip =
            2131427811;

        public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_port =
            2131427812;

        public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_port_left_skip =
            2131427813;

        public static int sdm_myoffer_splash_ad_layout_single_bottom_slide =
            2131427814;

        public static int sdm_myoffer_splash_ad_layout_single_land =
            2131427815;

        public static int sdm_myoffer_splash_ad_layout_single_land_left_skip =
            2131427816;

        public static int sdm_myoffer_splash_ad_layout_single_port =
            2131427817;

        public static int sdm_myoffer_splash_ad_layout_single_port_left_skip =
            2131427818;

        public static int sdm_myoffer_splash_endcard =
            2131427819;

        public static int sdm_myoffer_splash_shake_button =
            2131427820;

        public static int sdm_myoffer_splash_shake_hint_text =
            2131427821;

        public static int sdm_myoffer_template_left_image =
            2131427822;

        public static int sdm_myoffer_template_left_text =
            2131427823;

        public static int sdm_myoffer_template_text_float =
            2131427824;

        public static int sdm_myoffer_template_top_image =
            2131427825;

        public static int sdm_myoffer_template_top_text =
            2131427826;

        public static int sdm_myoffer_thirdparty_full_screen =
            2131427827;

        public static int sdm_swipe_g2c_v2_guide =
            2131427828;

        public static int sdm_twist_g2c_v2_guide =
            2131427829;

        public static int sdm_web_load_fail_refresh =
            2131427830;
    }

    public static final class dimen {

        private dimen() {}

        public static int sdm_confirm_dialog_btn_height =
            2131100335;

        public static int sdm_confirm_dialog_margin =
            2131100336;

        public static int sdm_confirm_dialog_text_size_large =
            2131100337;

        public static int sdm_confirm_dialog_text_size_normal =
            2131100338;

        public static int sdm_myoffer_ad_choice_margin_bottom =
            2131100339;

        public static int sdm_myoffer_ad_choice_margin_right =
            2131100340;

        public static int sdm_myoffer_ad_choice_margin_right_media_view =
            2131100341;

        public static int sdm_myoffer_banner_ad_logo_height =
            2131100342;

        public static int sdm_myoffer_banner_ad_logo_height_l =
            2131100343;

        public static int sdm_myoffer_banner_ad_logo_height_s =
            2131100344;

        public static int sdm_myoffer_banner_ad_logo_height_xs =
            2131100345;

        public static int sdm_myoffer_banner_ad_logo_width =
            2131100346;

        public static int sdm_myoffer_banner_ad_logo_width_l =
            2131100347;

        public static int sdm_myoffer_banner_ad_logo_width_s =
            2131100348;

        public static int sdm_myoffer_banner_ad_logo_width_xs =
            2131100349;

        public static int sdm_myoffer_half_screen_button_size =
            2131100350;

        public static int sdm_myoffer_half_screen_desc_size_landscape =
            2131100351;

        public static int sdm_myoffer_half_screen_desc_size_portrait =
            2131100352;

        public static int sdm_myoffer_half_screen_feedback_button_padding_left_right =
            2131100353;

        public static int sdm_myoffer_half_screen_feedback_button_padding_top_bottom =
            2131100354;

        public static int sdm_myoffer_half_screen_icon_size =
            2131100355;

        public static int sdm_myoffer_half_screen_title_size_landscape =
            2131100356;

        public static int sdm_myoffer_half_screen_title_size_portrait =
            2131100357;

        public static int sdm_myoffer_landscape_banner_cta_max_width =
            2131100358;

        public static int sdm_myoffer_landscape_banner_cta_padding_horizontal =
            2131100359;

        public static int sdm_myoffer_normal_ad_logo_height =
            2131100360;

        public static int sdm_myoffer_normal_ad_logo_width =
            2131100361;

        public static int sdm_myoffer_panel_text_size_large =
            2131100362;

        public static int sdm_myoffer_panel_text_size_middle =
            2131100363;

        public static int sdm_myoffer_panel_text_size_small =
            2131100364;

        public static int sdm_myoffer_splash_cta_height =
            2131100365;

        public static int sdm_myoffer_splash_cta_padding_horizontal =
            2131100366;

        public static int sdm_myoffer_splash_cta_padding_horizontal_v2 =
            2131100367;

        public static int sdm_myoffer_splash_cta_text_size =
            2131100368;

        public static int sdm_myoffer_spread_max_distance_large =
            2131100369;

        public static int sdm_myoffer_spread_max_distance_normal =
            2131100370;

        public static int sdm_myoffer_template_margin_bottom =
            2131100371;

        public static int sdm_myoffer_template_margin_white =
            2131100372;

        public static int sdm_splash_1001_assembly_land_content_inset_top =
            2131100373;

        public static int sdm_splash_1001_top_chrome_margin_land =
            2131100374;

        public static int sdm_splash_1001_top_chrome_margin_port =
            2131100375;
    }

    public static final class id {

        private id() {}

        public static int sdm_base_media_ad_close =
            2131231978;

        public static int sdm_base_media_view_content =
            2131231979;

        public static int sdm_bubble_delay_runnable_tag =
            2131231980;

        public static int sdm_bubble_vm_pending_runnables =
            2131231981;

        public static int sdm_confirm_dialog_center_line =
            2131231982;

        public static int sdm_confirm_dialog_center_line2 =
            2131231983;

        public static int sdm_confirm_dialog_container =
            2131231984;

        public static int sdm_confirm_dialog_desc =
            2131231985;

        public static int sdm_confirm_dialog_download_now =
            2131231986;

        public static int sdm_confirm_dialog_give_up =
            2131231987;

        public static int sdm_confirm_dialog_icon =
            2131231988;

        public static int sdm_confirm_dialog_permission_manage =
            2131231989;

        public static int sdm_confirm_dialog_privacy_agreement =
            2131231990;

        public static int sdm_confirm_dialog_publisher_name =
            2131231991;

        public static int sdm_confirm_dialog_title =
            2131231992;

        public static int sdm_confirm_dialog_version_name =
            2131231993;

        public static int sdm_iv_left =
            2131231994;

        public static int sdm_iv_left_01 =
            2131231995;

        public static int sdm_iv_left_02 =
            2131231996;

        public static int sdm_iv_left_03 =
            2131231997;

        public static int sdm_iv_left_04 =
            2131231998;

        public static int sdm_iv_left_bottom =
            2131231999;

        public static int sdm_iv_left_top =
            2131232000;

        public static int sdm_iv_right_01 =
            2131232001;

        public static int sdm_iv_right_02 =
            2131232002;

        public static int sdm_iv_right_03 =
            2131232003;

        public static int sdm_iv_right_bottom =
            2131232004;

        public static int sdm_iv_right_top =
            2131232005;

        public static int sdm_ll_title_desc =
            2131232006;

        public static int sdm_myoffer_ad_lable =
            2131232007;

        public static int sdm_myoffer_ad_local_logo =
            2131232008;

        public static int sdm_myoffer_ad_logo =
            2131232009;

        public static int sdm_myoffer_ad_logo_container =
            2131232010;

        public static int sdm_myoffer_banner_ad_desc =
            2131232011;

        public static int sdm_myoffer_banner_ad_from =
            2131232012;

        public static int sdm_myoffer_banner_ad_install_btn =
            2131232013;

        public static int sdm_myoffer_banner_ad_install_btn_container =
            2131232014;

        public static int sdm_myoffer_banner_ad_logo_container =
            2131232015;

        public static int sdm_myoffer_banner_ad_title =
            2131232016;

        public static int sdm_myoffer_banner_center_line =
            2131232017;

        public static int sdm_myoffer_banner_center_line2 =
            2131232018;

        public static int sdm_myoffer_banner_close =
            2131232019;

        public static int sdm_myoffer_banner_desc =
            2131232020;

        public static int sdm_myoffer_banner_icon =
            2131232021;

        public static int sdm_myoffer_banner_icon_container =
            2131232022;

        public static int sdm_myoffer_banner_root =
            2131232023;

        public static int sdm_myoffer_banner_self_ad_logo =
            2131232024;

        public static int sdm_myoffer_banner_self_ad_logo_label =
            2131232025;

        public static int sdm_myoffer_banner_template_view =
            2131232026;

        public static int sdm_myoffer_banner_view_for_anim_player_id =
            2131232027;

        public static int sdm_myoffer_banner_view_id =
            2131232028;

        public static int sdm_myoffer_btn_close_ch_id =
            2131232029;

        public static int sdm_myoffer_btn_close_header_view_id =
            2131232030;

        public static int sdm_myoffer_btn_close_id =
            2131232031;

        public static int sdm_myoffer_btn_countdown_close_id =
            2131232032;

        public static int sdm_myoffer_btn_mute_id =
            2131232033;

        public static int sdm_myoffer_button_group =
            2131232034;

        public static int sdm_myoffer_center_line =
            2131232035;

        public static int sdm_myoffer_center_line1 =
            2131232036;

        public static int sdm_myoffer_center_line2 =
            2131232037;

        public static int sdm_myoffer_center_line3 =
            2131232038;

        public static int sdm_myoffer_confirm_continue =
            2131232039;

        public static int sdm_myoffer_confirm_give_up =
            2131232040;

        public static int sdm_myoffer_confirm_line_1 =
            2131232041;

        public static int sdm_myoffer_confirm_line_2 =
            2131232042;

        public static int sdm_myoffer_confirm_msg =
            2131232043;

        public static int sdm_myoffer_count_down_view_id =
            2131232044;

        public static int sdm_myoffer_cta_button_major =
            2131232045;

        public static int sdm_myoffer_cta_button_minor =
            2131232046;

        public static int sdm_myoffer_disclaimer =
            2131232047;

        public static int sdm_myoffer_end_card_id =
            2131232048;

        public static int sdm_myoffer_feedback_container =
            2131232049;

        public static int sdm_myoffer_feedback_et =
            2131232050;

        public static int sdm_myoffer_feedback_iv_close =
            2131232051;

        public static int sdm_myoffer_feedback_ll_abnormal =
            2131232052;

        public static int sdm_myoffer_feedback_ll_id =
            2131232053;

        public static int sdm_myoffer_feedback_ll_nobg_id =
            2131232054;

        public static int sdm_myoffer_feedback_ll_report_ad_1 =
            2131232055;

        public static int sdm_myoffer_feedback_ll_report_ad_2 =
            2131232056;

        public static int sdm_myoffer_feedback_tv_1 =
            2131232057;

        public static int sdm_myoffer_feedback_tv_2 =
            2131232058;

        public static int sdm_myoffer_feedback_tv_3 =
            2131232059;

        public static int sdm_myoffer_feedback_tv_4 =
            2131232060;

        public static int sdm_myoffer_feedback_tv_5 =
            2131232061;

        public static int sdm_myoffer_feedback_tv_6 =
            2131232062;

        public static int sdm_myoffer_feedback_tv_7 =
            2131232063;

        public static int sdm_myoffer_feedback_tv_8 =
            2131232064;

        public static int sdm_myoffer_feedback_tv_9 =
            2131232065;

        public static int sdm_myoffer_feedback_tv_abnormal =
            2131232066;

        public static int sdm_myoffer_feedback_tv_commit =
            2131232067;

        public static int sdm_myoffer_feedback_tv_other_suggestion =
            2131232068;

        public static int sdm_myoffer_feedback_tv_report_ad =
            2131232069;

        public static int sdm_myoffer_feedback_tv_title =
            2131232070;

        public static int sdm_myoffer_fl_invalid_btn =
            2131232071;

        public static int sdm_myoffer_four_element_container =
            2131232072;

        public static int sdm_myoffer_four_element_container_bg =
            2131232073;

        public static int sdm_myoffer_four_element_container_subinfo =
            2131232074;

        public static int sdm_myoffer_full_screen_top_banner_cta =
            2131232075;

        public static int sdm_myoffer_full_screen_top_banner_desc =
            2131232076;

        public static int sdm_myoffer_full_screen_top_banner_icon =
            2131232077;

        public static int sdm_myoffer_full_screen_top_banner_title =
            2131232078;

        public static int sdm_myoffer_full_screen_view_id =
            2131232079;

        public static int sdm_myoffer_function_manage =
            2131232080;

        public static int sdm_myoffer_g2c_click_text =
            2131232081;

        public static int sdm_myoffer_g2c_ct_cta =
            2131232082;

        public static int sdm_myoffer_g2c_ct_min =
            2131232083;

        public static int sdm_myoffer_g2c_ct_sec =
            2131232084;

        public static int sdm_myoffer_g2c_fullori_bg =
            2131232085;

        public static int sdm_myoffer_g2c_fullori_container =
            2131232086;

        public static int sdm_myoffer_g2c_fullori_finger =
            2131232087;

        public static int sdm_myoffer_g2c_fullori_text =
            2131232088;

        public static int sdm_myoffer_g2c_gift_chop =
            2131232089;

        public static int sdm_myoffer_g2c_gift_group =
            2131232090;

        public static int sdm_myoffer_g2c_hint_text =
            2131232091;

        public static int sdm_myoffer_g2c_item_close_iv =
            2131232092;

        public static int sdm_myoffer_g2c_item_container =
            2131232093;

        public static int sdm_myoffer_g2c_item_finger =
            2131232094;

        public static int sdm_myoffer_g2c_item_g2c_finger =
            2131232095;

        public static int sdm_myoffer_g2c_item_g2c_fingerview =
            2131232096;

        public static int sdm_myoffer_g2c_item_gift_icon =
            2131232097;

        public static int sdm_myoffer_g2c_item_line =
            2131232098;

        public static int sdm_myoffer_g2c_item_lucky_bag_icon =
            2131232099;

        public static int sdm_myoffer_g2c_item_lucky_bag_iv =
            2131232100;

        public static int sdm_myoffer_g2c_item_lucky_bag_mask_iv =
            2131232101;

        public static int sdm_myoffer_g2c_item_point =
            2131232102;

        public static int sdm_myoffer_g2c_item_ribbon =
            2131232103;

        public static int sdm_myoffer_g2c_jump_confirm_ignore =
            2131232104;

        public static int sdm_myoffer_g2c_picvertify =
            2131232105;

        public static int sdm_myoffer_g2c_picvertify_seekbar =
            2131232106;

        public static int sdm_myoffer_g2c_question_answer1 =
            2131232107;

        public static int sdm_myoffer_g2c_question_answer2 =
            2131232108;

        public static int sdm_myoffer_g2c_question_title =
            2131232109;

        public static int sdm_myoffer_g2c_slide_finger =
            2131232110;

        public static int sdm_myoffer_g2c_slide_hint =
            2131232111;

        public static int sdm_myoffer_g2c_white_line =
            2131232112;

        public static int sdm_myoffer_guide2click_container =
            2131232113;

        public static int sdm_myoffer_guide2click_mask =
            2131232114;

        public static int sdm_myoffer_guide_to_click_finger =
            2131232115;

        public static int sdm_myoffer_guide_to_click_hint =
            2131232116;

        public static int sdm_myoffer_half_screen_view_id =
            2131232117;

        public static int sdm_myoffer_header_panel_view_id =
            2131232118;

        public static int sdm_myoffer_img_red_packet_header =
            2131232119;

        public static int sdm_myoffer_include_4_element =
            2131232120;

        public static int sdm_myoffer_include_invalid_button_full_screen =
            2131232121;

        public static int sdm_myoffer_inctask_answer_hint =
            2131232122;

        public static int sdm_myoffer_inctask_answer_right =
            2131232123;

        public static int sdm_myoffer_inctask_answer_wrong =
            2131232124;

        public static int sdm_myoffer_inctask_close_view =
            2131232125;

        public static int sdm_myoffer_inctask_container =
            2131232126;

        public static int sdm_myoffer_inctask_cta =
            2131232127;

        public static int sdm_myoffer_inctask_desc =
            2131232128;

        public static int sdm_myoffer_inctask_double_second_reward_text =
            2131232129;

        public static int sdm_myoffer_inctask_icon =
            2131232130;

        public static int sdm_myoffer_inctask_overlay_subtitle =
            2131232131;

        public static int sdm_myoffer_inctask_overlay_title =
            2131232132;

        public static int sdm_myoffer_inctask_right_hint =
            2131232133;

        public static int sdm_myoffer_inctask_subtitle =
            2131232134;

        public static int sdm_myoffer_inctask_title =
            2131232135;

        public static int sdm_myoffer_invalid_btn =
            2131232136;

        public static int sdm_myoffer_iv_banner_icon =
            2131232137;

        public static int sdm_myoffer_letter_icon =
            2131232138;

        public static int sdm_myoffer_letter_top =
            2131232139;

        public static int sdm_myoffer_ll_ad_mute =
            2131232140;

        public static int sdm_myoffer_ll_jump_confirm_container =
            2131232141;

        public static int sdm_myoffer_ll_red_packet_price =
            2131232142;

        public static int sdm_myoffer_ll_title_desc_container =
            2131232143;

        public static int sdm_myoffer_ll_top_content =
            2131232144;

        public static int sdm_myoffer_loading_id =
            2131232145;

        public static int sdm_myoffer_main_resouce_container =
            2131232146;

        public static int sdm_myoffer_media_ad_bg_blur =
            2131232147;

        public static int sdm_myoffer_media_ad_container =
            2131232148;

        public static int sdm_myoffer_media_ad_cta =
            2131232149;

        public static int sdm_myoffer_media_ad_cta_container =
            2131232150;

        public static int sdm_myoffer_media_ad_icon =
            2131232151;

        public static int sdm_myoffer_media_ad_main_image =
            2131232152;

        public static int sdm_myoffer_media_ad_main_image_container =
            2131232153;

        public static int sdm_myoffer_media_ad_simple_player_view_no_g2c =
            2131232154;

        public static int sdm_myoffer_media_ad_video_player =
            2131232155;

        public static int sdm_myoffer_panel_cta_layout =
            2131232156;

        public static int sdm_myoffer_panel_view_blank =
            2131232157;

        public static int sdm_myoffer_permission_manage =
            2131232158;

        public static int sdm_myoffer_player_view_container_id =
            2131232159;

        public static int sdm_myoffer_player_view_cover_icon_id =
            2131232160;

        public static int sdm_myoffer_player_view_cover_img_id =
            2131232161;

        public static int sdm_myoffer_player_view_fail_id =
            2131232162;

        public static int sdm_myoffer_player_view_id =
            2131232163;

        public static int sdm_myoffer_player_view_progress_bar_id =
            2131232164;

        public static int sdm_myoffer_player_view_replay_img_id =
            2131232165;

        public static int sdm_myoffer_player_view_resume_img_id =
            2131232166;

        public static int sdm_myoffer_privacy_agreement =
            2131232167;

        public static int sdm_myoffer_publisher_name =
            2131232168;

        public static int sdm_myoffer_red_packet_ad_bless =
            2131232169;

        public static int sdm_myoffer_red_packet_ad_bless_2 =
            2131232170;

        public static int sdm_myoffer_red_packet_ad_hint_link =
            2131232171;

        public static int sdm_myoffer_red_packet_ad_icon =
            2131232172;

        public static int sdm_myoffer_red_packet_ad_icon_2 =
            2131232173;

        public static int sdm_myoffer_red_packet_ad_title =
            2131232174;

        public static int sdm_myoffer_red_packet_ad_title_2 =
            2131232175;

        public static int sdm_myoffer_red_packet_anim_open_icon =
            2131232176;

        public static int sdm_myoffer_red_packet_cover =
            2131232177;

        public static int sdm_myoffer_red_packet_cta =
            2131232178;

        public static int sdm_myoffer_red_packet_half_bottombg =
            2131232179;

        public static int sdm_myoffer_red_packet_half_topbg =
            2131232180;

        public static int sdm_myoffer_red_packet_open_icon =
            2131232181;

        public static int sdm_myoffer_red_packet_receive_page =
            2131232182;

        public static int sdm_myoffer_rl =
            2131232183;

        public static int sdm_myoffer_rl_root =
            2131232184;

        public static int sdm_myoffer_rl_title =
            2131232185;

        public static int sdm_myoffer_rv_double_retention_btn_accept =
            2131232186;

        public static int sdm_myoffer_rv_double_retention_tv_message =
            2131232187;

        public static int sdm_myoffer_rv_double_retention_tv_reject =
            2131232188;

        public static int sdm_myoffer_second_ec_ad_desc =
            2131232189;

        public static int sdm_myoffer_second_ec_ad_icon =
            2131232190;

        public static int sdm_myoffer_second_ec_ad_poster =
            2131232191;

        public static int sdm_myoffer_second_ec_ad_title =
            2131232192;

        public static int sdm_myoffer_second_ec_container =
            2131232193;

        public static int sdm_myoffer_second_ec_cta =
            2131232194;

        public static int sdm_myoffer_shake_border_view =
            2131232195;

        public static int sdm_myoffer_shake_hint_text =
            2131232196;

        public static int sdm_myoffer_shake_text_hint_img =
            2131232197;

        public static int sdm_myoffer_shake_text_hint_title =
            2131232198;

        public static int sdm_myoffer_simple_background =
            2131232199;

        public static int sdm_myoffer_simple_main_image =
            2131232200;

        public static int sdm_myoffer_special_cancel_text =
            2131232201;

        public static int sdm_myoffer_special_countdown_text =
            2131232202;

        public static int sdm_myoffer_splash_ad_bottom_bg =
            2131232203;

        public static int sdm_myoffer_splash_ad_bottom_container =
            2131232204;

        public static int sdm_myoffer_splash_ad_bottom_slide_hint =
            2131232205;

        public static int sdm_myoffer_splash_ad_bottom_slide_icon =
            2131232206;

        public static int sdm_myoffer_splash_ad_bottom_slide_title =
            2131232207;

        public static int sdm_myoffer_splash_ad_content_image_area =
            2131232208;

        public static int sdm_myoffer_splash_ad_cta_layout =
            2131232209;

        public static int sdm_myoffer_splash_ad_lable =
            2131232210;

        public static int sdm_myoffer_splash_ad_lable_area =
            2131232211;

        public static int sdm_myoffer_splash_ad_title =
            2131232212;

        public static int sdm_myoffer_splash_ambience_bg =
            2131232213;

        public static int sdm_myoffer_splash_bg =
            2131232214;

        public static int sdm_myoffer_splash_cta_shake =
            2131232215;

        public static int sdm_myoffer_splash_cta_text =
            2131232216;

        public static int sdm_myoffer_splash_desc =
            2131232217;

        public static int sdm_myoffer_splash_endcard_count_down_text =
            2131232218;

        public static int sdm_myoffer_splash_endcard_cta =
            2131232219;

        public static int sdm_myoffer_splash_endcard_desc =
            2131232220;

        public static int sdm_myoffer_splash_endcard_header_container =
            2131232221;

        public static int sdm_myoffer_splash_endcard_icon =
            2131232222;

        public static int sdm_myoffer_splash_endcard_shake_hint_text =
            2131232223;

        public static int sdm_myoffer_splash_endcard_title =
            2131232224;

        public static int sdm_myoffer_splash_endcard_top_bg =
            2131232225;

        public static int sdm_myoffer_splash_enter_immediately =
            2131232226;

        public static int sdm_myoffer_splash_enter_immediately_area =
            2131232227;

        public static int sdm_myoffer_splash_enter_immediately_icon =
            2131232228;

        public static int sdm_myoffer_splash_enter_immediately_row =
            2131232229;

        public static int sdm_myoffer_splash_icon =
            2131232230;

        public static int sdm_myoffer_splash_root =
            2131232231;

        public static int sdm_myoffer_splash_shake_border_img =
            2131232232;

        public static int sdm_myoffer_splash_shake_hint_text =
            2131232233;

        public static int sdm_myoffer_splash_skip =
            2131232234;

        public static int sdm_myoffer_splash_skip_area =
            2131232235;

        public static int sdm_myoffer_template_bg_desc =
            2131232236;

        public static int sdm_myoffer_title_desc =
            2131232237;

        public static int sdm_myoffer_tv_banner_desc =
            2131232238;

        public static int sdm_myoffer_tv_banner_title =
            2131232239;

        public static int sdm_myoffer_tv_countdown_text =
            2131232240;

        public static int sdm_myoffer_tv_red_packet_number =
            2131232241;

        public static int sdm_myoffer_tv_reward_tips_icon_id =
            2131232242;

        public static int sdm_myoffer_tv_reward_tips_id =
            2131232243;

        public static int sdm_myoffer_tv_reward_tips_ll_id =
            2131232244;

        public static int sdm_myoffer_version_name =
            2131232245;

        public static int sdm_myoffer_wave_anim_image =
            2131232246;

        public static int sdm_myoffer_wave_anim_image2 =
            2131232247;

        public static int sdm_swipe_arrow_horizontal_full =
            2131232248;

        public static int sdm_swipe_arrow_vertical_full =
            2131232249;

        public static int sdm_swipe_cross_horizontal_full =
            2131232250;

        public static int sdm_swipe_cross_vertical_full =
            2131232251;

        public static int sdm_swipe_finger_cross =
            2131232252;

        public static int sdm_swipe_finger_horizontal =
            2131232253;

        public static int sdm_swipe_finger_vertical =
            2131232254;

        public static int sdm_swipe_hint_text =
            2131232255;

        public static int sdm_swipe_interaction_host =
            2131232256;

        public static int sdm_swipe_stack_cross =
            2131232257;

        public static int sdm_swipe_stack_horizontal =
            2131232258;

        public static int sdm_swipe_stack_vertical =
            2131232259;

        public static int sdm_tv_splash_shake_hint_icon =
            2131232260;

        public static int sdm_tv_splash_shake_hint_text =
            2131232261;

        public static int sdm_tv_splash_shake_view_hint_text =
            2131232262;

        public static int sdm_tv_splash_shake_view_icon =
            2131232263;

        public static int sdm_twist_bottom_guide_container =
            2131232264;

        public static int sdm_twist_main_title =
            2131232265;

        public static int sdm_twist_phone_icon =
            2131232266;

        public static int sdm_twist_subtitle =
            2131232267;

        public static int sdm_web_load_fail_refresh =
            2131232268;

        public static int view_main =
            2131232509;
    }

    public static final class string {

        private string() {}

        public static int sdm_banner_interaction_shake_hint =
            2131689730;

        public static int sdm_banner_interaction_twist_hint =
            2131689731;

        public static int sdm_basead_ad_text =
            2131689732;

        public static int sdm_basead_click_empty =
            2131689733;

        public static int sdm_basead_click_fail =
            2131689734;

        public static int sdm_btn_cancel =
            2131689735;

        public static int sdm_btn_install =
            2131689736;

        public static int sdm_btn_install_tip =
            2131689737;

        public static int sdm_btn_open =
            2131689738;

        public static int sdm_btn_open_tip =
            2131689739;

        public static int sdm_confirm_dialog_application_desc =
            2131689740;

        public static int sdm_confirm_dialog_application_permission =
            2131689741;

        public static int sdm_confirm_dialog_download_now =
            2131689742;

        public static int sdm_confirm_dialog_give_up =
            2131689743;

        public static int sdm_confirm_dialog_install_give_up =
            2131689744;

        public static int sdm_confirm_dialog_privacy_agreement =
            2131689745;

        public static int sdm_confirm_dialog_publisher =
            2131689746;

        public static int sdm_confirm_dialog_version =
            2131689747;

        public static int sdm_cta_download_finished =
            2131689748;

        public static int sdm_cta_download_installed =
            2131689749;

        public static int sdm_cta_download_paused =
            2131689750;

        public static int sdm_cta_downloading =
            2131689751;

        public static int sdm_g2c_swipe_hint_text =
            2131689752;

        public static int sdm_g2c_twist_main_title =
            2131689753;

        public static int sdm_g2c_twist_subtitle =
            2131689754;

        public static int sdm_location_allow =
            2131689755;

        public static int sdm_location_ask_title =
            2131689756;

        public static int sdm_location_deny =
            2131689757;

        public static int sdm_myoffer_anim_reward_exit_confirm_continue =
            2131689758;

        public static int sdm_myoffer_anim_reward_exit_confirm_msg =
            2131689759;

        public static int sdm_myoffer_click_no_response =
            2131689760;

        public static int sdm_myoffer_confirm_msg =
            2131689761;

        public static int sdm_myoffer_continue =
            2131689762;

        public static int sdm_myoffer_count_down_finish_rewarded =
            2131689763;

        public static int sdm_myoffer_count_down_to_rewarded =
            2131689764;

        public static int sdm_myoffer_cta_install_now =
            2131689765;

        public static int sdm_myoffer_cta_learn_more =
            2131689766;

        public static int sdm_myoffer_feedback_abnormal =
            2131689767;

        public static int sdm_myoffer_feedback_black_white_screen =
            2131689768;

        public static int sdm_myoffer_feedback_can_not_close =
            2131689769;

        public static int sdm_myoffer_feedback_fraud_ads =
            2131689770;

        public static int sdm_myoffer_feedback_hint =
            2131689771;

        public static int sdm_myoffer_feedback_induce_click =
            2131689772;

        public static int sdm_myoffer_feedback_not_interesting =
            2131689773;

        public static int sdm_myoffer_feedback_plagiarism =
            2131689774;

        public static int sdm_myoffer_feedback_report =
            2131689775;

        public static int sdm_myoffer_feedback_submit =
            2131689776;

        public static int sdm_myoffer_feedback_suggestion =
            2131689777;

        public static int sdm_myoffer_feedback_text =
            2131689778;

        public static int sdm_myoffer_feedback_video_freeze =
            2131689779;

        public static int sdm_myoffer_feedback_violation_of_laws =
            2131689780;

        public static int sdm_myoffer_feedback_vulgar_porn =
            2131689781;

        public static int sdm_myoffer_g2c_chop_once_subtitle =
            2131689782;

        public static int sdm_myoffer_g2c_chop_once_title =
            2131689783;

        public static int sdm_myoffer_g2c_fuu_ori_hint =
            2131689784;

        public static int sdm_myoffer_g2c_fuu_ori_hint_small =
            2131689785;

        public static int sdm_myoffer_g2c_hint_text =
            2131689786;

        public static int sdm_myoffer_g2c_inner_ct_cta =
            2131689787;

        public static int sdm_myoffer_g2c_inner_ct_hint =
            2131689788;

        public static int sdm_myoffer_g2c_inner_ct_subtitle =
            2131689789;

        public static int sdm_myoffer_g2c_inner_ct_tile_end =
            2131689790;

        public static int sdm_myoffer_g2c_inner_ct_tile_start =
            2131689791;

        public static int sdm_myoffer_g2c_inner_ct_title =
            2131689792;

        public static int sdm_myoffer_g2c_jump_confirm_hint_text1 =
            2131689793;

        public static int sdm_myoffer_g2c_jump_confirm_hint_text2 =
            2131689794;

        public static int sdm_myoffer_g2c_jump_confirm_ignore =
            2131689795;

        public static int sdm_myoffer_g2c_lucky_bag_subtitle =
            2131689796;

        public static int sdm_myoffer_g2c_lucky_bag_title =
            2131689797;

        public static int sdm_myoffer_g2c_puzzle_v2_hint =
            2131689798;

        public static int sdm_myoffer_g2c_puzzle_v2_subtitle =
            2131689799;

        public static int sdm_myoffer_g2c_puzzle_v2_title =
            2131689800;

        public static int sdm_myoffer_g2c_question_dialog_default_answer =
            2131689801;

        public static int sdm_myoffer_g2c_question_dialog_hint =
            2131689802;

        public static int sdm_myoffer_g2c_question_dialog_title =
            2131689803;

        public static int sdm_myoffer_g2c_seek_to_click =
            2131689804;

        public static int sdm_myoffer_g2c_slide_to_click =
            2131689805;

        public static int sdm_myoffer_g2c_slide_to_click2 =
            2131689806;

        public static int sdm_myoffer_give_up =
            2131689807;

        public static int sdm_myoffer_inctask_cts_completed =
            2131689808;

        public static int sdm_myoffer_inctask_cts_completed_cta =
            2131689809;

        public static int sdm_myoffer_inctask_cts_cta_text =
            2131689810;

        public static int sdm_myoffer_inctask_cts_hint =
            2131689811;

        public static int sdm_myoffer_inctask_cts_hint2 =
            2131689812;

        public static int sdm_myoffer_inctask_cts_subtitle =
            2131689813;

        public static int sdm_myoffer_inctask_cts_time =
            2131689814;

        public static int sdm_myoffer_inctask_cts_title =
            2131689815;

        public static int sdm_myoffer_inctask_double_completed_cta =
            2131689816;

        public static int sdm_myoffer_inctask_double_completed_title =
            2131689817;

        public static int sdm_myoffer_inctask_double_cta_continue =
            2131689818;

        public static int sdm_myoffer_inctask_double_cta_continue_experience =
            2131689819;

        public static int sdm_myoffer_inctask_double_cta_initial =
            2131689820;

        public static int sdm_myoffer_inctask_double_overlay_subtitle =
            2131689821;

        public static int sdm_myoffer_inctask_double_overlay_title =
            2131689822;

        public static int sdm_myoffer_inctask_double_second_reward_hint =
            2131689823;

        public static int sdm_myoffer_inctask_double_task_title_link14 =
            2131689824;

        public static int sdm_myoffer_inctask_qa_default_wrong =
            2131689825;

        public static int sdm_myoffer_inctask_qa_subtitle =
            2131689826;

        public static int sdm_myoffer_inctask_qa_title =
            2131689827;

        public static int sdm_myoffer_inctask_qa_toast_right =
            2131689828;

        public static int sdm_myoffer_inctask_qa_toast_wrong =
            2131689829;

        public static int sdm_myoffer_intercept_web_file_download =
            2131689830;

        public static int sdm_myoffer_minor_cta_text =
            2131689831;

        public static int sdm_myoffer_next_step =
            2131689832;

        public static int sdm_myoffer_panel_disclaimer =
            2131689833;

        public static int sdm_myoffer_panel_funtion =
            2131689834;

        public static int sdm_myoffer_panel_permission =
            2131689835;

        public static int sdm_myoffer_panel_privacy =
            2131689836;

        public static int sdm_myoffer_panel_version =
            2131689837;

        public static int sdm_myoffer_red_packet_bless_text =
            2131689838;

        public static int sdm_myoffer_red_packet_cta_text =
            2131689839;

        public static int sdm_myoffer_red_packet_currency =
            2131689840;

        public static int sdm_myoffer_red_packet_hint_link4_text =
            2131689841;

        public static int sdm_myoffer_red_packet_hint_linkother_text =
            2131689842;

        public static int sdm_myoffer_red_packet_title_text =
            2131689843;

        public static int sdm_myoffer_reward_exit_confirm_continue =
            2131689844;

        public static int sdm_myoffer_reward_exit_confirm_give_up =
            2131689845;

        public static int sdm_myoffer_reward_exit_confirm_msg =
            2131689846;

        public static int sdm_myoffer_reward_exit_tips_msg =
            2131689847;

        public static int sdm_myoffer_reward_tips =
            2131689848;

        public static int sdm_myoffer_reward_tips_rewarded =
            2131689849;

        public static int sdm_myoffer_rp_second_endcard_title =
            2131689850;

        public static int sdm_myoffer_rp_second_hint_link4_text =
            2131689851;

        public static int sdm_myoffer_rp_second_hint_linkother_text =
            2131689852;

        public static int sdm_myoffer_rv_double_retention_leave =
            2131689853;

        public static int sdm_myoffer_rv_double_retention_main_allow =
            2131689854;

        public static int sdm_myoffer_rv_double_retention_main_disallow =
            2131689855;

        public static int sdm_myoffer_rv_double_retention_stay =
            2131689856;

        public static int sdm_myoffer_second_endcard_title =
            2131689857;

        public static int sdm_myoffer_shake_desc =
            2131689858;

        public static int sdm_myoffer_shake_full_title =
            2131689859;

        public static int sdm_myoffer_shake_full_title_download_type =
            2131689860;

        public static int sdm_myoffer_shake_simple_title =
            2131689861;

        public static int sdm_myoffer_shake_simple_title2 =
            2131689862;

        public static int sdm_myoffer_shake_splash_line1_short =
            2131689863;

        public static int sdm_myoffer_shake_title =
            2131689864;

        public static int sdm_myoffer_slide_hint =
            2131689865;

        public static int sdm_myoffer_special_note_cancel =
            2131689866;

        public static int sdm_myoffer_special_note_delay_click =
            2131689867;

        public static int sdm_myoffer_special_note_delay_click_simple =
            2131689868;

        public static int sdm_myoffer_splash_asseblem_card_cta_text =
            2131689869;

        public static int sdm_myoffer_splash_asseblem_card_title =
            2131689870;

        public static int sdm_myoffer_splash_bottom_hint =
            2131689871;

        public static int sdm_myoffer_splash_bottom_hint2 =
            2131689872;

        public static int sdm_myoffer_splash_enter_immediately =
            2131689873;

        public static int sdm_myoffer_splash_left_count_hot_hint =
            2131689874;

        public static int sdm_myoffer_splash_skip_text =
            2131689875;

        public static int sdm_myoffer_sub_close_default_skip_text =
            2131689876;

        public static int sdm_myoffer_sub_close_default_text =
            2131689877;

        public static int sdm_myoffer_sub_close_default_title =
            2131689878;

        public static int sdm_myoffer_tap_for_detail =
            2131689879;

        public static int sdm_myoffer_tap_for_detail2 =
            2131689880;

        public static int sdm_myoffer_video_paly_fail_tips =
            2131689881;

        public static int sdm_notification_click_to_install =
            2131689882;

        public static int sdm_notification_click_to_open =
            2131689883;

        public static int sdm_notification_click_to_retry =
            2131689884;

        public static int sdm_notification_continue_to_download =
            2131689885;

        public static int sdm_notification_in_download =
            2131689886;

        public static int sdm_notification_in_download_or_pause =
            2131689887;

        public static int sdm_notification_waiting_for_download =
            2131689888;

        public static int sdm_notification_waiting_for_download_or_pause =
            2131689889;

        public static int sdm_sample_dialog_confirm =
            2131689890;

        public static int sdm_sample_dialog_download_app =
            2131689891;

        public static int sdm_sample_dialog_give_up =
            2131689892;

        public static int sdm_sample_dialog_install_app =
            2131689893;

        public static int sdm_web_download_file_cancel =
            2131689894;

        public static int sdm_web_download_file_confirm =
            2131689895;

        public static int sdm_web_download_file_confirm_title =
            2131689896;

        public static int sdm_web_land_page_dialog_stay =
            2131689897;

        public static int sdm_web_land_page_dialog_title =
            2131689898;

        public static int sdm_web_land_page_dialog_yes =
            2131689899;

        public static int sdm_web_load_fail_hint =
            2131689900;

        public static int sdm_web_load_fail_refresh =
            2131689901;
    }

    public static final class style {

        private style() {}

        public static int sdm_myoffer_banner_close_view =
            2131755790;

        public static int sdm_myoffer_banner_privacy_text_style =
            2131755791;

        public static int sdm_myoffer_banner_versionname_text_style =
            2131755792;

        public static int sdm_myoffer_feedback_dialog =
            2131755793;

        public static int sdm_myoffer_feedback_textview_style =
            2131755794;

        public static int sdm_myoffer_feedback_textview_style_land =
            2131755795;

        public static int sdm_myoffer_feedback_title =
            2131755796;

        public static int sdm_myoffer_half_screen =
            2131755797;

        public static int sdm_myoffer_half_screen_fit_by_o =
            2131755798;

        public static int sdm_myoffer_single_line =
            2131755799;

        public static int sdm_myoffer_single_line_nofontpadding =
            2131755800;

        public static int sdm_style_full_screen_translucent_dialog =
            2131755801;

        public static int sdm_system_dialog =
            2131755802;
    }

    public static final class xml {

        private xml() {}

        public static int sdm_file_paths =
            2131886086;
    }
}
