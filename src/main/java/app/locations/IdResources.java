/*
 * Holds a flat table of named int constants and nothing else: there are no methods, no state that
 * changes and no call order to keep. Each field is public, static and final with a literal
 * initializer, so other classes can read it by name as a compile-time constant. The names appear
 * in Java string order, with uppercase names first. The values rise strictly from the first field
 * to the last, so no two fields share a value.
 */
package app.locations;

/**
 * Because the class is abstract, new IdResources() does not compile. Since no constructor is
 * written, Java supplies a public no-argument one that only a subclass can call, and such a
 * subclass inherits every constant below.
 */
public abstract class IdResources {
    /**
     * The initializer is a literal, so javac copies 2131361793 into each class that reads
     * BOTTOM_END instead of reading this field at run time. If a value here changes, readers
     * compiled earlier keep the old number until they are recompiled as well.
     */
    public static final int BOTTOM_END = 2131361793;
    /**
     * BOTTOM_START sorts right after BOTTOM_END and is exactly one higher (2131361794 - 2131361793
     * = 1). Neighbouring names are not always one apart, as the step of 5 from here to NO_DEBUG
     * shows.
     */
    public static final int BOTTOM_START = 2131361794;
    public static final int NO_DEBUG = 2131361799;
    public static final int SHOW_ALL = 2131361802;
    public static final int SHOW_PATH = 2131361803;
    public static final int SHOW_PROGRESS = 2131361804;
    public static final int TOP_END = 2131361806;
    public static final int TOP_START = 2131361807;
    /**
     * This is the first lowercase name, and every uppercase name comes before it, as in
     * String.compareTo order, where 'T' (84) sorts before 'a' (97). The values keep rising across
     * that boundary, from TOP_START at 2131361807 to 2131361809 here.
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
     * The 32 accessibility_custom_action_ fields, suffixes 0 through 31, fill one unbroken run
     * from 2131361823 to 2131361854 (2131361854 - 2131361823 + 1 = 32).
     */
    public static final int accessibility_custom_action_0 = 2131361823;
    public static final int accessibility_custom_action_1 = 2131361824;
    /**
     * Suffixes follow text order, not numeric order, so _10 comes after _1 and before _2. Adding
     * an index to accessibility_custom_action_0 does not reach the matching field: 2131361823 + 2
     * = 2131361825, which is action_10, while action_2 is 2131361835.
     */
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
    public static final int actionDown = 2131361857;
    public static final int actionDownUp = 2131361858;
    public static final int actionUp = 2131361859;
    /**
     * Every value in the class is distinct and each field is a constant expression, so any of
     * these fields can serve as a case label in a single switch. If two fields shared a value and
     * both appeared as labels in one switch, it would fail to compile with a duplicate case label.
     */
    public static final int action_adressFinderFragment_to_nav_home = 2131361860;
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
    public static final int action_nav_home_to_adressFinderFragment = 2131361888;
    public static final int action_nav_home_to_savedLocationsFragment = 2131361891;
    public static final int action_savedLocationsFragment_to_nav_home = 2131361896;
    public static final int action_text = 2131361899;
    public static final int actions = 2131361900;
    public static final int activity_chooser_view_content = 2131361901;
    public static final int adContainer = 2131361903;
    public static final int ad_attribution = 2131361905;
    public static final int ad_bg_layout = 2131361907;
    public static final int ad_body = 2131361908;
    public static final int ad_call_to_action = 2131361909;
    public static final int ad_headline = 2131361916;
    public static final int add = 2131361929;
    public static final int addPhoto = 2131361930;
    public static final int adjust_height = 2131361936;
    public static final int adjust_width = 2131361937;
    /**
     * A field's name is what source code refers to, and its number is what compiled readers hold.
     * Renaming a field such as this one breaks each reader at compile time, while the value stays
     * the same.
     */
    public static final int adressET = 2131361938;
    public static final int adressFinderFragment = 2131361939;
    public static final int adressLL = 2131361940;
    public static final int adressNameET = 2131361941;
    public static final int adressNameTv = 2131361942;
    public static final int adressTV = 2131361943;
    public static final int adresstitle = 2131361944;
    public static final int alertTitle = 2131361951;
    public static final int aligned = 2131361952;
    public static final int allStates = 2131361954;
    public static final int animateToEnd = 2131361965;
    public static final int animateToStart = 2131361966;
    public static final int antiClockwise = 2131361971;
    public static final int anticipate = 2131361972;
    public static final int arc = 2131362003;
    public static final int asConfigured = 2131362004;
    public static final int async = 2131362006;
    public static final int auto = 2131362007;
    public static final int autoComplete = 2131362008;
    public static final int autoCompleteToEnd = 2131362009;
    public static final int autoCompleteToStart = 2131362010;
    public static final int automatic = 2131362011;
    public static final int axisRelative = 2131362020;
    public static final int backIv = 2131362022;
    public static final int baseline = 2131362032;
    public static final int below = 2131362035;
    public static final int bestChoice = 2131362036;
    public static final int blocking = 2131362037;
    public static final int blurViewTopWrapper = 2131362038;
    public static final int bottom = 2131362047;
    public static final int bottomLL = 2131362049;
    public static final int bottomOpenGps = 2131362051;
    public static final int bounce = 2131362053;
    public static final int btn_ok = 2131362079;
    public static final int btn_update_now = 2131362083;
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
    public static final int contiguous = 2131362172;
    public static final int continuousVelocity = 2131362173;
    public static final int coordinator = 2131362174;
    public static final int cos = 2131362177;
    public static final int counterclockwise = 2131362180;
    public static final int countryET = 2131362181;
    public static final int countryTV = 2131362185;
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
    public static final int distanceTV = 2131362229;
    public static final int dot = 2131362235;
    public static final int dragAnticlockwise = 2131362239;
    public static final int dragClockwise = 2131362240;
    public static final int dragDown = 2131362241;
    public static final int dragEnd = 2131362242;
    public static final int dragHold = 2131362243;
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
    public static final int emptyLocationsTv = 2131362268;
    public static final int enabled = 2131362270;
    public static final int end = 2131362271;
    public static final int endToStart = 2131362272;
    public static final int escape = 2131362278;
    public static final int expand_activities_button = 2131362334;
    public static final int expanded_menu = 2131362335;
    public static final int fade = 2131362341;
    public static final int fill = 2131362345;
    public static final int filled = 2131362351;
    public static final int findAdressTV = 2131362352;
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
    public static final int forever = 2131362377;
    public static final int formRL = 2131362378;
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
    public static final int gpsAdressLayout = 2131362398;
    public static final int gpsCoordinates = 2131362399;
    public static final int gpsIcon = 2131362400;
    public static final int gpsLL = 2131362401;
    public static final int gpstitle = 2131362403;
    public static final int group_divider = 2131362408;
    public static final int hardware = 2131362420;
    public static final int header_item_id = 2131362422;
    public static final int header_title = 2131362423;
    public static final int hide_ime_id = 2131362425;
    public static final int home = 2131362428;
    public static final int homeFrameLayout = 2131362431;
    public static final int honorRequest = 2131362432;
    public static final int horizontal = 2131362433;
    public static final int horizontal_only = 2131362434;
    public static final int hybrid = 2131362442;
    public static final int icBack = 2131362485;
    public static final int icCopy = 2131362492;
    public static final int icDelete = 2131362493;
    public static final int icGoogleMap = 2131362494;
    public static final int icMan = 2131362499;
    public static final int icSave = 2131362504;
    public static final int icSavedLocations = 2131362505;
    public static final int icSearchAddress = 2131362506;
    public static final int icShare = 2131362508;
    public static final int ic_add_photo = 2131362513;
    public static final int ic_please_fill = 2131362514;
    public static final int icon = 2131362515;
    public static final int icon_group = 2131362518;
    public static final int icon_only = 2131362519;
    public static final int ignore = 2131362521;
    public static final int ignoreRequest = 2131362522;
    public static final int image = 2131362523;
    public static final int imageBg = 2131362524;
    public static final int imageCardView = 2131362525;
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
    public static final int line1 = 2131362637;
    /**
     * line1 (2131362637) and line3 (2131362638) hold adjacent values with no line2 field between
     * them. Values follow the sorted order of the names present, not the digits inside a name.
     */
    public static final int line3 = 2131362638;
    public static final int linear = 2131362639;
    public static final int listMode = 2131362640;
    public static final int list_item = 2131362642;
    public static final int llBottomAdContainer = 2131362646;
    public static final int loader_item_id = 2131362661;
    public static final int lottieUdataLeft = 2131362673;
    public static final int lottieUdataRight = 2131362674;
    public static final int lottieUpToDateTick = 2131362675;
    public static final int lottieUpdateProgress = 2131362676;
    public static final int lottieView = 2131362677;
    public static final int lottie_layer_name = 2131362678;
    public static final int m3_side_sheet = 2131362680;
    public static final int map = 2131362684;
    public static final int mapLibreView = 2131362688;
    public static final int marquee = 2131362690;
    public static final int masked = 2131362691;
    public static final int match_constraint = 2131362692;
    public static final int match_parent = 2131362693;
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
     * The value jumps by 191 here, from matrix at 2131362714 to message at 2131362905. No field of
     * this class holds any number in between, so a reverse lookup from number to name in this
     * table finds nothing for those values.
     */
    public static final int message = 2131362905;
    public static final int middle = 2131362909;
    public static final int mini = 2131362914;
    public static final int month_grid = 2131362917;
    public static final int month_navigation_bar = 2131362918;
    public static final int month_navigation_fragment_toggle = 2131362919;
    public static final int month_navigation_next = 2131362920;
    public static final int month_navigation_previous = 2131362921;
    public static final int month_title = 2131362922;
    public static final int motion_base = 2131362924;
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
    public static final int nav_controller_view_tag = 2131362969;
    public static final int nav_home = 2131362970;
    public static final int nav_host_fragment_container = 2131362972;
    public static final int nav_host_fragment_gps_content = 2131362974;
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
    public static final int noState = 2131363010;
    public static final int none = 2131363011;
    public static final int normal = 2131363012;
    public static final int north = 2131363013;
    public static final int notification_background = 2131363015;
    public static final int notification_main_column = 2131363016;
    public static final int notification_main_column_container = 2131363017;
    public static final int off = 2131363020;
    /**
     * off (2131363020) and on (2131363025) are plain ints five apart and carry no boolean meaning
     * in the code. Compare them with == against a value of the same kind, never with true or
     * false.
     */
    public static final int on = 2131363025;
    public static final int onAttachStateChangeListener = 2131363026;
    public static final int onDateChanged = 2131363027;
    public static final int onboarding_view_pager = 2131363029;
    public static final int open_search_bar_text_view = 2131363031;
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
    public static final int pin = 2131363065;
    public static final int pleaseTurnGps = 2131363080;
    public static final int position = 2131363083;
    public static final int postLayout = 2131363084;
    public static final int pressed = 2131363089;
    public static final int progressBar = 2131363096;
    public static final int progress_circular = 2131363099;
    public static final int progress_horizontal = 2131363101;
    public static final int qw_cmn_last_click_timestamp = 2131363108;
    public static final int radio = 2131363123;
    public static final int rectangles = 2131363131;
    public static final int report_drawn = 2131363136;
    public static final int restart = 2131363139;
    public static final int reverse = 2131363140;
    public static final int reverseSawtooth = 2131363141;
    public static final int right = 2131363144;
    public static final int rightToLeft = 2131363145;
    public static final int right_icon = 2131363146;
    public static final int right_side = 2131363147;
    public static final int rlToolbar = 2131363150;
    public static final int rounded = 2131363152;
    public static final int row_index_key = 2131363153;
    public static final int satellite = 2131363159;
    public static final int saveButton = 2131363163;
    public static final int saveLocationTitle = 2131363164;
    public static final int save_non_transition_alpha = 2131363165;
    public static final int save_overlay_view = 2131363166;
    public static final int savedLocationItem = 2131363167;
    public static final int savedLocationRecyclerView = 2131363168;
    public static final int savedLocationsFragment = 2131363169;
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
    public static final int search_voice_btn = 2131363196;
    public static final int select_dialog_listview = 2131363200;
    public static final int selected = 2131363201;
    public static final int selection_type = 2131363208;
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
    public static final int stateCityET = 2131363290;
    public static final int stateTV = 2131363291;
    public static final int staticLayout = 2131363292;
    public static final int staticPostLayout = 2131363293;
    public static final int stop = 2131363297;
    public static final int stretch = 2131363299;
    public static final int submenuarrow = 2131363300;
    public static final int submit_area = 2131363301;
    public static final int tabMode = 2131363311;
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
    public static final int terrain = 2131363329;
    public static final int text = 2131363330;
    /**
     * text (2131363330) and text2 (2131363331) are adjacent because text is a prefix of text2, and
     * a prefix sorts before any longer string that starts with it.
     */
    public static final int text2 = 2131363331;
    public static final int textSpacerNoButtons = 2131363337;
    public static final int textSpacerNoTitle = 2131363338;
    public static final int textWatcher = 2131363352;
    public static final int text_input_end_icon = 2131363353;
    public static final int text_input_error_icon = 2131363354;
    public static final int text_input_start_icon = 2131363355;
    public static final int textinput_counter = 2131363356;
    public static final int textinput_error = 2131363357;
    public static final int textinput_helper_text = 2131363358;
    public static final int textinput_placeholder = 2131363359;
    public static final int textinput_prefix_text = 2131363360;
    public static final int textinput_suffix_text = 2131363361;
    public static final int time = 2131363365;
    public static final int title = 2131363366;
    public static final int titleDividerNoCustom = 2131363368;
    public static final int title_template = 2131363372;
    public static final int toolbar = 2131363374;
    public static final int top = 2131363378;
    public static final int topBar = 2131363380;
    public static final int topPanel = 2131363383;
    public static final int topRL = 2131363385;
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
    public static final int turnOnGpsButton = 2131363403;
    public static final int tvUdataSubTitle = 2131363433;
    public static final int tvUdataTitle = 2131363434;
    public static final int unchecked = 2131363481;
    public static final int uniform = 2131363483;
    public static final int unlabeled = 2131363486;
    public static final int up = 2131363487;
    public static final int vertical = 2131363497;
    public static final int vertical_only = 2131363498;
    public static final int view_offset_helper = 2131363511;
    public static final int view_transition = 2131363513;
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
    public static final int wrap_content = 2131363546;
    public static final int wrap_content_constrained = 2131363547;
    public static final int x_left = 2131363551;
    public static final int x_right = 2131363552;
    /**
     * yesButton holds the last and largest value. From 2131361793 to 2131363554 the 597 fields
     * span 1762 possible numbers (2131363554 - 2131361793 + 1), leaving 1165 numbers unused inside
     * that span. Integer.MAX_VALUE is still 2147483647 - 2131363554 = 16120093 above this largest
     * value.
     */
    public static final int yesButton = 2131363554;
}
