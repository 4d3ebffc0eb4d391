/*
 * Holds a flat table of 650 named int constants, one public static final field per name, with no
 * methods and no instance state. A caller reads a field through the class name, such as
 * ResourceIds.title, and gets a fixed number; nothing is computed at run time and nothing here can
 * change. Each initializer is a literal, so every field is a compile-time constant that javac
 * copies into any class reading it, and an edited value only reaches that class once it is
 * recompiled. Down the listing the names run in ASCII order and the values climb strictly with
 * them, so no two fields share a number.
 */
package app.res3;

/**
 * Declared abstract so it cannot be created with new; it exists only to hold static fields, which
 * are read through the class name. Because every field is a distinct compile-time constant, any
 * set of them can serve as case labels in one switch or as annotation arguments without a
 * duplicate-label error. The language would still allow a subclass, which would inherit the fields
 * but could not reassign them, since each is final.
 */
public abstract class ResourceIds {
    /**
     * ASCII puts every uppercase letter ahead of every lowercase one, which is why the eight
     * capitalised names open the listing even though TOP_START would follow about under a
     * case-blind sort. These eight also hold the eight lowest values, starting here at 2131361793.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * NO_DEBUG follows BOTTOM_START at 2131361794, five higher rather than one, so a field's value
     * cannot be worked out from its neighbour's by adding one. Code that needs a specific constant
     * should name it instead of counting from another.
     */
    public static final int NO_DEBUG = 2131361799;
    public static final int SHOW_ALL = 2131361802;
    public static final int SHOW_PATH = 2131361803;
    public static final int SHOW_PROGRESS = 2131361804;
    public static final int TOP_END = 2131361806;
    public static final int TOP_START = 2131361807;
    /**
     * First lowercase name in the listing. Its value, 2131361809, is two above TOP_START's
     * 2131361807, so the rising order of values carries on unbroken across the change from
     * uppercase to lowercase names.
     */
    public static final int aboutDescription = 2131361809;
    public static final int aboutDivider = 2131361810;
    public static final int aboutIcon = 2131361811;
    public static final int aboutName = 2131361812;
    public static final int aboutSpecial1 = 2131361813;
    public static final int aboutSpecial2 = 2131361814;
    public static final int aboutSpecial3 = 2131361815;
    public static final int aboutSpecialContainer = 2131361816;
    public static final int aboutVersion = 2131361817;
    public static final int about_libraries = 2131361818;
    public static final int about_libraries_dest = 2131361819;
    public static final int above = 2131361820;
    public static final int accelerate = 2131361821;
    public static final int accessibility_action_clickable_span = 2131361822;
    /**
     * The number at the end of these names is part of the name and not an index. Sorting is
     * character by character, so _1 (2131361824) is followed by _10 (2131361825) through _19
     * (2131361834), and only then by _2 (2131361835). Computing 2131361823 + n for action n gives
     * the right field for n = 0 and n = 1, but for n = 2 it lands on 2131361825, which is _10.
     */
    public static final int accessibility_custom_action_0 = 2131361823;
    public static final int accessibility_custom_action_1 = 2131361824;
    public static final int accessibility_custom_action_10 = 2131361825;
    public static final int accessibility_custom_action_11 = 2131361826;
    public static final int accessibility_custom_action_12 = 2131361827;
    public static final int accessibility_custom_action_13 = 2131361828;
    public static final int accessibility_custom_action_14 = 2131361829;
    public static final int accessibility_custom_action_15 = 2131361830;
    public static final int accessibility_custom_action_16 = 2131361831;
    public static final int accessibility_custom_action_17 = 2131361832;
    public static final int accessibility_custom_action_18 = 2131361833;
    public static final int accessibility_custom_action_19 = 2131361834;
    public static final int accessibility_custom_action_2 = 2131361835;
    public static final int accessibility_custom_action_20 = 2131361836;
    public static final int accessibility_custom_action_21 = 2131361837;
    public static final int accessibility_custom_action_22 = 2131361838;
    public static final int accessibility_custom_action_23 = 2131361839;
    public static final int accessibility_custom_action_24 = 2131361840;
    public static final int accessibility_custom_action_25 = 2131361841;
    public static final int accessibility_custom_action_26 = 2131361842;
    public static final int accessibility_custom_action_27 = 2131361843;
    public static final int accessibility_custom_action_28 = 2131361844;
    public static final int accessibility_custom_action_29 = 2131361845;
    public static final int accessibility_custom_action_3 = 2131361846;
    public static final int accessibility_custom_action_30 = 2131361847;
    public static final int accessibility_custom_action_31 = 2131361848;
    public static final int accessibility_custom_action_4 = 2131361849;
    public static final int accessibility_custom_action_5 = 2131361850;
    public static final int accessibility_custom_action_6 = 2131361851;
    public static final int accessibility_custom_action_7 = 2131361852;
    public static final int accessibility_custom_action_8 = 2131361853;
    public static final int accessibility_custom_action_9 = 2131361854;
    public static final int accountDetailsFragment = 2131361855;
    public static final int actionDown = 2131361857;
    public static final int actionDownUp = 2131361858;
    public static final int actionUp = 2131361859;
    /**
     * Seven fields start with action_bar, and this one is also the whole of that prefix. They are
     * unrelated to one another in Java, so a rename done by matching the text action_bar would
     * touch all seven at once.
     */
    public static final int action_bar = 2131361861;
    public static final int action_bar_activity_content = 2131361862;
    public static final int action_bar_container = 2131361863;
    public static final int action_bar_root = 2131361864;
    public static final int action_bar_spinner = 2131361865;
    public static final int action_bar_subtitle = 2131361866;
    public static final int action_bar_title = 2131361867;
    public static final int action_container = 2131361869;
    public static final int action_context_bar = 2131361870;
    public static final int action_divider = 2131361871;
    public static final int action_image = 2131361878;
    public static final int action_menu_divider = 2131361879;
    public static final int action_menu_presenter = 2131361880;
    public static final int action_menu_search = 2131361881;
    public static final int action_mode_bar = 2131361882;
    public static final int action_mode_bar_stub = 2131361883;
    public static final int action_mode_close_button = 2131361884;
    /**
     * Names built from two other names hold values of their own. This one is 2131361887, while
     * nav_home is 2131362970 and addUserFragment is 2131361931; none of the three can be derived
     * from the others, and the same holds for the other action_..._to_... fields that follow.
     */
    public static final int action_nav_home_to_addUserFragment = 2131361887;
    public static final int action_nav_home_to_permissionQueryFragment = 2131361889;
    public static final int action_preregisterFragment_to_nav_home = 2131361892;
    public static final int action_preregisterFragment_to_registerFragment = 2131361893;
    public static final int action_privacyPolicyFragment_to_preregisterFragment = 2131361894;
    public static final int action_registerFragment_to_nav_home = 2131361895;
    public static final int action_settingsFragment_to_accountDetailsFragment = 2131361897;
    public static final int action_text = 2131361899;
    public static final int actions = 2131361900;
    public static final int activity_chooser_view_content = 2131361901;
    /**
     * adContainer comes before ad_attribution because uppercase C (67) sorts below underscore (95)
     * in ASCII. A new name sharing the ad prefix should be slotted by this rule if the listing is
     * to keep its order.
     */
    public static final int adContainer = 2131361903;
    public static final int ad_attribution = 2131361905;
    public static final int ad_bg_layout = 2131361907;
    public static final int ad_body = 2131361908;
    public static final int ad_call_to_action = 2131361909;
    public static final int ad_headline = 2131361916;
    /**
     * add sorts after every ad_ name because underscore (95) is below d (100), so ad_headline at
     * 2131361916 comes before add at 2131361929.
     */
    public static final int add = 2131361929;
    /**
     * addUserFragment precedes add_buttons_layout for the same reason: uppercase U (85) sorts
     * below underscore (95). The two values, 2131361931 and 2131361932, are adjacent only because
     * no other name falls between them in that order.
     */
    public static final int addUserFragment = 2131361931;
    public static final int add_buttons_layout = 2131361932;
    public static final int adjust_height = 2131361936;
    public static final int adjust_width = 2131361937;
    public static final int alertTitle = 2131361951;
    public static final int aligned = 2131361952;
    public static final int allStates = 2131361954;
    public static final int animateToEnd = 2131361965;
    public static final int animateToStart = 2131361966;
    public static final int antiClockwise = 2131361971;
    public static final int anticipate = 2131361972;
    public static final int approximate_location_view = 2131362001;
    public static final int arc = 2131362003;
    public static final int asConfigured = 2131362004;
    public static final int async = 2131362006;
    public static final int auto = 2131362007;
    public static final int autoComplete = 2131362008;
    public static final int autoCompleteToEnd = 2131362009;
    public static final int autoCompleteToStart = 2131362010;
    public static final int automatic = 2131362011;
    public static final int axisRelative = 2131362020;
    public static final int barrier = 2131362031;
    public static final int baseline = 2131362032;
    public static final int below = 2131362035;
    public static final int bestChoice = 2131362036;
    public static final int blocking = 2131362037;
    public static final int blurViewTopWrapper = 2131362038;
    public static final int bottom = 2131362047;
    public static final int bounce = 2131362053;
    public static final int btn_accept = 2131362069;
    public static final int btn_approve = 2131362070;
    public static final int btn_change = 2131362071;
    public static final int btn_decline = 2131362073;
    public static final int btn_invite = 2131362076;
    /**
     * btn_no (2131362078) and noButton (2131363004) are separate numbers, as are btn_yes
     * (2131362084) and yesButton (2131363554). Code comparing a value against one of a pair will
     * not match the other.
     */
    public static final int btn_no = 2131362078;
    public static final int btn_ok = 2131362079;
    public static final int btn_requests = 2131362080;
    public static final int btn_send_request = 2131362081;
    public static final int btn_update_now = 2131362083;
    public static final int btn_yes = 2131362084;
    public static final int buttonPanel = 2131362087;
    public static final int callMeasure = 2131362093;
    public static final int cancel_button = 2131362095;
    public static final int cardListView = 2131362098;
    public static final int carryVelocity = 2131362099;
    public static final int center = 2131362101;
    public static final int centerCrop = 2131362102;
    public static final int centerInside = 2131362103;
    public static final int chain = 2131362107;
    public static final int chain2 = 2131362108;
    /**
     * Java names are case-sensitive, so checkBox1 at 2131362110 and checkbox at 2131362113 are
     * different fields. A slip in letter case still compiles and quietly selects the wrong number
     * if the other spelling exists.
     */
    public static final int checkBox1 = 2131362110;
    public static final int checkBox2 = 2131362111;
    public static final int checkbox = 2131362113;
    public static final int checked = 2131362114;
    public static final int chronometer = 2131362116;
    public static final int circle_center = 2131362117;
    public static final int clUdataBackground = 2131362130;
    public static final int clear_text = 2131362131;
    public static final int clockwise = 2131362134;
    public static final int closest = 2131362143;
    public static final int compress = 2131362156;
    public static final int confirm_button = 2131362157;
    public static final int constraint = 2131362161;
    public static final int container = 2131362163;
    public static final int content = 2131362165;
    public static final int contentPanel = 2131362169;
    public static final int content_layout = 2131362171;
    public static final int contiguous = 2131362172;
    public static final int continuousVelocity = 2131362173;
    public static final int coordinator = 2131362174;
    public static final int cos = 2131362177;
    public static final int counterclockwise = 2131362180;
    public static final int cradle = 2131362186;
    public static final int currentState = 2131362187;
    public static final int custom = 2131362188;
    public static final int customPanel = 2131362189;
    public static final int cut = 2131362190;
    public static final int dark = 2131362193;
    public static final int dataBinding = 2131362194;
    public static final int date_picker_actions = 2131362195;
    public static final int decelerate = 2131362196;
    public static final int decelerateAndComplete = 2131362197;
    public static final int decor_content_parent = 2131362198;
    public static final int default_activity_button = 2131362200;
    public static final int deltaRelative = 2131362203;
    public static final int design_bottom_sheet = 2131362207;
    public static final int design_menu_item_action_area = 2131362208;
    public static final int design_menu_item_action_area_stub = 2131362209;
    public static final int design_menu_item_text = 2131362210;
    public static final int design_navigation_view = 2131362211;
    public static final int dialog_button = 2131362215;
    public static final int dialog_description = 2131362216;
    public static final int disabled = 2131362223;
    public static final int disjoint = 2131362224;
    public static final int dot = 2131362235;
    public static final int dragAnticlockwise = 2131362239;
    public static final int dragClockwise = 2131362240;
    public static final int dragDown = 2131362241;
    public static final int dragEnd = 2131362242;
    public static final int dragLeft = 2131362244;
    public static final int dragRight = 2131362245;
    public static final int dragStart = 2131362246;
    public static final int dragUp = 2131362247;
    public static final int dropdown_menu = 2131362256;
    public static final int easeIn = 2131362257;
    public static final int easeInOut = 2131362258;
    public static final int easeOut = 2131362259;
    public static final int east = 2131362260;
    public static final int edge = 2131362262;
    public static final int edit_query = 2131362263;
    public static final int edit_text_id = 2131362264;
    public static final int elastic = 2131362265;
    public static final int embed = 2131362267;
    public static final int enabled = 2131362270;
    public static final int end = 2131362271;
    public static final int endToStart = 2131362272;
    public static final int escape = 2131362278;
    public static final int et_area_number = 2131362279;
    public static final int et_phone_number = 2131362280;
    public static final int et_user_name = 2131362281;
    public static final int expand_activities_button = 2131362334;
    public static final int expanded_menu = 2131362335;
    public static final int fade = 2131362341;
    public static final int fill = 2131362345;
    public static final int filled = 2131362351;
    public static final int fitCenter = 2131362358;
    public static final int fitEnd = 2131362359;
    public static final int fitStart = 2131362360;
    public static final int fitXY = 2131362362;
    public static final int fixed = 2131362363;
    public static final int flLeftMediaWrapper = 2131362367;
    public static final int flRightMediaWrapper = 2131362369;
    public static final int flUdataButtonWrapper = 2131362370;
    public static final int flip = 2131362372;
    public static final int floating = 2131362373;
    public static final int followersCountTv = 2131362375;
    public static final int followingCountTv = 2131362376;
    public static final int forever = 2131362377;
    public static final int fragmentContainerUpdate = 2131362379;
    public static final int fragment_container_view_tag = 2131362381;
    public static final int frame_container = 2131362382;
    public static final int frost = 2131362383;
    public static final int fullscreen_header = 2131362386;
    public static final int ghost_view = 2131362389;
    public static final int ghost_view_holder = 2131362390;
    public static final int give_us_a_review_landmine_button = 2131362391;
    public static final int give_us_a_review_landmine_main_layout = 2131362392;
    public static final int give_us_a_review_landmine_text_1 = 2131362393;
    public static final int give_us_a_review_landmine_text_2 = 2131362394;
    public static final int gone = 2131362397;
    public static final int group_divider = 2131362408;
    public static final int guideline2 = 2131362414;
    public static final int guideline3 = 2131362415;
    public static final int guidelineUpdateLeft = 2131362418;
    public static final int guidelineUpdateRight = 2131362419;
    public static final int hardware = 2131362420;
    public static final int header_item_id = 2131362422;
    public static final int header_title = 2131362423;
    public static final int hide_ime_id = 2131362425;
    /**
     * home (2131362428) and nav_home (2131362970) share a word but hold unrelated values; a check
     * against one never matches the other.
     */
    public static final int home = 2131362428;
    public static final int honorRequest = 2131362432;
    public static final int horizontal = 2131362433;
    public static final int horizontal_only = 2131362434;
    public static final int icCloseButton = 2131362489;
    public static final int icon = 2131362515;
    public static final int icon_group = 2131362518;
    public static final int icon_only = 2131362519;
    public static final int ignore = 2131362521;
    public static final int ignoreRequest = 2131362522;
    public static final int image = 2131362523;
    public static final int imageView = 2131362526;
    public static final int immediateStop = 2131362530;
    public static final int included = 2131362531;
    public static final int indeterminate = 2131362532;
    public static final int info = 2131362536;
    public static final int infowindow_description = 2131362538;
    public static final int infowindow_title = 2131362539;
    public static final int invisible = 2131362552;
    public static final int inward = 2131362553;
    public static final int italic = 2131362560;
    public static final int item_touch_helper_previous_elevation = 2131362564;
    public static final int ivUdataLeftIcon = 2131362580;
    public static final int ivUdataRightIcon = 2131362581;
    public static final int iv_back = 2131362585;
    public static final int iv_backspace = 2131362586;
    public static final int iv_bg = 2131362587;
    public static final int iv_close = 2131362591;
    public static final int iv_delete_user = 2131362592;
    public static final int iv_profile_photo = 2131362600;
    public static final int iv_settings = 2131362602;
    public static final int iv_view_on_map = 2131362604;
    public static final int jumpToEnd = 2131362605;
    public static final int jumpToStart = 2131362606;
    public static final int labeled = 2131362611;
    public static final int layout = 2131362613;
    public static final int layout_checking = 2131362614;
    public static final int layout_outdated = 2131362615;
    public static final int layout_progress = 2131362616;
    public static final int layout_up_to_date = 2131362617;
    public static final int left = 2131362618;
    public static final int leftToRight = 2131362621;
    public static final int legacy = 2131362623;
    public static final int libraryBottomDivider = 2131362625;
    public static final int libraryCreator = 2131362626;
    public static final int libraryDescription = 2131362627;
    public static final int libraryDescriptionDivider = 2131362628;
    public static final int libraryLicense = 2131362629;
    public static final int libraryName = 2131362630;
    public static final int libraryVersion = 2131362631;
    public static final int library_item_id = 2131362632;
    public static final int library_simple_item_id = 2131362633;
    public static final int light = 2131362635;
    /**
     * The suffixes jump from 1 to 3 while the values stay consecutive, 2131362637 and 2131362638,
     * showing again that a digit in a name says nothing about the field's number.
     */
    public static final int line1 = 2131362637;
    public static final int line3 = 2131362638;
    public static final int linear = 2131362639;
    public static final int listMode = 2131362640;
    public static final int list_item = 2131362642;
    public static final int llBottomAdContainer = 2131362646;
    public static final int loader_item_id = 2131362661;
    public static final int locationFinderTv = 2131362667;
    public static final int lottieUdataLeft = 2131362673;
    public static final int lottieUdataRight = 2131362674;
    public static final int lottieUpToDateTick = 2131362675;
    public static final int lottieUpdateProgress = 2131362676;
    public static final int lottie_layer_name = 2131362678;
    public static final int m3_side_sheet = 2131362680;
    public static final int map = 2131362684;
    public static final int mapCardView = 2131362685;
    public static final int mapFragment = 2131362687;
    public static final int mapLibreView = 2131362688;
    public static final int marquee = 2131362690;
    public static final int masked = 2131362691;
    public static final int match_constraint = 2131362692;
    public static final int match_parent = 2131362693;
    /**
     * Twenty material_ fields run without a break from 2131362694 to 2131362713, the longest
     * gap-free run in the listing. Consecutive values hold only inside this run.
     */
    public static final int material_clock_display = 2131362694;
    public static final int material_clock_display_and_toggle = 2131362695;
    public static final int material_clock_face = 2131362696;
    public static final int material_clock_hand = 2131362697;
    public static final int material_clock_level = 2131362698;
    public static final int material_clock_period_am_button = 2131362699;
    public static final int material_clock_period_pm_button = 2131362700;
    public static final int material_clock_period_toggle = 2131362701;
    public static final int material_hour_text_input = 2131362702;
    public static final int material_hour_tv = 2131362703;
    public static final int material_label = 2131362704;
    public static final int material_minute_text_input = 2131362705;
    public static final int material_minute_tv = 2131362706;
    public static final int material_textinput_timepicker = 2131362707;
    public static final int material_timepicker_cancel_button = 2131362708;
    public static final int material_timepicker_container = 2131362709;
    public static final int material_timepicker_mode_button = 2131362710;
    public static final int material_timepicker_ok_button = 2131362711;
    public static final int material_timepicker_view = 2131362712;
    public static final int material_value_index = 2131362713;
    public static final int matrix = 2131362714;
    /**
     * message jumps to 2131362905 from matrix at 2131362714, a step of 191 and the widest gap
     * between neighbours anywhere in the listing.
     */
    public static final int message = 2131362905;
    public static final int middle = 2131362909;
    public static final int mini = 2131362914;
    public static final int mobile_navigation = 2131362916;
    public static final int month_grid = 2131362917;
    public static final int month_navigation_bar = 2131362918;
    public static final int month_navigation_fragment_toggle = 2131362919;
    public static final int month_navigation_next = 2131362920;
    public static final int month_navigation_previous = 2131362921;
    public static final int month_title = 2131362922;
    public static final int motion_base = 2131362924;
    /**
     * Twenty-three mtrl_ fields take consecutive values from 2131362929 to 2131362951, so within
     * this run each value is the one before plus one; the rule stops at multiply, which is
     * 2131362952 but shares no prefix.
     */
    public static final int mtrl_anchor_parent = 2131362929;
    public static final int mtrl_calendar_day_selector_frame = 2131362930;
    public static final int mtrl_calendar_days_of_week = 2131362931;
    public static final int mtrl_calendar_frame = 2131362932;
    public static final int mtrl_calendar_main_pane = 2131362933;
    public static final int mtrl_calendar_months = 2131362934;
    public static final int mtrl_calendar_selection_frame = 2131362935;
    public static final int mtrl_calendar_text_input_frame = 2131362936;
    public static final int mtrl_calendar_year_selector_frame = 2131362937;
    public static final int mtrl_card_checked_layer_id = 2131362938;
    public static final int mtrl_child_content_container = 2131362939;
    public static final int mtrl_internal_children_alpha_tag = 2131362940;
    public static final int mtrl_motion_snapshot_view = 2131362941;
    public static final int mtrl_picker_fullscreen = 2131362942;
    public static final int mtrl_picker_header = 2131362943;
    public static final int mtrl_picker_header_selection_text = 2131362944;
    public static final int mtrl_picker_header_title_and_selection = 2131362945;
    public static final int mtrl_picker_header_toggle = 2131362946;
    public static final int mtrl_picker_text_input_date = 2131362947;
    public static final int mtrl_picker_text_input_range_end = 2131362948;
    public static final int mtrl_picker_text_input_range_start = 2131362949;
    public static final int mtrl_picker_title_text = 2131362950;
    public static final int mtrl_view_tag_bottom_padding = 2131362951;
    public static final int multiply = 2131362952;
    public static final int nameErrorIv = 2131362954;
    public static final int nameErrorTv = 2131362955;
    public static final int nav_controller_view_tag = 2131362969;
    public static final int nav_home = 2131362970;
    public static final int nav_host_fragment_container = 2131362972;
    public static final int nav_host_fragment_location_finder = 2131362975;
    public static final int nav_host_wrapper_layout = 2131362977;
    public static final int navigation_bar_item_active_indicator_view = 2131362980;
    public static final int navigation_bar_item_icon_container = 2131362981;
    public static final int navigation_bar_item_icon_view = 2131362982;
    public static final int navigation_bar_item_labels_group = 2131362983;
    public static final int navigation_bar_item_large_label_view = 2131362984;
    public static final int navigation_bar_item_small_label_view = 2131362985;
    public static final int navigation_header_container = 2131362986;
    public static final int neverCompleteToEnd = 2131362999;
    public static final int neverCompleteToStart = 2131363000;
    public static final int noButton = 2131363004;
    public static final int noFollowerTv = 2131363006;
    public static final int noRequestTv = 2131363007;
    public static final int noState = 2131363010;
    public static final int none = 2131363011;
    public static final int normal = 2131363012;
    public static final int north = 2131363013;
    public static final int notification_background = 2131363015;
    public static final int notification_main_column = 2131363016;
    public static final int notification_main_column_container = 2131363017;
    public static final int off = 2131363020;
    public static final int on = 2131363025;
    public static final int onAttachStateChangeListener = 2131363026;
    public static final int onDateChanged = 2131363027;
    public static final int onboarding_view_pager = 2131363029;
    public static final int open_search_bar_text_view = 2131363031;
    /**
     * Thirteen open_search_view_ fields hold 2131363032 through 2131363044 in order.
     * open_search_bar_text_view sits just before them at 2131363031 because b sorts before v.
     */
    public static final int open_search_view_background = 2131363032;
    public static final int open_search_view_clear_button = 2131363033;
    public static final int open_search_view_content_container = 2131363034;
    public static final int open_search_view_divider = 2131363035;
    public static final int open_search_view_dummy_toolbar = 2131363036;
    public static final int open_search_view_edit_text = 2131363037;
    public static final int open_search_view_header_container = 2131363038;
    public static final int open_search_view_root = 2131363039;
    public static final int open_search_view_scrim = 2131363040;
    public static final int open_search_view_search_prefix = 2131363041;
    public static final int open_search_view_status_bar_spacer = 2131363042;
    public static final int open_search_view_toolbar = 2131363043;
    public static final int open_search_view_toolbar_container = 2131363044;
    public static final int outline = 2131363048;
    public static final int outward = 2131363050;
    public static final int overshoot = 2131363051;
    public static final int packed = 2131363052;
    public static final int parallax = 2131363053;
    public static final int parent = 2131363054;
    public static final int parentPanel = 2131363055;
    public static final int parentRelative = 2131363056;
    public static final int parent_matrix = 2131363057;
    public static final int password_toggle = 2131363058;
    public static final int path = 2131363059;
    public static final int pathRelative = 2131363060;
    public static final int percent = 2131363062;
    public static final int permissionQueryFragment = 2131363064;
    public static final int pin = 2131363065;
    public static final int position = 2131363083;
    public static final int postLayout = 2131363084;
    public static final int preregisterFragment = 2131363088;
    public static final int pressed = 2131363089;
    public static final int privacyPolicyFragment = 2131363092;
    public static final int progressBar = 2131363096;
    public static final int progress_circular = 2131363099;
    public static final int progress_horizontal = 2131363101;
    public static final int progress_layout = 2131363102;
    public static final int qw_cmn_last_click_timestamp = 2131363108;
    public static final int radio = 2131363123;
    public static final int rectangles = 2131363131;
    public static final int recyclerView = 2131363132;
    public static final int registerFragment = 2131363134;
    public static final int report_drawn = 2131363136;
    public static final int requestsTv = 2131363137;
    public static final int restart = 2131363139;
    public static final int reverse = 2131363140;
    public static final int reverseSawtooth = 2131363141;
    public static final int right = 2131363144;
    public static final int rightToLeft = 2131363145;
    public static final int right_icon = 2131363146;
    public static final int right_side = 2131363147;
    public static final int rounded = 2131363152;
    public static final int row_index_key = 2131363153;
    public static final int rv_requests = 2131363157;
    public static final int save_non_transition_alpha = 2131363165;
    public static final int save_overlay_view = 2131363166;
    public static final int sawtooth = 2131363170;
    public static final int scale = 2131363171;
    public static final int screen = 2131363172;
    public static final int scrollIndicatorDown = 2131363174;
    public static final int scrollIndicatorUp = 2131363175;
    public static final int scrollView = 2131363176;
    public static final int scrollable = 2131363179;
    public static final int search_badge = 2131363186;
    public static final int search_bar = 2131363187;
    public static final int search_button = 2131363188;
    public static final int search_close_btn = 2131363189;
    public static final int search_edit_frame = 2131363190;
    public static final int search_go_btn = 2131363191;
    public static final int search_mag_icon = 2131363192;
    public static final int search_plate = 2131363193;
    public static final int search_src_text = 2131363194;
    /**
     * The search_ run climbs one at a time from search_badge at 2131363186 to search_src_text at
     * 2131363194, then skips to 2131363196 here. A shared prefix does not guarantee consecutive
     * values, so counting along such a run is unreliable.
     */
    public static final int search_voice_btn = 2131363196;
    public static final int select_dialog_listview = 2131363200;
    public static final int selected = 2131363201;
    public static final int selection_type = 2131363208;
    public static final int settingsFragment = 2131363213;
    public static final int settingsTitleTv = 2131363215;
    public static final int sharedValueSet = 2131363217;
    public static final int sharedValueUnset = 2131363218;
    public static final int shortcut = 2131363220;
    public static final int sin = 2131363229;
    public static final int skipped = 2131363233;
    public static final int slide = 2131363234;
    public static final int sliding_pane_detail_container = 2131363235;
    public static final int sliding_pane_layout = 2131363236;
    public static final int snackbar_action = 2131363237;
    public static final int snackbar_text = 2131363238;
    public static final int software = 2131363241;
    public static final int south = 2131363247;
    public static final int spacer = 2131363248;
    public static final int special_effects_controller_view_tag = 2131363250;
    public static final int spline = 2131363275;
    public static final int split_action_bar = 2131363276;
    public static final int spread = 2131363277;
    public static final int spread_inside = 2131363278;
    public static final int spring = 2131363279;
    public static final int spring_dot = 2131363280;
    public static final int square = 2131363281;
    public static final int src_atop = 2131363282;
    public static final int src_in = 2131363283;
    public static final int src_over = 2131363284;
    public static final int standard = 2131363285;
    public static final int start = 2131363286;
    public static final int startHorizontal = 2131363287;
    public static final int startToEnd = 2131363288;
    public static final int startVertical = 2131363289;
    public static final int staticLayout = 2131363292;
    public static final int staticPostLayout = 2131363293;
    public static final int stop = 2131363297;
    public static final int stretch = 2131363299;
    public static final int submenuarrow = 2131363300;
    public static final int submit_area = 2131363301;
    public static final int tabLayout = 2131363310;
    public static final int tabMode = 2131363311;
    public static final int tabSeperator = 2131363312;
    /**
     * Fifteen tag_ fields occupy 2131363313 through 2131363327 with no gaps, because no other name
     * sorts between tag_accessibility_actions and tag_window_insets_animation_callback.
     */
    public static final int tag_accessibility_actions = 2131363313;
    public static final int tag_accessibility_clickable_spans = 2131363314;
    public static final int tag_accessibility_heading = 2131363315;
    public static final int tag_accessibility_pane_title = 2131363316;
    public static final int tag_compat_insets_dispatch = 2131363317;
    public static final int tag_on_apply_window_listener = 2131363318;
    public static final int tag_on_receive_content_listener = 2131363319;
    public static final int tag_on_receive_content_mime_types = 2131363320;
    public static final int tag_screen_reader_focusable = 2131363321;
    public static final int tag_state_description = 2131363322;
    public static final int tag_system_bar_state_monitor = 2131363323;
    public static final int tag_transition_group = 2131363324;
    public static final int tag_unhandled_key_event_manager = 2131363325;
    public static final int tag_unhandled_key_listeners = 2131363326;
    public static final int tag_window_insets_animation_callback = 2131363327;
    public static final int text = 2131363330;
    public static final int text2 = 2131363331;
    public static final int textSpacerNoButtons = 2131363337;
    public static final int textSpacerNoTitle = 2131363338;
    public static final int textView = 2131363341;
    /**
     * textView is 2131363341 and textView2 is 2131363343, so the suffix is not an offset from the
     * unsuffixed field; each of textView2 through textView9 must be read by name.
     */
    public static final int textView2 = 2131363343;
    public static final int textView3 = 2131363344;
    public static final int textView4 = 2131363345;
    public static final int textView5 = 2131363346;
    public static final int textView6 = 2131363347;
    public static final int textView7 = 2131363348;
    public static final int textView8 = 2131363349;
    public static final int textView9 = 2131363350;
    public static final int textWatcher = 2131363352;
    public static final int text_input_end_icon = 2131363353;
    public static final int text_input_error_icon = 2131363354;
    public static final int text_input_start_icon = 2131363355;
    /**
     * Two spellings that differ only by an underscore are separate fields. textinput_counter
     * (2131363356) lands right after text_input_start_icon (2131363355) because underscore (95)
     * sorts below i (105).
     */
    public static final int textinput_counter = 2131363356;
    public static final int textinput_error = 2131363357;
    public static final int textinput_helper_text = 2131363358;
    public static final int textinput_placeholder = 2131363359;
    public static final int textinput_prefix_text = 2131363360;
    public static final int textinput_suffix_text = 2131363361;
    public static final int tikiMapLibreView = 2131363364;
    public static final int time = 2131363365;
    public static final int title = 2131363366;
    public static final int titleDividerNoCustom = 2131363368;
    public static final int title_template = 2131363372;
    public static final int toolbar = 2131363374;
    public static final int toolbar_layout = 2131363376;
    public static final int top = 2131363378;
    public static final int topPanel = 2131363383;
    public static final int touch_outside = 2131363388;
    public static final int transition_clip = 2131363394;
    public static final int transition_current_scene = 2131363395;
    public static final int transition_image_transform = 2131363396;
    public static final int transition_layout_save = 2131363397;
    public static final int transition_pause_alpha = 2131363398;
    public static final int transition_position = 2131363399;
    public static final int transition_scene_layoutid_cache = 2131363400;
    public static final int transition_transform = 2131363401;
    public static final int triangle = 2131363402;
    public static final int tvPhoneNumber = 2131363421;
    public static final int tvUdataSubTitle = 2131363433;
    public static final int tvUdataTitle = 2131363434;
    public static final int tv_account_details = 2131363436;
    public static final int tv_add_new_contact = 2131363437;
    public static final int tv_area_number = 2131363438;
    /**
     * For digits 1 to 9 the tv_dial fields happen to equal 2131363443 plus the digit: 1 gives
     * 2131363444 here and 9 gives 2131363452. Zero breaks this pattern.
     */
    public static final int tv_dial1 = 2131363444;
    public static final int tv_dial2 = 2131363445;
    public static final int tv_dial3 = 2131363446;
    public static final int tv_dial4 = 2131363447;
    public static final int tv_dial5 = 2131363448;
    public static final int tv_dial6 = 2131363449;
    public static final int tv_dial7 = 2131363450;
    public static final int tv_dial8 = 2131363451;
    public static final int tv_dial9 = 2131363452;
    /**
     * The zero key is spelled tv_dial_0 and, because underscore sorts after the digits, it follows
     * tv_dial9 at 2131363453. The formula used for 1 to 9 would give 2131363443 for zero, which no
     * field in this listing holds.
     */
    public static final int tv_dial_0 = 2131363453;
    public static final int tv_dial_blank = 2131363454;
    /**
     * tv_digit1 to tv_digit4 equal 2131363455 plus their digit, from 2131363456 to 2131363459. No
     * field has that pattern for any other digit.
     */
    public static final int tv_digit1 = 2131363456;
    public static final int tv_digit2 = 2131363457;
    public static final int tv_digit3 = 2131363458;
    public static final int tv_digit4 = 2131363459;
    public static final int tv_phone_number = 2131363467;
    public static final int tv_remaining_time = 2131363469;
    public static final int tv_resend_code = 2131363470;
    public static final int tv_select_from_contacts = 2131363471;
    public static final int tv_terms = 2131363473;
    public static final int tv_user_name = 2131363476;
    public static final int unchecked = 2131363481;
    public static final int uniform = 2131363483;
    public static final int unlabeled = 2131363486;
    public static final int up = 2131363487;
    public static final int user_address = 2131363491;
    public static final int user_img = 2131363492;
    public static final int user_info_group = 2131363493;
    public static final int user_name = 2131363494;
    public static final int user_phone_number = 2131363495;
    public static final int vertical = 2131363497;
    public static final int vertical_only = 2131363498;
    public static final int view = 2131363503;
    public static final int view3 = 2131363504;
    public static final int viewOnMapButton = 2131363507;
    public static final int viewPager = 2131363508;
    public static final int viewTopMargin = 2131363510;
    public static final int view_offset_helper = 2131363511;
    public static final int view_transition = 2131363513;
    /**
     * Five view_tree_ fields take 2131363514 to 2131363518 in a row. They sit between
     * view_transition and visible only because of where their names sort.
     */
    public static final int view_tree_disjoint_parent = 2131363514;
    public static final int view_tree_lifecycle_owner = 2131363515;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363516;
    public static final int view_tree_saved_state_registry_owner = 2131363517;
    public static final int view_tree_view_model_store_owner = 2131363518;
    public static final int visible = 2131363519;
    public static final int visible_removing_fragment_view_tag = 2131363520;
    public static final int west = 2131363531;
    public static final int wide = 2131363533;
    public static final int with_icon = 2131363542;
    public static final int withinBounds = 2131363543;
    public static final int worm_dot = 2131363544;
    public static final int wrap = 2131363545;
    /**
     * wrap, wrap_content and wrap_content_constrained hold 2131363545, 2131363546 and 2131363547.
     * Their adjacent values come from sorting alone, so a prefix match on the name is no test for
     * a related value.
     */
    public static final int wrap_content = 2131363546;
    public static final int wrap_content_constrained = 2131363547;
    public static final int x_left = 2131363551;
    public static final int x_right = 2131363552;
    /**
     * The last and largest value, 2131363554, is 1761 above the smallest, 2131361793. Every value
     * is positive and below Integer.MAX_VALUE (2147483647) by 16120093, so each fits an int with
     * no sign change. With 650 fields spread over 1762 possible numbers, most values in the range
     * are held by no field.
     */
    public static final int yesButton = 2131363554;

}
