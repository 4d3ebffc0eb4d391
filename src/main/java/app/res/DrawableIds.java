package app.res;

/**
 * Holds only static final int ids, one per drawable resource named in the comment above each
 * field. Being abstract, it cannot be created with new, so fields are read through the class name.
 * Two kinds of field sit here. Fields given a literal are compile-time constants: javac copies the
 * number into every class that reads them, so editing one has no effect on callers until they are
 * recompiled too. Fields left blank and assigned in the static block are not constants: each read
 * goes to the field at run time, the first such read runs the static block, and they cannot serve
 * as switch case labels or annotation values. Values rise with the names in sorted order, from
 * 2131230773 for abc_ab_share_pack_mtrl_alpha up to 2131232067 for worm_dot_stroke_background,
 * with gaps where no field is declared.
 */
public abstract class DrawableIds {

    /**
     * Tied to the resource '@drawable/abc_ab_share_pack_mtrl_alpha'
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230773;

    /**
     * Tied to the resource '@drawable/abc_action_bar_item_background_material'
     */
    public static final int abc_action_bar_item_background_material = 2131230774;

    /**
     * Tied to the resource '@drawable/abc_btn_borderless_material'
     */
    public static final int abc_btn_borderless_material = 2131230775;

    /**
     * Tied to the resource '@drawable/abc_btn_check_material'
     */
    public static final int abc_btn_check_material = 2131230776;

    /**
     * Tied to the resource '@drawable/abc_btn_check_material_anim'
     */
    public static final int abc_btn_check_material_anim = 2131230777;

    /**
     * Tied to the resource '@drawable/abc_btn_check_to_on_mtrl_000'
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230778;

    /**
     * Tied to the resource '@drawable/abc_btn_check_to_on_mtrl_015'
     */
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230779;

    /**
     * Tied to the resource '@drawable/abc_btn_colored_material'
     */
    public static final int abc_btn_colored_material = 2131230780;

    /**
     * Tied to the resource '@drawable/abc_btn_default_mtrl_shape'
     */
    public static final int abc_btn_default_mtrl_shape = 2131230781;

    /**
     * Tied to the resource '@drawable/abc_btn_radio_material'
     */
    public static final int abc_btn_radio_material = 2131230782;

    /**
     * Tied to the resource '@drawable/abc_btn_radio_material_anim'
     */
    public static final int abc_btn_radio_material_anim = 2131230783;

    /**
     * Tied to the resource '@drawable/abc_btn_radio_to_on_mtrl_000'
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230784;

    /**
     * Tied to the resource '@drawable/abc_btn_radio_to_on_mtrl_015'
     */
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230785;

    /**
     * Tied to the resource '@drawable/abc_btn_switch_to_on_mtrl_00001'
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230786;

    /**
     * Tied to the resource '@drawable/abc_btn_switch_to_on_mtrl_00012'
     */
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230787;

    /**
     * Tied to the resource '@drawable/abc_cab_background_internal_bg'
     */
    public static final int abc_cab_background_internal_bg = 2131230788;

    /**
     * Tied to the resource '@drawable/abc_cab_background_top_material'
     */
    public static final int abc_cab_background_top_material = 2131230789;

    /**
     * Tied to the resource '@drawable/abc_cab_background_top_mtrl_alpha'
     */
    public static final int abc_cab_background_top_mtrl_alpha = 2131230790;

    /**
     * Tied to the resource '@drawable/abc_control_background_material'
     */
    public static final int abc_control_background_material = 2131230791;

    /**
     * Tied to the resource '@drawable/abc_dialog_material_background'
     */
    public static final int abc_dialog_material_background = 2131230792;

    /**
     * Tied to the resource '@drawable/abc_edit_text_material'
     */
    public static final int abc_edit_text_material = 2131230793;

    /**
     * Tied to the resource '@drawable/abc_ic_ab_back_material'
     */
    public static final int abc_ic_ab_back_material = 2131230794;

    /**
     * Tied to the resource '@drawable/abc_ic_arrow_drop_right_black_24dp'
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230795;

    /**
     * Tied to the resource '@drawable/abc_ic_clear_material'
     */
    public static final int abc_ic_clear_material = 2131230796;

    /**
     * Tied to the resource '@drawable/abc_ic_commit_search_api_mtrl_alpha'
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230797;

    /**
     * Tied to the resource '@drawable/abc_ic_go_search_api_material'
     */
    public static final int abc_ic_go_search_api_material = 2131230798;

    /**
     * Tied to the resource '@drawable/abc_ic_menu_copy_mtrl_am_alpha'
     */
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230799;

    /**
     * Tied to the resource '@drawable/abc_ic_menu_cut_mtrl_alpha'
     */
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230800;

    /**
     * Tied to the resource '@drawable/abc_ic_menu_overflow_material'
     */
    public static final int abc_ic_menu_overflow_material = 2131230801;

    /**
     * Tied to the resource '@drawable/abc_ic_menu_paste_mtrl_am_alpha'
     */
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230802;

    /**
     * Tied to the resource '@drawable/abc_ic_menu_selectall_mtrl_alpha'
     */
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230803;

    /**
     * Tied to the resource '@drawable/abc_ic_menu_share_mtrl_alpha'
     */
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230804;

    /**
     * Tied to the resource '@drawable/abc_ic_search_api_material'
     */
    public static final int abc_ic_search_api_material = 2131230805;

    /**
     * Tied to the resource '@drawable/abc_ic_voice_search_api_material'
     */
    public static final int abc_ic_voice_search_api_material = 2131230806;

    /**
     * Tied to the resource '@drawable/abc_item_background_holo_dark'
     */
    public static final int abc_item_background_holo_dark = 2131230807;

    /**
     * Tied to the resource '@drawable/abc_item_background_holo_light'
     */
    public static final int abc_item_background_holo_light = 2131230808;

    /**
     * Tied to the resource '@drawable/abc_list_divider_material'
     */
    public static final int abc_list_divider_material = 2131230809;

    /**
     * Tied to the resource '@drawable/abc_list_divider_mtrl_alpha'
     */
    public static final int abc_list_divider_mtrl_alpha = 2131230810;

    /**
     * Tied to the resource '@drawable/abc_list_focused_holo'
     */
    public static final int abc_list_focused_holo = 2131230811;

