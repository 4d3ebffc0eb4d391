/*
 * Maps each name to a fixed int ID, exposed as public static final int fields that other code
 * reads directly by name. Most fields are compile-time constants whose values are written at their
 * declarations. The rest are blank finals that receive their values in the static initializer at
 * the end of the class, so they hold their values from class initialization onward. All values
 * share the high half 0x7f0a and rise with the names' ASCII sort order, uppercase before
 * lowercase, with numbers skipped in between. There are no methods or instance state, and no field
 * is computed from another.
 */
package app.res;

/**
 * Resource IDs of the views and other items defined in XML resources.
 */
public abstract class ViewIds {

    /**
     * The uppercase names sort before every lowercase one in ASCII, so BOTTOM_END through
     * TOP_START hold the lowest values, 0x7f0a0001 to 0x7f0a000f. Every value in the class is a
     * positive int, because the top byte 0x7f is below 0x80 and the sign bit is never set.
     */
    public static final int BOTTOM_END = 0x7f0a0001;

    public static final int BOTTOM_START = 0x7f0a0002;

    /**
     * The numbering jumps from 0x7f0a0002 to 0x7f0a0007 here. IDs are therefore not consecutive,
     * and code must not derive one ID by adding an offset to another.
     */
    public static final int NO_DEBUG = 0x7f0a0007;

    public static final int SHOW_ALL = 0x7f0a000a;

    public static final int SHOW_PATH = 0x7f0a000b;

    public static final int SHOW_PROGRESS = 0x7f0a000c;

    public static final int TOP_END = 0x7f0a000e;

    public static final int TOP_START = 0x7f0a000f;

    /**
     * aboutDescription (0x7f0a0011) sorts before about_libraries (0x7f0a001a) because 'D' (0x44)
     * comes before '_' (0x5f) in ASCII. Names in camelCase and with underscores interleave by this
     * byte rule, not by the words they contain.
     */
    public static final int aboutDescription = 0x7f0a0011;

    public static final int aboutDivider = 0x7f0a0012;

    public static final int aboutIcon = 0x7f0a0013;

    public static final int aboutName = 0x7f0a0014;

    public static final int aboutSpecial1 = 0x7f0a0015;

    public static final int aboutSpecial2 = 0x7f0a0016;

    public static final int aboutSpecial3 = 0x7f0a0017;

    public static final int aboutSpecialContainer = 0x7f0a0018;

    public static final int aboutVersion = 0x7f0a0019;

    /**
     * about_libraries and about_libraries_dest differ by one (0x7f0a001a and 0x7f0a001b), so
     * swapping the two names in a lookup silently resolves a different item rather than failing.
     */
    public static final int about_libraries = 0x7f0a001a;

    public static final int about_libraries_dest = 0x7f0a001b;

    /**
     * above (0x7f0a001c) follows about_libraries_dest because "abou" and "abov" split at 'u'
     * versus 'v'. A new name inserted into this order would shift nothing here, since the values
     * are fixed literals.
     */
    public static final int above = 0x7f0a001c;

    public static final int accelerate = 0x7f0a001d;

    public static final int accessibility_action_clickable_span = 0x7f0a001e;

    /**
     * The accessibility_custom_action_N values follow string order, not numeric order. _0 is
     * 0x7f0a001f and _1 is 0x7f0a0020, but _10 comes next at 0x7f0a0021, so base plus N gives the
     * right ID only for N equal to 0 or 1.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a001f;

    public static final int accessibility_custom_action_1 = 0x7f0a0020;

    /**
     * Worked example: action_10 is 0x7f0a0021, directly after action_1. Computing 0x7f0a001f plus
     * 10 gives 0x7f0a0029, which is the value of accessibility_custom_action_18.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a0021;

    public static final int accessibility_custom_action_11 = 0x7f0a0022;

    public static final int accessibility_custom_action_12 = 0x7f0a0023;

    public static final int accessibility_custom_action_13 = 0x7f0a0024;

    public static final int accessibility_custom_action_14 = 0x7f0a0025;

    public static final int accessibility_custom_action_15 = 0x7f0a0026;

    public static final int accessibility_custom_action_16 = 0x7f0a0027;

    public static final int accessibility_custom_action_17 = 0x7f0a0028;

    public static final int accessibility_custom_action_18 = 0x7f0a0029;

    public static final int accessibility_custom_action_19 = 0x7f0a002a;

    /**
     * action_2 is 0x7f0a002b and sits after action_19 (0x7f0a002a), because "19" sorts before "2"
     * as text.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a002b;

    public static final int accessibility_custom_action_20 = 0x7f0a002c;

    public static final int accessibility_custom_action_21 = 0x7f0a002d;

    public static final int accessibility_custom_action_22 = 0x7f0a002e;

    public static final int accessibility_custom_action_23 = 0x7f0a002f;

    public static final int accessibility_custom_action_24 = 0x7f0a0030;

    public static final int accessibility_custom_action_25 = 0x7f0a0031;

    public static final int accessibility_custom_action_26 = 0x7f0a0032;

    public static final int accessibility_custom_action_27 = 0x7f0a0033;

    public static final int accessibility_custom_action_28 = 0x7f0a0034;

    public static final int accessibility_custom_action_29 = 0x7f0a0035;

    public static final int accessibility_custom_action_3 = 0x7f0a0036;

    public static final int accessibility_custom_action_30 = 0x7f0a0037;

    public static final int accessibility_custom_action_31 = 0x7f0a0038;

    public static final int accessibility_custom_action_4 = 0x7f0a0039;

    public static final int accessibility_custom_action_5 = 0x7f0a003a;

    public static final int accessibility_custom_action_6 = 0x7f0a003b;

    public static final int accessibility_custom_action_7 = 0x7f0a003c;

    public static final int accessibility_custom_action_8 = 0x7f0a003d;

    /**
     * action_9 closes a run of 32 consecutive values from 0x7f0a001f to 0x7f0a003e for indexes 0
     * to 31. Code that maps an index to one of these IDs needs an explicit table in index order,
     * not arithmetic on the first value.
     */
    public static final int accessibility_custom_action_9 = 0x7f0a003e;

