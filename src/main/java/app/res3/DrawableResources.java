/*
 * Gives each name a fixed int value as a public static final constant, and nothing is computed at
 * run time: other code reads the fields by name and passes or compares the numbers. Each field is
 * a compile-time constant, so javac copies the literal into every class that uses it, and a
 * changed value reaches those classes only once they are recompiled. Names are sorted and values
 * rise down the list in contiguous runs broken by gaps, so no value can be derived from a
 * neighbour.
 */
package app.res3;

/**
 * Declared abstract, which only stops direct instantiation; every member is static, so callers
 * read a value as DrawableResources.name and never need an object. Every value here is distinct,
 * so any of them can share one switch as case labels, where a duplicate label would fail to
 * compile.
 */
public abstract class DrawableResources {
    /**
     * Opens a contiguous run of 79 values, from 2131230773 up to abc_vector_test at 2131230851,
     * one value per declaration; look constants up by name rather than by position or offset,
     * since later runs break this step of 1.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230773;

    public static final int abc_action_bar_item_background_material = 2131230774;

    public static final int abc_btn_borderless_material = 2131230775;

    public static final int abc_btn_check_material = 2131230776;

    public static final int abc_btn_check_material_anim = 2131230777;

    /**
     * Paired with abc_btn_check_to_on_mtrl_015 on the next value, 2131230779; the two values
     * differ by 1, not by 15, so digits inside a name carry no numeric meaning.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230778;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230779;

    public static final int abc_btn_colored_material = 2131230780;

    public static final int abc_btn_default_mtrl_shape = 2131230781;

    public static final int abc_btn_radio_material = 2131230782;

    public static final int abc_btn_radio_material_anim = 2131230783;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230784;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230785;

    /**
     * The suffixes 00001 and 00012 differ by 11, yet this value and the next, 2131230786 and
     * 2131230787, differ by only 1.
     */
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

    /**
     * Dark comes before light here and in the later holo pairs only because the names sort that
     * way, giving adjacent values 2131230807 and 2131230808.
     */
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

    /**
     * Closes the first run; the next constant jumps to 2131230920, so none of the 68 values
     * between belongs to a name in this class.
     */
    public static final int abc_vector_test = 2131230851;

    public static final int avd_hide_password = 2131230920;

    public static final int avd_show_password = 2131230921;

    /**
     * Starts 30 above avd_show_password's 2131230921 and opens a run of 4 values through
     * 2131230954.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230951;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230952;

    public static final int btn_checkbox_unchecked_mtrl = 2131230953;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230954;

    /**
     * Taking 2131230956 leaves 2131230955 between this and the unchecked animation at 2131230954,
     * so even names that look like neighbours can be 2 apart.
     */
    public static final int btn_radio_off_mtrl = 2131230956;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230957;

    public static final int btn_radio_on_mtrl = 2131230958;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230959;

    /**
     * Stands alone between two gaps: 7 above btn_radio_on_to_off_mtrl_animation at 2131230959 and
     * 2 below the next constant at 2131230968.
     */
    public static final int button_rect_normal = 2131230966;

    public static final int common_full_open_on_phone = 2131230968;

    /**
     * From here through common_google_signin_btn_text_light_normal_background the 18 constants
     * take the contiguous values 2131230969 to 2131230986, with the focused, normal and background
     * forms of each variant in name order.
     */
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
     * A step of 2 from 2131230986, then a run of 8 values ending at dot_background, 2131230995.
     */
    public static final int database_btn_cta = 2131230988;

    public static final int database_ic_check = 2131230989;

    public static final int design_fab_background = 2131230990;

    public static final int design_ic_visibility = 2131230991;

    public static final int design_ic_visibility_off = 2131230992;

    public static final int design_password_eye = 2131230993;

    public static final int design_snackbar_background = 2131230994;

    public static final int dot_background = 2131230995;

    /**
     * Sits 113 above dot_background's 2131230995; the next constant follows on 2131231109.
     */
    public static final int googleg_disabled_color_18 = 2131231108;

    public static final int googleg_standard_color_18 = 2131231109;

    /**
     * 27 above googleg_standard_color_18 at 2131231109 and 10 below ic_call_answer at 2131231146.
     */
    public static final int ic_arrow_back_black_24 = 2131231136;

    /**
     * The six ic_call_ constants hold the consecutive values 2131231146 to 2131231151, each one
     * directly followed by its _low form.
     */
    public static final int ic_call_answer = 2131231146;

    public static final int ic_call_answer_low = 2131231147;

    public static final int ic_call_answer_video = 2131231148;

    public static final int ic_call_answer_video_low = 2131231149;

    public static final int ic_call_decline = 2131231150;

    public static final int ic_call_decline_low = 2131231151;

    public static final int ic_clear_black_24 = 2131231153;

    public static final int ic_clock_black_24dp = 2131231154;