    /**
     * Tied to the resource '@drawable/abc_list_longpressed_holo'
     */
    public static final int abc_list_longpressed_holo = 2131230812;

    /**
     * Tied to the resource '@drawable/abc_list_pressed_holo_dark'
     */
    public static final int abc_list_pressed_holo_dark = 2131230813;

    /**
     * Tied to the resource '@drawable/abc_list_pressed_holo_light'
     */
    public static final int abc_list_pressed_holo_light = 2131230814;

    /**
     * Tied to the resource '@drawable/abc_list_selector_background_transition_holo_dark'
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230815;

    /**
     * Tied to the resource '@drawable/abc_list_selector_background_transition_holo_light'
     */
    public static final int abc_list_selector_background_transition_holo_light = 2131230816;

    /**
     * Tied to the resource '@drawable/abc_list_selector_disabled_holo_dark'
     */
    public static final int abc_list_selector_disabled_holo_dark = 2131230817;

    /**
     * Tied to the resource '@drawable/abc_list_selector_disabled_holo_light'
     */
    public static final int abc_list_selector_disabled_holo_light = 2131230818;

    /**
     * Tied to the resource '@drawable/abc_list_selector_holo_dark'
     */
    public static final int abc_list_selector_holo_dark = 2131230819;

    /**
     * Tied to the resource '@drawable/abc_list_selector_holo_light'
     */
    public static final int abc_list_selector_holo_light = 2131230820;

    /**
     * Tied to the resource '@drawable/abc_menu_hardkey_panel_mtrl_mult'
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230821;

    /**
     * Tied to the resource '@drawable/abc_popup_background_mtrl_mult'
     */
    public static final int abc_popup_background_mtrl_mult = 2131230822;

    /**
     * Tied to the resource '@drawable/abc_ratingbar_indicator_material'
     */
    public static final int abc_ratingbar_indicator_material = 2131230823;

    /**
     * Tied to the resource '@drawable/abc_ratingbar_material'
     */
    public static final int abc_ratingbar_material = 2131230824;

    /**
     * Tied to the resource '@drawable/abc_ratingbar_small_material'
     */
    public static final int abc_ratingbar_small_material = 2131230825;

    /**
     * Tied to the resource '@drawable/abc_scrubber_control_off_mtrl_alpha'
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230826;

    /**
     * Tied to the resource '@drawable/abc_scrubber_control_to_pressed_mtrl_000'
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230827;

    /**
     * Tied to the resource '@drawable/abc_scrubber_control_to_pressed_mtrl_005'
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230828;

    /**
     * Tied to the resource '@drawable/abc_scrubber_primary_mtrl_alpha'
     */
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230829;

    /**
     * Tied to the resource '@drawable/abc_scrubber_track_mtrl_alpha'
     */
    public static final int abc_scrubber_track_mtrl_alpha = 2131230830;

    /**
     * Tied to the resource '@drawable/abc_seekbar_thumb_material'
     */
    public static final int abc_seekbar_thumb_material = 2131230831;

    /**
     * Tied to the resource '@drawable/abc_seekbar_tick_mark_material'
     */
    public static final int abc_seekbar_tick_mark_material = 2131230832;

    /**
     * Tied to the resource '@drawable/abc_seekbar_track_material'
     */
    public static final int abc_seekbar_track_material = 2131230833;

    /**
     * Tied to the resource '@drawable/abc_spinner_mtrl_am_alpha'
     */
    public static final int abc_spinner_mtrl_am_alpha = 2131230834;

    /**
     * Tied to the resource '@drawable/abc_spinner_textfield_background_material'
     */
    public static final int abc_spinner_textfield_background_material = 2131230835;

    /**
     * Tied to the resource '@drawable/abc_star_black_48dp'
     */
    public static final int abc_star_black_48dp = 2131230836;

    /**
     * Tied to the resource '@drawable/abc_star_half_black_48dp'
     */
    public static final int abc_star_half_black_48dp = 2131230837;

    /**
     * Tied to the resource '@drawable/abc_switch_thumb_material'
     */
    public static final int abc_switch_thumb_material = 2131230838;

    /**
     * Tied to the resource '@drawable/abc_switch_track_mtrl_alpha'
     */
    public static final int abc_switch_track_mtrl_alpha = 2131230839;

    /**
     * Tied to the resource '@drawable/abc_tab_indicator_material'
     */
    public static final int abc_tab_indicator_material = 2131230840;

    /**
     * Tied to the resource '@drawable/abc_tab_indicator_mtrl_alpha'
     */
    public static final int abc_tab_indicator_mtrl_alpha = 2131230841;

    /**
     * Tied to the resource '@drawable/abc_text_cursor_material'
     */
    public static final int abc_text_cursor_material = 2131230842;

    /**
     * Tied to the resource '@drawable/abc_text_select_handle_left_mtrl'
     */
    public static final int abc_text_select_handle_left_mtrl = 2131230843;

    /**
     * Tied to the resource '@drawable/abc_text_select_handle_middle_mtrl'
     */
    public static final int abc_text_select_handle_middle_mtrl = 2131230844;

    /**
     * Tied to the resource '@drawable/abc_text_select_handle_right_mtrl'
     */
    public static final int abc_text_select_handle_right_mtrl = 2131230845;

    /**
     * Tied to the resource '@drawable/abc_textfield_activated_mtrl_alpha'
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230846;

    /**
     * Tied to the resource '@drawable/abc_textfield_default_mtrl_alpha'
     */
    public static final int abc_textfield_default_mtrl_alpha = 2131230847;

    /**
     * Tied to the resource '@drawable/abc_textfield_search_activated_mtrl_alpha'
     */
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230848;

    /**
     * Tied to the resource '@drawable/abc_textfield_search_default_mtrl_alpha'
     */
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230849;

    /**
     * Tied to the resource '@drawable/abc_textfield_search_material'
     */
    public static final int abc_textfield_search_material = 2131230850;

    /**
     * Tied to the resource '@drawable/abc_vector_test'
     */
    public static final int abc_vector_test = 2131230851;

    /**
     * Tied to the resource '@drawable/avd_hide_password'
     */
    public static final int avd_hide_password = 2131230920;

    /**
     * Tied to the resource '@drawable/avd_show_password'
     */
    public static final int avd_show_password = 2131230921;

    /**
     * Tied to the resource '@drawable/btn_checkbox_checked_mtrl'
     */
    public static final int btn_checkbox_checked_mtrl = 2131230951;