    /**
     * actionDown, actionDownUp and actionUp (0x7f0a0041 to 0x7f0a0043) sort before action_bar
     * (0x7f0a0045) because the uppercase letters precede '_' in ASCII.
     */
    public static final int actionDown = 0x7f0a0041;

    public static final int actionDownUp = 0x7f0a0042;

    public static final int actionUp = 0x7f0a0043;

    public static final int action_bar = 0x7f0a0045;

    public static final int action_bar_activity_content = 0x7f0a0046;

    public static final int action_bar_container = 0x7f0a0047;

    public static final int action_bar_root = 0x7f0a0048;

    public static final int action_bar_spinner = 0x7f0a0049;

    public static final int action_bar_subtitle = 0x7f0a004a;

    public static final int action_bar_title = 0x7f0a004b;

    public static final int action_container = 0x7f0a004d;

    public static final int action_context_bar = 0x7f0a004e;

    public static final int action_divider = 0x7f0a004f;

    public static final int action_image = 0x7f0a0056;

    public static final int action_menu_divider = 0x7f0a0057;

    public static final int action_menu_presenter = 0x7f0a0058;

    public static final int action_menu_search = 0x7f0a0059;

    public static final int action_mode_bar = 0x7f0a005a;

    public static final int action_mode_bar_stub = 0x7f0a005b;

    public static final int action_mode_close_button = 0x7f0a005c;

    /**
     * This action ID is a value of its own, separate from the navMnLicaCategoriesFragment and
     * navMnLicaHomeFragment IDs set in the static initializer. Passing a destination ID where this
     * action ID is expected, or the reverse, selects a different entry without any compile-time
     * error, since all of them are plain ints.
     */
    public static final int action_navMnLicaCategoriesFragment_to_navMnLicaHomeFragment = 0x7f0a005d;

    /**
     * Pairs with the Categories action above: the two share the target name navMnLicaHomeFragment
     * but hold distinct values, 0x7f0a005e here against 0x7f0a005d.
     */
    public static final int action_navMnLicaFavoritesFragment_to_navMnLicaHomeFragment = 0x7f0a005e;

    public static final int action_text = 0x7f0a006b;

    public static final int actions = 0x7f0a006c;

    public static final int activity_chooser_view_content = 0x7f0a006d;

    /**
     * adContainer is the first of the blank finals. Its value, 0x7f0a006f, is assigned in the
     * static initializer and still falls between activity_chooser_view_content (0x7f0a006d) and
     * ad_attribution (0x7f0a0071). Because it is not a constant expression, it cannot appear as a
     * case label in a switch, and code that branches on it has to use if/else comparisons.
     */
    public static final int adContainer;

    public static final int ad_attribution = 0x7f0a0071;

    public static final int ad_bg_layout = 0x7f0a0073;

    public static final int ad_body = 0x7f0a0074;

    public static final int ad_call_to_action = 0x7f0a0075;

    /**
     * ad_headline (0x7f0a007c) and add (0x7f0a0089) are separated by a gap of 13 values, and the
     * following names also skip numbers. The order holds only as a sort order, not as a contiguous
     * range.
     */
    public static final int ad_headline = 0x7f0a007c;

    public static final int add = 0x7f0a0089;

    public static final int adjust_height = 0x7f0a0090;

    public static final int adjust_width = 0x7f0a0091;

    public static final int alertTitle = 0x7f0a009f;

    public static final int aligned = 0x7f0a00a0;

    public static final int allStates = 0x7f0a00a2;

    public static final int animateToEnd = 0x7f0a00ad;

    public static final int animateToStart = 0x7f0a00ae;

    public static final int antiClockwise = 0x7f0a00b3;

    public static final int anticipate = 0x7f0a00b4;

    public static final int arc = 0x7f0a00d3;

    public static final int asConfigured = 0x7f0a00d4;

    public static final int async = 0x7f0a00d6;

    public static final int auto = 0x7f0a00d7;

    public static final int autoComplete = 0x7f0a00d8;

    public static final int autoCompleteToEnd = 0x7f0a00d9;

    public static final int autoCompleteToStart = 0x7f0a00da;

    public static final int automatic = 0x7f0a00db;

    public static final int axisRelative = 0x7f0a00e4;

    public static final int baseline = 0x7f0a00f0;

    public static final int below = 0x7f0a00f3;

    public static final int bestChoice = 0x7f0a00f4;

    public static final int blocking = 0x7f0a00f5;

    public static final int blurViewTopWrapper = 0x7f0a00f6;

    public static final int bottom = 0x7f0a00ff;

    /**
     * bottomNavigationCL is a blank final set to 0x7f0a0102, just after the constant bottom
     * (0x7f0a00ff). Only the constant is inlined into the code that uses it.
     */
    public static final int bottomNavigationCL;

    public static final int bounce = 0x7f0a0105;

    /**
     * btnWatch, btnZoomIn and btnZoomOut are all blank finals. btnZoomIn and btnZoomOut take the
     * adjacent values 0x7f0a0113 and 0x7f0a0114.
     */
    public static final int btnWatch;

    public static final int btnZoomIn;

    public static final int btnZoomOut;

    /**
     * btn_favorite (0x7f0a011a) and btn_favorite_explore (0x7f0a011b) are one apart. Picking the
     * wrong name finds a different view or none at all, with no error from the compiler.
     */
    public static final int btn_favorite;

    public static final int btn_favorite_explore;

    public static final int btn_ok;

    /**
     * Unlike btn_ok just above, btn_update_now is a compile-time constant. It can therefore be
     * used as a switch case label, and its value is copied into the classes that reference it when
     * they are compiled.
     */
    public static final int btn_update_now = 0x7f0a0123;

    public static final int buttonPanel = 0x7f0a0127;

    public static final int callMeasure = 0x7f0a012d;

    public static final int cancel_button = 0x7f0a012f;

    public static final int cardListView = 0x7f0a0132;

    public static final int carryVelocity = 0x7f0a0133;

    public static final int center = 0x7f0a0135;

    public static final int centerCrop = 0x7f0a0136;

