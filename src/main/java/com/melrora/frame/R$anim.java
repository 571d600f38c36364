/*
 * Maps each animation resource name to a fixed int ID, which Android APIs take in place of the
 * name when an animation resource is loaded. The class holds only constants and no state or
 * methods, so any order of access works.
 */
package com.melrora.frame;

/**
 * Every field is a static final int with a constant initializer, so Java inlines the value into
 * each caller; changing a number here takes effect elsewhere only after those callers are
 * recompiled.
 */
public final class R$anim {
        /**
         * Each ID follows Android's resource ID layout: the top byte is the package (0x7f), the
         * next byte the resource type (0x01, shared by every entry here), and the low 16 bits the
         * entry index.
         */
        public static final int abc_fade_in = 0x7f010000;
        public static final int abc_fade_out = 0x7f010001;
        public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
        public static final int abc_popup_enter = 0x7f010003;
        public static final int abc_popup_exit = 0x7f010004;
        public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
        public static final int abc_slide_in_bottom = 0x7f010006;
        public static final int abc_slide_in_top = 0x7f010007;
        public static final int abc_slide_out_bottom = 0x7f010008;
        public static final int abc_slide_out_top = 0x7f010009;
        public static final int abc_tooltip_enter = 0x7f01000a;
        public static final int abc_tooltip_exit = 0x7f01000b;
        /**
         * Indexes are not contiguous: abc_tooltip_exit is 0x7f01000b, but this entry is
         * 0x7f010013, not 0x7f01000c. IDs therefore cannot be computed by adding an offset to a
         * neighbour.
         */
        public static final int bf_common_dialog_out = 0x7f010013;
        public static final int bf_common_dialog_stable = 0x7f010014;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010015;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010016;
        public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010017;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010018;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010019;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001a;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001b;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001c;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001d;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001e;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001f;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010020;
        public static final int common_dialog_in = 0x7f010021;
        public static final int common_dialog_out = 0x7f010022;
        public static final int enter_from_right = 0x7f010027;
        public static final int exit_to_right = 0x7f010028;
        /**
         * Names run alphabetically and values ascend with them. The jump from 0x7f010028 to
         * 0x7f010033 shows again that values do not count the entries.
         */
        public static final int pop_window_adshonor_fade_in = 0x7f010033;
        public static final int pop_window_adshonor_fade_out = 0x7f010034;
        public static final int pop_window_fade_in = 0x7f010035;
        public static final int pop_window_fade_out = 0x7f010036;
        public static final int pop_window_from_bottom_enter = 0x7f010037;
        public static final int pop_window_from_bottom_exit = 0x7f010038;
        public static final int pop_window_from_left_top_enter = 0x7f010039;
        public static final int pop_window_from_right_top_enter = 0x7f01003a;
}