    /**
     * Tied to the resource '@drawable/btn_checkbox_checked_to_unchecked_mtrl_animation'
     */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230952;

    /**
     * Tied to the resource '@drawable/btn_checkbox_unchecked_mtrl'
     */
    public static final int btn_checkbox_unchecked_mtrl = 2131230953;

    /**
     * Tied to the resource '@drawable/btn_checkbox_unchecked_to_checked_mtrl_animation'
     */
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230954;

    /**
     * Tied to the resource '@drawable/btn_radio_off_mtrl'
     */
    public static final int btn_radio_off_mtrl = 2131230956;

    /**
     * Tied to the resource '@drawable/btn_radio_off_to_on_mtrl_animation'
     */
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230957;

    /**
     * Tied to the resource '@drawable/btn_radio_on_mtrl'
     */
    public static final int btn_radio_on_mtrl = 2131230958;

    /**
     * Tied to the resource '@drawable/btn_radio_on_to_off_mtrl_animation'
     */
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230959;

    /**
     * Tied to the resource '@drawable/button_rect_normal'
     */
    public static final int button_rect_normal = 2131230966;

    /**
     * Tied to the resource '@drawable/common_full_open_on_phone'
     */
    public static final int common_full_open_on_phone = 2131230968;

    /**
     * Tied to the resource '@drawable/common_google_signin_btn_icon_dark'
     */
    public static final int common_google_signin_btn_icon_dark = 2131230969;

    /**
     * Tied to the resource '@drawable/common_google_signin_btn_icon_dark_focused'
     */
    public static final int common_google_signin_btn_icon_dark_focused = 2131230970;

    /**
     * Tied to the resource '@drawable/common_google_signin_btn_icon_dark_normal'
     */
    public static final int common_google_signin_btn_icon_dark_normal = 2131230971;

    /**
     * Tied to the resource '@drawable/common_google_signin_btn_icon_dark_normal_background'
     */
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230972;

    /**
     * Tied to the resource '@drawable/common_google_signin_btn_icon_disabled'
     */
    public static final int common_google_signin_btn_icon_disabled = 2131230973;

    /**
     * Tied to the resource '@drawable/common_google_signin_btn_icon_light'
     */
    public static final int common_google_signin_btn_icon_light = 2131230974;

    /**
     * Tied to the resource '@drawable/common_google_signin_btn_icon_light_focused'
     */
    public static final int common_google_signin_btn_icon_light_focused = 2131230975;

    /**
     * Tied to the resource '@drawable/common_google_signin_btn_icon_light_normal'
     */
    public static final int common_google_signin_btn_icon_light_normal = 2131230976;

    /**
     * Tied to the resource '@drawable/common_google_signin_btn_icon_light_normal_background'
     */
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230977;

    /**
     * Tied to the resource '@drawable/common_google_signin_btn_text_dark'
     */
    public static final int common_google_signin_btn_text_dark = 2131230978;

    /**
     * Tied to the resource '@drawable/common_google_signin_btn_text_dark_focused'
     */
    public static final int common_google_signin_btn_text_dark_focused = 2131230979;

    /**
     * Tied to the resource '@drawable/common_google_signin_btn_text_dark_normal'
     */
    public static final int common_google_signin_btn_text_dark_normal = 2131230980;

    /**
     * Tied to the resource '@drawable/common_google_signin_btn_text_dark_normal_background'
     */
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230981;

    /**
     * Tied to the resource '@drawable/common_google_signin_btn_text_disabled'
     */
    public static final int common_google_signin_btn_text_disabled = 2131230982;

    /**
     * Tied to the resource '@drawable/common_google_signin_btn_text_light'
     */
    public static final int common_google_signin_btn_text_light = 2131230983;

    /**
     * Tied to the resource '@drawable/common_google_signin_btn_text_light_focused'
     */
    public static final int common_google_signin_btn_text_light_focused = 2131230984;

    /**
     * Tied to the resource '@drawable/common_google_signin_btn_text_light_normal'
     */
    public static final int common_google_signin_btn_text_light_normal = 2131230985;

    /**
     * Tied to the resource '@drawable/common_google_signin_btn_text_light_normal_background'
     */
    public static final int common_google_signin_btn_text_light_normal_background = 2131230986;

    /**
     * Tied to the resource '@drawable/database_btn_cta'
     */
    public static final int database_btn_cta = 2131230988;

    /**
     * Tied to the resource '@drawable/database_ic_check'
     */
    public static final int database_ic_check = 2131230989;

    /**
     * Tied to the resource '@drawable/design_fab_background'
     */
    public static final int design_fab_background = 2131230990;

    /**
     * Tied to the resource '@drawable/design_ic_visibility'
     */
    public static final int design_ic_visibility = 2131230991;

    /**
     * Tied to the resource '@drawable/design_ic_visibility_off'
     */
    public static final int design_ic_visibility_off = 2131230992;

    /**
     * Tied to the resource '@drawable/design_password_eye'
     */
    public static final int design_password_eye = 2131230993;

    /**
     * Tied to the resource '@drawable/design_snackbar_background'
     */
    public static final int design_snackbar_background = 2131230994;

    /**
     * Tied to the resource '@drawable/dot_background'
     */
    public static final int dot_background = 2131230995;

    /**
     * Tied to the resource '@drawable/googleg_disabled_color_18'
     */
    public static final int googleg_disabled_color_18 = 2131231108;

    /**
     * Tied to the resource '@drawable/googleg_standard_color_18'
     */
    public static final int googleg_standard_color_18 = 2131231109;

    /**
     * Tied to the resource '@drawable/ic_arrow_back_black_24'
     */
    public static final int ic_arrow_back_black_24 = 2131231136;

    /**
     * Tied to the resource '@drawable/ic_call_answer'
     */
    public static final int ic_call_answer = 2131231146;

    /**
     * Tied to the resource '@drawable/ic_call_answer_low'
     */
    public static final int ic_call_answer_low = 2131231147;

    /**
     * Tied to the resource '@drawable/ic_call_answer_video'
     */
    public static final int ic_call_answer_video = 2131231148;

    /**
     * Tied to the resource '@drawable/ic_call_answer_video_low'
     */
    public static final int ic_call_answer_video_low = 2131231149;