    public static final int centerInside = 0x7f0a0137;

    public static final int chain = 0x7f0a013b;

    public static final int chain2 = 0x7f0a013c;

    public static final int checkbox = 0x7f0a0141;

    public static final int checked = 0x7f0a0142;

    public static final int chronometer = 0x7f0a0144;

    public static final int circle_center = 0x7f0a0145;

    /**
     * clUdataBackground (0x7f0a0152) precedes clear_text (0x7f0a0153) because 'U' (0x55) sorts
     * before 'e' (0x65).
     */
    public static final int clUdataBackground = 0x7f0a0152;

    public static final int clear_text = 0x7f0a0153;

    public static final int clockwise = 0x7f0a0156;

    public static final int closest = 0x7f0a015f;

    public static final int compress = 0x7f0a016c;

    public static final int confirm_button = 0x7f0a016d;

    public static final int constraint = 0x7f0a0171;

    /**
     * container (0x7f0a0173) and content (0x7f0a0175) are different IDs despite their similar
     * names.
     */
    public static final int container = 0x7f0a0173;

    public static final int content = 0x7f0a0175;

    public static final int contentPanel = 0x7f0a0179;

    public static final int contiguous = 0x7f0a017c;

    public static final int continuousVelocity = 0x7f0a017d;

    public static final int coordinator = 0x7f0a017e;

    public static final int cos = 0x7f0a0181;

    public static final int counterclockwise = 0x7f0a0184;

    public static final int cradle = 0x7f0a018a;

    public static final int currentState = 0x7f0a018b;

    public static final int custom = 0x7f0a018c;

    public static final int customPanel = 0x7f0a018d;

    public static final int cut = 0x7f0a018e;

    public static final int dark = 0x7f0a0191;

    public static final int dataBinding = 0x7f0a0192;

    public static final int date_picker_actions = 0x7f0a0193;

    public static final int decelerate = 0x7f0a0194;

    public static final int decelerateAndComplete = 0x7f0a0195;

    public static final int decor_content_parent = 0x7f0a0196;

    public static final int default_activity_button = 0x7f0a0198;

    public static final int deltaRelative = 0x7f0a019b;

    public static final int design_bottom_sheet = 0x7f0a019f;

    public static final int design_menu_item_action_area = 0x7f0a01a0;

    public static final int design_menu_item_action_area_stub = 0x7f0a01a1;

    public static final int design_menu_item_text = 0x7f0a01a2;

    public static final int design_navigation_view = 0x7f0a01a3;

    public static final int dialog_button = 0x7f0a01a7;

    public static final int disabled = 0x7f0a01af;

    public static final int disjoint = 0x7f0a01b0;

    public static final int dot = 0x7f0a01bb;

    public static final int dragAnticlockwise = 0x7f0a01bf;

    public static final int dragClockwise = 0x7f0a01c0;

    public static final int dragDown = 0x7f0a01c1;

    public static final int dragEnd = 0x7f0a01c2;

    public static final int dragLeft = 0x7f0a01c4;

    public static final int dragRight = 0x7f0a01c5;

    public static final int dragStart = 0x7f0a01c6;

    public static final int dragUp = 0x7f0a01c7;

    public static final int dropdown_menu = 0x7f0a01d0;

    public static final int easeIn = 0x7f0a01d1;

    public static final int easeInOut = 0x7f0a01d2;

    public static final int easeOut = 0x7f0a01d3;

    public static final int east = 0x7f0a01d4;

    public static final int edge = 0x7f0a01d6;

    public static final int edit_query = 0x7f0a01d7;

    public static final int edit_text_id = 0x7f0a01d8;

    public static final int elastic = 0x7f0a01d9;

    public static final int embed = 0x7f0a01db;

    /**
     * empty_state_layout is a blank final set to 0x7f0a01dd, one below the constant enabled
     * (0x7f0a01de).
     */
    public static final int empty_state_layout;

    public static final int enabled = 0x7f0a01de;

    public static final int end = 0x7f0a01df;

    public static final int endToStart = 0x7f0a01e0;

    public static final int escape = 0x7f0a01e6;

    public static final int expand_activities_button = 0x7f0a021e;

    public static final int expanded_menu = 0x7f0a021f;

    public static final int fade = 0x7f0a0225;

    public static final int fill = 0x7f0a0229;

    public static final int filled = 0x7f0a022f;

    public static final int fitCenter = 0x7f0a0236;

    public static final int fitEnd = 0x7f0a0237;

    public static final int fitStart = 0x7f0a0238;

    public static final int fitXY = 0x7f0a023a;

    public static final int fixed = 0x7f0a023b;

    public static final int flLeftMediaWrapper = 0x7f0a023f;

    public static final int flRightMediaWrapper = 0x7f0a0241;

    public static final int flUdataButtonWrapper = 0x7f0a0242;

    public static final int flip = 0x7f0a0244;

    public static final int floating = 0x7f0a0245;

    public static final int follow_system = 0x7f0a0246;

    public static final int forever = 0x7f0a0249;

    /**
     * fragmentContainerUpdate (0x7f0a024b, a blank final) and fragment_container_view_tag
     * (0x7f0a024d, a constant) are separate IDs. Only the second can be a switch case label.
     */
    public static final int fragmentContainerUpdate;

    public static final int fragment_container_view_tag = 0x7f0a024d;

    public static final int frame_container = 0x7f0a024e;

    public static final int frost = 0x7f0a024f;

    public static final int fullscreen_header = 0x7f0a0252;

    public static final int ghost_view = 0x7f0a0255;

    public static final int ghost_view_holder = 0x7f0a0256;

    public static final int give_us_a_review_landmine_button = 0x7f0a0257;

    public static final int give_us_a_review_landmine_main_layout = 0x7f0a0258;

    public static final int give_us_a_review_landmine_text_1 = 0x7f0a0259;

    public static final int give_us_a_review_landmine_text_2 = 0x7f0a025a;

    public static final int glide_custom_view_target_tag = 0x7f0a025b;

    public static final int gone = 0x7f0a025d;

    public static final int group_divider = 0x7f0a0268;

