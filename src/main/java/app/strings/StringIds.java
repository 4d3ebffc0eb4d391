/*
 * Holds fixed int identifiers for text entries, one public static final field per entry, grouped
 * by name prefix and read by other code through the class name. Each value is a compile-time
 * constant, so javac copies it into every class that reads it; a changed value takes effect there
 * only after those classes are recompiled. Every value here is distinct and lies between
 * 2132017217 and 2132018565, but the range has gaps. Within each run the values rise with the
 * alphabetical order of the full names, not with declaration order or with any numeric suffix.
 */
package app.strings;

/**
 * The class is abstract and holds only static constants, so callers read StringIds.name and never
 * need an instance. Reading one of these constants does not initialize the class, because the
 * value is already folded into the caller. A new field needs a value no other field here uses;
 * otherwise two names carry the same number and no comparison can tell them apart.
 */
public abstract class StringIds {

    /**
     * The abc_ run is 27 consecutive values, 2132017217 through 2132017243, so within it
     * abc_action_bar_home_description plus 26 equals abc_toolbar_collapse_description. The next
     * field, androidx_startup, jumps to 2132017252, so arithmetic that crosses from one run into
     * another does not land on a declared field.
     */
    public static final int abc_action_bar_home_description = 2132017217;
    public static final int abc_action_bar_up_description = 2132017218;
    public static final int abc_action_menu_overflow_description = 2132017219;
    public static final int abc_action_mode_done = 2132017220;
    public static final int abc_activity_chooser_view_see_all = 2132017221;
    public static final int abc_activitychooserview_choose_application = 2132017222;
    public static final int abc_capital_off = 2132017223;
    public static final int abc_capital_on = 2132017224;
    public static final int abc_menu_alt_shortcut_label = 2132017225;
    public static final int abc_menu_ctrl_shortcut_label = 2132017226;
    public static final int abc_menu_delete_shortcut_label = 2132017227;
    public static final int abc_menu_enter_shortcut_label = 2132017228;
    public static final int abc_menu_function_shortcut_label = 2132017229;
    public static final int abc_menu_meta_shortcut_label = 2132017230;
    public static final int abc_menu_shift_shortcut_label = 2132017231;
    public static final int abc_menu_space_shortcut_label = 2132017232;
    public static final int abc_menu_sym_shortcut_label = 2132017233;
    public static final int abc_prepend_shortcut_label = 2132017234;
    public static final int abc_search_hint = 2132017235;
    public static final int abc_searchview_description_clear = 2132017236;
    public static final int abc_searchview_description_query = 2132017237;
    public static final int abc_searchview_description_search = 2132017238;
    public static final int abc_searchview_description_submit = 2132017239;
    public static final int abc_searchview_description_voice = 2132017240;
    public static final int abc_shareactionprovider_share_with = 2132017241;
    public static final int abc_shareactionprovider_share_with_application = 2132017242;
    public static final int abc_toolbar_collapse_description = 2132017243;
    /**
     * These three values, 2132017252 to 2132017254, are followed by fourteen unused values before
     * the body_ run, which is declared at the end of the class and begins at 2132017269.
     */
    public static final int androidx_startup = 2132017252;
    public static final int app_name = 2132017253;
    public static final int appbar_scrolling_view_behavior = 2132017254;
    /**
     * bottom_sheet_behavior at 2132017298 directly follows body_9 at 2132017297, although the
     * body_ fields are declared much later: "bottom" sorts after "body" because 't' comes after
     * 'd'. It also precedes bottomsheet_action_collapse, because '_' sorts before 's'.
     */
    public static final int bottom_sheet_behavior = 2132017298;
    public static final int bottomsheet_action_collapse = 2132017299;
    public static final int bottomsheet_action_expand = 2132017300;
    public static final int bottomsheet_action_expand_halfway = 2132017301;
    public static final int bottomsheet_drag_handle_clicked = 2132017302;
    public static final int bottomsheet_drag_handle_content_description = 2132017303;
    /**
     * The call_notification_ run covers 2132017307 to 2132017313. answer_action (2132017307) comes
     * before answer_video_action (2132017308) because at the first letter where they differ, 'a'
     * sorts before 'v'.
     */
    public static final int call_notification_answer_action = 2132017307;
    public static final int call_notification_answer_video_action = 2132017308;
    public static final int call_notification_decline_action = 2132017309;
    public static final int call_notification_hang_up_action = 2132017310;
    public static final int call_notification_incoming_text = 2132017311;
    public static final int call_notification_ongoing_text = 2132017312;
    public static final int call_notification_screening_text = 2132017313;
    /**
     * character_counter_ takes 2132017318 to 2132017320 and
     * clear_text_end_icon_content_description takes 2132017322, which leaves 2132017321 unused.
     * Code must not infer that every integer inside a run's span names a field.
     */
    public static final int character_counter_content_description = 2132017318;
    public static final int character_counter_overflowed_content_description = 2132017319;
    public static final int character_counter_pattern = 2132017320;
    public static final int clear_text_end_icon_content_description = 2132017322;
    /**
     * The common_ run is 18 consecutive values from 2132017327 to 2132017344.
     * common_google_play_services_update_title (2132017339) precedes updating_text (2132017340)
     * because '_' sorts before 'i', and the wear_ entry comes last at 2132017341.
     */
    public static final int common_google_play_services_enable_button = 2132017327;
    public static final int common_google_play_services_enable_text = 2132017328;
    public static final int common_google_play_services_enable_title = 2132017329;
    public static final int common_google_play_services_install_button = 2132017330;
    public static final int common_google_play_services_install_text = 2132017331;
    public static final int common_google_play_services_install_title = 2132017332;
    public static final int common_google_play_services_notification_channel_name = 2132017333;
    public static final int common_google_play_services_notification_ticker = 2132017334;
    public static final int common_google_play_services_unknown_issue = 2132017335;
    public static final int common_google_play_services_unsupported_text = 2132017336;
    public static final int common_google_play_services_update_button = 2132017337;
    public static final int common_google_play_services_update_text = 2132017338;
    public static final int common_google_play_services_update_title = 2132017339;
    public static final int common_google_play_services_updating_text = 2132017340;
    public static final int common_google_play_services_wear_update_text = 2132017341;
    public static final int common_open_on_phone = 2132017342;
    public static final int common_signin_button_text = 2132017343;
    public static final int common_signin_button_text_long = 2132017344;
    /**
     * error_a11y_label and error_icon_content_description take 2132017535 and 2132017536. The
     * dg_4_ block declared further down ends at dg_4_title, 2132017513, so the 21 values between
     * them are unused.
     */
    public static final int error_a11y_label = 2132017535;
    public static final int error_icon_content_description = 2132017536;
    /**
     * The exo_ run is 53 consecutive values from 2132017541 to 2132017593 and covers the controls,
     * download, item list and track names. For example, repeat_all, repeat_off and repeat_one take
     * 2132017555, 2132017556 and 2132017557 in alphabetical order.
     */
    public static final int exo_controls_cc_disabled_description = 2132017541;
    public static final int exo_controls_cc_enabled_description = 2132017542;
    public static final int exo_controls_custom_playback_speed = 2132017543;
    public static final int exo_controls_fastforward_description = 2132017544;
    public static final int exo_controls_fullscreen_enter_description = 2132017545;
    public static final int exo_controls_fullscreen_exit_description = 2132017546;
    public static final int exo_controls_hide = 2132017547;
    public static final int exo_controls_next_description = 2132017548;
    public static final int exo_controls_overflow_hide_description = 2132017549;
    public static final int exo_controls_overflow_show_description = 2132017550;
    public static final int exo_controls_pause_description = 2132017551;
    public static final int exo_controls_play_description = 2132017552;
    public static final int exo_controls_playback_speed = 2132017553;
    public static final int exo_controls_previous_description = 2132017554;
    public static final int exo_controls_repeat_all_description = 2132017555;
    public static final int exo_controls_repeat_off_description = 2132017556;
    public static final int exo_controls_repeat_one_description = 2132017557;
    public static final int exo_controls_rewind_description = 2132017558;
    public static final int exo_controls_seek_bar_description = 2132017559;
    public static final int exo_controls_settings_description = 2132017560;
    public static final int exo_controls_show = 2132017561;
    public static final int exo_controls_shuffle_off_description = 2132017562;
    public static final int exo_controls_shuffle_on_description = 2132017563;
    public static final int exo_controls_stop_description = 2132017564;
    public static final int exo_controls_time_placeholder = 2132017565;
    public static final int exo_controls_vr_description = 2132017566;
    /**
     * A name that is a prefix of another sorts first. Here exo_download_paused is 2132017572, and
     * paused_for_network and paused_for_wifi follow at 2132017573 and 2132017574.
     */
    public static final int exo_download_completed = 2132017567;
    public static final int exo_download_description = 2132017568;
    public static final int exo_download_downloading = 2132017569;
    public static final int exo_download_failed = 2132017570;
    public static final int exo_download_notification_channel_name = 2132017571;
    public static final int exo_download_paused = 2132017572;
    public static final int exo_download_paused_for_network = 2132017573;
    public static final int exo_download_paused_for_wifi = 2132017574;
    public static final int exo_download_removing = 2132017575;
    /**
     * exo_item_list (2132017576) falls between exo_download_removing (2132017575) and
     * exo_track_bitrate (2132017577), because "item" sorts between "download" and "track".
     */
    public static final int exo_item_list = 2132017576;
    public static final int exo_track_bitrate = 2132017577;
    public static final int exo_track_mono = 2132017578;
    public static final int exo_track_resolution = 2132017579;
    public static final int exo_track_role_alternate = 2132017580;
    public static final int exo_track_role_closed_captions = 2132017581;
    public static final int exo_track_role_commentary = 2132017582;
    public static final int exo_track_role_supplementary = 2132017583;
    public static final int exo_track_selection_auto = 2132017584;
    public static final int exo_track_selection_none = 2132017585;
    public static final int exo_track_selection_title_audio = 2132017586;
    public static final int exo_track_selection_title_text = 2132017587;
    public static final int exo_track_selection_title_video = 2132017588;
    /**
     * exo_track_stereo (2132017589) follows the selection entries because "selection" sorts before
     * "stereo". The surround entries then take 2132017590 to 2132017592, with the bare
     * exo_track_surround first.
     */
    public static final int exo_track_stereo = 2132017589;
    public static final int exo_track_surround = 2132017590;
    public static final int exo_track_surround_5_point_1 = 2132017591;
    public static final int exo_track_surround_7_point_1 = 2132017592;
    public static final int exo_track_unknown = 2132017593;
    /**
     * From here to item_view_role_description, the fields are short runs and single values
     * separated by wide gaps: 2132017596 to 2132017598, then 2132017605, 2132017642, 2132017657
     * and 2132017702.
     */
    public static final int exposed_dropdown_menu_content_description = 2132017596;
    public static final int fab_transformation_scrim_behavior = 2132017597;
    public static final int fab_transformation_sheet_behavior = 2132017598;
    public static final int fcm_fallback_notification_channel_label = 2132017605;
    /**
     * Between fcm_fallback_notification_channel_label (2132017605) and
     * hide_bottom_view_on_scroll_behavior (2132017642), 36 values are unused.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2132017642;
    public static final int icon_content_description = 2132017657;
    public static final int item_view_role_description = 2132017702;
    /**
     * The m3_ run is 16 consecutive values from 2132017728 to 2132017743. The four emphasized
     * easing names take 2132017733 to 2132017736, with the bare name first and accelerate,
     * decelerate and path_data after it.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2132017728;
    public static final int m3_ref_typeface_brand_medium = 2132017729;
    public static final int m3_ref_typeface_brand_regular = 2132017730;
    public static final int m3_ref_typeface_plain_medium = 2132017731;
    public static final int m3_ref_typeface_plain_regular = 2132017732;
    public static final int m3_sys_motion_easing_emphasized = 2132017733;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2132017734;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2132017735;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2132017736;
    public static final int m3_sys_motion_easing_legacy = 2132017737;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2132017738;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2132017739;
    public static final int m3_sys_motion_easing_linear = 2132017740;
    public static final int m3_sys_motion_easing_standard = 2132017741;
    public static final int m3_sys_motion_easing_standard_accelerate = 2132017742;
    public static final int m3_sys_motion_easing_standard_decelerate = 2132017743;
    /**
     * The material_ run is 22 consecutive values from 2132017816 to 2132017837. For example,
     * material_hour_24h_suffix (2132017818) precedes hour_selection (2132017819), which precedes
     * hour_suffix (2132017820), because '2' sorts before 's' and "se" sorts before "su".
     */
    public static final int material_clock_display_divider = 2132017816;
    public static final int material_clock_toggle_content_description = 2132017817;
    public static final int material_hour_24h_suffix = 2132017818;
    public static final int material_hour_selection = 2132017819;
    public static final int material_hour_suffix = 2132017820;
    public static final int material_minute_selection = 2132017821;
    public static final int material_minute_suffix = 2132017822;
    public static final int material_motion_easing_accelerated = 2132017823;
    public static final int material_motion_easing_decelerated = 2132017824;
    public static final int material_motion_easing_emphasized = 2132017825;
    public static final int material_motion_easing_linear = 2132017826;
    public static final int material_motion_easing_standard = 2132017827;
    public static final int material_slider_range_end = 2132017828;
    public static final int material_slider_range_start = 2132017829;
    public static final int material_slider_value = 2132017830;
    public static final int material_timepicker_am = 2132017831;
    public static final int material_timepicker_clock_mode_description = 2132017832;
    public static final int material_timepicker_hour = 2132017833;
    public static final int material_timepicker_minute = 2132017834;
    public static final int material_timepicker_pm = 2132017835;
    public static final int material_timepicker_select_time = 2132017836;
    public static final int material_timepicker_text_input_mode_description = 2132017837;
    /**
     * The mn_di_ run fills 2132017902 to 2132017929, 28 values with no gap, but its fields are
     * declared in three places: here, in a group after version, and as the mn_di_country_ group
     * further down. mn_di_correct_ans is 2132017903 and mn_di_done is 2132017915; the eleven
     * values between them belong to the country fields.
     */
    public static final int mn_di_choose = 2132017902;
    public static final int mn_di_correct_ans = 2132017903;
    public static final int mn_di_done = 2132017915;
    public static final int mn_di_how_to_desc = 2132017918;
    /**
     * mn_di_please_select_country is 2132017921. The field declared later,
     * mn_di_please_select_country_questions, takes the next value, 2132017922, because its name
     * extends this one.
     */
    public static final int mn_di_please_select_country = 2132017921;
    public static final int mn_di_points_earn = 2132017923;
    public static final int mn_di_skip = 2132017924;
    public static final int mn_di_status_up_to_date = 2132017925;
    public static final int mn_di_update_driving_lessons = 2132017928;
    public static final int mn_di_wrong_ans = 2132017929;
    /**
     * mn_license_label (2132018085) and mn_onboarding_last_page_button_text (2132018090) stand
     * alone. The 155 values from 2132017930 to 2132018084 are unused here, and so are the four
     * values between these two fields.
     */
    public static final int mn_license_label = 2132018085;
    public static final int mn_onboarding_last_page_button_text = 2132018090;
    /**
     * mn_tut_ takes 2132018178 to 2132018183. It runs without a gap into mn_udata_ (2132018184 to
     * 2132018195) and mtrl_ (2132018196 to 2132018257), so together these form one block of 80
     * values.
     */
    public static final int mn_tut_continue = 2132018178;
    public static final int mn_tut_go_to_app = 2132018179;
    public static final int mn_tut_next = 2132018180;
    public static final int mn_tut_prev = 2132018181;
    public static final int mn_tut_start = 2132018182;
    public static final int mn_tut_try_effect = 2132018183;
    /**
     * Within mn_udata_, btn_ok (2132018186) precedes btn_update_now (2132018187).
     * status_not_up_to_date (2132018191) precedes status_up_to_date (2132018192) because 'n' sorts
     * before 'u'.
     */
    public static final int mn_udata_banner_update_desc = 2132018184;
    public static final int mn_udata_banner_update_title = 2132018185;
    public static final int mn_udata_btn_ok = 2132018186;
    public static final int mn_udata_btn_update_now = 2132018187;
    public static final int mn_udata_checking_updates = 2132018188;
    public static final int mn_udata_latest_data_message = 2132018189;
    public static final int mn_udata_please_wait = 2132018190;
    public static final int mn_udata_status_not_up_to_date = 2132018191;
    public static final int mn_udata_status_up_to_date = 2132018192;
    public static final int mn_udata_update_available_subtitle = 2132018193;
    public static final int mn_udata_update_available_title = 2132018194;
    public static final int mn_udata_updating = 2132018195;
    /**
     * The mtrl_ run is 62 consecutive values from 2132018196 to 2132018257, ordered badge,
     * checkbox, chip, exceed, picker, switch and timepicker by name.
     */
    public static final int mtrl_badge_numberless_content_description = 2132018196;
    public static final int mtrl_checkbox_button_icon_path_checked = 2132018197;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2132018198;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132018199;
    public static final int mtrl_checkbox_button_icon_path_name = 2132018200;
    public static final int mtrl_checkbox_button_path_checked = 2132018201;
    public static final int mtrl_checkbox_button_path_group_name = 2132018202;
    public static final int mtrl_checkbox_button_path_name = 2132018203;
    public static final int mtrl_checkbox_button_path_unchecked = 2132018204;
    public static final int mtrl_checkbox_state_description_checked = 2132018205;
    public static final int mtrl_checkbox_state_description_indeterminate = 2132018206;
    public static final int mtrl_checkbox_state_description_unchecked = 2132018207;
    public static final int mtrl_chip_close_icon_content_description = 2132018208;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132018209;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132018210;
    /**
     * The mtrl_picker_ entries take 37 values, 2132018211 to 2132018247. a11y_next_month comes
     * before a11y_prev_month because 'n' sorts before 'p'.
     */
    public static final int mtrl_picker_a11y_next_month = 2132018211;
    public static final int mtrl_picker_a11y_prev_month = 2132018212;
    public static final int mtrl_picker_announce_current_range_selection = 2132018213;
    public static final int mtrl_picker_announce_current_selection = 2132018214;
    public static final int mtrl_picker_announce_current_selection_none = 2132018215;
    public static final int mtrl_picker_cancel = 2132018216;
    public static final int mtrl_picker_confirm = 2132018217;
    public static final int mtrl_picker_date_header_selected = 2132018218;
    public static final int mtrl_picker_date_header_title = 2132018219;
    public static final int mtrl_picker_date_header_unselected = 2132018220;
    public static final int mtrl_picker_day_of_week_column_header = 2132018221;
    public static final int mtrl_picker_end_date_description = 2132018222;
    public static final int mtrl_picker_invalid_format = 2132018223;
    public static final int mtrl_picker_invalid_format_example = 2132018224;
    public static final int mtrl_picker_invalid_format_use = 2132018225;
    public static final int mtrl_picker_invalid_range = 2132018226;
    public static final int mtrl_picker_navigate_to_current_year_description = 2132018227;
    public static final int mtrl_picker_navigate_to_year_description = 2132018228;
    public static final int mtrl_picker_out_of_range = 2132018229;
    public static final int mtrl_picker_range_header_only_end_selected = 2132018230;
    public static final int mtrl_picker_range_header_only_start_selected = 2132018231;
    public static final int mtrl_picker_range_header_selected = 2132018232;
    public static final int mtrl_picker_range_header_title = 2132018233;
    public static final int mtrl_picker_range_header_unselected = 2132018234;
    public static final int mtrl_picker_save = 2132018235;
    public static final int mtrl_picker_start_date_description = 2132018236;
    public static final int mtrl_picker_text_input_date_hint = 2132018237;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132018238;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132018239;
    public static final int mtrl_picker_text_input_day_abbr = 2132018240;
    public static final int mtrl_picker_text_input_month_abbr = 2132018241;
    public static final int mtrl_picker_text_input_year_abbr = 2132018242;
    public static final int mtrl_picker_today_description = 2132018243;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132018244;
    public static final int mtrl_picker_toggle_to_day_selection = 2132018245;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132018246;
    public static final int mtrl_picker_toggle_to_year_selection = 2132018247;
    /**
     * mtrl_switch_thumb_group_name (2132018248) precedes the thumb_path_ names (2132018249 to
     * 2132018253) because 'g' sorts before 'p'. The two track names take 2132018254 and
     * 2132018255.
     */
    public static final int mtrl_switch_thumb_group_name = 2132018248;
    public static final int mtrl_switch_thumb_path_checked = 2132018249;
    public static final int mtrl_switch_thumb_path_morphing = 2132018250;
    public static final int mtrl_switch_thumb_path_name = 2132018251;
    public static final int mtrl_switch_thumb_path_pressed = 2132018252;
    public static final int mtrl_switch_thumb_path_unchecked = 2132018253;
    public static final int mtrl_switch_track_decoration_path = 2132018254;
    public static final int mtrl_switch_track_path = 2132018255;
    public static final int mtrl_timepicker_cancel = 2132018256;
    public static final int mtrl_timepicker_confirm = 2132018257;
    /**
     * password_toggle_content_description and the path_ names fill 2132018296 to 2132018300. The
     * quiz_ fields declared later take 2132018308 and 2132018309, just before
     * qw_cmn_ad_attribution at 2132018310, because 'u' sorts before 'w'.
     */
    public static final int password_toggle_content_description = 2132018296;
    public static final int path_password_eye = 2132018297;
    public static final int path_password_eye_mask_strike_through = 2132018298;
    public static final int path_password_eye_mask_visible = 2132018299;
    public static final int path_password_strike_through = 2132018300;
    /**
     * The qw_cmn_ run is 16 consecutive values from 2132018310 to 2132018325.
     * qw_cmn_old_help_extension (2132018320) precedes qw_cmn_old_plural_i (2132018321) by name.
     */
    public static final int qw_cmn_ad_attribution = 2132018310;
    public static final int qw_cmn_ag_watch_failed = 2132018311;
    public static final int qw_cmn_base_number = 2132018312;
    public static final int qw_cmn_default_draw_overlay_permission_denied_msg = 2132018313;
    public static final int qw_cmn_default_permission_denied_msg = 2132018314;
    public static final int qw_cmn_error_fetch_data = 2132018315;
    public static final int qw_cmn_error_show_consent = 2132018316;
    public static final int qw_cmn_human_resources = 2132018317;
    public static final int qw_cmn_msg_write_permission = 2132018318;
    public static final int qw_cmn_notif_permission_required = 2132018319;
    public static final int qw_cmn_old_help_extension = 2132018320;
    public static final int qw_cmn_old_plural_i = 2132018321;
    public static final int qw_cmn_publisher_name = 2132018322;
    public static final int qw_cmn_share_app_msg = 2132018323;
    public static final int qw_cmn_share_choose_one = 2132018324;
    public static final int qw_cmn_share_using = 2132018325;
    /**
     * search_menu_title (2132018340) precedes searchbar_scrolling_view_behavior (2132018341)
     * because '_' sorts before 'b'. The two searchview_ names follow at 2132018342 and 2132018343.
     */
    public static final int search_menu_title = 2132018340;
    public static final int searchbar_scrolling_view_behavior = 2132018341;
    public static final int searchview_clear_text_content_description = 2132018342;
    public static final int searchview_navigation_content_description = 2132018343;
    /**
     * side_sheet_ takes 2132018347 and 2132018348, status_bar_notification_info_overflow takes
     * 2132018356, and tedpermission_ takes 2132018362 to 2132018364. Three values are unused
     * before title_1 at 2132018368.
     */
    public static final int side_sheet_accessibility_pane_title = 2132018347;
    public static final int side_sheet_behavior = 2132018348;
    public static final int status_bar_notification_info_overflow = 2132018356;
    public static final int tedpermission_close = 2132018362;
    public static final int tedpermission_confirm = 2132018363;
    public static final int tedpermission_setting = 2132018364;
    /**
     * version is the largest value in the class, 2132018565. The 168 values from 2132018397, just
     * past title_9, up to 2132018564 are unused.
     */
    public static final int version = 2132018565;
    /**
     * These seven mn_di_ fields are declared out of order, but each fills a hole in the 2132017902
     * to 2132017929 run. driving_instructor (2132017916) sits right after mn_di_done (2132017915),
     * and how_to_do (2132017919) sits right after how_to_desc (2132017918) because 'e' sorts
     * before 'o'.
     */
    public static final int mn_di_driving_instructor = 2132017916;
    public static final int mn_di_guideline = 2132017917;
    public static final int mn_di_how_to_do = 2132017919;
    public static final int mn_di_indicators = 2132017920;
    public static final int mn_di_please_select_country_questions = 2132017922;
    public static final int mn_di_test_questions = 2132017926;
    public static final int mn_di_traffic_signs = 2132017927;
    /**
     * The two quiz_ values are 2132018308 and 2132018309. They leave 2132018301 to 2132018307
     * unused after path_password_strike_through.
     */
    public static final int quiz_number_format = 2132018308;
    public static final int quiz_progress_format = 2132018309;
    /**
     * The dg_4_ block is 159 consecutive values from 2132017355 to 2132017513. Its names carry a
     * section number from 0 to 6, and each section has a _body and a _name. Each section also
     * holds numbered subsections with a _title and numbered lines. Digits sort before letters, so
     * lines precede their title and subsections precede body and name. For example, dg_4_0_5_0 is
     * 2132017365, dg_4_0_body is 2132017366 and dg_4_0_name is 2132017367.
     */
    public static final int dg_4_0_0_0 = 2132017355;
    public static final int dg_4_0_0_title = 2132017356;
    public static final int dg_4_0_1_0 = 2132017357;
    public static final int dg_4_0_1_title = 2132017358;
    public static final int dg_4_0_2_0 = 2132017359;
    public static final int dg_4_0_2_title = 2132017360;
    public static final int dg_4_0_3_0 = 2132017361;
    public static final int dg_4_0_3_title = 2132017362;
    public static final int dg_4_0_4_0 = 2132017363;
    public static final int dg_4_0_4_title = 2132017364;
    public static final int dg_4_0_5_0 = 2132017365;
    public static final int dg_4_0_body = 2132017366;
    public static final int dg_4_0_name = 2132017367;
    /**
     * Subsection 0 of section 1 has only a title, while section 0 also has dg_4_0_0_0. Lines per
     * subsection vary from one to four across the block. Code that builds these names from
     * counters must treat a missing combination as absent rather than assume a full grid.
     */
    public static final int dg_4_1_0_title = 2132017368;
    public static final int dg_4_1_1_0 = 2132017369;
    public static final int dg_4_1_1_1 = 2132017370;
    public static final int dg_4_1_1_title = 2132017371;
    public static final int dg_4_1_2_0 = 2132017372;
    public static final int dg_4_1_2_1 = 2132017373;
    public static final int dg_4_1_2_title = 2132017374;
    public static final int dg_4_1_3_0 = 2132017375;
    public static final int dg_4_1_3_1 = 2132017376;
    public static final int dg_4_1_3_2 = 2132017377;
    public static final int dg_4_1_3_title = 2132017378;
    public static final int dg_4_1_4_0 = 2132017379;
    public static final int dg_4_1_4_1 = 2132017380;
    public static final int dg_4_1_4_title = 2132017381;
    public static final int dg_4_1_5_0 = 2132017382;
    public static final int dg_4_1_5_1 = 2132017383;
    public static final int dg_4_1_5_title = 2132017384;
    /**
     * dg_4_1_6_0 is a last subsection with one line and no _title field, the same shape as
     * dg_4_0_5_0. Sections 2, 3 and 4 instead end with a titled subsection: dg_4_2_7_title,
     * dg_4_3_8_title and dg_4_4_7_title.
     */
    public static final int dg_4_1_6_0 = 2132017385;
    public static final int dg_4_1_body = 2132017386;
    public static final int dg_4_1_name = 2132017387;
    public static final int dg_4_2_0_title = 2132017388;
    public static final int dg_4_2_1_0 = 2132017389;
    public static final int dg_4_2_1_1 = 2132017390;
    public static final int dg_4_2_1_title = 2132017391;
    public static final int dg_4_2_2_0 = 2132017392;
    public static final int dg_4_2_2_1 = 2132017393;
    public static final int dg_4_2_2_title = 2132017394;
    public static final int dg_4_2_3_0 = 2132017395;
    public static final int dg_4_2_3_1 = 2132017396;
    public static final int dg_4_2_3_title = 2132017397;
    public static final int dg_4_2_4_0 = 2132017398;
    public static final int dg_4_2_4_1 = 2132017399;
    public static final int dg_4_2_4_title = 2132017400;
    public static final int dg_4_2_5_0 = 2132017401;
    public static final int dg_4_2_5_1 = 2132017402;
    public static final int dg_4_2_5_title = 2132017403;
    public static final int dg_4_2_6_0 = 2132017404;
    public static final int dg_4_2_6_1 = 2132017405;
    public static final int dg_4_2_6_title = 2132017406;
    /**
     * dg_4_2_7 has three lines, 0 to 2, while each earlier numbered subsection of section 2 has
     * two.
     */
    public static final int dg_4_2_7_0 = 2132017407;
    public static final int dg_4_2_7_1 = 2132017408;
    public static final int dg_4_2_7_2 = 2132017409;
    public static final int dg_4_2_7_title = 2132017410;
    public static final int dg_4_2_body = 2132017411;
    public static final int dg_4_2_name = 2132017412;
    public static final int dg_4_3_0_title = 2132017413;
    public static final int dg_4_3_1_0 = 2132017414;
    public static final int dg_4_3_1_1 = 2132017415;
    public static final int dg_4_3_1_title = 2132017416;
    public static final int dg_4_3_2_0 = 2132017417;
    public static final int dg_4_3_2_title = 2132017418;
    public static final int dg_4_3_3_0 = 2132017419;
    public static final int dg_4_3_3_1 = 2132017420;
    public static final int dg_4_3_3_title = 2132017421;
    public static final int dg_4_3_4_0 = 2132017422;
    public static final int dg_4_3_4_1 = 2132017423;
    public static final int dg_4_3_4_title = 2132017424;
    public static final int dg_4_3_5_0 = 2132017425;
    public static final int dg_4_3_5_1 = 2132017426;
    public static final int dg_4_3_5_title = 2132017427;
    public static final int dg_4_3_6_0 = 2132017428;
    public static final int dg_4_3_6_1 = 2132017429;
    public static final int dg_4_3_6_title = 2132017430;
    public static final int dg_4_3_7_0 = 2132017431;
    public static final int dg_4_3_7_1 = 2132017432;
    public static final int dg_4_3_7_title = 2132017433;
    /**
     * Section 3 has the most subsections, 0 through 8, and its last one has three lines, so the
     * section spans 2132017413 to 2132017439.
     */
    public static final int dg_4_3_8_0 = 2132017434;
    public static final int dg_4_3_8_1 = 2132017435;
    public static final int dg_4_3_8_2 = 2132017436;
    public static final int dg_4_3_8_title = 2132017437;
    public static final int dg_4_3_body = 2132017438;
    public static final int dg_4_3_name = 2132017439;
    public static final int dg_4_4_0_title = 2132017440;
    public static final int dg_4_4_1_0 = 2132017441;
    public static final int dg_4_4_1_1 = 2132017442;
    public static final int dg_4_4_1_title = 2132017443;
    public static final int dg_4_4_2_0 = 2132017444;
    public static final int dg_4_4_2_1 = 2132017445;
    public static final int dg_4_4_2_title = 2132017446;
    public static final int dg_4_4_3_0 = 2132017447;
    public static final int dg_4_4_3_1 = 2132017448;
    public static final int dg_4_4_3_title = 2132017449;
    public static final int dg_4_4_4_0 = 2132017450;
    public static final int dg_4_4_4_1 = 2132017451;
    public static final int dg_4_4_4_title = 2132017452;
    public static final int dg_4_4_5_0 = 2132017453;
    public static final int dg_4_4_5_1 = 2132017454;
    public static final int dg_4_4_5_title = 2132017455;
    public static final int dg_4_4_6_0 = 2132017456;
    public static final int dg_4_4_6_1 = 2132017457;
    public static final int dg_4_4_6_title = 2132017458;
    public static final int dg_4_4_7_0 = 2132017459;
    public static final int dg_4_4_7_1 = 2132017460;
    public static final int dg_4_4_7_title = 2132017461;
    public static final int dg_4_4_body = 2132017462;
    public static final int dg_4_4_name = 2132017463;
    /**
     * Sections 5 and 6 give subsection 0 numbered lines as well as a title; dg_4_5_0_0 to
     * dg_4_5_0_3 are four lines. In sections 1 to 4, subsection 0 has only a title.
     */
    public static final int dg_4_5_0_0 = 2132017464;
    public static final int dg_4_5_0_1 = 2132017465;
    public static final int dg_4_5_0_2 = 2132017466;
    public static final int dg_4_5_0_3 = 2132017467;
    public static final int dg_4_5_0_title = 2132017468;
    public static final int dg_4_5_1_0 = 2132017469;
    public static final int dg_4_5_1_1 = 2132017470;
    public static final int dg_4_5_1_2 = 2132017471;
    public static final int dg_4_5_1_title = 2132017472;
    public static final int dg_4_5_2_0 = 2132017473;
    public static final int dg_4_5_2_1 = 2132017474;
    public static final int dg_4_5_2_2 = 2132017475;
    public static final int dg_4_5_2_3 = 2132017476;
    public static final int dg_4_5_2_title = 2132017477;
    public static final int dg_4_5_3_0 = 2132017478;
    public static final int dg_4_5_3_1 = 2132017479;
    public static final int dg_4_5_3_2 = 2132017480;
    public static final int dg_4_5_3_title = 2132017481;
    public static final int dg_4_5_4_0 = 2132017482;
    public static final int dg_4_5_4_1 = 2132017483;
    public static final int dg_4_5_4_2 = 2132017484;
    public static final int dg_4_5_4_title = 2132017485;
    public static final int dg_4_5_5_0 = 2132017486;
    public static final int dg_4_5_body = 2132017487;
    public static final int dg_4_5_name = 2132017488;
    /**
     * Section 6 spans 2132017489 to 2132017511, and its subsection 4 has four lines, the most in
     * that section.
     */
    public static final int dg_4_6_0_0 = 2132017489;
    public static final int dg_4_6_0_1 = 2132017490;
    public static final int dg_4_6_0_2 = 2132017491;
    public static final int dg_4_6_0_title = 2132017492;
    public static final int dg_4_6_1_0 = 2132017493;
    public static final int dg_4_6_1_1 = 2132017494;
    public static final int dg_4_6_1_title = 2132017495;
    public static final int dg_4_6_2_0 = 2132017496;
    public static final int dg_4_6_2_1 = 2132017497;
    public static final int dg_4_6_2_2 = 2132017498;
    public static final int dg_4_6_2_title = 2132017499;
    public static final int dg_4_6_3_0 = 2132017500;
    public static final int dg_4_6_3_1 = 2132017501;
    public static final int dg_4_6_3_2 = 2132017502;
    public static final int dg_4_6_3_title = 2132017503;
    public static final int dg_4_6_4_0 = 2132017504;
    public static final int dg_4_6_4_1 = 2132017505;
    public static final int dg_4_6_4_2 = 2132017506;
    public static final int dg_4_6_4_3 = 2132017507;
    public static final int dg_4_6_4_title = 2132017508;
    public static final int dg_4_6_5_0 = 2132017509;
    public static final int dg_4_6_body = 2132017510;
    public static final int dg_4_6_name = 2132017511;
    /**
     * dg_4_name (2132017512) and dg_4_title (2132017513) close the block. After "dg_4_", a letter
     * sorts after every digit, so these two come after all seven sections, with name before title.
     */
    public static final int dg_4_name = 2132017512;
    public static final int dg_4_title = 2132017513;
    /**
     * The mn_di_country_ names take eleven consecutive values, 2132017904 to 2132017914, between
     * mn_di_correct_ans and mn_di_done. country_common falls between brazil and france by name.
     */
    public static final int mn_di_country_brazil = 2132017904;
    public static final int mn_di_country_common = 2132017905;
    public static final int mn_di_country_france = 2132017906;
    public static final int mn_di_country_germany = 2132017907;
    public static final int mn_di_country_india = 2132017908;
    public static final int mn_di_country_portugal = 2132017909;
    public static final int mn_di_country_russia = 2132017910;
    public static final int mn_di_country_saudi_arabi = 2132017911;
    public static final int mn_di_country_spain = 2132017912;
    public static final int mn_di_country_united_kingdom = 2132017913;
    public static final int mn_di_country_usa = 2132017914;
    /**
     * The title_ run is 29 values from 2132018368 to 2132018396, ordered by the suffix as text.
     * title_1 is 2132018368, title_10 is 2132018369 and title_19 is 2132018378. An id therefore
     * cannot be computed as base plus n: for n equal to 2, base plus 1 gives 2132018369, which is
     * title_10.
     */
    public static final int title_1 = 2132018368;
    public static final int title_10 = 2132018369;
    public static final int title_11 = 2132018370;
    public static final int title_12 = 2132018371;
    public static final int title_13 = 2132018372;
    public static final int title_14 = 2132018373;
    public static final int title_15 = 2132018374;
    public static final int title_16 = 2132018375;
    public static final int title_17 = 2132018376;
    public static final int title_18 = 2132018377;
    public static final int title_19 = 2132018378;
    /**
     * title_2 (2132018379) is eleven above title_1 because the ten names title_10 to title_19 sort
     * between them. title_20 to title_29 then take 2132018380 to 2132018389.
     */
    public static final int title_2 = 2132018379;
    public static final int title_20 = 2132018380;
    public static final int title_21 = 2132018381;
    public static final int title_22 = 2132018382;
    public static final int title_23 = 2132018383;
    public static final int title_24 = 2132018384;
    public static final int title_25 = 2132018385;
    public static final int title_26 = 2132018386;
    public static final int title_27 = 2132018387;
    public static final int title_28 = 2132018388;
    public static final int title_29 = 2132018389;
    /**
     * title_3 (2132018390) directly follows title_29 (2132018389), and title_3 to title_9 are then
     * consecutive up to 2132018396.
     */
    public static final int title_3 = 2132018390;
    public static final int title_4 = 2132018391;
    public static final int title_5 = 2132018392;
    public static final int title_6 = 2132018393;
    public static final int title_7 = 2132018394;
    public static final int title_8 = 2132018395;
    public static final int title_9 = 2132018396;
    /**
     * The body_ run spans 2132017269 to 2132017297 and uses the same text ordering as title_, but
     * these fields are declared in numeric order, so the values jump. body_1 is 2132017269, body_2
     * is 2132017280 and body_3 is 2132017291, and then body_4 to body_9 are 2132017292 to
     * 2132017297.
     */
    public static final int body_1 = 2132017269;
    public static final int body_2 = 2132017280;
    public static final int body_3 = 2132017291;
    public static final int body_4 = 2132017292;
    public static final int body_5 = 2132017293;
    public static final int body_6 = 2132017294;
    public static final int body_7 = 2132017295;
    public static final int body_8 = 2132017296;
    public static final int body_9 = 2132017297;
    /**
     * body_10 (2132017270) is one above body_1, and body_10 to body_19 fill 2132017270 to
     * 2132017279, between body_1 and body_2.
     */
    public static final int body_10 = 2132017270;
    public static final int body_11 = 2132017271;
    public static final int body_12 = 2132017272;
    public static final int body_13 = 2132017273;
    public static final int body_14 = 2132017274;
    public static final int body_15 = 2132017275;
    public static final int body_16 = 2132017276;
    public static final int body_17 = 2132017277;
    public static final int body_18 = 2132017278;
    public static final int body_19 = 2132017279;
    /**
     * body_20 to body_29 fill 2132017281 to 2132017290. Each suffix from 1 to 29 thus occurs once
     * in both body_ and title_, and because both runs sort alike, title_n minus body_n is 1099 for
     * every n. For example, 2132018379 minus 2132017280 is 1099 for n equal to 2.
     */
    public static final int body_20 = 2132017281;
    public static final int body_21 = 2132017282;
    public static final int body_22 = 2132017283;
    public static final int body_23 = 2132017284;
    public static final int body_24 = 2132017285;
    public static final int body_25 = 2132017286;
    public static final int body_26 = 2132017287;
    public static final int body_27 = 2132017288;
    public static final int body_28 = 2132017289;
    /**
     * body_29, at 2132017290, is the last declared field, and its value sits directly below body_3
     * at 2132017291.
     */
    public static final int body_29 = 2132017290;

}
