/*
 * Holds int identifiers, one per named drawable, as public static final fields on a class that
 * cannot be instantiated, so callers read values such as R$drawable.ksad_logo_white by name rather
 * than creating or passing an object. Every value shares the high half 0x7f08. Among the fields
 * with literal initializers, the low half rises in the order the names are listed, from 0x0008 at
 * the first field to 0x0513 at vtb_permission_description_popup_bg. Most fields are compile-time
 * constants. Seven are assigned in the static initializer instead, which changes how and when
 * other code sees their values.
 */
package com.example.videoedit;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated, and every member is read through the class name. The values are plain ints with no
 * type checking, so passing one where some other kind of int is expected compiles without
 * complaint.
 */
public final class R$drawable {
	/**
	 * The abc_ entries form one unbroken run of 79 names, from 0x7f080008 here to 0x7f080056 at
	 * abc_vector_test, each exactly one above the previous: 0x56 minus 0x08 is 78, plus the first
	 * entry gives 79. Treat each value as an opaque key and refer to it by field name. Never
	 * compute one from a neighbour by adding an offset, since the runs break elsewhere in this
	 * table.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;
	public static final int abc_action_bar_item_background_material = 0x7f080009;
	public static final int abc_btn_borderless_material = 0x7f08000a;
	public static final int abc_btn_check_material = 0x7f08000b;
	public static final int abc_btn_check_material_anim = 0x7f08000c;
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;
	public static final int abc_btn_colored_material = 0x7f08000f;
	public static final int abc_btn_default_mtrl_shape = 0x7f080010;
	public static final int abc_btn_radio_material = 0x7f080011;
	public static final int abc_btn_radio_material_anim = 0x7f080012;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;
	public static final int abc_cab_background_internal_bg = 0x7f080017;
	public static final int abc_cab_background_top_material = 0x7f080018;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;
	public static final int abc_control_background_material = 0x7f08001a;
	public static final int abc_dialog_material_background = 0x7f08001b;
	public static final int abc_edit_text_material = 0x7f08001c;
	public static final int abc_ic_ab_back_material = 0x7f08001d;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;
	public static final int abc_ic_clear_material = 0x7f08001f;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;
	public static final int abc_ic_go_search_api_material = 0x7f080021;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;
	public static final int abc_ic_menu_overflow_material = 0x7f080024;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;
	public static final int abc_ic_search_api_material = 0x7f080028;
	public static final int abc_ic_voice_search_api_material = 0x7f080029;
	public static final int abc_item_background_holo_dark = 0x7f08002a;
	public static final int abc_item_background_holo_light = 0x7f08002b;
	public static final int abc_list_divider_material = 0x7f08002c;
	public static final int abc_list_divider_mtrl_alpha = 0x7f08002d;
	public static final int abc_list_focused_holo = 0x7f08002e;
	public static final int abc_list_longpressed_holo = 0x7f08002f;
	public static final int abc_list_pressed_holo_dark = 0x7f080030;
	public static final int abc_list_pressed_holo_light = 0x7f080031;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f080032;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f080033;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f080034;
	public static final int abc_list_selector_disabled_holo_light = 0x7f080035;
	public static final int abc_list_selector_holo_dark = 0x7f080036;
	public static final int abc_list_selector_holo_light = 0x7f080037;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080038;
	public static final int abc_popup_background_mtrl_mult = 0x7f080039;
	public static final int abc_ratingbar_indicator_material = 0x7f08003a;
	public static final int abc_ratingbar_material = 0x7f08003b;
	public static final int abc_ratingbar_small_material = 0x7f08003c;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003d;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003e;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003f;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080040;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f080041;
	public static final int abc_seekbar_thumb_material = 0x7f080042;
	public static final int abc_seekbar_tick_mark_material = 0x7f080043;
	public static final int abc_seekbar_track_material = 0x7f080044;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f080045;
	public static final int abc_spinner_textfield_background_material = 0x7f080046;
	public static final int abc_star_black_48dp = 0x7f080047;
	public static final int abc_star_half_black_48dp = 0x7f080048;
	public static final int abc_switch_thumb_material = 0x7f080049;
	public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
	public static final int abc_tab_indicator_material = 0x7f08004b;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
	public static final int abc_text_cursor_material = 0x7f08004d;
	public static final int abc_text_select_handle_left_mtrl = 0x7f08004e;
	public static final int abc_text_select_handle_middle_mtrl = 0x7f08004f;
	public static final int abc_text_select_handle_right_mtrl = 0x7f080050;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;
	public static final int abc_textfield_search_material = 0x7f080055;
	public static final int abc_vector_test = 0x7f080056;
	/**
	 * A gap follows the abc_ run. abc_vector_test is 0x7f080056 and avd_hide_password is
	 * 0x7f08005c, so 0x7f080057 through 0x7f08005b belong to no field here, and a raw number in
	 * that range matches no name in this class.
	 */
	public static final int avd_hide_password = 0x7f08005c;
	public static final int avd_show_password = 0x7f08005d;
	/**
	 * basecore_dialog_bg stands alone at 0x7f08006b, 0x0e above avd_show_password at 0x7f08005d,
	 * so alphabetical neighbours are not always numeric neighbours.
	 */
	public static final int basecore_dialog_bg = 0x7f08006b;
	/**
	 * The four btn_checkbox_ values run 0x7f0800a0 to 0x7f0800a3 and the four btn_radio_ values
	 * after them run 0x7f0800a6 to 0x7f0800a9, leaving 0x7f0800a4 and 0x7f0800a5 with no field.
	 * Names with and without the _animation suffix are separate identifiers, so switching between
	 * a static state and its transition means choosing a different field, not deriving a value.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7f0800a0;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a1;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f0800a2;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a3;
	public static final int btn_radio_off_mtrl = 0x7f0800a6;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a7;
	public static final int btn_radio_on_mtrl = 0x7f0800a8;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a9;
	/**
	 * The five design_ entries, 0x7f0800d9 to 0x7f0800dd, and the three dialog_ entries after
	 * them, 0x7f0800de to 0x7f0800e0, form one run of eight consecutive values. Run boundaries
	 * therefore do not follow name prefixes.
	 */
	public static final int design_fab_background = 0x7f0800d9;
	public static final int design_ic_visibility = 0x7f0800da;
	public static final int design_ic_visibility_off = 0x7f0800db;
	public static final int design_password_eye = 0x7f0800dc;
	public static final int design_snackbar_background = 0x7f0800dd;
	public static final int dialog_base_bg = 0x7f0800de;
	public static final int dialog_base_permissions_btn_1 = 0x7f0800df;
	public static final int dialog_base_permissions_btn_2 = 0x7f0800e0;
	/**
	 * The eight ic_base_ values are consecutive, 0x7f0801ed to 0x7f0801f4, one per suffix in
	 * alphabetical order: aac, error, ftarn, m4a, mp3, ogg, uin, wav. Code that picks one of these
	 * from a string suffix must map each suffix to its field explicitly, because a suffix outside
	 * this list has no constant here.
	 */
	public static final int ic_base_aac = 0x7f0801ed;
	public static final int ic_base_error = 0x7f0801ee;
	public static final int ic_base_ftarn = 0x7f0801ef;
	public static final int ic_base_m4a = 0x7f0801f0;
	public static final int ic_base_mp3 = 0x7f0801f1;
	public static final int ic_base_ogg = 0x7f0801f2;
	public static final int ic_base_uin = 0x7f0801f3;
	public static final int ic_base_wav = 0x7f0801f4;
	/**
	 * ic_clock_black_24dp at 0x7f0801fe and ic_keyboard_black_24dp at 0x7f080215 lie 0x17 apart,
	 * so names of similar shape need not have nearby values.
	 */
	public static final int ic_clock_black_24dp = 0x7f0801fe;
	public static final int ic_keyboard_black_24dp = 0x7f080215;
	/**
	 * The four ic_mtrl_ values are consecutive, 0x7f08021b to 0x7f08021e. The next field, the
	 * first ksad_ entry, jumps to 0x7f0802ff.
	 */
	public static final int ic_mtrl_checked_circle = 0x7f08021b;
	public static final int ic_mtrl_chip_checked_black = 0x7f08021c;
	public static final int ic_mtrl_chip_checked_circle = 0x7f08021d;
	public static final int ic_mtrl_chip_close_circle = 0x7f08021e;
	/**
	 * The ksad_ block is the largest run in the table: 207 fields from 0x7f0802ff here to
	 * 0x7f0803cd at ksad_web_tip_bar_close_button, with no gaps, since 0x3cd minus 0x2ff is 206
	 * and adding the first entry gives 207. Names keep their spelling exactly as declared,
	 * including forms such as ksad_ksad_, origrin, seconed and recommand. Callers must use these
	 * spellings exactly, since any other spelling names no field and fails to compile.
	 */
	public static final int ksad_ad_dislike_bottom = 0x7f0802ff;
	public static final int ksad_ad_dislike_gray = 0x7f080300;
	public static final int ksad_ad_hand = 0x7f080301;
	public static final int ksad_ad_icon = 0x7f080302;
	public static final int ksad_ad_live_end = 0x7f080303;
	public static final int ksad_api_default_app_icon = 0x7f080304;
	public static final int ksad_arrow_left = 0x7f080305;
	public static final int ksad_author_icon_bg = 0x7f080306;
	public static final int ksad_button_bg = 0x7f080307;
	public static final int ksad_click_wave_bg = 0x7f080308;
	public static final int ksad_close_bg = 0x7f080309;
	public static final int ksad_compliance_view_bg = 0x7f08030a;
	public static final int ksad_compliance_white_bg = 0x7f08030b;
	public static final int ksad_coupon_dialog_action_btn_bg = 0x7f08030c;
	public static final int ksad_coupon_dialog_bg = 0x7f08030d;
	public static final int ksad_default_app_icon = 0x7f08030e;
	public static final int ksad_download_progress_mask_bg = 0x7f08030f;
	public static final int ksad_draw_bottom_bg = 0x7f080310;
	public static final int ksad_draw_card_close = 0x7f080311;
	public static final int ksad_draw_card_white_bg = 0x7f080312;
	public static final int ksad_draw_concert_light_bg = 0x7f080313;
	public static final int ksad_draw_convert_light_press = 0x7f080314;
	public static final int ksad_draw_convert_light_unpress = 0x7f080315;
	public static final int ksad_draw_convert_normal_bg = 0x7f080316;
	public static final int ksad_draw_download_progress = 0x7f080317;
	public static final int ksad_feed_app_download_before_bg = 0x7f080318;
	public static final int ksad_feed_download_progress = 0x7f080319;
	public static final int ksad_feed_immerse_image_bg = 0x7f08031a;
	public static final int ksad_feed_immerse_video_bg = 0x7f08031b;
	public static final int ksad_feed_shake_bg = 0x7f08031c;
	public static final int ksad_feed_webview_bg = 0x7f08031d;
	public static final int ksad_ic_arrow_right = 0x7f08031e;
	public static final int ksad_ic_arrow_right_main_color = 0x7f08031f;
	public static final int ksad_ic_clock = 0x7f080320;
	public static final int ksad_ic_clock_grey = 0x7f080321;
	public static final int ksad_ic_default_user_avatar = 0x7f080322;
	public static final int ksad_ic_fire = 0x7f080323;
	public static final int ksad_ic_reflux_recommend = 0x7f080324;
	public static final int ksad_ic_rotate_line = 0x7f080325;
	public static final int ksad_ic_rotate_phone = 0x7f080326;
	public static final int ksad_ic_shake_hand = 0x7f080327;
	public static final int ksad_ic_shake_phone = 0x7f080328;
	public static final int ksad_icon_auto_close = 0x7f080329;
	public static final int ksad_image_player_sweep1 = 0x7f08032a;
	public static final int ksad_image_player_sweep2 = 0x7f08032b;
	public static final int ksad_install_dialog_bg = 0x7f08032c;
	public static final int ksad_install_tips_bg = 0x7f08032d;
	public static final int ksad_install_tips_bottom_bg = 0x7f08032e;
	public static final int ksad_install_tips_btn_install_bg = 0x7f08032f;
	public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f080330;
	public static final int ksad_install_tips_ic_close = 0x7f080331;
	public static final int ksad_interstitial_actionbar_app_progress = 0x7f080332;
	public static final int ksad_interstitial_btn_bg = 0x7f080333;
	public static final int ksad_interstitial_btn_voice = 0x7f080334;
	public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f080335;
	public static final int ksad_interstitial_close = 0x7f080336;
	public static final int ksad_interstitial_intercept_dialog_bg = 0x7f080337;
	public static final int ksad_interstitial_left_arrow = 0x7f080338;
	public static final int ksad_interstitial_left_slide_bg = 0x7f080339;
	public static final int ksad_interstitial_mute = 0x7f08033a;
	public static final int ksad_interstitial_playable_timer_bg = 0x7f08033b;
	public static final int ksad_interstitial_right_arrow = 0x7f08033c;
	public static final int ksad_interstitial_right_slide_bg = 0x7f08033d;
	public static final int ksad_interstitial_toast_bg = 0x7f08033e;
	public static final int ksad_interstitial_toast_logo = 0x7f08033f;
	public static final int ksad_interstitial_unmute = 0x7f080340;
	public static final int ksad_interstitial_video_play = 0x7f080341;
	public static final int ksad_jinniu_light_sweep = 0x7f080342;
	public static final int ksad_ksad_reward_btn_blue_bg = 0x7f080343;
	public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f080344;
	public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f080345;
	public static final int ksad_live_icon_corner_badge_bg = 0x7f080346;
	public static final int ksad_live_top_back = 0x7f080347;
	public static final int ksad_logo_bg_big_radius = 0x7f080348;
	public static final int ksad_logo_gray = 0x7f080349;
	public static final int ksad_logo_white = 0x7f08034a;
	public static final int ksad_main_color_card_bg = 0x7f08034b;
	public static final int ksad_message_toast_2_bg = 0x7f08034c;
	public static final int ksad_message_toast_bg = 0x7f08034d;
	public static final int ksad_native_video_duration_bg = 0x7f08034e;
	public static final int ksad_navi_back_selector = 0x7f08034f;
	public static final int ksad_navi_close_selector = 0x7f080350;
	public static final int ksad_navigation_back = 0x7f080351;
	public static final int ksad_navigation_back_pressed = 0x7f080352;
	public static final int ksad_navigation_close = 0x7f080353;
	public static final int ksad_navigation_close_pressed = 0x7f080354;
	public static final int ksad_notification_control_btn_bg_checked = 0x7f080355;
	public static final int ksad_notification_control_btn_bg_unchecked = 0x7f080356;
	public static final int ksad_notification_default_icon = 0x7f080357;
	public static final int ksad_notification_install_bg = 0x7f080358;
	public static final int ksad_notification_progress = 0x7f080359;
	public static final int ksad_notification_small_icon = 0x7f08035a;
	public static final int ksad_page_close = 0x7f08035b;
	public static final int ksad_photo_video_play_icon_2 = 0x7f08035c;
	public static final int ksad_play_again_dialog_img = 0x7f08035d;
	public static final int ksad_play_again_dialog_img_bg = 0x7f08035e;
	public static final int ksad_playable_pre_tips_bg = 0x7f08035f;
	public static final int ksad_reward_apk_stars_divider = 0x7f080360;
	public static final int ksad_reward_apk_tags_divider = 0x7f080361;
	public static final int ksad_reward_call_bg = 0x7f080362;
	public static final int ksad_reward_card_bg = 0x7f080363;
	public static final int ksad_reward_card_close = 0x7f080364;
	public static final int ksad_reward_card_tag_bg = 0x7f080365;
	public static final int ksad_reward_card_tag_white_bg = 0x7f080366;
	public static final int ksad_reward_deep_task_icon_bg = 0x7f080367;
	public static final int ksad_reward_deep_task_view_bg = 0x7f080368;
	public static final int ksad_reward_follow_add = 0x7f080369;
	public static final int ksad_reward_follow_arrow_down = 0x7f08036a;
	public static final int ksad_reward_gift = 0x7f08036b;
	public static final int ksad_reward_install_btn_bg = 0x7f08036c;
	public static final int ksad_reward_jinniu_close = 0x7f08036d;
	public static final int ksad_reward_live_action_bottom_bg = 0x7f08036e;
	public static final int ksad_reward_live_app_download_bg = 0x7f08036f;
	public static final int ksad_reward_live_download_progress = 0x7f080370;
	public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f080371;
	public static final int ksad_reward_live_end_bottom_bg = 0x7f080372;
	public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f080373;
	public static final int ksad_reward_open_land_page_time_bg = 0x7f080374;
	public static final int ksad_reward_order_card_coupon_divider = 0x7f080375;
	public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f080376;
	public static final int ksad_reward_origrin_live_button_bg = 0x7f080377;
	public static final int ksad_reward_preview_bottom_bg = 0x7f080378;
	public static final int ksad_reward_preview_close = 0x7f080379;
	public static final int ksad_reward_preview_top_gift = 0x7f08037a;
	public static final int ksad_reward_preview_topbar_progress = 0x7f08037b;
	public static final int ksad_reward_red_right_arrow = 0x7f08037c;
	public static final int ksad_reward_reflux_recommand = 0x7f08037d;
	public static final int ksad_reward_reflux_title_close = 0x7f08037e;
	public static final int ksad_reward_step_big_icon_forground = 0x7f08037f;
	public static final int ksad_reward_step_icon_bg_unchecked = 0x7f080380;
	public static final int ksad_reward_step_icon_checked = 0x7f080381;
	public static final int ksad_reward_task_dialog_bg = 0x7f080382;
	public static final int ksad_sdk_logo = 0x7f080383;
	public static final int ksad_seconed_confirm_bg = 0x7f080384;
	public static final int ksad_seekbar_btn_slider = 0x7f080385;
	public static final int ksad_seekbar_btn_slider_gray = 0x7f080386;
	public static final int ksad_shake_center_bg = 0x7f080387;
	public static final int ksad_shake_layout_bg = 0x7f080388;
	public static final int ksad_shake_tips_bg = 0x7f080389;
	public static final int ksad_shake_tips_icon_bg = 0x7f08038a;
	public static final int ksad_skip_view_bg = 0x7f08038b;
	public static final int ksad_slide_hand = 0x7f08038c;
	public static final int ksad_slide_hand_bg = 0x7f08038d;
	public static final int ksad_splash_actionbar_bg = 0x7f08038e;
	public static final int ksad_splash_bg_slide = 0x7f08038f;
	public static final int ksad_splash_default_bgimg = 0x7f080390;
	public static final int ksad_splash_default_icon = 0x7f080391;
	public static final int ksad_splash_endcard_btn_bg = 0x7f080392;
	public static final int ksad_splash_endcard_close = 0x7f080393;
	public static final int ksad_splash_endcard_close_bg = 0x7f080394;
	public static final int ksad_splash_endcard_giftbox = 0x7f080395;
	public static final int ksad_splash_endcard_title = 0x7f080396;
	public static final int ksad_splash_float_white_bg = 0x7f080397;
	/**
	 * The four variants after ksad_splash_hand occupy 0x7f080399 to 0x7f08039c in the alphabetical
	 * order lb, lt, rb, rt. A caller choosing one must name the field rather than index from
	 * ksad_splash_hand at 0x7f080398.
	 */
	public static final int ksad_splash_hand = 0x7f080398;
	public static final int ksad_splash_hand_lb = 0x7f080399;
	public static final int ksad_splash_hand_lt = 0x7f08039a;
	public static final int ksad_splash_hand_rb = 0x7f08039b;
	public static final int ksad_splash_hand_rt = 0x7f08039c;
	public static final int ksad_splash_logo = 0x7f08039d;
	public static final int ksad_splash_logo_bg = 0x7f08039e;
	public static final int ksad_splash_mute = 0x7f08039f;
	public static final int ksad_splash_mute_pressed = 0x7f0803a0;
	public static final int ksad_splash_side_bg = 0x7f0803a1;
	public static final int ksad_splash_sound_selector = 0x7f0803a2;
	public static final int ksad_splash_unmute = 0x7f0803a3;
	public static final int ksad_splash_unmute_pressed = 0x7f0803a4;
	public static final int ksad_splash_vplus_close = 0x7f0803a5;
	public static final int ksad_split_mini_video_close_btn = 0x7f0803a6;
	public static final int ksad_star_checked = 0x7f0803a7;
	public static final int ksad_star_half = 0x7f0803a8;
	public static final int ksad_star_unchecked = 0x7f0803a9;
	public static final int ksad_tips_card_bg = 0x7f0803aa;
	public static final int ksad_toast_corner_bg = 0x7f0803ab;
	public static final int ksad_toast_text = 0x7f0803ac;
	public static final int ksad_video_actionbar_app_progress = 0x7f0803ad;
	public static final int ksad_video_actionbar_cover_bg = 0x7f0803ae;
	public static final int ksad_video_actionbar_cover_normal = 0x7f0803af;
	public static final int ksad_video_actionbar_cover_pressed = 0x7f0803b0;
	public static final int ksad_video_actionbar_h5_bg = 0x7f0803b1;
	public static final int ksad_video_app_12_bg = 0x7f0803b2;
	public static final int ksad_video_app_16_bg = 0x7f0803b3;
	public static final int ksad_video_app_20_bg = 0x7f0803b4;
	public static final int ksad_video_btn_bg = 0x7f0803b5;
	public static final int ksad_video_closedialog_bg = 0x7f0803b6;
	public static final int ksad_video_install_bg = 0x7f0803b7;
	/**
	 * The digits 165 and 176 are part of the names only. The values are simply the next two in
	 * sequence, 0x7f0803b8 and 0x7f0803b9.
	 */
	public static final int ksad_video_play_165 = 0x7f0803b8;
	public static final int ksad_video_play_176 = 0x7f0803b9;
	public static final int ksad_video_player_back_btn = 0x7f0803ba;
	public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0803bb;
	public static final int ksad_video_player_fullscreen_btn = 0x7f0803bc;
	public static final int ksad_video_player_pause_btn = 0x7f0803bd;
	public static final int ksad_video_player_pause_center = 0x7f0803be;
	public static final int ksad_video_player_play_btn = 0x7f0803bf;
	public static final int ksad_video_progress = 0x7f0803c0;
	public static final int ksad_video_progress_normal = 0x7f0803c1;
	public static final int ksad_video_reward_deep_task_icon = 0x7f0803c2;
	public static final int ksad_video_reward_icon = 0x7f0803c3;
	public static final int ksad_video_skip_icon = 0x7f0803c4;
	public static final int ksad_video_sound_close = 0x7f0803c5;
	public static final int ksad_video_sound_open = 0x7f0803c6;
	public static final int ksad_video_sound_selector = 0x7f0803c7;
	public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0803c8;
	public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0803c9;
	public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0803ca;
	public static final int ksad_web_reward_task_img = 0x7f0803cb;
	public static final int ksad_web_reward_task_text_bg = 0x7f0803cc;
	public static final int ksad_web_tip_bar_close_button = 0x7f0803cd;
	/**
	 * The ksad_ run ends at 0x7f0803cd and the next value is 0x7f0803d3 here, leaving five values
	 * without a field. The two live_loading_ entries take 0x7f0803d3 and 0x7f0803d4.
	 */
	public static final int live_loading_anim = 0x7f0803d3;
	public static final int live_loading_background = 0x7f0803d4;
	/**
	 * material_cursor_drawable is 0x7f0803d8 but the next field is 0x7f0803da, so values can skip
	 * even within one prefix. The nine material_ic_ icons then run unbroken to 0x7f0803e2: 0x3e2
	 * minus 0x3da is 8, plus one.
	 */
	public static final int material_cursor_drawable = 0x7f0803d8;
	public static final int material_ic_calendar_black_24dp = 0x7f0803da;
	public static final int material_ic_clear_black_24dp = 0x7f0803db;
	public static final int material_ic_edit_black_24dp = 0x7f0803dc;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0803dd;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0803de;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0803df;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0803e0;
	public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0803e1;
	public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0803e2;
	/**
	 * The ten mtrl_ entries are consecutive, 0x7f0803f7 to 0x7f080400: 0x400 minus 0x3f7 is 9,
	 * plus the first entry gives ten.
	 */
	public static final int mtrl_dialog_background = 0x7f0803f7;
	public static final int mtrl_dropdown_arrow = 0x7f0803f8;
	public static final int mtrl_ic_arrow_drop_down = 0x7f0803f9;
	public static final int mtrl_ic_arrow_drop_up = 0x7f0803fa;
	public static final int mtrl_ic_cancel = 0x7f0803fb;
	public static final int mtrl_ic_error = 0x7f0803fc;
	public static final int mtrl_navigation_bar_item_background = 0x7f0803fd;
	public static final int mtrl_popupmenu_background = 0x7f0803fe;
	public static final int mtrl_popupmenu_background_dark = 0x7f0803ff;
	public static final int mtrl_tabs_default_indicator = 0x7f080400;
	/**
	 * navigation_empty_icon at 0x7f08040e begins a run of thirteen consecutive values across three
	 * prefixes. It continues through eleven notification_ entries to
	 * notify_panel_notification_icon_bg at 0x7f08041a.
	 */
	public static final int navigation_empty_icon = 0x7f08040e;
	public static final int notification_action_background = 0x7f08040f;
	public static final int notification_bg = 0x7f080410;
	public static final int notification_bg_low = 0x7f080411;
	public static final int notification_bg_low_normal = 0x7f080412;
	public static final int notification_bg_low_pressed = 0x7f080413;
	public static final int notification_bg_normal = 0x7f080414;
	public static final int notification_bg_normal_pressed = 0x7f080415;
	public static final int notification_icon_background = 0x7f080416;
	public static final int notification_template_icon_bg = 0x7f080417;
	public static final int notification_template_icon_low_bg = 0x7f080418;
	public static final int notification_tile_bg = 0x7f080419;
	public static final int notify_panel_notification_icon_bg = 0x7f08041a;
	/**
	 * pb_pd_sp_blog stands alone at 0x7f08041c. The next field, shape_base_dialog_bg, is 0x60
	 * higher at 0x7f08047c, and the four shape_ entries then run to 0x7f08047f.
	 */
	public static final int pb_pd_sp_blog = 0x7f08041c;
	public static final int shape_base_dialog_bg = 0x7f08047c;
	public static final int shape_base_round_search = 0x7f08047d;
	public static final int shape_base_toast_bg_gray = 0x7f08047e;
	public static final int shape_bg_white_8 = 0x7f08047f;
	/**
	 * The seven tab_edit values run from 0x7f0804ab for tab_edit1 to 0x7f0804b1 for tab_edit7, so
	 * in this table tab_editN equals 0x7f0804aa plus N. Code that builds the value from an index
	 * by that sum depends on this exact layout. Naming each field keeps working if the values
	 * shift.
	 */
	public static final int tab_edit1 = 0x7f0804ab;
	public static final int tab_edit2 = 0x7f0804ac;
	public static final int tab_edit3 = 0x7f0804ad;
	public static final int tab_edit4 = 0x7f0804ae;
	public static final int tab_edit5 = 0x7f0804af;
	public static final int tab_edit6 = 0x7f0804b0;
	public static final int tab_edit7 = 0x7f0804b1;
	/**
	 * test_custom_background at 0x7f0804b6 and the tooltip_frame_ pair at 0x7f0804be and
	 * 0x7f0804bf are separated by gaps of seven and three values with no field.
	 */
	public static final int test_custom_background = 0x7f0804b6;
	public static final int tooltip_frame_dark = 0x7f0804be;
	public static final int tooltip_frame_light = 0x7f0804bf;
	/**
	 * The seven tt_appdownloader_ entries, 0x7f0804c4 to 0x7f0804ca, and the eleven ttdownloader_
	 * entries, 0x7f0804cb to 0x7f0804d5, form one unbroken run of eighteen values. The two
	 * prefixes differ by an underscore and name different fields, so code must use the exact
	 * prefix each field has.
	 */
	public static final int tt_appdownloader_action_bg = 0x7f0804c4;
	public static final int tt_appdownloader_action_new_bg = 0x7f0804c5;
	public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0804c6;
	public static final int tt_appdownloader_detail_download_success_bg = 0x7f0804c7;
	public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0804c8;
	public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0804c9;
	public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0804ca;
	public static final int ttdownloader_bg_appinfo_btn = 0x7f0804cb;
	public static final int ttdownloader_bg_appinfo_dialog = 0x7f0804cc;
	public static final int ttdownloader_bg_button_blue_corner = 0x7f0804cd;
	public static final int ttdownloader_bg_kllk_btn1 = 0x7f0804ce;
	public static final int ttdownloader_bg_kllk_btn2 = 0x7f0804cf;
	public static final int ttdownloader_bg_transparent = 0x7f0804d0;
	public static final int ttdownloader_bg_white_corner = 0x7f0804d1;
	public static final int ttdownloader_dash_line = 0x7f0804d2;
	public static final int ttdownloader_icon_back_arrow = 0x7f0804d3;
	public static final int ttdownloader_icon_download = 0x7f0804d4;
	public static final int ttdownloader_icon_yes = 0x7f0804d5;
	/**
	 * utils_toast_bg at 0x7f0804da is followed by a jump to 0x7f0804e9. ve_color1 to ve_color5
	 * from the static block fill 0x7f0804e4 to 0x7f0804e8 inside that jump.
	 */
	public static final int utils_toast_bg = 0x7f0804da;
	/**
	 * The thirteen ve_filter values run 0x7f0804e9 to 0x7f0804f5, one per suffix, starting with
	 * the bare name and ending at temperature, in alphabetical order. Together with ve_color1
	 * below and the overlay fields after ve_shape_seek_bar, the ve_ and veff_ names cover one
	 * unbroken stretch from 0x7f0804e4 to 0x7f080507.
	 */
	public static final int ve_filter = 0x7f0804e9;
	public static final int ve_filter_barrelblur = 0x7f0804ea;
	public static final int ve_filter_blackandwhite = 0x7f0804eb;
	public static final int ve_filter_cgacolorspace = 0x7f0804ec;
	public static final int ve_filter_contrast = 0x7f0804ed;
	public static final int ve_filter_crossprocess = 0x7f0804ee;
	public static final int ve_filter_gamma = 0x7f0804ef;
	public static final int ve_filter_grayscale = 0x7f0804f0;
	public static final int ve_filter_hue = 0x7f0804f1;
	public static final int ve_filter_invert = 0x7f0804f2;
	public static final int ve_filter_overlay = 0x7f0804f3;
	public static final int ve_filter_sepia = 0x7f0804f4;
	public static final int ve_filter_temperature = 0x7f0804f5;
	/**
	 * The three remaining ve_ fields take 0x7f0804f6, 0x7f0804f7 and 0x7f0804f8.
	 * ve_video_overlay_black and ve_video_overlay_trans from the static block follow directly at
	 * 0x7f0804f9 and 0x7f0804fa, because ve_ sorts before veff.
	 */
	public static final int ve_selector_edit_text = 0x7f0804f6;
	public static final int ve_shape_20c_14 = 0x7f0804f7;
	public static final int ve_shape_seek_bar = 0x7f0804f8;
	/**
	 * The veff_filter names repeat the thirteen ve_filter suffixes but hold different values,
	 * 0x7f0804fb to 0x7f080507, each 0x12 above its counterpart. For example, ve_filter_hue is
	 * 0x7f0804f1 and veff_filter_hue is 0x7f080503. Choosing the other prefix still compiles but
	 * gives a different identifier.
	 */
	public static final int veff_filter = 0x7f0804fb;
	public static final int veff_filter_barrelblur = 0x7f0804fc;
	public static final int veff_filter_blackandwhite = 0x7f0804fd;
	public static final int veff_filter_cgacolorspace = 0x7f0804fe;
	public static final int veff_filter_contrast = 0x7f0804ff;
	public static final int veff_filter_crossprocess = 0x7f080500;
	public static final int veff_filter_gamma = 0x7f080501;
	public static final int veff_filter_grayscale = 0x7f080502;
	public static final int veff_filter_hue = 0x7f080503;
	public static final int veff_filter_invert = 0x7f080504;
	public static final int veff_filter_overlay = 0x7f080505;
	public static final int veff_filter_sepia = 0x7f080506;
	public static final int veff_filter_temperature = 0x7f080507;
	/**
	 * vtb_permission_description_popup_bg at 0x7f080513 holds the highest value of any field.
	 * After veff_filter_temperature at 0x7f080507, the values 0x7f080508 through 0x7f080512 belong
	 * to no field here.
	 */
	public static final int vtb_permission_description_popup_bg = 0x7f080513;
	/**
	 * These seven fields have no initializer, so they are not compile-time constants. Java
	 * requires each blank static final field to be assigned exactly once, which the static block
	 * does. Other classes therefore read them at run time rather than having the number copied in,
	 * and they cannot be used as switch case labels or annotation values. The literal fields above
	 * can be used in both places, and a changed literal reaches other classes only when those
	 * classes are recompiled.
	 */
	public static final int ve_color1;
	public static final int ve_color2;
	public static final int ve_color3;
	public static final int ve_color4;
	public static final int ve_color5;
	/**
	 * The two overlay fields follow the same pattern as the ve_color fields. Although declared
	 * last, they sit between ve_shape_seek_bar at 0x7f0804f8 and veff_filter at 0x7f0804fb in
	 * value order.
	 */
	public static final int ve_video_overlay_black;
	public static final int ve_video_overlay_trans;

	static {
		// These values are written in decimal while the fields above use hex, but they follow the
		// same layout. 0x7f080000 is 2131230720, and 2131231972 minus that is 1252, or 0x4e4, so
		// ve_color1 is 0x7f0804e4, and ve_color2 to ve_color5 take 0x4e5 to 0x4e8, just below
		// ve_filter at 0x4e9. The block runs once, when the class is initialized, before other
		// classes can read any of these fields.
		ve_color1 = 2131231972;
		ve_color2 = 2131231973;
		ve_color3 = 2131231974;
		ve_color4 = 2131231975;
		ve_color5 = 2131231976;
		// 2131231993 minus 2131230720 is 1273, or 0x4f9, so ve_video_overlay_black is 0x7f0804f9,
		// and ve_video_overlay_trans, one higher, is 0x7f0804fa. Any edit here must keep each
		// value distinct from every field above, since two names sharing one value could not be
		// told apart by number.
		ve_video_overlay_black = 2131231993;
		ve_video_overlay_trans = 2131231994;
	}

	/**
	 * The private constructor is the only constructor, and nothing in the class calls it. Outside
	 * of reflection, no code can obtain an instance, so the static fields are the class's only
	 * use.
	 */
	private R$drawable() {
	}
}