    public static final int hardware = 0x7f0a0274;

    public static final int header_item_id = 0x7f0a0276;

    public static final int header_title = 0x7f0a0277;

    public static final int hide_ime_id = 0x7f0a0279;

    public static final int home = 0x7f0a027c;

    public static final int honorRequest = 0x7f0a0280;

    public static final int horizontal = 0x7f0a0281;

    public static final int horizontal_only = 0x7f0a0282;

    public static final int hybrid = 0x7f0a028a;

    /**
     * icon and icon_background are blank finals (0x7f0a02d3 and 0x7f0a02d4), while icon_group and
     * icon_only below are constants. The similar names do not share a kind or a value.
     */
    public static final int icon;

    public static final int icon_background;

    public static final int icon_group = 0x7f0a02d6;

    public static final int icon_only = 0x7f0a02d7;

    public static final int ignore = 0x7f0a02d9;

    public static final int ignoreRequest = 0x7f0a02da;

    public static final int image = 0x7f0a02db;

    public static final int immediateStop = 0x7f0a02e2;

    public static final int included = 0x7f0a02e3;

    public static final int indeterminate = 0x7f0a02e4;

    public static final int info = 0x7f0a02e8;

    public static final int invisible = 0x7f0a02f8;

    public static final int inward = 0x7f0a02f9;

    public static final int italic = 0x7f0a0300;

    public static final int item_touch_helper_previous_elevation = 0x7f0a0304;

    /**
     * ivInfo (0x7f0a0308) sorts ahead of ivUdataLeftIcon and every iv_ name, since 'I' and 'U'
     * both precede '_'.
     */
    public static final int ivInfo;

    public static final int ivUdataLeftIcon = 0x7f0a0314;

    public static final int ivUdataRightIcon = 0x7f0a0315;

    public static final int iv_back;

    public static final int iv_categories;

    public static final int iv_category_bg;

    public static final int iv_category_thumb;

    public static final int iv_explore;

    /**
     * iv_favorite (0x7f0a0322) and iv_favorites (0x7f0a0323) differ only by a trailing s and by
     * one in value. Swapping them resolves a neighbouring item instead of failing.
     */
    public static final int iv_favorite;

    public static final int iv_favorites;

    public static final int iv_map;

    public static final int iv_next;

    /**
     * iv_no_favorite is a blank final set to 0x7f0a0326, directly after iv_next (0x7f0a0325).
     */
    public static final int iv_no_favorite;

    public static final int iv_player;

    public static final int iv_search;

    public static final int iv_thumbnail;

    public static final int jumpToEnd = 0x7f0a032d;

    public static final int jumpToStart = 0x7f0a032e;

    public static final int labeled = 0x7f0a0333;

    public static final int layout = 0x7f0a0335;

    public static final int layout_checking = 0x7f0a0336;

    public static final int layout_outdated = 0x7f0a0337;

    public static final int layout_progress = 0x7f0a0338;

    public static final int layout_up_to_date = 0x7f0a0339;

    public static final int left = 0x7f0a033a;

    public static final int leftToRight = 0x7f0a033d;

    public static final int legacy = 0x7f0a033f;

    public static final int libraryBottomDivider = 0x7f0a0341;

    public static final int libraryCreator = 0x7f0a0342;

    public static final int libraryDescription = 0x7f0a0343;

    public static final int libraryDescriptionDivider = 0x7f0a0344;

    public static final int libraryLicense = 0x7f0a0345;

    public static final int libraryName = 0x7f0a0346;

    public static final int libraryVersion = 0x7f0a0347;

    public static final int library_item_id = 0x7f0a0348;

    public static final int library_simple_item_id = 0x7f0a0349;

    public static final int light = 0x7f0a034b;

    public static final int line1 = 0x7f0a034d;

    public static final int line3 = 0x7f0a034e;

    public static final int linear = 0x7f0a034f;

    public static final int listMode = 0x7f0a0350;

    public static final int list_item = 0x7f0a0352;

    /**
     * llVideoDetailsWrapper, loadingLayout and loadingLottie are blank finals. loadingLayout and
     * loadingLottie take the adjacent values 0x7f0a0366 and 0x7f0a0367.
     */
    public static final int llVideoDetailsWrapper;

    public static final int loader_item_id = 0x7f0a0365;

    public static final int loadingLayout;

    public static final int loadingLottie;

    public static final int lottieUdataLeft = 0x7f0a0371;

    public static final int lottieUdataRight = 0x7f0a0372;

    /**
     * lottieUpToDateTick (0x7f0a0373) sorts before lottieUpdateProgress (0x7f0a0374) because 'T'
     * (0x54) precedes 'd' (0x64).
     */
    public static final int lottieUpToDateTick = 0x7f0a0373;

    public static final int lottieUpdateProgress = 0x7f0a0374;

    public static final int lottie_layer_name = 0x7f0a0376;

    public static final int m3_side_sheet = 0x7f0a0378;

    public static final int main_content_layout;

    /**
     * mapContainer is a constant (0x7f0a037e) and mapView a blank final (0x7f0a0381). The two are
     * not interchangeable even though both names begin with map.
     */
    public static final int mapContainer = 0x7f0a037e;

    public static final int mapView;

    public static final int marquee = 0x7f0a0382;

    public static final int masked = 0x7f0a0383;

    public static final int match_constraint = 0x7f0a0384;

    public static final int match_parent = 0x7f0a0385;

    public static final int material_clock_display = 0x7f0a0386;

    public static final int material_clock_display_and_toggle = 0x7f0a0387;

    public static final int material_clock_face = 0x7f0a0388;

    public static final int material_clock_hand = 0x7f0a0389;

    public static final int material_clock_level = 0x7f0a038a;

    public static final int material_clock_period_am_button = 0x7f0a038b;

    public static final int material_clock_period_pm_button = 0x7f0a038c;

    public static final int material_clock_period_toggle = 0x7f0a038d;

    public static final int material_hour_text_input = 0x7f0a038e;

    public static final int material_hour_tv = 0x7f0a038f;

    public static final int material_label = 0x7f0a0390;