    /**
     * Tied to the resource '@drawable/ic_call_decline'
     */
    public static final int ic_call_decline = 2131231150;

    /**
     * Tied to the resource '@drawable/ic_call_decline_low'
     */
    public static final int ic_call_decline_low = 2131231151;

    /**
     * Tied to the resource '@drawable/ic_clear_black_24'
     */
    public static final int ic_clear_black_24 = 2131231153;

    /**
     * Tied to the resource '@drawable/ic_clock_black_24dp'
     */
    public static final int ic_clock_black_24dp = 2131231154;

    /**
     * Tied to the resource '@drawable/ic_keyboard_black_24dp'
     */
    public static final int ic_keyboard_black_24dp = 2131231173;

    /**
     * Tied to the resource '@drawable/ic_m3_chip_check'
     */
    public static final int ic_m3_chip_check = 2131231179;

    /**
     * Tied to the resource '@drawable/ic_m3_chip_checked_circle'
     */
    public static final int ic_m3_chip_checked_circle = 2131231180;

    /**
     * Tied to the resource '@drawable/ic_m3_chip_close'
     */
    public static final int ic_m3_chip_close = 2131231181;

    /**
     * Tied to the resource '@drawable/ic_mtrl_checked_circle'
     */
    public static final int ic_mtrl_checked_circle = 2131231190;

    /**
     * Tied to the resource '@drawable/ic_mtrl_chip_checked_black'
     */
    public static final int ic_mtrl_chip_checked_black = 2131231191;

    /**
     * Tied to the resource '@drawable/ic_mtrl_chip_checked_circle'
     */
    public static final int ic_mtrl_chip_checked_circle = 2131231192;

    /**
     * Tied to the resource '@drawable/ic_mtrl_chip_close_circle'
     */
    public static final int ic_mtrl_chip_close_circle = 2131231193;

    /**
     * Tied to the resource '@drawable/ic_search_black_24'
     */
    public static final int ic_search_black_24 = 2131231205;

    /**
     * Tied to the resource '@drawable/ic_toolbar_db'
     */
    public static final int ic_toolbar_db = 2131231211;

    /**
     * Tied to the resource '@drawable/indeterminate_static'
     */
    public static final int indeterminate_static = 2131231257;

    /**
     * Tied to the resource '@drawable/m3_avd_hide_password'
     */
    public static final int m3_avd_hide_password = 2131231268;

    /**
     * Tied to the resource '@drawable/m3_avd_show_password'
     */
    public static final int m3_avd_show_password = 2131231269;

    /**
     * Tied to the resource '@drawable/m3_bottom_sheet_drag_handle'
     */
    public static final int m3_bottom_sheet_drag_handle = 2131231270;

    /**
     * Tied to the resource '@drawable/m3_password_eye'
     */
    public static final int m3_password_eye = 2131231271;

    /**
     * Tied to the resource '@drawable/m3_popupmenu_background_overlay'
     */
    public static final int m3_popupmenu_background_overlay = 2131231272;

    /**
     * Tied to the resource '@drawable/m3_radiobutton_ripple'
     */
    public static final int m3_radiobutton_ripple = 2131231273;

    /**
     * Tied to the resource '@drawable/m3_selection_control_ripple'
     */
    public static final int m3_selection_control_ripple = 2131231274;

    /**
     * Tied to the resource '@drawable/m3_tabs_background'
     */
    public static final int m3_tabs_background = 2131231275;

    /**
     * Tied to the resource '@drawable/m3_tabs_line_indicator'
     */
    public static final int m3_tabs_line_indicator = 2131231276;

    /**
     * Tied to the resource '@drawable/m3_tabs_rounded_line_indicator'
     */
    public static final int m3_tabs_rounded_line_indicator = 2131231277;

    /**
     * Tied to the resource '@drawable/m3_tabs_transparent_background'
     */
    public static final int m3_tabs_transparent_background = 2131231278;

    /**
     * Tied to the resource '@drawable/material_cursor_drawable'
     */
    public static final int material_cursor_drawable = 2131231298;

    /**
     * Tied to the resource '@drawable/material_ic_calendar_black_24dp'
     */
    public static final int material_ic_calendar_black_24dp = 2131231299;

    /**
     * Tied to the resource '@drawable/material_ic_clear_black_24dp'
     */
    public static final int material_ic_clear_black_24dp = 2131231300;

    /**
     * Tied to the resource '@drawable/material_ic_edit_black_24dp'
     */
    public static final int material_ic_edit_black_24dp = 2131231301;

    /**
     * Tied to the resource '@drawable/material_ic_keyboard_arrow_left_black_24dp'
     */
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231302;

    /**
     * Tied to the resource '@drawable/material_ic_keyboard_arrow_next_black_24dp'
     */
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231303;

    /**
     * Tied to the resource '@drawable/material_ic_keyboard_arrow_previous_black_24dp'
     */
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231304;

    /**
     * Tied to the resource '@drawable/material_ic_keyboard_arrow_right_black_24dp'
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231305;

    /**
     * Tied to the resource '@drawable/material_ic_menu_arrow_down_black_24dp'
     */
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231306;

    /**
     * Tied to the resource '@drawable/material_ic_menu_arrow_up_black_24dp'
     */
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231307;

    /**
     * Tied to the resource '@drawable/mn_lica_african_waterholes_bg'
     */
    public static final int mn_lica_african_waterholes_bg;

    /**
     * Tied to the resource '@drawable/mn_lica_african_waterholes_thumb'
     */
    public static final int mn_lica_african_waterholes_thumb;

    /**
     * Tied to the resource '@drawable/mn_lica_airports_and_planes_bg'
     */
    public static final int mn_lica_airports_and_planes_bg;

    /**
     * Tied to the resource '@drawable/mn_lica_airports_and_planes_thumb'
     */
    public static final int mn_lica_airports_and_planes_thumb;

    /**
     * Tied to the resource '@drawable/mn_lica_animal_cams_bg'
     */
    public static final int mn_lica_animal_cams_bg;

    /**
     * Tied to the resource '@drawable/mn_lica_animal_cams_thumb'
     */
    public static final int mn_lica_animal_cams_thumb;

    /**
     * Tied to the resource '@drawable/mn_lica_beaches_and_tropics_bg'
     */
    public static final int mn_lica_beaches_and_tropics_bg;