    /**
     * A step of 19 past ic_clock_black_24dp's 2131231154, then 5 more to ic_location_on at
     * 2131231178.
     */
    public static final int ic_keyboard_black_24dp = 2131231173;

    public static final int ic_location_on = 2131231178;

    public static final int ic_m3_chip_check = 2131231179;

    public static final int ic_m3_chip_checked_circle = 2131231180;

    public static final int ic_m3_chip_close = 2131231181;

    /**
     * 9 above ic_m3_chip_close at 2131231181, opening a run of 4 values through
     * ic_mtrl_chip_close_circle at 2131231193.
     */
    public static final int ic_mtrl_checked_circle = 2131231190;

    public static final int ic_mtrl_chip_checked_black = 2131231191;

    public static final int ic_mtrl_chip_checked_circle = 2131231192;

    public static final int ic_mtrl_chip_close_circle = 2131231193;

    /**
     * 12 above the previous value, followed by a step of 6 to ic_toolbar_db at 2131231211.
     */
    public static final int ic_search_black_24 = 2131231205;

    public static final int ic_toolbar_db = 2131231211;

    /**
     * Reached by a step of 46 from 2131231211, with another 11 to m3_avd_hide_password at
     * 2131231268.
     */
    public static final int indeterminate_static = 2131231257;

    /**
     * Opens the longest run, 40 consecutive values from 2131231268 to
     * material_ic_menu_arrow_up_black_24dp at 2131231307, with no break where the m3_, maplibre_
     * and material_ names meet.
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

    public static final int maplibre_compass_icon = 2131231279;

    public static final int maplibre_info_bg_selector = 2131231280;

    public static final int maplibre_info_icon_default = 2131231281;

    public static final int maplibre_info_icon_selected = 2131231282;

    public static final int maplibre_logo_helmet = 2131231283;

    public static final int maplibre_logo_icon = 2131231284;

    public static final int maplibre_marker_icon_default = 2131231285;

    public static final int maplibre_markerview_icon_default = 2131231286;

    public static final int maplibre_mylocation_bg_shape = 2131231287;

    public static final int maplibre_mylocation_icon_bearing = 2131231288;

    public static final int maplibre_mylocation_icon_default = 2131231289;

    public static final int maplibre_popup_window_transparent = 2131231290;

    public static final int maplibre_rounded_corner = 2131231291;

    public static final int maplibre_user_bearing_icon = 2131231292;

    public static final int maplibre_user_icon = 2131231293;

    public static final int maplibre_user_icon_shadow = 2131231294;

    public static final int maplibre_user_icon_stale = 2131231295;

    public static final int maplibre_user_puck_icon = 2131231296;

    public static final int maplibre_user_stroke_icon = 2131231297;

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
     * The step from 2131231307 to 2131231574 is 267, the widest in this class; the mn_lf_
     * constants then run unbroken for 70 values up to 2131231643.
     */
    public static final int mn_lf_add_user_btn_bg = 2131231574;

    public static final int mn_lf_bg = 2131231575;

    public static final int mn_lf_bg_dialog_item_person_white = 2131231576;

    public static final int mn_lf_bg_dialog_white = 2131231577;

    public static final int mn_lf_bg_green = 2131231578;

    public static final int mn_lf_bg_grey_curved = 2131231579;

    public static final int mn_lf_bg_invite = 2131231580;

    public static final int mn_lf_bg_light = 2131231581;

    public static final int mn_lf_bg_privacy_white = 2131231582;

    public static final int mn_lf_bg_top = 2131231583;

    public static final int mn_lf_bg_white_centered = 2131231584;

    public static final int mn_lf_btn_accept_request = 2131231585;

    public static final int mn_lf_btn_add_friends = 2131231586;

    public static final int mn_lf_btn_back = 2131231587;

    public static final int mn_lf_btn_backspace = 2131231588;

    public static final int mn_lf_btn_check_selected = 2131231589;

    public static final int mn_lf_btn_check_unselected = 2131231590;

    public static final int mn_lf_btn_delete = 2131231591;

    public static final int mn_lf_btn_delete_request = 2131231592;

    public static final int mn_lf_btn_settings = 2131231593;

    public static final int mn_lf_btn_view_on_map = 2131231594;

    public static final int mn_lf_buton_requests_notification = 2131231595;

    public static final int mn_lf_buton_requests_notification_off = 2131231596;

    public static final int mn_lf_button_invite = 2131231597;

    public static final int mn_lf_code_digit_bg = 2131231598;

    public static final int mn_lf_custom_checkbox = 2131231599;

    public static final int mn_lf_delete_confirmation_bg = 2131231600;

    public static final int mn_lf_delete_confirmation_btn = 2131231601;

    public static final int mn_lf_error_bg = 2131231602;

    public static final int mn_lf_error_border = 2131231603;

    public static final int mn_lf_follow_request_count_bg = 2131231604;

    public static final int mn_lf_grey_edittext_bg = 2131231605;

    public static final int mn_lf_home_bottom_bg = 2131231606;