    public static final int material_minute_text_input = 0x7f0a0391;

    public static final int material_minute_tv = 0x7f0a0392;

    public static final int material_textinput_timepicker = 0x7f0a0393;

    public static final int material_timepicker_cancel_button = 0x7f0a0394;

    public static final int material_timepicker_container = 0x7f0a0395;

    public static final int material_timepicker_mode_button = 0x7f0a0396;

    public static final int material_timepicker_ok_button = 0x7f0a0397;

    public static final int material_timepicker_view = 0x7f0a0398;

    public static final int material_value_index = 0x7f0a0399;

    public static final int matrix = 0x7f0a039a;

    /**
     * message (0x7f0a0459) follows matrix (0x7f0a039a) after a gap of 0xbf, which is 191 values.
     * This is the largest jump between neighbouring names in the class.
     */
    public static final int message = 0x7f0a0459;

    public static final int middle = 0x7f0a045d;

    public static final int mini = 0x7f0a0462;

    public static final int mn_lica_live_cam_navigation = 0x7f0a0463;

    public static final int month_grid = 0x7f0a0465;

    public static final int month_navigation_bar = 0x7f0a0466;

    public static final int month_navigation_fragment_toggle = 0x7f0a0467;

    public static final int month_navigation_next = 0x7f0a0468;

    public static final int month_navigation_previous = 0x7f0a0469;

    public static final int month_title = 0x7f0a046a;

    public static final int motion_base = 0x7f0a046c;

    public static final int mtrl_anchor_parent = 0x7f0a0471;

    public static final int mtrl_calendar_day_selector_frame = 0x7f0a0472;

    public static final int mtrl_calendar_days_of_week = 0x7f0a0473;

    public static final int mtrl_calendar_frame = 0x7f0a0474;

    public static final int mtrl_calendar_main_pane = 0x7f0a0475;

    public static final int mtrl_calendar_months = 0x7f0a0476;

    public static final int mtrl_calendar_selection_frame = 0x7f0a0477;

    public static final int mtrl_calendar_text_input_frame = 0x7f0a0478;

    public static final int mtrl_calendar_year_selector_frame = 0x7f0a0479;

    public static final int mtrl_card_checked_layer_id = 0x7f0a047a;

    public static final int mtrl_child_content_container = 0x7f0a047b;

    public static final int mtrl_internal_children_alpha_tag = 0x7f0a047c;

    public static final int mtrl_motion_snapshot_view = 0x7f0a047d;

    public static final int mtrl_picker_fullscreen = 0x7f0a047e;

    public static final int mtrl_picker_header = 0x7f0a047f;

    public static final int mtrl_picker_header_selection_text = 0x7f0a0480;

    public static final int mtrl_picker_header_title_and_selection = 0x7f0a0481;

    public static final int mtrl_picker_header_toggle = 0x7f0a0482;

    public static final int mtrl_picker_text_input_date = 0x7f0a0483;

    public static final int mtrl_picker_text_input_range_end = 0x7f0a0484;

    public static final int mtrl_picker_text_input_range_start = 0x7f0a0485;

    public static final int mtrl_picker_title_text = 0x7f0a0486;

    public static final int mtrl_view_tag_bottom_padding = 0x7f0a0487;

    public static final int multiply = 0x7f0a0488;

    /**
     * The five navMnLica destination IDs are blank finals with the consecutive values 0x7f0a0494
     * to 0x7f0a0498, in the order Categories, Explore, Favorites, Home, Map.
     */
    public static final int navMnLicaCategoriesFragment;

    public static final int navMnLicaExploreFragment;

    public static final int navMnLicaFavoritesFragment;

    public static final int navMnLicaHomeFragment;

    public static final int navMnLicaMapFragment;

    public static final int nav_controller_view_tag = 0x7f0a0499;

    /**
     * nav_host_fragment is a blank final (0x7f0a049b), and nav_host_fragment_container is a
     * constant one higher (0x7f0a049c). Look-ups must use the exact name that matches the intended
     * item.
     */
    public static final int nav_host_fragment;

    public static final int nav_host_fragment_container = 0x7f0a049c;

    public static final int navigation_bar_item_active_indicator_view = 0x7f0a04a4;

    public static final int navigation_bar_item_icon_container = 0x7f0a04a5;

    public static final int navigation_bar_item_icon_view = 0x7f0a04a6;

    public static final int navigation_bar_item_labels_group = 0x7f0a04a7;

    public static final int navigation_bar_item_large_label_view = 0x7f0a04a8;

    public static final int navigation_bar_item_small_label_view = 0x7f0a04a9;

    public static final int navigation_header_container = 0x7f0a04aa;

    public static final int neverCompleteToEnd = 0x7f0a04b7;

    public static final int neverCompleteToStart = 0x7f0a04b8;

    public static final int noState = 0x7f0a04c2;

    public static final int none = 0x7f0a04c3;

    public static final int normal = 0x7f0a04c4;

    public static final int north = 0x7f0a04c5;

    public static final int notification_background = 0x7f0a04c7;

    public static final int notification_main_column = 0x7f0a04c8;

    public static final int notification_main_column_container = 0x7f0a04c9;

    public static final int off = 0x7f0a04cc;

    public static final int on = 0x7f0a04d1;

    public static final int onAttachStateChangeListener = 0x7f0a04d2;

    public static final int onDateChanged = 0x7f0a04d3;

    public static final int onboarding_view_pager = 0x7f0a04d5;

    public static final int open_search_bar_text_view = 0x7f0a04d7;

    public static final int open_search_view_background = 0x7f0a04d8;

    public static final int open_search_view_clear_button = 0x7f0a04d9;

    public static final int open_search_view_content_container = 0x7f0a04da;

    public static final int open_search_view_divider = 0x7f0a04db;

    public static final int open_search_view_dummy_toolbar = 0x7f0a04dc;

    public static final int open_search_view_edit_text = 0x7f0a04dd;

    public static final int open_search_view_header_container = 0x7f0a04de;

    public static final int open_search_view_root = 0x7f0a04df;

    public static final int open_search_view_scrim = 0x7f0a04e0;