    /**
     * Tied to the resource '@drawable/mn_lica_beaches_and_tropics_thumb'
     */
    public static final int mn_lica_beaches_and_tropics_thumb;

    /**
     * Tied to the resource '@drawable/mn_lica_bg_main'
     */
    public static final int mn_lica_bg_main = 2131231652;

    /**
     * Tied to the resource '@drawable/mn_lica_bird_cams_bg'
     */
    public static final int mn_lica_bird_cams_bg;

    /**
     * Tied to the resource '@drawable/mn_lica_bird_cams_thumb'
     */
    public static final int mn_lica_bird_cams_thumb;

    /**
     * Tied to the resource '@drawable/mn_lica_btn_back_ic'
     */
    public static final int mn_lica_btn_back_ic = 2131231655;

    /**
     * Tied to the resource '@drawable/mn_lica_button_gradient_background'
     */
    public static final int mn_lica_button_gradient_background = 2131231656;

    /**
     * Tied to the resource '@drawable/mn_lica_categoriesselect'
     */
    public static final int mn_lica_categoriesselect;

    /**
     * Tied to the resource '@drawable/mn_lica_category'
     */
    public static final int mn_lica_category;

    /**
     * Tied to the resource '@drawable/mn_lica_city_skylines_bg'
     */
    public static final int mn_lica_city_skylines_bg;

    /**
     * Tied to the resource '@drawable/mn_lica_city_skylines_thumb'
     */
    public static final int mn_lica_city_skylines_thumb;

    /**
     * Tied to the resource '@drawable/mn_lica_cozy_ambience_bg'
     */
    public static final int mn_lica_cozy_ambience_bg;

    /**
     * Tied to the resource '@drawable/mn_lica_cozy_ambience_thumb'
     */
    public static final int mn_lica_cozy_ambience_thumb;

    /**
     * Tied to the resource '@drawable/mn_lica_dialog_icon_background'
     */
    public static final int mn_lica_dialog_icon_background = 2131231663;

    /**
     * Tied to the resource '@drawable/mn_lica_explore'
     */
    public static final int mn_lica_explore;

    /**
     * Tied to the resource '@drawable/mn_lica_exploreselect'
     */
    public static final int mn_lica_exploreselect;

    /**
     * Tied to the resource '@drawable/mn_lica_favorites'
     */
    public static final int mn_lica_favorites;

    /**
     * Tied to the resource '@drawable/mn_lica_favoritesselect'
     */
    public static final int mn_lica_favoritesselect;

    /**
     * Tied to the resource '@drawable/mn_lica_ic_close'
     */
    public static final int mn_lica_ic_close = 2131231668;

    /**
     * Tied to the resource '@drawable/mn_lica_ic_delete'
     */
    public static final int mn_lica_ic_delete;

    /**
     * Tied to the resource '@drawable/mn_lica_ic_favorite_filled'
     */
    public static final int mn_lica_ic_favorite_filled;

    /**
     * Tied to the resource '@drawable/mn_lica_ic_favorite_on_card'
     */
    public static final int mn_lica_ic_favorite_on_card = 2131231671;

    /**
     * Tied to the resource '@drawable/mn_lica_ic_favorite_outline'
     */
    public static final int mn_lica_ic_favorite_outline;

    /**
     * Tied to the resource '@drawable/mn_lica_ic_info'
     */
    public static final int mn_lica_ic_info = 2131231673;

    /**
     * Tied to the resource '@drawable/mn_lica_ic_next'
     */
    public static final int mn_lica_ic_next = 2131231674;

    /**
     * Tied to the resource '@drawable/mn_lica_ic_no_favorites_added'
     */
    public static final int mn_lica_ic_no_favorites_added = 2131231675;

    /**
     * Tied to the resource '@drawable/mn_lica_ic_search'
     */
    public static final int mn_lica_ic_search = 2131231676;

    /**
     * Tied to the resource '@drawable/mn_lica_ic_thumb_play'
     */
    public static final int mn_lica_ic_thumb_play = 2131231677;

    /**
     * Tied to the resource '@drawable/mn_lica_ic_zoom_in'
     */
    public static final int mn_lica_ic_zoom_in = 2131231678;

    /**
     * Tied to the resource '@drawable/mn_lica_ic_zoom_out'
     */
    public static final int mn_lica_ic_zoom_out = 2131231679;

    /**
     * Tied to the resource '@drawable/mn_lica_image_border_red'
     */
    public static final int mn_lica_image_border_red = 2131231680;

    /**
     * Tied to the resource '@drawable/mn_lica_item_video_background_selector'
     */
    public static final int mn_lica_item_video_background_selector = 2131231681;

    /**
     * Tied to the resource '@drawable/mn_lica_lofi_and_study_bg'
     */
    public static final int mn_lica_lofi_and_study_bg;

    /**
     * Tied to the resource '@drawable/mn_lica_lofi_and_study_thumb'
     */
    public static final int mn_lica_lofi_and_study_thumb;

    /**
     * Tied to the resource '@drawable/mn_lica_map_bg_watch'
     */
    public static final int mn_lica_map_bg_watch = 2131231684;

    /**
     * Tied to the resource '@drawable/mn_lica_map_earth_blue'
     */
    public static final int mn_lica_map_earth_blue;

    /**
     * Tied to the resource '@drawable/mn_lica_map_earth_grey'
     */
    public static final int mn_lica_map_earth_grey;

    /**
     * Tied to the resource '@drawable/mn_lica_map_ic_marker'
     */
    public static final int mn_lica_map_ic_marker;

    /**
     * Tied to the resource '@drawable/mn_lica_map_play'
     */
    public static final int mn_lica_map_play = 2131231688;

    /**
     * Tied to the resource '@drawable/mn_lica_mountains_and_forests_bg'
     */
    public static final int mn_lica_mountains_and_forests_bg;

    /**
     * Tied to the resource '@drawable/mn_lica_mountains_and_forests_thumb'
     */
    public static final int mn_lica_mountains_and_forests_thumb;

    /**
     * Tied to the resource '@drawable/mn_lica_player'
     */
    public static final int mn_lica_player;

    /**
     * Tied to the resource '@drawable/mn_lica_playerselect'
     */
    public static final int mn_lica_playerselect;

    /**
     * Tied to the resource '@drawable/mn_lica_rain_and_thunderstorms_bg'
     */
    public static final int mn_lica_rain_and_thunderstorms_bg;

