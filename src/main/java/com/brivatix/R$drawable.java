/*
 * Maps drawable names to fixed int identifiers that Android code passes wherever a drawable
 * resource ID is expected. Every member is a public static final int set from a literal, so each
 * is a compile-time constant. Java copies such constants into any class that reads them when that
 * class is compiled, so editing a value here changes nothing in callers until they are rebuilt
 * too. Names are declared in alphabetical order and their values rise strictly with them, so no
 * two names share an ID.
 */
package com.brivatix;

/**
 * The class is final and holds only static members, so it is used by naming its fields directly
 * and never needs an instance; its values can also serve as switch case labels because each is a
 * constant expression.
 */
public final class R$drawable {
    /**
     * First and smallest value in the class, 2131230739; every later field is larger, which gives
     * a quick check that the ascending order still holds after an edit.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230739;
    public static final int abc_action_bar_item_background_material = 2131230740;
    public static final int abc_btn_borderless_material = 2131230741;
    public static final int abc_btn_check_material = 2131230742;
    public static final int abc_btn_check_material_anim = 2131230743;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230744;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230745;
    public static final int abc_btn_colored_material = 2131230746;
    public static final int abc_btn_default_mtrl_shape = 2131230747;
    public static final int abc_btn_radio_material = 2131230748;
    public static final int abc_btn_radio_material_anim = 2131230749;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230750;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230751;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230752;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230753;
    /**
     * Sits inside the unbroken run that starts at 2131230739: 2131230754 minus 2131230739 is 15,
     * and it is the sixteenth field in declaration order, matching an index of 15 from the start.
     */
    public static final int abc_cab_background_internal_bg = 2131230754;
    public static final int abc_cab_background_top_material = 2131230755;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230756;
    public static final int abc_control_background_material = 2131230757;
    public static final int abc_dialog_material_background = 2131230758;
    public static final int abc_edit_text_material = 2131230759;
    public static final int abc_ic_ab_back_material = 2131230760;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230761;
    public static final int abc_ic_clear_material = 2131230762;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230763;
    public static final int abc_ic_go_search_api_material = 2131230764;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230765;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230766;
    public static final int abc_ic_menu_overflow_material = 2131230767;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230768;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230769;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230770;
    public static final int abc_ic_search_api_material = 2131230771;
    public static final int abc_ic_voice_search_api_material = 2131230772;
    public static final int abc_item_background_holo_dark = 2131230773;
    public static final int abc_item_background_holo_light = 2131230774;
    public static final int abc_list_divider_material = 2131230775;
    public static final int abc_list_divider_mtrl_alpha = 2131230776;
    public static final int abc_list_focused_holo = 2131230777;
    public static final int abc_list_longpressed_holo = 2131230778;
    public static final int abc_list_pressed_holo_dark = 2131230779;
    public static final int abc_list_pressed_holo_light = 2131230780;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230781;
    public static final int abc_list_selector_background_transition_holo_light = 2131230782;
    public static final int abc_list_selector_disabled_holo_dark = 2131230783;
    public static final int abc_list_selector_disabled_holo_light = 2131230784;
    public static final int abc_list_selector_holo_dark = 2131230785;
    public static final int abc_list_selector_holo_light = 2131230786;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230787;
    public static final int abc_popup_background_mtrl_mult = 2131230788;
    public static final int abc_ratingbar_indicator_material = 2131230789;
    public static final int abc_ratingbar_material = 2131230790;
    public static final int abc_ratingbar_small_material = 2131230791;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230792;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230793;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230794;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230795;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230796;
    public static final int abc_seekbar_thumb_material = 2131230797;
    public static final int abc_seekbar_tick_mark_material = 2131230798;
    public static final int abc_seekbar_track_material = 2131230799;
    public static final int abc_spinner_mtrl_am_alpha = 2131230800;
    public static final int abc_spinner_textfield_background_material = 2131230801;
    public static final int abc_star_black_48dp = 2131230802;
    public static final int abc_star_half_black_48dp = 2131230803;
    public static final int abc_switch_thumb_material = 2131230804;
    public static final int abc_switch_track_mtrl_alpha = 2131230805;
    public static final int abc_tab_indicator_material = 2131230806;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230807;
    public static final int abc_text_cursor_material = 2131230808;
    public static final int abc_text_select_handle_left_mtrl = 2131230809;
    public static final int abc_text_select_handle_middle_mtrl = 2131230810;
    public static final int abc_text_select_handle_right_mtrl = 2131230811;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230812;
    public static final int abc_textfield_default_mtrl_alpha = 2131230813;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230814;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230815;
    public static final int abc_textfield_search_material = 2131230816;
    /**
     * Ends the first unbroken run: the 79 fields from abc_ab_share_pack_mtrl_alpha to here span
     * 2131230739 to 2131230817, and 2131230817 - 2131230739 + 1 = 79, so each step in this block
     * is exactly one.
     */
    public static final int abc_vector_test = 2131230817;
    /**
     * Numbering jumps here from 2131230817 to 2131231180, a step of 363, so code must not compute
     * one ID from another by adding an offset across these blocks.
     */
    public static final int avd_hide_password = 2131231180;
    public static final int avd_show_password = 2131231181;
    /**
     * The four checkbox fields and four radio fields run consecutively from 2131231310 to
     * 2131231317, pairing each still state with a matching transition animation.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231310;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231311;
    public static final int btn_checkbox_unchecked_mtrl = 2131231312;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231313;
    public static final int btn_radio_off_mtrl = 2131231314;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231315;
    public static final int btn_radio_on_mtrl = 2131231316;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231317;
    /**
     * Starts a new block at 2131231512 after btn_radio_on_to_off_mtrl_animation ends at
     * 2131231317; the five fields from here run consecutively to 2131231516.
     */
    public static final int design_fab_background = 2131231512;
    public static final int design_ic_visibility = 2131231513;
    public static final int design_ic_visibility_off = 2131231514;
    public static final int design_password_eye = 2131231515;
    public static final int design_snackbar_background = 2131231516;
    public static final int ic_clock_black_24dp = 2131231585;
    /**
     * Skips one value: ic_clock_black_24dp is 2131231585 and this is 2131231587, so 2131231586 is
     * not assigned to any name in this class.
     */
    public static final int ic_keyboard_black_24dp = 2131231587;
    public static final int ic_mtrl_checked_circle = 2131231592;
    public static final int ic_mtrl_chip_checked_black = 2131231593;
    public static final int ic_mtrl_chip_checked_circle = 2131231594;
    public static final int ic_mtrl_chip_close_circle = 2131231595;
    /**
     * The ten fields from here through material_ic_menu_arrow_up_black_24dp run consecutively from
     * 2131231651 to 2131231660.
     */
    public static final int material_cursor_drawable = 2131231651;
    public static final int material_ic_calendar_black_24dp = 2131231652;
    public static final int material_ic_clear_black_24dp = 2131231653;
    public static final int material_ic_edit_black_24dp = 2131231654;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231655;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231656;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231657;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231658;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231659;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231660;
    public static final int mtrl_dialog_background = 2131231949;
    public static final int mtrl_dropdown_arrow = 2131231950;
    public static final int mtrl_ic_arrow_drop_down = 2131231951;
    public static final int mtrl_ic_arrow_drop_up = 2131231952;
    public static final int mtrl_ic_cancel = 2131231953;
    public static final int mtrl_ic_error = 2131231954;
    /**
     * Skips one value again: mtrl_ic_error is 2131231954 and this is 2131231956, leaving
     * 2131231955 with no name here.
     */
    public static final int mtrl_popupmenu_background = 2131231956;
    public static final int mtrl_popupmenu_background_dark = 2131231957;
    public static final int mtrl_tabs_default_indicator = 2131231958;
    /**
     * Two further skips surround this field: mtrl_tabs_default_indicator is 2131231958, this is
     * 2131231961 and the next field is 2131231963.
     */
    public static final int navigation_empty_icon = 2131231961;
    /**
     * Opens a consecutive run of 12 fields ending with notify_panel_notification_icon_bg at
     * 2131231974, since 2131231974 - 2131231963 + 1 = 12.
     */
    public static final int notification_action_background = 2131231963;
    public static final int notification_bg = 2131231964;
    public static final int notification_bg_low = 2131231965;
    public static final int notification_bg_low_normal = 2131231966;
    public static final int notification_bg_low_pressed = 2131231967;
    public static final int notification_bg_normal = 2131231968;
    public static final int notification_bg_normal_pressed = 2131231969;
    public static final int notification_icon_background = 2131231970;
    public static final int notification_template_icon_bg = 2131231971;
    public static final int notification_template_icon_low_bg = 2131231972;
    public static final int notification_tile_bg = 2131231973;
    public static final int notify_panel_notification_icon_bg = 2131231974;
    /**
     * Opens the largest consecutive run in the class: 63 fields from 2131232087 to
     * san_video_icon_play at 2131232149, as 2131232149 - 2131232087 + 1 = 63.
     */
    public static final int san_ad_banner_logo = 2131232087;
    public static final int san_ad_logo = 2131232088;
    public static final int san_banner_bg = 2131232089;
    public static final int san_banner_close_icon = 2131232090;
    public static final int san_banner_label_bg = 2131232091;
    public static final int san_banner_privacy_icon = 2131232092;
    public static final int san_browser_progress_bar_states = 2131232093;
    public static final int san_capsule_button_filled_orange = 2131232094;
    public static final int san_common_actionbar_icon_back_normal = 2131232095;
    public static final int san_common_actionbar_icon_back_pressed = 2131232096;
    public static final int san_common_label_bg = 2131232097;
    public static final int san_common_titlebar_close_normal = 2131232098;
    public static final int san_common_titlebar_close_pressed = 2131232099;
    public static final int san_dialog_button_bg = 2131232100;
    public static final int san_guide_network_dialog_bg = 2131232101;
    public static final int san_hybrid_browser_btn_back = 2131232102;
    public static final int san_hybrid_browser_btn_back_normal = 2131232103;
    public static final int san_hybrid_browser_btn_back_pressed = 2131232104;
    public static final int san_hybrid_browser_btn_forward = 2131232105;
    public static final int san_hybrid_browser_btn_forward_normal = 2131232106;
    public static final int san_hybrid_browser_btn_forward_pressed = 2131232107;
    public static final int san_hybrid_dropdown_list_selector = 2131232108;
    public static final int san_hybrid_dropdown_list_selector_focused = 2131232109;
    public static final int san_hybrid_dropdown_list_selector_pressed = 2131232110;
    public static final int san_hybrid_main_tab_host_bg = 2131232111;
    public static final int san_icon_bg = 2131232112;
    public static final int san_icon_up = 2131232113;
    public static final int san_interstitial_close = 2131232114;
    public static final int san_interstitial_close_bg = 2131232115;
    public static final int san_keep_in_notify_bg = 2131232116;
    public static final int san_keep_in_notify_icon = 2131232117;
    public static final int san_keep_in_notify_open_bg = 2131232118;
    public static final int san_mads_webview_back = 2131232119;
    public static final int san_media_view_loading_progress = 2131232120;
    public static final int san_media_view_refresh_bg = 2131232121;
    public static final int san_media_view_seek_progress = 2131232122;
    public static final int san_media_view_sound_off = 2131232123;
    public static final int san_media_view_sound_on = 2131232124;
    /**
     * Selector-named fields such as this one hold their own ID, distinct from the sound_on and
     * sound_off IDs beside it, so callers that want the state-switching drawable pass this value
     * rather than either fixed state.
     */
    public static final int san_media_view_sound_selector = 2131232125;
    public static final int san_native_label_bg = 2131232126;
    public static final int san_pop_menu_background = 2131232127;
    public static final int san_privacy_policy_icon = 2131232128;
    public static final int san_progress_bar_bg = 2131232129;
    public static final int san_progress_bar_white_circle_v20 = 2131232130;
    public static final int san_request_failed_common = 2131232131;
    public static final int san_request_failed_icon_retry = 2131232132;
    public static final int san_request_failed_wireless = 2131232133;
    public static final int san_reward_card_bg = 2131232134;
    public static final int san_reward_end_icon_bg = 2131232135;
    public static final int san_shape_notification_button = 2131232136;
    public static final int san_sound_turn_off = 2131232137;
    public static final int san_sound_turn_on = 2131232138;
    public static final int san_splash_progress_bar_bg = 2131232139;
    public static final int san_splash_sound_selector = 2131232140;
    public static final int san_titlebar_close_bg = 2131232141;
    public static final int san_titlebar_return_bg = 2131232142;
    public static final int san_vast_player_reward_close = 2131232143;
    public static final int san_vast_player_reward_close_bg = 2131232144;
    public static final int san_vast_player_reward_sound_off = 2131232145;
    public static final int san_vast_player_reward_sound_on = 2131232146;
    public static final int san_vast_player_reward_time_bg = 2131232147;
    public static final int san_vast_player_sound_selector = 2131232148;
    /**
     * Ends the run that began at san_ad_banner_logo; the next field jumps from 2131232149 to
     * 2131232211, a step of 62.
     */
    public static final int san_video_icon_play = 2131232149;
    /**
     * The two test-named fields take consecutive values 2131232211 and 2131232212, set apart from
     * both neighbouring blocks.
     */
    public static final int test_custom_background = 2131232211;
    public static final int test_level_drawable = 2131232212;
    /**
     * Numbering jumps from 2131232212 to 2131232217 here, so the two tooltip frames form their own
     * consecutive pair.
     */
    public static final int tooltip_frame_dark = 2131232217;
    /**
     * Largest value in the class, 2131232218; it stays below the int maximum of 2147483647 by
     * 16251429, so every value here is positive and none overflows.
     */
    public static final int tooltip_frame_light = 2131232218;
}