    public static final int open_search_view_search_prefix = 0x7f0a04e1;

    public static final int open_search_view_status_bar_spacer = 0x7f0a04e2;

    public static final int open_search_view_toolbar = 0x7f0a04e3;

    public static final int open_search_view_toolbar_container = 0x7f0a04e4;

    public static final int outline = 0x7f0a04e8;

    public static final int outward = 0x7f0a04ea;

    public static final int overshoot = 0x7f0a04eb;

    public static final int packed = 0x7f0a04ec;

    public static final int parallax = 0x7f0a04ed;

    public static final int parent = 0x7f0a04ee;

    public static final int parentPanel = 0x7f0a04ef;

    public static final int parentRelative = 0x7f0a04f0;

    public static final int parent_matrix = 0x7f0a04f1;

    public static final int password_toggle = 0x7f0a04f2;

    public static final int path = 0x7f0a04f3;

    public static final int pathRelative = 0x7f0a04f4;

    public static final int percent = 0x7f0a04f6;

    public static final int pin = 0x7f0a04f9;

    public static final int position = 0x7f0a050b;

    public static final int postLayout = 0x7f0a050c;

    public static final int pressed = 0x7f0a0511;

    /**
     * progressBar (0x7f0a0518, a constant) and progress_bar (0x7f0a051a, a blank final) are
     * distinct IDs. Code written for one of them will not find the item registered under the
     * other.
     */
    public static final int progressBar = 0x7f0a0518;

    public static final int progress_bar;

    public static final int progress_circular = 0x7f0a051b;

    public static final int progress_horizontal = 0x7f0a051d;

    public static final int qw_cmn_last_click_timestamp = 0x7f0a0524;

    public static final int radio = 0x7f0a0533;

    public static final int rectangles = 0x7f0a053b;

    public static final int report_drawn = 0x7f0a0540;

    public static final int restart = 0x7f0a0543;

    public static final int reverse = 0x7f0a0544;

    public static final int reverseSawtooth = 0x7f0a0545;

    public static final int right = 0x7f0a0548;

    public static final int rightToLeft = 0x7f0a0549;

    public static final int right_icon = 0x7f0a054a;

    public static final int right_side = 0x7f0a054b;

    public static final int rounded = 0x7f0a0550;

    public static final int row_index_key = 0x7f0a0551;

    /**
     * rv_categories is a constant, while rv_favorites and rv_video_list are blank finals. Only
     * rv_categories can serve as a switch case label.
     */
    public static final int rv_categories = 0x7f0a0553;

    public static final int rv_favorites;

    public static final int rv_video_list;

    public static final int satellite = 0x7f0a0557;

    public static final int save_non_transition_alpha = 0x7f0a055d;

    public static final int save_overlay_view = 0x7f0a055e;

    public static final int sawtooth = 0x7f0a0562;

    public static final int scale = 0x7f0a0563;

    public static final int screen = 0x7f0a0564;

    public static final int scrollIndicatorDown = 0x7f0a0566;

    public static final int scrollIndicatorUp = 0x7f0a0567;

    public static final int scrollView = 0x7f0a0568;

    public static final int scrollable = 0x7f0a056b;

    public static final int search_badge = 0x7f0a0572;

    public static final int search_bar = 0x7f0a0573;

    public static final int search_button = 0x7f0a0574;

    public static final int search_close_btn = 0x7f0a0575;

    public static final int search_edit_frame = 0x7f0a0576;

    public static final int search_go_btn = 0x7f0a0577;

    public static final int search_mag_icon = 0x7f0a0578;

    public static final int search_plate = 0x7f0a0579;

    public static final int search_src_text = 0x7f0a057a;

    /**
     * search_view is a blank final set to 0x7f0a057b, between the constants search_src_text
     * (0x7f0a057a) and search_voice_btn (0x7f0a057c).
     */
    public static final int search_view;

    public static final int search_voice_btn = 0x7f0a057c;

    public static final int select_dialog_listview = 0x7f0a0580;

    public static final int selected = 0x7f0a0581;

    public static final int selection_type = 0x7f0a0588;

    public static final int sharedValueSet = 0x7f0a0591;

    public static final int sharedValueUnset = 0x7f0a0592;

    public static final int shortcut = 0x7f0a0594;

    public static final int sin = 0x7f0a059d;

    public static final int skipped = 0x7f0a05a1;

    public static final int slide = 0x7f0a05a2;

    public static final int sliding_pane_detail_container = 0x7f0a05a3;

    public static final int sliding_pane_layout = 0x7f0a05a4;

    public static final int snackbar_action = 0x7f0a05a5;

    public static final int snackbar_text = 0x7f0a05a6;

    public static final int software = 0x7f0a05a9;

    public static final int south = 0x7f0a05af;

    public static final int spacer = 0x7f0a05b0;

    public static final int special_effects_controller_view_tag = 0x7f0a05b2;

    public static final int spline = 0x7f0a05cb;

    public static final int split_action_bar = 0x7f0a05cc;

    public static final int spread = 0x7f0a05cd;

    public static final int spread_inside = 0x7f0a05ce;

    public static final int spring = 0x7f0a05cf;

    public static final int spring_dot = 0x7f0a05d0;

    public static final int square = 0x7f0a05d1;

    public static final int src_atop = 0x7f0a05d2;

    public static final int src_in = 0x7f0a05d3;

    public static final int src_over = 0x7f0a05d4;

    public static final int standard = 0x7f0a05d5;

    public static final int start = 0x7f0a05d6;

    public static final int startHorizontal = 0x7f0a05d7;

    public static final int startToEnd = 0x7f0a05d8;

    public static final int startVertical = 0x7f0a05d9;

    public static final int staticLayout = 0x7f0a05dc;

    public static final int staticPostLayout = 0x7f0a05dd;

    public static final int stop = 0x7f0a05e1;

    public static final int stretch = 0x7f0a05e3;

    public static final int submenuarrow = 0x7f0a05e4;

    public static final int submit_area = 0x7f0a05e5;

    public static final int tabMode = 0x7f0a05ef;

    public static final int tag_accessibility_actions = 0x7f0a05f1;