    /**
     * Tied to the resource '@drawable/mn_lica_rain_and_thunderstorms_thumb'
     */
    public static final int mn_lica_rain_and_thunderstorms_thumb;

    /**
     * Tied to the resource '@drawable/mn_lica_ripple_circular'
     */
    public static final int mn_lica_ripple_circular = 2131231695;

    /**
     * Tied to the resource '@drawable/mn_lica_scrim_gradient'
     */
    public static final int mn_lica_scrim_gradient = 2131231696;

    /**
     * Tied to the resource '@drawable/mn_lica_scrim_gradient_bottom'
     */
    public static final int mn_lica_scrim_gradient_bottom = 2131231697;

    /**
     * Tied to the resource '@drawable/mn_lica_space_and_science_bg'
     */
    public static final int mn_lica_space_and_science_bg;

    /**
     * Tied to the resource '@drawable/mn_lica_space_and_science_thumb'
     */
    public static final int mn_lica_space_and_science_thumb;

    /**
     * Tied to the resource '@drawable/mn_lica_traffic_bg'
     */
    public static final int mn_lica_traffic_bg;

    /**
     * Tied to the resource '@drawable/mn_lica_traffic_thumb'
     */
    public static final int mn_lica_traffic_thumb;

    /**
     * Tied to the resource '@drawable/mn_lica_trains_and_railways_bg'
     */
    public static final int mn_lica_trains_and_railways_bg;

    /**
     * Tied to the resource '@drawable/mn_lica_trains_and_railways_thumb'
     */
    public static final int mn_lica_trains_and_railways_thumb;

    /**
     * Tied to the resource '@drawable/mn_lica_underwater_and_aquariums_bg'
     */
    public static final int mn_lica_underwater_and_aquariums_bg;

    /**
     * Tied to the resource '@drawable/mn_lica_underwater_and_aquariums_thumb'
     */
    public static final int mn_lica_underwater_and_aquariums_thumb;

    /**
     * Tied to the resource '@drawable/mn_lica_video_item_bg'
     */
    public static final int mn_lica_video_item_bg = 2131231706;

    /**
     * Tied to the resource '@drawable/mn_ob_default_back_ic'
     */
    public static final int mn_ob_default_back_ic = 2131231707;

    /**
     * Tied to the resource '@drawable/mn_udata_bg_button'
     */
    public static final int mn_udata_bg_button = 2131231822;

    /**
     * Tied to the resource '@drawable/mn_udata_bg_button_v2'
     */
    public static final int mn_udata_bg_button_v2 = 2131231823;

    /**
     * Tied to the resource '@drawable/mn_udata_bg_dialog_white'
     */
    public static final int mn_udata_bg_dialog_white = 2131231824;

    /**
     * Tied to the resource '@drawable/mn_udata_bg_pill_green'
     */
    public static final int mn_udata_bg_pill_green = 2131231825;

    /**
     * Tied to the resource '@drawable/mn_udata_bg_pill_light_blue'
     */
    public static final int mn_udata_bg_pill_light_blue = 2131231826;

    /**
     * Tied to the resource '@drawable/mn_udata_bg_pill_red'
     */
    public static final int mn_udata_bg_pill_red = 2131231827;

    /**
     * Tied to the resource '@drawable/mtrl_bottomsheet_drag_handle'
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231828;

    /**
     * Tied to the resource '@drawable/mtrl_checkbox_button'
     */
    public static final int mtrl_checkbox_button = 2131231829;

    /**
     * Tied to the resource '@drawable/mtrl_checkbox_button_checked_unchecked'
     */
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231830;

    /**
     * Tied to the resource '@drawable/mtrl_checkbox_button_icon'
     */
    public static final int mtrl_checkbox_button_icon = 2131231831;

    /**
     * Tied to the resource '@drawable/mtrl_checkbox_button_icon_checked_indeterminate'
     */
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231832;

    /**
     * Tied to the resource '@drawable/mtrl_checkbox_button_icon_checked_unchecked'
     */
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231833;

    /**
     * Tied to the resource '@drawable/mtrl_checkbox_button_icon_indeterminate_checked'
     */
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231834;

    /**
     * Tied to the resource '@drawable/mtrl_checkbox_button_icon_indeterminate_unchecked'
     */
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231835;

    /**
     * Tied to the resource '@drawable/mtrl_checkbox_button_icon_unchecked_checked'
     */
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231836;

    /**
     * Tied to the resource '@drawable/mtrl_checkbox_button_icon_unchecked_indeterminate'
     */
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231837;

    /**
     * Tied to the resource '@drawable/mtrl_checkbox_button_unchecked_checked'
     */
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231838;

    /**
     * Tied to the resource '@drawable/mtrl_dialog_background'
     */
    public static final int mtrl_dialog_background = 2131231839;

    /**
     * Tied to the resource '@drawable/mtrl_dropdown_arrow'
     */
    public static final int mtrl_dropdown_arrow = 2131231840;

    /**
     * Tied to the resource '@drawable/mtrl_ic_arrow_drop_down'
     */
    public static final int mtrl_ic_arrow_drop_down = 2131231841;

    /**
     * Tied to the resource '@drawable/mtrl_ic_arrow_drop_up'
     */
    public static final int mtrl_ic_arrow_drop_up = 2131231842;

    /**
     * Tied to the resource '@drawable/mtrl_ic_cancel'
     */
    public static final int mtrl_ic_cancel = 2131231843;

    /**
     * Tied to the resource '@drawable/mtrl_ic_check_mark'
     */
    public static final int mtrl_ic_check_mark = 2131231844;

    /**
     * Tied to the resource '@drawable/mtrl_ic_checkbox_checked'
     */
    public static final int mtrl_ic_checkbox_checked = 2131231845;

    /**
     * Tied to the resource '@drawable/mtrl_ic_checkbox_unchecked'
     */
    public static final int mtrl_ic_checkbox_unchecked = 2131231846;

    /**
     * Tied to the resource '@drawable/mtrl_ic_error'
     */
    public static final int mtrl_ic_error = 2131231847;

    /**
     * Tied to the resource '@drawable/mtrl_ic_indeterminate'
     */
    public static final int mtrl_ic_indeterminate = 2131231848;