    /**
     * The _new icons fall among the other mn_lf_ogic names purely by sort order, here on
     * 2131231607, and not as a separate block.
     */
    public static final int mn_lf_ic_accept_request_new = 2131231607;

    public static final int mn_lf_ic_add_contact = 2131231608;

    public static final int mn_lf_ic_add_new = 2131231609;

    public static final int mn_lf_ic_arrow_right = 2131231610;

    public static final int mn_lf_ic_back_rtl_wrapper = 2131231611;

    public static final int mn_lf_ic_back_small = 2131231612;

    public static final int mn_lf_ic_close_new = 2131231613;

    public static final int mn_lf_ic_delete_following_new = 2131231614;

    public static final int mn_lf_ic_delete_request_new = 2131231615;

    public static final int mn_lf_ic_error = 2131231616;

    public static final int mn_lf_ic_my_location = 2131231617;

    public static final int mn_lf_ic_notificon = 2131231618;

    public static final int mn_lf_ic_select_contact_new = 2131231619;

    public static final int mn_lf_ic_select_contacts = 2131231620;

    public static final int mn_lf_ic_settings_small = 2131231621;

    public static final int mn_lf_ic_show_area = 2131231622;

    public static final int mn_lf_ic_view_map_new = 2131231623;

    public static final int mn_lf_icon_friends = 2131231624;

    public static final int mn_lf_img_signin = 2131231625;

    public static final int mn_lf_notificon = 2131231626;

    public static final int mn_lf_policy_checked = 2131231627;

    public static final int mn_lf_policy_unchecked = 2131231628;

    public static final int mn_lf_red_circle = 2131231629;

    public static final int mn_lf_resend_code_active = 2131231630;

    public static final int mn_lf_resend_code_passive = 2131231631;

    public static final int mn_lf_ripple_circular = 2131231632;

    public static final int mn_lf_ripple_circular_dark = 2131231633;

    public static final int mn_lf_ripple_corner_12 = 2131231634;

    public static final int mn_lf_ripple_corner_13_dark = 2131231635;

    public static final int mn_lf_round_add = 2131231636;

    public static final int mn_lf_settings_section_bg = 2131231637;

    public static final int mn_lf_tab_indicator = 2131231638;

    public static final int mn_lf_user_location_info = 2131231639;

    public static final int mn_lf_username_textbox = 2131231640;

    public static final int mn_lf_view_map_bg = 2131231641;

    public static final int mn_lf_white_edittext_bg = 2131231642;

    public static final int mn_lf_white_edittext_bg_opaque = 2131231643;

    /**
     * Stands alone between gaps of 64 above mn_lf_white_edittext_bg_opaque at 2131231643 and 115
     * below mn_udata_bg_button at 2131231822.
     */
    public static final int mn_ob_default_back_ic = 2131231707;

    /**
     * Starts a run of 56 consecutive values through notification_tile_bg at 2131231877, passing
     * from the mn_udata_ names into the mtrl_, navigation_ and notification_ names without a
     * break.
     */
    public static final int mn_udata_bg_button = 2131231822;

    public static final int mn_udata_bg_button_v2 = 2131231823;

    public static final int mn_udata_bg_dialog_white = 2131231824;

    public static final int mn_udata_bg_pill_green = 2131231825;

    public static final int mn_udata_bg_pill_light_blue = 2131231826;

    public static final int mn_udata_bg_pill_red = 2131231827;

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

    /**
     * The ten mtrl_switch_thumb constants take 2131231852 to 2131231861 in name order, so a
     * two-state name such as checked_unchecked is not adjacent to its reverse unchecked_checked.
     */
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
     * 2 above notification_tile_bg, so no name here holds 2131231878, and 62 below
     * qw_cmn_adchoices at 2131231941.
     */
    public static final int notify_panel_notification_icon_bg = 2131231879;

    /**
     * The three qw_cmn_ values are consecutive, 2131231941 to 2131231943.
     */
    public static final int qw_cmn_adchoices = 2131231941;

    public static final int qw_cmn_btn_download_banner = 2131231942;

    public static final int qw_cmn_btn_download_native = 2131231943;

    /**
     * 12 above qw_cmn_btn_download_native; the two spring_dot_ values are adjacent, then a step of
     * 3 leads to test_level_drawable at 2131231959.
     */
    public static final int spring_dot_background = 2131231955;

    public static final int spring_dot_stroke_background = 2131231956;

    public static final int test_level_drawable = 2131231959;

    /**
     * The two tooltip frames sit on the adjacent values 2131231960 and 2131231961.
     */
    public static final int tooltip_frame_dark = 2131231960;

    public static final int tooltip_frame_light = 2131231961;

    /**
     * A step of 105 from tooltip_frame_light's 2131231961; this value and the last, 2131232067,
     * are the highest in the class.
     */
    public static final int worm_dot_background = 2131232066;

    public static final int worm_dot_stroke_background = 2131232067;
}