    public static final int tag_accessibility_clickable_spans = 0x7f0a05f2;

    public static final int tag_accessibility_heading = 0x7f0a05f3;

    public static final int tag_accessibility_pane_title = 0x7f0a05f4;

    public static final int tag_compat_insets_dispatch = 0x7f0a05f5;

    public static final int tag_on_apply_window_listener = 0x7f0a05f6;

    public static final int tag_on_receive_content_listener = 0x7f0a05f7;

    public static final int tag_on_receive_content_mime_types = 0x7f0a05f8;

    public static final int tag_screen_reader_focusable = 0x7f0a05f9;

    public static final int tag_state_description = 0x7f0a05fa;

    public static final int tag_system_bar_state_monitor = 0x7f0a05fb;

    public static final int tag_transition_group = 0x7f0a05fc;

    public static final int tag_unhandled_key_event_manager = 0x7f0a05fd;

    public static final int tag_unhandled_key_listeners = 0x7f0a05fe;

    public static final int tag_window_insets_animation_callback = 0x7f0a05ff;

    public static final int terrain = 0x7f0a0601;

    public static final int text = 0x7f0a0602;

    public static final int text2 = 0x7f0a0603;

    public static final int textSpacerNoButtons = 0x7f0a0609;

    public static final int textSpacerNoTitle = 0x7f0a060a;

    /**
     * textView is a blank final (0x7f0a060d) and falls between constants. It sorts before
     * textWatcher (0x7f0a0618) because 'V' precedes 'W'.
     */
    public static final int textView;

    public static final int textWatcher = 0x7f0a0618;

    public static final int text_input_end_icon = 0x7f0a0619;

    public static final int text_input_error_icon = 0x7f0a061a;

    public static final int text_input_start_icon = 0x7f0a061b;

    public static final int textinput_counter = 0x7f0a061c;

    public static final int textinput_error = 0x7f0a061d;

    public static final int textinput_helper_text = 0x7f0a061e;

    public static final int textinput_placeholder = 0x7f0a061f;

    public static final int textinput_prefix_text = 0x7f0a0620;

    public static final int textinput_suffix_text = 0x7f0a0621;

    /**
     * thumbnail_card is a blank final set to 0x7f0a0623, just below the constant time
     * (0x7f0a0625).
     */
    public static final int thumbnail_card;

    public static final int time = 0x7f0a0625;

    public static final int title = 0x7f0a0626;

    public static final int titleDividerNoCustom = 0x7f0a0628;

    public static final int title_template = 0x7f0a062c;

    /**
     * The constant toolbar (0x7f0a062e) differs from the blank finals toolbar_layout (0x7f0a0630)
     * and toolbar_separator (0x7f0a0631). These are three separate IDs.
     */
    public static final int toolbar = 0x7f0a062e;

    public static final int toolbar_layout;

    public static final int toolbar_separator;

    public static final int top = 0x7f0a0632;

    public static final int topPanel = 0x7f0a0637;

    /**
     * top_video_separator (0x7f0a063a) is a blank final placed among the constants top, topPanel
     * and touch_outside, and it keeps their sort order.
     */
    public static final int top_video_separator;

    public static final int touch_outside = 0x7f0a063c;

    public static final int transition_clip = 0x7f0a0642;

    public static final int transition_current_scene = 0x7f0a0643;

    public static final int transition_image_transform = 0x7f0a0644;

    public static final int transition_layout_save = 0x7f0a0645;

    public static final int transition_pause_alpha = 0x7f0a0646;

    public static final int transition_position = 0x7f0a0647;

    public static final int transition_scene_layoutid_cache = 0x7f0a0648;

    public static final int transition_transform = 0x7f0a0649;

    public static final int triangle = 0x7f0a064a;

    /**
     * tvSelectedVideoDescription and tvSelectedVideoTitle are blank finals (0x7f0a0665 and
     * 0x7f0a0666) that sort before the constant tvUdata names and every tv_ name.
     */
    public static final int tvSelectedVideoDescription;

    public static final int tvSelectedVideoTitle;

    public static final int tvUdataSubTitle = 0x7f0a0669;

    public static final int tvUdataTitle = 0x7f0a066a;

    public static final int tv_categories;

    public static final int tv_category_name;

    /**
     * tv_channel_title (0x7f0a0671) and tv_channel_title_item (0x7f0a0672) are one apart, and
     * tv_video_title and tv_video_title_item below follow the same pattern. The _item suffix names
     * a different ID, not an alias.
     */
    public static final int tv_channel_title;

    public static final int tv_channel_title_item;

    public static final int tv_dialog_message;

    public static final int tv_error;

    public static final int tv_explore;

    public static final int tv_favorites;

    public static final int tv_map;

    /**
     * tv_no_favorites_desc (0x7f0a0689) and tv_no_favorites_text (0x7f0a068a) are adjacent values,
     * ordered by "desc" sorting before "text".
     */
    public static final int tv_no_favorites_desc;

    public static final int tv_no_favorites_text;

    public static final int tv_player;

    public static final int tv_toolbar_title;

    public static final int tv_video_count;

    public static final int tv_video_title;

    public static final int tv_video_title_item;

    public static final int unchecked = 0x7f0a0699;

    public static final int uniform = 0x7f0a069b;

    public static final int unlabeled = 0x7f0a069e;

    public static final int up = 0x7f0a069f;

    public static final int vertical = 0x7f0a06a9;

    public static final int vertical_only = 0x7f0a06aa;

    public static final int view_offset_helper = 0x7f0a06b7;

    /**
     * view_pager_explore is a blank final set to 0x7f0a06b8, between the constants
     * view_offset_helper (0x7f0a06b7) and view_transition (0x7f0a06b9).
     */
    public static final int view_pager_explore;

    public static final int view_transition = 0x7f0a06b9;

    public static final int view_tree_disjoint_parent = 0x7f0a06ba;

    public static final int view_tree_lifecycle_owner = 0x7f0a06bb;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a06bc;

    public static final int view_tree_saved_state_registry_owner = 0x7f0a06bd;

    public static final int view_tree_view_model_store_owner = 0x7f0a06be;