    /**
     * Tied to the resource '@drawable/mtrl_navigation_bar_item_background'
     */
    public static final int mtrl_navigation_bar_item_background = 2131231849;

    /**
     * Tied to the resource '@drawable/mtrl_popupmenu_background'
     */
    public static final int mtrl_popupmenu_background = 2131231850;

    /**
     * Tied to the resource '@drawable/mtrl_popupmenu_background_overlay'
     */
    public static final int mtrl_popupmenu_background_overlay = 2131231851;

    /**
     * Tied to the resource '@drawable/mtrl_switch_thumb'
     */
    public static final int mtrl_switch_thumb = 2131231852;

    /**
     * Tied to the resource '@drawable/mtrl_switch_thumb_checked'
     */
    public static final int mtrl_switch_thumb_checked = 2131231853;

    /**
     * Tied to the resource '@drawable/mtrl_switch_thumb_checked_pressed'
     */
    public static final int mtrl_switch_thumb_checked_pressed = 2131231854;

    /**
     * Tied to the resource '@drawable/mtrl_switch_thumb_checked_unchecked'
     */
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231855;

    /**
     * Tied to the resource '@drawable/mtrl_switch_thumb_pressed'
     */
    public static final int mtrl_switch_thumb_pressed = 2131231856;

    /**
     * Tied to the resource '@drawable/mtrl_switch_thumb_pressed_checked'
     */
    public static final int mtrl_switch_thumb_pressed_checked = 2131231857;

    /**
     * Tied to the resource '@drawable/mtrl_switch_thumb_pressed_unchecked'
     */
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231858;

    /**
     * Tied to the resource '@drawable/mtrl_switch_thumb_unchecked'
     */
    public static final int mtrl_switch_thumb_unchecked = 2131231859;

    /**
     * Tied to the resource '@drawable/mtrl_switch_thumb_unchecked_checked'
     */
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231860;

    /**
     * Tied to the resource '@drawable/mtrl_switch_thumb_unchecked_pressed'
     */
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231861;

    /**
     * Tied to the resource '@drawable/mtrl_switch_track'
     */
    public static final int mtrl_switch_track = 2131231862;

    /**
     * Tied to the resource '@drawable/mtrl_switch_track_decoration'
     */
    public static final int mtrl_switch_track_decoration = 2131231863;

    /**
     * Tied to the resource '@drawable/mtrl_tabs_default_indicator'
     */
    public static final int mtrl_tabs_default_indicator = 2131231864;

    /**
     * Tied to the resource '@drawable/navigation_empty_icon'
     */
    public static final int navigation_empty_icon = 2131231865;

    /**
     * Tied to the resource '@drawable/notification_action_background'
     */
    public static final int notification_action_background = 2131231866;

    /**
     * Tied to the resource '@drawable/notification_bg'
     */
    public static final int notification_bg = 2131231867;

    /**
     * Tied to the resource '@drawable/notification_bg_low'
     */
    public static final int notification_bg_low = 2131231868;

    /**
     * Tied to the resource '@drawable/notification_bg_low_normal'
     */
    public static final int notification_bg_low_normal = 2131231869;

    /**
     * Tied to the resource '@drawable/notification_bg_low_pressed'
     */
    public static final int notification_bg_low_pressed = 2131231870;

    /**
     * Tied to the resource '@drawable/notification_bg_normal'
     */
    public static final int notification_bg_normal = 2131231871;

    /**
     * Tied to the resource '@drawable/notification_bg_normal_pressed'
     */
    public static final int notification_bg_normal_pressed = 2131231872;

    /**
     * Tied to the resource '@drawable/notification_icon_background'
     */
    public static final int notification_icon_background = 2131231873;

    /**
     * Tied to the resource '@drawable/notification_oversize_large_icon_bg'
     */
    public static final int notification_oversize_large_icon_bg = 2131231874;

    /**
     * Tied to the resource '@drawable/notification_template_icon_bg'
     */
    public static final int notification_template_icon_bg = 2131231875;

    /**
     * Tied to the resource '@drawable/notification_template_icon_low_bg'
     */
    public static final int notification_template_icon_low_bg = 2131231876;

    /**
     * Tied to the resource '@drawable/notification_tile_bg'
     */
    public static final int notification_tile_bg = 2131231877;

    /**
     * Tied to the resource '@drawable/notify_panel_notification_icon_bg'
     */
    public static final int notify_panel_notification_icon_bg = 2131231879;

    /**
     * Tied to the resource '@drawable/qw_cmn_adchoices'
     */
    public static final int qw_cmn_adchoices = 2131231941;

    /**
     * Tied to the resource '@drawable/qw_cmn_btn_download_banner'
     */
    public static final int qw_cmn_btn_download_banner = 2131231942;

    /**
     * Tied to the resource '@drawable/qw_cmn_btn_download_native'
     */
    public static final int qw_cmn_btn_download_native = 2131231943;

    /**
     * Tied to the resource '@drawable/spring_dot_background'
     */
    public static final int spring_dot_background = 2131231955;

    /**
     * Tied to the resource '@drawable/spring_dot_stroke_background'
     */
    public static final int spring_dot_stroke_background = 2131231956;

    /**
     * Tied to the resource '@drawable/test_level_drawable'
     */
    public static final int test_level_drawable = 2131231959;

    /**
     * Tied to the resource '@drawable/tooltip_frame_dark'
     */
    public static final int tooltip_frame_dark = 2131231960;

    /**
     * Tied to the resource '@drawable/tooltip_frame_light'
     */
    public static final int tooltip_frame_light = 2131231961;

    /**
     * Tied to the resource '@drawable/worm_dot_background'
     */
    public static final int worm_dot_background = 2131232066;

    /**
     * Tied to the resource '@drawable/worm_dot_stroke_background'
     */
    public static final int worm_dot_stroke_background = 2131232067;

