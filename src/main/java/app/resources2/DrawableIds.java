/*
 * Holds a fixed table of named int identifiers, one per drawable name, which other code reads as
 * static fields; there are no methods and no other state. Most fields are compile-time constants
 * with their values written inline, while ten are blank finals that receive their values in the
 * static initializer at the bottom. That split matters to callers: inline constants are copied
 * into the calling classes when those classes compile, whereas the blank finals are read from this
 * class at run time, and the first such read triggers its initialization. Values rise strictly in
 * the same order as the alphabetically sorted names, with gaps between some groups.
 */
package app.resources2;

/**
 * Being abstract, the class cannot be created with new even though it declares no constructor, so
 * every field is reached as DrawableIds.name; a subclass could still be declared, and it would
 * inherit only these statics.
 */
public abstract class DrawableIds {
     /**
      * Starting value for the first run; each following entry through abc_vector_test adds one, so
      * the 79 entries from here end at 2131230773 + 78 = 2131230851.
      */
     public static final int abc_ab_share_pack_mtrl_alpha = 2131230773;
     public static final int abc_action_bar_item_background_material = 2131230774;
     public static final int abc_btn_borderless_material = 2131230775;
     public static final int abc_btn_check_material = 2131230776;
     public static final int abc_btn_check_material_anim = 2131230777;
     public static final int abc_btn_check_to_on_mtrl_000 = 2131230778;
     public static final int abc_btn_check_to_on_mtrl_015 = 2131230779;
     public static final int abc_btn_colored_material = 2131230780;
     public static final int abc_btn_default_mtrl_shape = 2131230781;
     public static final int abc_btn_radio_material = 2131230782;
     public static final int abc_btn_radio_material_anim = 2131230783;
     public static final int abc_btn_radio_to_on_mtrl_000 = 2131230784;
     public static final int abc_btn_radio_to_on_mtrl_015 = 2131230785;
     public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230786;
     public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230787;
     public static final int abc_cab_background_internal_bg = 2131230788;
     public static final int abc_cab_background_top_material = 2131230789;
     public static final int abc_cab_background_top_mtrl_alpha = 2131230790;
     public static final int abc_control_background_material = 2131230791;
     public static final int abc_dialog_material_background = 2131230792;
     public static final int abc_edit_text_material = 2131230793;
     public static final int abc_ic_ab_back_material = 2131230794;
     public static final int abc_ic_arrow_drop_right_black_24dp = 2131230795;
     public static final int abc_ic_clear_material = 2131230796;
     public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230797;
     public static final int abc_ic_go_search_api_material = 2131230798;
     public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230799;
     public static final int abc_ic_menu_cut_mtrl_alpha = 2131230800;
     public static final int abc_ic_menu_overflow_material = 2131230801;
     public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230802;
     public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230803;
     public static final int abc_ic_menu_share_mtrl_alpha = 2131230804;
     public static final int abc_ic_search_api_material = 2131230805;
     public static final int abc_ic_voice_search_api_material = 2131230806;
     public static final int abc_item_background_holo_dark = 2131230807;
     public static final int abc_item_background_holo_light = 2131230808;
     public static final int abc_list_divider_material = 2131230809;
     public static final int abc_list_divider_mtrl_alpha = 2131230810;
     public static final int abc_list_focused_holo = 2131230811;
     public static final int abc_list_longpressed_holo = 2131230812;
     public static final int abc_list_pressed_holo_dark = 2131230813;
     public static final int abc_list_pressed_holo_light = 2131230814;
     public static final int abc_list_selector_background_transition_holo_dark = 2131230815;
     public static final int abc_list_selector_background_transition_holo_light = 2131230816;
     public static final int abc_list_selector_disabled_holo_dark = 2131230817;
     public static final int abc_list_selector_disabled_holo_light = 2131230818;
     public static final int abc_list_selector_holo_dark = 2131230819;
     public static final int abc_list_selector_holo_light = 2131230820;
     public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230821;
     public static final int abc_popup_background_mtrl_mult = 2131230822;
     public static final int abc_ratingbar_indicator_material = 2131230823;
     public static final int abc_ratingbar_material = 2131230824;
     public static final int abc_ratingbar_small_material = 2131230825;
     public static final int abc_scrubber_control_off_mtrl_alpha = 2131230826;
     public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230827;
     public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230828;
     public static final int abc_scrubber_primary_mtrl_alpha = 2131230829;
     public static final int abc_scrubber_track_mtrl_alpha = 2131230830;
     public static final int abc_seekbar_thumb_material = 2131230831;
     public static final int abc_seekbar_tick_mark_material = 2131230832;
     public static final int abc_seekbar_track_material = 2131230833;
     public static final int abc_spinner_mtrl_am_alpha = 2131230834;
     public static final int abc_spinner_textfield_background_material = 2131230835;
     public static final int abc_star_black_48dp = 2131230836;
     public static final int abc_star_half_black_48dp = 2131230837;
     public static final int abc_switch_thumb_material = 2131230838;
     public static final int abc_switch_track_mtrl_alpha = 2131230839;
     public static final int abc_tab_indicator_material = 2131230840;
     public static final int abc_tab_indicator_mtrl_alpha = 2131230841;
     public static final int abc_text_cursor_material = 2131230842;
     public static final int abc_text_select_handle_left_mtrl = 2131230843;
     public static final int abc_text_select_handle_middle_mtrl = 2131230844;
     public static final int abc_text_select_handle_right_mtrl = 2131230845;
     public static final int abc_textfield_activated_mtrl_alpha = 2131230846;
     public static final int abc_textfield_default_mtrl_alpha = 2131230847;
     public static final int abc_textfield_search_activated_mtrl_alpha = 2131230848;
     public static final int abc_textfield_search_default_mtrl_alpha = 2131230849;
     public static final int abc_textfield_search_material = 2131230850;
     public static final int abc_vector_test = 2131230851;
     /**
      * The value jumps from 2131230851 to 2131230920, leaving 68 numbers unused in this table, so
      * code must never derive one identifier from a neighbour by adding an offset.
      */
     public static final int avd_hide_password = 2131230920;
     public static final int avd_show_password = 2131230921;
     /**
      * The four checkbox entries take 2131230951 to 2131230954 and the radio entries restart at
      * 2131230956, so 2131230955 has no name here.
      */
     public static final int btn_checkbox_checked_mtrl = 2131230951;
     public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230952;
     public static final int btn_checkbox_unchecked_mtrl = 2131230953;
     public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230954;
     public static final int btn_radio_off_mtrl = 2131230956;
     public static final int btn_radio_off_to_on_mtrl_animation = 2131230957;
     public static final int btn_radio_on_mtrl = 2131230958;
     public static final int btn_radio_on_to_off_mtrl_animation = 2131230959;
     /**
      * A single entry between two gaps: 2131230966 follows 2131230959, and the next group starts
      * at 2131230968.
      */
     public static final int button_rect_normal = 2131230966;
     /**
      * The 19 entries from here through the light text background form one unbroken run,
      * 2131230968 + 18 = 2131230986, so adding an entry inside this run would need every later
      * value shifted to keep the ascending order.
      */
     public static final int common_full_open_on_phone = 2131230968;
     public static final int common_google_signin_btn_icon_dark = 2131230969;
     public static final int common_google_signin_btn_icon_dark_focused = 2131230970;
     public static final int common_google_signin_btn_icon_dark_normal = 2131230971;
     public static final int common_google_signin_btn_icon_dark_normal_background = 2131230972;
     public static final int common_google_signin_btn_icon_disabled = 2131230973;
     public static final int common_google_signin_btn_icon_light = 2131230974;
     public static final int common_google_signin_btn_icon_light_focused = 2131230975;
     public static final int common_google_signin_btn_icon_light_normal = 2131230976;
     public static final int common_google_signin_btn_icon_light_normal_background = 2131230977;
     public static final int common_google_signin_btn_text_dark = 2131230978;
     public static final int common_google_signin_btn_text_dark_focused = 2131230979;
     public static final int common_google_signin_btn_text_dark_normal = 2131230980;
     public static final int common_google_signin_btn_text_dark_normal_background = 2131230981;
     public static final int common_google_signin_btn_text_disabled = 2131230982;
     public static final int common_google_signin_btn_text_light = 2131230983;
     public static final int common_google_signin_btn_text_light_focused = 2131230984;
     public static final int common_google_signin_btn_text_light_normal = 2131230985;
     public static final int common_google_signin_btn_text_light_normal_background = 2131230986;
     /**
      * The design_ and dot_ entries take 2131230990 to 2131230995, after a gap of three numbers
      * following the previous run.
      */
     public static final int design_fab_background = 2131230990;
     public static final int design_ic_visibility = 2131230991;
     public static final int design_ic_visibility_off = 2131230992;
     public static final int design_password_eye = 2131230993;
     public static final int design_snackbar_background = 2131230994;
     public static final int dot_background = 2131230995;
     /**
      * These two jump to 2131231108 and 2131231109, the largest gap so far, about a hundred unused
      * numbers.
      */
     public static final int googleg_disabled_color_18 = 2131231108;
     public static final int googleg_standard_color_18 = 2131231109;
     /**
      * The ic_ entries are scattered rather than contiguous: 2131231136, then 2131231146 to
      * 2131231151, then 2131231153, 2131231154, 2131231173 and so on, so their order follows the
      * sorted names, not any numbering scheme.
      */
     public static final int ic_arrow_back_black_24 = 2131231136;
     public static final int ic_call_answer = 2131231146;
     public static final int ic_call_answer_low = 2131231147;
     public static final int ic_call_answer_video = 2131231148;
     public static final int ic_call_answer_video_low = 2131231149;
     public static final int ic_call_decline = 2131231150;
     public static final int ic_call_decline_low = 2131231151;
     public static final int ic_clear_black_24 = 2131231153;
     public static final int ic_clock_black_24dp = 2131231154;
     public static final int ic_keyboard_black_24dp = 2131231173;
     /**
      * Three m3 chip icons sit at 2131231179 to 2131231181, and the four mtrl chip icons below
      * restart at 2131231190.
      */
     public static final int ic_m3_chip_check = 2131231179;
     public static final int ic_m3_chip_checked_circle = 2131231180;
     public static final int ic_m3_chip_close = 2131231181;
     public static final int ic_mtrl_checked_circle = 2131231190;
     public static final int ic_mtrl_chip_checked_black = 2131231191;
     public static final int ic_mtrl_chip_checked_circle = 2131231192;
     public static final int ic_mtrl_chip_close_circle = 2131231193;
     /**
      * Last ic_ entry at 2131231205; the lone indeterminate_static value that follows is
      * 2131231257.
      */
     public static final int ic_search_black_24 = 2131231205;
     public static final int indeterminate_static = 2131231257;
     /**
      * The 11 m3_ entries run without gaps from 2131231268 to 2131231278.
      */
     public static final int m3_avd_hide_password = 2131231268;
     public static final int m3_avd_show_password = 2131231269;
     public static final int m3_bottom_sheet_drag_handle = 2131231270;
     public static final int m3_password_eye = 2131231271;
     public static final int m3_popupmenu_background_overlay = 2131231272;
     public static final int m3_radiobutton_ripple = 2131231273;
     public static final int m3_selection_control_ripple = 2131231274;
     public static final int m3_tabs_background = 2131231275;
     public static final int m3_tabs_line_indicator = 2131231276;
     public static final int m3_tabs_rounded_line_indicator = 2131231277;
     public static final int m3_tabs_transparent_background = 2131231278;
     /**
      * The 10 material_ entries run from 2131231298 to 2131231307.
      */
     public static final int material_cursor_drawable = 2131231298;
     public static final int material_ic_calendar_black_24dp = 2131231299;
     public static final int material_ic_clear_black_24dp = 2131231300;
     public static final int material_ic_edit_black_24dp = 2131231301;
     public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231302;
     public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231303;
     public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231304;
     public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231305;
     public static final int material_ic_menu_arrow_down_black_24dp = 2131231306;
     public static final int material_ic_menu_arrow_up_black_24dp = 2131231307;
     /**
      * The mn_exit_ group spans 2131231529 to 2131231538 with no holes once the blank final below
      * is counted.
      */
     public static final int mn_exit_background_dialog = 2131231529;
     public static final int mn_exit_background_emoji = 2131231530;
     public static final int mn_exit_btn_cancel_selector_bg = 2131231531;
     public static final int mn_exit_btn_exit_selector_bg = 2131231532;
     public static final int mn_exit_ic_continue = 2131231533;
     public static final int mn_exit_ic_exit = 2131231534;
     public static final int mn_exit_img_exit = 2131231535;
     /**
      * Blank final: no value here, so the compiler requires exactly one assignment in the static
      * initializer, and removing or duplicating that assignment is a compile error. Its value
      * there, 2131231536, fills the slot between mn_exit_img_exit at 2131231535 and
      * mn_exit_ripple_circular at 2131231537. Because it is not a constant expression, it cannot
      * serve as a switch case label or an annotation value, unlike its neighbours.
      */
     public static final int mn_exit_native_action_btn_bg;
     public static final int mn_exit_ripple_circular = 2131231537;
     public static final int mn_exit_ripple_rectangle = 2131231538;
     /**
      * Jumps to 2131231707, starting the run that the mn_rate_ group continues without gaps up to
      * 2131231722.
      */
     public static final int mn_ob_default_back_ic = 2131231707;
     public static final int mn_rate_background_dialog = 2131231708;
     public static final int mn_rate_background_emoji = 2131231709;
     public static final int mn_rate_btn_selector_bg = 2131231710;
     public static final int mn_rate_btn_selector_bg_transparent = 2131231711;
     public static final int mn_rate_ic_exit = 2131231712;
     /**
      * The seven image entries from here are blank finals assigned 2131231713 through 2131231719
      * in declaration order. Values follow alphabetical order, not the number word in each name:
      * five is 2131231714, four is 2131231715 and one is 2131231716.
      */
     public static final int mn_rate_img_rate_experience;
     public static final int mn_rate_img_rate_five;
     public static final int mn_rate_img_rate_four;
     public static final int mn_rate_img_rate_one;
     public static final int mn_rate_img_rate_three;
     public static final int mn_rate_img_rate_two;
     public static final int mn_rate_img_thanks;
     /**
      * The only inline value in this stretch, 2131231720, sits between the thanks image at
      * 2131231719 and the two star entries at 2131231721 and 2131231722.
      */
     public static final int mn_rate_ripple_rectangle = 2131231720;
     /**
      * Like the image entries above, these two are blank finals and are read through the class at
      * run time rather than inlined.
      */
     public static final int mn_rate_star_active;
     public static final int mn_rate_star_passive;
     /**
      * The 50 entries from here through notification_tile_bg form one unbroken run, 2131231828 +
      * 49 = 2131231877.
      */
     public static final int mtrl_bottomsheet_drag_handle = 2131231828;
     public static final int mtrl_checkbox_button = 2131231829;
     public static final int mtrl_checkbox_button_checked_unchecked = 2131231830;
     public static final int mtrl_checkbox_button_icon = 2131231831;
     public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231832;
     public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231833;
     public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231834;
     public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231835;
     public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231836;
     public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231837;
     public static final int mtrl_checkbox_button_unchecked_checked = 2131231838;
     public static final int mtrl_dialog_background = 2131231839;
     public static final int mtrl_dropdown_arrow = 2131231840;
     public static final int mtrl_ic_arrow_drop_down = 2131231841;
     public static final int mtrl_ic_arrow_drop_up = 2131231842;
     public static final int mtrl_ic_cancel = 2131231843;
     public static final int mtrl_ic_check_mark = 2131231844;
     public static final int mtrl_ic_checkbox_checked = 2131231845;
     public static final int mtrl_ic_checkbox_unchecked = 2131231846;
     public static final int mtrl_ic_error = 2131231847;
     public static final int mtrl_ic_indeterminate = 2131231848;
     public static final int mtrl_navigation_bar_item_background = 2131231849;
     public static final int mtrl_popupmenu_background = 2131231850;
     public static final int mtrl_popupmenu_background_overlay = 2131231851;
     public static final int mtrl_switch_thumb = 2131231852;
     public static final int mtrl_switch_thumb_checked = 2131231853;
     public static final int mtrl_switch_thumb_checked_pressed = 2131231854;
     public static final int mtrl_switch_thumb_checked_unchecked = 2131231855;
     public static final int mtrl_switch_thumb_pressed = 2131231856;
     public static final int mtrl_switch_thumb_pressed_checked = 2131231857;
     public static final int mtrl_switch_thumb_pressed_unchecked = 2131231858;
     public static final int mtrl_switch_thumb_unchecked = 2131231859;
     public static final int mtrl_switch_thumb_unchecked_checked = 2131231860;
     public static final int mtrl_switch_thumb_unchecked_pressed = 2131231861;
     public static final int mtrl_switch_track = 2131231862;
     public static final int mtrl_switch_track_decoration = 2131231863;
     public static final int mtrl_tabs_default_indicator = 2131231864;
     /**
      * The navigation_ and notification_ names continue the mtrl_ run, since the numbering here
      * follows sorted names without regard to prefix.
      */
     public static final int navigation_empty_icon = 2131231865;
     public static final int notification_action_background = 2131231866;
     public static final int notification_bg = 2131231867;
     public static final int notification_bg_low = 2131231868;
     public static final int notification_bg_low_normal = 2131231869;
     public static final int notification_bg_low_pressed = 2131231870;
     public static final int notification_bg_normal = 2131231871;
     public static final int notification_bg_normal_pressed = 2131231872;
     public static final int notification_icon_background = 2131231873;
     public static final int notification_oversize_large_icon_bg = 2131231874;
     public static final int notification_template_icon_bg = 2131231875;
     public static final int notification_template_icon_low_bg = 2131231876;
     public static final int notification_tile_bg = 2131231877;
     /**
      * Follows notification_tile_bg at 2131231877 but skips 2131231878.
      */
     public static final int notify_panel_notification_icon_bg = 2131231879;
     /**
      * Three entries at 2131231941 to 2131231943, separated from both neighbours by gaps.
      */
     public static final int qw_cmn_adchoices = 2131231941;
     public static final int qw_cmn_btn_download_banner = 2131231942;
     public static final int qw_cmn_btn_download_native = 2131231943;
     /**
      * The spring_, test_ and tooltip_ entries take 2131231955, 2131231956 and then 2131231959 to
      * 2131231961.
      */
     public static final int spring_dot_background = 2131231955;
     public static final int spring_dot_stroke_background = 2131231956;
     public static final int test_level_drawable = 2131231959;
     public static final int tooltip_frame_dark = 2131231960;
     public static final int tooltip_frame_light = 2131231961;
     /**
      * Largest values in the table, 2131232066 and 2131232067, so every identifier here falls
      * between 2131230773 and 2131232067.
      */
     public static final int worm_dot_background = 2131232066;
     public static final int worm_dot_stroke_background = 2131232067;

    static {
        // Runs once, during class initialization, which the first read of any blank final here
        // triggers; reading only inline constants does not. Each assignment sets a different
        // field, so their order among themselves does not change any result, and each value lands
        // in the gap its field's alphabetical position leaves among the inline values.
        mn_exit_native_action_btn_bg = 2131231536;
        // These seven assignments follow the declaration order of the image fields, which is why
        // the values count up by one from 2131231713 to 2131231719.
        mn_rate_img_rate_experience = 2131231713;
        mn_rate_img_rate_five = 2131231714;
        mn_rate_img_rate_four = 2131231715;
        mn_rate_img_rate_one = 2131231716;
        mn_rate_img_rate_three = 2131231717;
        mn_rate_img_rate_two = 2131231718;
        mn_rate_img_thanks = 2131231719;
        // The final two assignments give the star entries 2131231721 and 2131231722, directly
        // after mn_rate_ripple_rectangle at 2131231720.
        mn_rate_star_active = 2131231721;
        mn_rate_star_passive = 2131231722;
    }
}