    public static final int visible = 0x7f0a06bf;

    public static final int visible_removing_fragment_view_tag = 0x7f0a06c0;

    /**
     * watchButtonCard, watchCV and watchThumbIv are blank finals with the consecutive values
     * 0x7f0a06c7 to 0x7f0a06c9.
     */
    public static final int watchButtonCard;

    public static final int watchCV;

    public static final int watchThumbIv;

    public static final int west = 0x7f0a06cb;

    public static final int wide = 0x7f0a06cd;

    public static final int with_icon = 0x7f0a06d6;

    public static final int withinBounds = 0x7f0a06d7;

    public static final int worm_dot = 0x7f0a06d8;

    public static final int wrap = 0x7f0a06d9;

    public static final int wrap_content = 0x7f0a06da;

    public static final int wrap_content_constrained = 0x7f0a06db;

    public static final int x_left = 0x7f0a06df;

    public static final int x_right = 0x7f0a06e0;

    /**
     * youtube_card_end_space, youtube_player_card and youtube_player_view are blank finals. They
     * sort after x_right (0x7f0a06e0) and take the values 0x7f0a06e7 to 0x7f0a06e9.
     */
    public static final int youtube_card_end_space;

    public static final int youtube_player_card;

    public static final int youtube_player_view;

    /**
     * zoomControlsLayout is the last name in sort order and, at 0x7f0a06ef, also the largest value
     * in the class.
     */
    public static final int zoomControlsLayout;

    // Assigned here, so these are not compile-time constants and are not inlined at their uses.
    static {
        // Each blank final must be assigned exactly once on every path through this block, or the
        // class does not compile. The order of the assignments does not matter, because none of
        // them reads another field.
        adContainer = 0x7f0a006f;
        bottomNavigationCL = 0x7f0a0102;
        btnWatch = 0x7f0a0111;
        btnZoomIn = 0x7f0a0113;
        btnZoomOut = 0x7f0a0114;
        btn_favorite = 0x7f0a011a;
        btn_favorite_explore = 0x7f0a011b;
        btn_ok = 0x7f0a011f;
        empty_state_layout = 0x7f0a01dd;
        // fragmentContainerUpdate receives 0x7f0a024b here. Code compiled against this class reads
        // the value from the field at run time, so a changed value takes effect without
        // recompiling its callers.
        fragmentContainerUpdate = 0x7f0a024b;
        // icon (0x7f0a02d3) and icon_background (0x7f0a02d4) are adjacent, and both sit just below
        // the constant icon_group (0x7f0a02d6).
        icon = 0x7f0a02d3;
        icon_background = 0x7f0a02d4;
        ivInfo = 0x7f0a0308;
        iv_back = 0x7f0a0319;
        iv_categories = 0x7f0a031c;
        iv_category_bg = 0x7f0a031d;
        iv_category_thumb = 0x7f0a031e;
        iv_explore = 0x7f0a0321;
        iv_favorite = 0x7f0a0322;
        iv_favorites = 0x7f0a0323;
        iv_map = 0x7f0a0324;
        iv_next = 0x7f0a0325;
        iv_no_favorite = 0x7f0a0326;
        iv_player = 0x7f0a0327;
        iv_search = 0x7f0a0329;
        iv_thumbnail = 0x7f0a032b;
        llVideoDetailsWrapper = 0x7f0a0363;
        loadingLayout = 0x7f0a0366;
        loadingLottie = 0x7f0a0367;
        main_content_layout = 0x7f0a037a;
        mapView = 0x7f0a0381;
        // These five consecutive values are the destination IDs. Both navigation action constants
        // declared earlier name navMnLicaHomeFragment, which receives 0x7f0a0497 here.
        navMnLicaCategoriesFragment = 0x7f0a0494;
        navMnLicaExploreFragment = 0x7f0a0495;
        navMnLicaFavoritesFragment = 0x7f0a0496;
        navMnLicaHomeFragment = 0x7f0a0497;
        navMnLicaMapFragment = 0x7f0a0498;
        nav_host_fragment = 0x7f0a049b;
        // progress_bar receives 0x7f0a051a, two above the constant progressBar (0x7f0a0518). The
        // similar names must not be treated as the same ID.
        progress_bar = 0x7f0a051a;
        rv_favorites = 0x7f0a0554;
        rv_video_list = 0x7f0a0556;
        search_view = 0x7f0a057b;
        textView = 0x7f0a060d;
        thumbnail_card = 0x7f0a0623;
        toolbar_layout = 0x7f0a0630;
        toolbar_separator = 0x7f0a0631;
        top_video_separator = 0x7f0a063a;
        tvSelectedVideoDescription = 0x7f0a0665;
        tvSelectedVideoTitle = 0x7f0a0666;
        tv_categories = 0x7f0a066f;
        tv_category_name = 0x7f0a0670;
        tv_channel_title = 0x7f0a0671;
        tv_channel_title_item = 0x7f0a0672;
        tv_dialog_message = 0x7f0a067f;
        tv_error = 0x7f0a0684;
        tv_explore = 0x7f0a0685;
        tv_favorites = 0x7f0a0686;
        tv_map = 0x7f0a0688;
        tv_no_favorites_desc = 0x7f0a0689;
        tv_no_favorites_text = 0x7f0a068a;
        tv_player = 0x7f0a068c;
        tv_toolbar_title = 0x7f0a0693;
        tv_video_count = 0x7f0a0695;
        tv_video_title = 0x7f0a0696;
        tv_video_title_item = 0x7f0a0697;
        view_pager_explore = 0x7f0a06b8;
        watchButtonCard = 0x7f0a06c7;
        watchCV = 0x7f0a06c8;
        watchThumbIv = 0x7f0a06c9;
        youtube_card_end_space = 0x7f0a06e7;
        youtube_player_card = 0x7f0a06e8;
        youtube_player_view = 0x7f0a06e9;
        // zoomControlsLayout is the last assignment. It gets the highest value, 0x7f0a06ef, which
        // matches its place as the final name in sort order.
        zoomControlsLayout = 0x7f0a06ef;
    }
}