    static {
        // Every blank final declared above must be assigned exactly once in this block; leaving
        // one out or assigning it twice is a compile error. The 42 values set here and the 21
        // inline mn_lica_ values together fill 2131231644 through 2131231706 with no gap and no
        // repeat: 706 - 644 + 1 = 63 = 42 + 21. Any value changed here must stay clear of the
        // inline ones, such as mn_lica_bg_main at 2131231652. This first one jumps 337 past
        // material_ic_menu_arrow_up_black_24dp at 2131231307.
        mn_lica_african_waterholes_bg = 2131231644;
        // Sits one above its bg at 2131231644. Every category's bg and thumb pair takes two
        // consecutive ids with bg first, because "_bg" sorts before "_thumb".
        mn_lica_african_waterholes_thumb = 2131231645;
        // 2131231646 follows the waterholes thumb at 2131231645, since "airports" sorts after
        // "african" at the third letter.
        mn_lica_airports_and_planes_bg = 2131231646;
        // Pairs with the airports bg at 2131231646, one below it.
        mn_lica_airports_and_planes_thumb = 2131231647;
        // Continues the run at 2131231648 with no inline id in between, because no inline mn_lica_
        // name sorts between "airports" and "animal".
        mn_lica_animal_cams_bg = 2131231648;
        // One above the animal_cams bg at 2131231648.
        mn_lica_animal_cams_thumb = 2131231649;
        // Still consecutive at 2131231650, two above the animal_cams bg.
        mn_lica_beaches_and_tropics_bg = 2131231650;
        // 2131231651 is the last id before the inline mn_lica_bg_main at 2131231652, which sorts
        // between "beaches" and "bird".
        mn_lica_beaches_and_tropics_thumb = 2131231651;
        // Skips 2131231652, already held by the inline mn_lica_bg_main. Assigning that number here
        // would give two names one id.
        mn_lica_bird_cams_bg = 2131231653;
        // One above the bird_cams bg. The inline mn_lica_btn_back_ic at 2131231655 and
        // mn_lica_button_gradient_background at 2131231656 come next.
        mn_lica_bird_cams_thumb = 2131231654;
        // 2131231657 comes right after the two inline btn and button ids at 2131231655 and
        // 2131231656.
        mn_lica_categoriesselect = 2131231657;
        // One above categoriesselect, because "categoriesselect" sorts before "category": 'i'
        // comes before 'y' at the eighth letter.
        mn_lica_category = 2131231658;
        // 2131231659 opens the city_skylines pair, one above mn_lica_category.
        mn_lica_city_skylines_bg = 2131231659;
        // One above the city_skylines bg at 2131231659.
        mn_lica_city_skylines_thumb = 2131231660;
        // 2131231661 continues the run straight after the city_skylines thumb.
        mn_lica_cozy_ambience_bg = 2131231661;
        // 2131231662 is followed by the inline mn_lica_dialog_icon_background at 2131231663.
        mn_lica_cozy_ambience_thumb = 2131231662;
        // Skips 2131231663, held inline by mn_lica_dialog_icon_background, which sorts between
        // "cozy" and "explore".
        mn_lica_explore = 2131231664;
        // The "select" variant sorts right after its base name, so it takes the next id:
        // 2131231665 after 2131231664.
        mn_lica_exploreselect = 2131231665;
        // 2131231666 continues the run, two above explore.
        mn_lica_favorites = 2131231666;
        // Follows favorites by one, in the same base-then-select pattern as explore and
        // exploreselect. The inline mn_lica_ic_close takes 2131231668 next.
        mn_lica_favoritesselect = 2131231667;
        // Skips 2131231668, held inline by mn_lica_ic_close, which sorts just before "ic_delete".
        mn_lica_ic_delete = 2131231669;
        // 2131231670 comes next. The inline mn_lica_ic_favorite_on_card then takes 2131231671,
        // because "on_card" sorts before "outline".
        mn_lica_ic_favorite_filled = 2131231670;
        // Skips 2131231671 for the inline on_card id. The nine inline ids from 2131231673 to
        // 2131231681 (ic_info through item_video_background_selector) follow.
        mn_lica_ic_favorite_outline = 2131231672;
        // Resumes at 2131231682, after the nine inline ids ending with
        // mn_lica_item_video_background_selector at 2131231681.
        mn_lica_lofi_and_study_bg = 2131231682;
        // One above the lofi bg. The inline mn_lica_map_bg_watch at 2131231684 follows.
        mn_lica_lofi_and_study_thumb = 2131231683;
        // Skips 2131231684, held inline by mn_lica_map_bg_watch, since "map_bg" sorts before
        // "map_earth".
        mn_lica_map_earth_blue = 2131231685;
        // One above earth_blue, because "grey" sorts after "blue".
        mn_lica_map_earth_grey = 2131231686;
        // 2131231687 is followed by the inline mn_lica_map_play at 2131231688.
        mn_lica_map_ic_marker = 2131231687;
        // Skips 2131231688, held inline by mn_lica_map_play, which sorts between "map_ic_marker"
        // and "mountains".
        mn_lica_mountains_and_forests_bg = 2131231689;
        // Pairs with the mountains bg at 2131231689, one below it.
        mn_lica_mountains_and_forests_thumb = 2131231690;
        // 2131231691 continues the run after the mountains thumb.
        mn_lica_player = 2131231691;
        // Takes the next id after player, 2131231692, in the same base-then-select pattern used
        // for explore and favorites.
        mn_lica_playerselect = 2131231692;
        // 2131231693 follows playerselect directly.
        mn_lica_rain_and_thunderstorms_bg = 2131231693;
        // One above the rain bg. The inline ripple_circular, scrim_gradient and
        // scrim_gradient_bottom then hold 2131231695 to 2131231697.
        mn_lica_rain_and_thunderstorms_thumb = 2131231694;
        // Resumes at 2131231698, after the three inline ids from 2131231695 to 2131231697.
        mn_lica_space_and_science_bg = 2131231698;
        // One above the space_and_science bg.
        mn_lica_space_and_science_thumb = 2131231699;
        // 2131231700 continues the run, because nothing inline sorts between "space" and
        // "traffic".
        mn_lica_traffic_bg = 2131231700;
        // One above the traffic bg at 2131231700.
        mn_lica_traffic_thumb = 2131231701;
        // 2131231702 follows, since "trains" sorts after "traffic" at the fourth letter.
        mn_lica_trains_and_railways_bg = 2131231702;
        // Pairs with the trains bg at 2131231702.
        mn_lica_trains_and_railways_thumb = 2131231703;
        // 2131231704 is the last bg in this block.
        mn_lica_underwater_and_aquariums_bg = 2131231704;
        // 2131231705 is the highest value in this block. The inline mn_lica_video_item_bg at
        // 2131231706 closes the mn_lica_ run.
        mn_lica_underwater_and_aquariums_thumb = 2131231705;
    }
}
