/*
 * A flat table of public int constants, with no methods, no mutable state and no call order to
 * respect. Each field is a static final int set from a literal, so it is a compile-time constant
 * that javac copies into any class that reads it. Values run from 2131361792 (ALT) to 2131362500
 * (zero_corner_chip). In the pairs traced below they rise with the field names in ASCII order, not
 * in declaration order. The declarations form two ascending runs: a long one ending at
 * zero_corner_chip, then a shorter one whose values drop into gaps left by the first.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed; callers reach the fields as ResourceIds.NAME or
 * through a static import. Reading a constant variable does not trigger initialization of the
 * declaring class, so such reads never run anything here. Any class compiled against an earlier
 * value keeps that old number until it is recompiled. Because every field is a constant
 * expression, it may serve as a case label or annotation element. If two fields ever shared a
 * value and both labelled one switch, compilation would fail with a duplicate case label.
 */
public final class ResourceIds {
    /**
     * ALT holds the smallest value, so subtracting it from another field gives a small offset that
     * fits easily in int. For example, zero_corner_chip minus ALT is 2131362500 − 2131361792 =
     * 708. Sums and products are not safe: doubling ALT gives 4262723584, which wraps in int
     * arithmetic to −32243712.
     */
    public static final int ALT = 2131361792;

    public static final int BOTTOM_END = 2131361793;

    public static final int BOTTOM_START = 2131361794;

    public static final int CTRL = 2131361795;

    public static final int FUNCTION = 2131361796;

    public static final int META = 2131361797;

    public static final int NO_DEBUG = 2131361798;

    public static final int SHIFT = 2131361799;

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 2131361800, 2131361801 and 2131361802. This
     * follows the ASCII order of their suffixes, since 'A' (65) sorts before 'P' (80), and "PATH"
     * sorts before "PROGRESS" because 'A' is less than 'R'.
     */
    public static final int SHOW_ALL = 2131361800;

    public static final int SHOW_PATH = 2131361801;

    public static final int SHOW_PROGRESS = 2131361802;

    public static final int SYM = 2131361803;

    public static final int TOP_END = 2131361804;

    public static final int TOP_START = 2131361805;

    /**
     * accelerate (2131361806) comes directly after TOP_START (2131361805). ASCII places every
     * upper-case letter before every lower-case one, so the shift from capitalised names to
     * lower-case names leaves no gap in the numbering.
     */
    public static final int accelerate = 2131361806;

    public static final int accessibility_action_clickable_span = 2131361807;

    /**
     * Within this group the suffixes are ordered as strings, not as numbers. _1 is 2131361809, _10
     * is 2131361810 and _19 is 2131361819, and only after those does _2 appear at 2131361820. As a
     * result, adding n to accessibility_custom_action_0 does not yield the field for suffix n. For
     * example, _0 + 2 gives 2131361810, which is the value of _10, not of _2.
     */
    public static final int accessibility_custom_action_0 = 2131361808;

    public static final int accessibility_custom_action_1 = 2131361809;

    public static final int accessibility_custom_action_10 = 2131361810;

    public static final int accessibility_custom_action_11 = 2131361811;

    public static final int accessibility_custom_action_12 = 2131361812;

    public static final int accessibility_custom_action_13 = 2131361813;

    public static final int accessibility_custom_action_14 = 2131361814;

    public static final int accessibility_custom_action_15 = 2131361815;

    public static final int accessibility_custom_action_16 = 2131361816;

    public static final int accessibility_custom_action_17 = 2131361817;

    public static final int accessibility_custom_action_18 = 2131361818;

    public static final int accessibility_custom_action_19 = 2131361819;

    public static final int accessibility_custom_action_2 = 2131361820;

    public static final int accessibility_custom_action_20 = 2131361821;

    public static final int accessibility_custom_action_21 = 2131361822;

    public static final int accessibility_custom_action_22 = 2131361823;

    public static final int accessibility_custom_action_23 = 2131361824;

    public static final int accessibility_custom_action_24 = 2131361825;

    public static final int accessibility_custom_action_25 = 2131361826;

    public static final int accessibility_custom_action_26 = 2131361827;

    public static final int accessibility_custom_action_27 = 2131361828;

    public static final int accessibility_custom_action_28 = 2131361829;

    public static final int accessibility_custom_action_29 = 2131361830;

    /**
     * _3 (2131361831) sits after _29 and before _30. The distance from _2 to _3 is therefore
     * 2131361831 − 2131361820 = 11, because nine two-digit suffixes starting with "2", plus _20,
     * fall between them.
     */
    public static final int accessibility_custom_action_3 = 2131361831;

    public static final int accessibility_custom_action_30 = 2131361832;

    public static final int accessibility_custom_action_31 = 2131361833;

    public static final int accessibility_custom_action_4 = 2131361834;

    public static final int accessibility_custom_action_5 = 2131361835;

    public static final int accessibility_custom_action_6 = 2131361836;

    public static final int accessibility_custom_action_7 = 2131361837;

    public static final int accessibility_custom_action_8 = 2131361838;

    /**
     * _9 (2131361839) closes the group of thirty-two fields with suffixes 0 through 31. Those
     * fields span 2131361808 to 2131361839, thirty-two values for thirty-two fields, so the group
     * forms an unbroken block of numbers even though its internal order is by string.
     */
    public static final int accessibility_custom_action_9 = 2131361839;

    /**
     * action0 (2131361840) comes before action_bar (2131361841) because the digit '0' (48) sorts
     * below the underscore (95). For the same reason, a digit-suffixed name here always precedes a
     * sibling that continues with an underscore.
     */
    public static final int action0 = 2131361840;

    public static final int action_bar = 2131361841;

    public static final int action_bar_activity_content = 2131361842;

    public static final int action_bar_container = 2131361843;

    public static final int action_bar_root = 2131361844;

    public static final int action_bar_spinner = 2131361845;

    public static final int action_bar_subtitle = 2131361846;

    public static final int action_bar_title = 2131361847;

    public static final int action_container = 2131361848;

    public static final int action_context_bar = 2131361849;

    public static final int action_divider = 2131361850;

    public static final int action_image = 2131361851;

    public static final int action_menu_divider = 2131361852;

    public static final int action_menu_presenter = 2131361853;

    public static final int action_mode_bar = 2131361854;

    public static final int action_mode_bar_stub = 2131361855;

    public static final int action_mode_close_button = 2131361856;

    /**
     * The six action_navigation_baby_to_ fields take consecutive values from 2131361857 to
     * 2131361862. Their order is set by the text after the shared prefix, so quotesFragment comes
     * last: 'q' sorts after 'n', which begins the five navigation_ targets.
     */
    public static final int action_navigation_baby_to_navigation_articles = 2131361857;

    public static final int action_navigation_baby_to_navigation_diary = 2131361858;

    public static final int action_navigation_baby_to_navigation_settings = 2131361859;

    public static final int action_navigation_baby_to_navigation_tips = 2131361860;

    public static final int action_navigation_baby_to_navigation_video_selection = 2131361861;

    public static final int action_navigation_baby_to_quotesFragment = 2131361862;

    /**
     * The two action_sign fields (2131361863 and 2131361864) are followed by action_text at
     * 2131361865 and then action_weekSelectionFragment_to_weekSelectionResultFragment at
     * 2131361866. This is plain ordering on the letter after "action_": 's', then 't', then 'w'.
     */
    public static final int action_signInFragment_to_signUpFragment = 2131361863;

    public static final int action_signUpFragment_to_signUpResultFragment = 2131361864;

    public static final int action_text = 2131361865;

    public static final int action_weekSelectionFragment_to_weekSelectionResultFragment = 2131361866;

    public static final int actions = 2131361867;

    public static final int activity_chooser_view_content = 2131361868;

    public static final int add = 2131361869;

    public static final int adjust_height = 2131361870;

    public static final int adjust_width = 2131361871;

    /**
     * alertTitle (2131361872) comes before aligned (2131361873) because the third letters compare
     * as 'e' against 'i'. The capital 'T' inside alertTitle does not count, since the names
     * already differ at an earlier position.
     */
    public static final int alertTitle = 2131361872;

    public static final int aligned = 2131361873;

    public static final int all = 2131361874;

    public static final int always = 2131361875;

    public static final int animateToEnd = 2131361876;

    public static final int animateToStart = 2131361877;

    public static final int asConfigured = 2131361878;

    public static final int ascending = 2131361879;

    public static final int async = 2131361880;

    public static final int auto = 2131361881;

    public static final int autoComplete = 2131361882;

    public static final int autoCompleteToEnd = 2131361883;

    public static final int autoCompleteToStart = 2131361884;

    public static final int automatic = 2131361885;

    public static final int back = 2131361886;

    /**
     * background is 2131361887 and barrier is 2131361892, leaving four values between them. Those
     * belong to bannerGoToApp, bannerWeekCalculation, bannerWeekResult and bannerWeekSelection,
     * which are declared in the later run. So finding which field owns a value near here means
     * searching both runs.
     */
    public static final int background = 2131361887;

    public static final int barrier = 2131361892;

    public static final int baseline = 2131361893;

    public static final int beginning = 2131361894;

    public static final int blocking = 2131361895;

    public static final int bottom = 2131361896;

    /**
     * bottomNav (2131361897) and bottom_overlay (2131361899) skip 2131361898, which is
     * bottomQuote, declared later. The 'Q' (81) in bottomQuote falls between the 'N' (78) of
     * bottomNav and the '_' (95) of bottom_overlay.
     */
    public static final int bottomNav = 2131361897;

    public static final int bottom_overlay = 2131361899;

    public static final int bottom_separator = 2131361900;

    public static final int bottom_sheet = 2131361901;

    public static final int bounce = 2131361902;

    /**
     * btnBackSignIn is 2131361905; btnAllQuotes (2131361903) and btnBack (2131361904) come just
     * before it from the later run. btnBack precedes btnBackSignIn because a name that is a prefix
     * of another sorts first.
     */
    public static final int btnBackSignIn = 2131361905;

    public static final int btnBottomSheetOk = 2131361906;

    /**
     * btnMonthly (2131361910) is followed by btnMonthlyInside (2131361911) and btnNext
     * (2131361912), both from the later run, and then by btnOk at 2131361913.
     */
    public static final int btnMonthly = 2131361910;

    public static final int btnOk = 2131361913;

    public static final int btnOneTime = 2131361914;

    /**
     * btnSignUp is 2131361920, one above btnShare (2131361919), because "Sh" sorts before "Si".
     * The next value, 2131361921, is btnWatchAds.
     */
    public static final int btnSignUp = 2131361920;

    public static final int btnWatchAds = 2131361921;

    /**
     * btn_billing_buy (2131361922) comes after btnWatchAds: the underscore (95) sorts above
     * upper-case 'W' (87) but below any lower-case letter. That is also why
     * btn_billing_continue_ads follows at 2131361923.
     */
    public static final int btn_billing_buy = 2131361922;

    public static final int btn_billing_continue_ads = 2131361923;

    public static final int buttonPanel = 2131361924;

    public static final int cancel_action = 2131361925;

    public static final int cancel_button = 2131361926;

    /**
     * cardVYou is 2131361928; cardStackView from the later run takes 2131361927, since 'S' sorts
     * before 'V'.
     */
    public static final int cardVYou = 2131361928;

    public static final int center = 2131361929;

    public static final int center_horizontal = 2131361930;

    public static final int center_vertical = 2131361931;

    public static final int chain = 2131361932;

    public static final int chains = 2131361933;

    /**
     * chartRoot is 2131361935, and chart from the later run holds 2131361934. chart sits between
     * chains (2131361933) and chartRoot: it follows chains because 'r' sorts after 'i', and
     * precedes chartRoot because it is a prefix of it.
     */
    public static final int chartRoot = 2131361935;

    public static final int checkbox = 2131361936;

    public static final int checked = 2131361937;

    public static final int chip = 2131361938;

    public static final int chip1 = 2131361939;

    public static final int chip2 = 2131361940;

    public static final int chip3 = 2131361941;

    public static final int chip_group = 2131361942;

    public static final int chronometer = 2131361943;

    public static final int clamp = 2131361944;

    public static final int clear_text = 2131361945;

    public static final int clip_horizontal = 2131361946;

    public static final int clip_vertical = 2131361947;

    public static final int collapseActionView = 2131361948;

    /**
     * The nine fields beginning com_ take consecutive values from 2131361949 to 2131361957, nine
     * values for nine fields. button_exit_wrapper comes first since 'b' sorts before 'i' and 'n'.
     */
    public static final int com_mixpanel_android_button_exit_wrapper = 2131361949;

    public static final int com_mixpanel_android_image_close = 2131361950;

    public static final int com_mixpanel_android_notification_bottom_wrapper = 2131361951;

    public static final int com_mixpanel_android_notification_button = 2131361952;

    public static final int com_mixpanel_android_notification_gradient = 2131361953;

    public static final int com_mixpanel_android_notification_image = 2131361954;

    public static final int com_mixpanel_android_notification_second_button = 2131361955;

    public static final int com_mixpanel_android_notification_subtext = 2131361956;

    public static final int com_mixpanel_android_notification_title = 2131361957;

    public static final int confirm_button = 2131361958;

    /**
     * container is 2131361959 and contentPanel is 2131361962; containerNoWifi (2131361960) and
     * content (2131361961) fill the space between them from the later run. "conta" sorts before
     * "conte", and content precedes contentPanel as its prefix.
     */
    public static final int container = 2131361959;

    public static final int contentPanel = 2131361962;

    public static final int coordinator = 2131361963;

    public static final int cos = 2131361964;

    public static final int current_date = 2131361965;

    public static final int current_month = 2131361966;

    public static final int current_year = 2131361967;

    public static final int custom = 2131361968;

    public static final int customPanel = 2131361969;

    public static final int cut = 2131361970;

    public static final int dark = 2131361971;

    public static final int dash = 2131361972;

    public static final int dateTimePickerPager = 2131361973;

    public static final int date_picker_actions = 2131361974;

    public static final int datetimeDatePicker = 2131361975;

    public static final int datetimePickerPagerDots = 2131361976;

    public static final int datetimeTimePicker = 2131361977;

    public static final int dayPicker = 2131361978;

    public static final int day_list = 2131361979;

    public static final int decelerate = 2131361980;

    public static final int decelerateAndComplete = 2131361981;

    public static final int decor_content_parent = 2131361982;

    /**
     * deepLink (2131361983) and deepLink2 (2131361984) follow the prefix rule: the shorter name
     * comes first, and the digit suffix only places deepLink2 after it.
     */
    public static final int deepLink = 2131361983;

    public static final int deepLink2 = 2131361984;

    public static final int default_activity_button = 2131361985;

    public static final int deltaRelative = 2131361986;

    public static final int descending = 2131361987;

    public static final int description = 2131361988;

    public static final int design_bottom_sheet = 2131361989;

    public static final int design_menu_item_action_area = 2131361990;

    public static final int design_menu_item_action_area_stub = 2131361991;

    public static final int design_menu_item_text = 2131361992;

    public static final int design_navigation_view = 2131361993;

    public static final int dialog_button = 2131361994;

    public static final int diaryAddDate = 2131361995;

    public static final int dimensions = 2131361996;

    public static final int direct = 2131361997;

    public static final int disableHome = 2131361998;

    public static final int done = 2131361999;

    public static final int dragDown = 2131362000;

    public static final int dragLeft = 2131362001;

    public static final int dragRight = 2131362002;

    public static final int dragUp = 2131362003;

    /**
     * drawerNav is 2131362004 and dropdown_menu is 2131362006; drawer_layout from the later run
     * takes 2131362005, because '_' sorts after 'N'.
     */
    public static final int drawerNav = 2131362004;

    public static final int dropdown_menu = 2131362006;

    public static final int easeIn = 2131362007;

    public static final int easeInOut = 2131362008;

    public static final int easeOut = 2131362009;

    public static final int edit_query = 2131362010;

    public static final int emptyMoodContainer = 2131362011;

    public static final int end = 2131362012;

    public static final int end_padder = 2131362013;

    public static final int enterAlways = 2131362014;

    public static final int enterAlwaysCollapsed = 2131362015;

    public static final int etxMoodDesc = 2131362016;

    public static final int exitUntilCollapsed = 2131362017;

    public static final int expand_activities_button = 2131362018;

    public static final int expanded_menu = 2131362019;

    /**
     * fab_other_day is 2131362021, and fab from the later run is 2131362020 as its prefix.
     * fab_today (2131362022) and fab_yesterday (2131362023) continue the sequence in letter order.
     */
    public static final int fab_other_day = 2131362021;

    public static final int fab_today = 2131362022;

    public static final int fab_yesterday = 2131362023;

    public static final int fade = 2131362024;

    public static final int fill = 2131362025;

    public static final int fill_horizontal = 2131362026;

    public static final int fill_vertical = 2131362027;

    public static final int filled = 2131362028;

    public static final int fitToContents = 2131362029;

    public static final int fixed = 2131362030;

    public static final int flip = 2131362031;

    public static final int floating = 2131362032;

    public static final int forever = 2131362033;

    public static final int fragment_container_view_tag = 2131362034;

    public static final int ghost_view = 2131362035;

    public static final int ghost_view_holder = 2131362036;

    public static final int glide_custom_view_target_tag = 2131362037;

    public static final int gone = 2131362038;

    public static final int graph = 2131362039;

    public static final int graph_wrap = 2131362040;

    /**
     * group1 to group3 take 2131362041 to 2131362043. groupWithEntries (2131362044, later run) and
     * group_divider (2131362045) follow, because digits (49 to 51) sort below 'W' (87), which
     * sorts below '_' (95).
     */
    public static final int group1 = 2131362041;

    public static final int group2 = 2131362042;

    public static final int group3 = 2131362043;

    public static final int group_divider = 2131362045;

    public static final int groups = 2131362046;

    public static final int guidelineH1 = 2131362047;

    public static final int guidelineH2 = 2131362048;

    public static final int guidelineHorizontal01 = 2131362049;

    public static final int guidelineHorizontal1 = 2131362050;

    public static final int guidelineHorizontal2 = 2131362051;

    public static final int guidelineHorizontal3 = 2131362052;

    public static final int guidelineHorizontal4 = 2131362053;

    public static final int guidelineVMid = 2131362054;

    public static final int guidelineVertical = 2131362055;

    public static final int guidelineVerticalQuarter = 2131362056;

    public static final int guidelineVerticalThirdQuarter = 2131362057;

    public static final int hardware = 2131362058;

    public static final int hideable = 2131362059;

    public static final int home = 2131362060;

    public static final int homeAsUp = 2131362061;

    public static final int honorRequest = 2131362062;

    public static final int horizontal = 2131362063;

    /**
     * icDad (2131362065) comes right after iBtnClose (2131362064) from the later run, since
     * upper-case 'B' sorts before lower-case 'c'.
     */
    public static final int icDad = 2131362065;

    public static final int icon = 2131362066;

    public static final int icon_group = 2131362067;

    public static final int icon_only = 2131362068;

    public static final int ifRoom = 2131362069;

    public static final int ignore = 2131362070;

    public static final int ignoreRequest = 2131362071;

    public static final int image = 2131362072;

    public static final int imageView = 2131362073;

    public static final int imageView2 = 2131362074;

    public static final int img1 = 2131362075;

    public static final int img2 = 2131362076;

    public static final int img3 = 2131362077;

    /**
     * imgBaby is 2131362078 and imgEyeGlasses is 2131362080; imgBad at 2131362079 lies between
     * them. "imgBab" sorts before "imgBad" because 'b' is less than 'd'.
     */
    public static final int imgBaby = 2131362078;

    public static final int imgEyeGlasses = 2131362080;

    public static final int imgMoodDad = 2131362083;

    public static final int imgMoodMom = 2131362084;

    public static final int imgMustache = 2131362085;

    public static final int imgQuote = 2131362087;

    public static final int indicator_container = 2131362089;

    public static final int info = 2131362090;

    public static final int input_name = 2131362092;

    public static final int invisible = 2131362093;

    public static final int italic = 2131362094;

    public static final int item_touch_helper_previous_elevation = 2131362095;

    public static final int jumpToEnd = 2131362096;

    public static final int jumpToStart = 2131362097;

    public static final int labeled = 2131362098;

    public static final int largeLabel = 2131362099;

    public static final int layout = 2131362100;

    /**
     * left is 2131362101 and left_chevron is 2131362105. leftArrow, leftArrowLock and leftGroup
     * from the later run take 2131362102 to 2131362104. The right family has the same shape, with
     * rightArrow, rightArrowLock and rightGroup taking 2131362279 to 2131362281.
     */
    public static final int left = 2131362101;

    public static final int left_chevron = 2131362105;

    public static final int left_overlay = 2131362106;

    public static final int light = 2131362107;

    public static final int line1 = 2131362108;

    public static final int line2 = 2131362109;

    public static final int line3 = 2131362110;

    public static final int line3Vertical = 2131362111;

    public static final int line4Vertical = 2131362112;

    public static final int linear = 2131362113;

    public static final int linearLayout = 2131362114;

    public static final int listMode = 2131362115;

    public static final int list_item = 2131362116;

    public static final int literal = 2131362117;

    public static final int login_nav = 2131362118;

    public static final int lottieNewAnimation = 2131362119;

    public static final int lottiePremium = 2131362120;

    public static final int lottie_layer_name = 2131362121;

    public static final int main = 2131362122;

    public static final int mainLayout = 2131362123;

    public static final int masked = 2131362124;

    public static final int maxHeightGuideline = 2131362125;

    /**
     * The md_ fields run unbroken from 2131362126 to 2131362146, twenty-one values for twenty-one
     * fields. Offsets inside this group therefore stay fixed only while no name is added that
     * sorts among them.
     */
    public static final int md_button_layout = 2131362126;

    public static final int md_button_negative = 2131362127;

    public static final int md_button_neutral = 2131362128;

    public static final int md_button_positive = 2131362129;

    public static final int md_checkbox_prompt = 2131362130;

    public static final int md_content_layout = 2131362131;

    public static final int md_control = 2131362132;

    public static final int md_grid_icon = 2131362133;

    public static final int md_grid_title = 2131362134;

    public static final int md_icon_title = 2131362135;

    public static final int md_input_layout = 2131362136;

    public static final int md_input_message = 2131362137;

    public static final int md_recyclerview_content = 2131362138;

    public static final int md_root = 2131362139;

    public static final int md_root_bottom_sheet = 2131362140;

    public static final int md_scrollview_content = 2131362141;

    public static final int md_scrollview_frame_content = 2131362142;

    public static final int md_text_message = 2131362143;

    public static final int md_text_title = 2131362144;

    public static final int md_title = 2131362145;

    public static final int md_title_layout = 2131362146;

    /**
     * The thirty mdtp_ fields occupy 2131362147 through 2131362176, thirty consecutive values.
     * Inside the group, underscores and letters compare by ASCII: mdtp_am_label comes before
     * mdtp_ampm_layout because '_' (95) sorts below 'p' (112).
     */
    public static final int mdtp_am_label = 2131362147;

    public static final int mdtp_ampm_layout = 2131362148;

    public static final int mdtp_animator = 2131362149;

    public static final int mdtp_cancel = 2131362150;

    public static final int mdtp_center_view = 2131362151;

    public static final int mdtp_date_picker_day = 2131362152;

    public static final int mdtp_date_picker_header = 2131362153;

    public static final int mdtp_date_picker_month = 2131362154;

    public static final int mdtp_date_picker_month_and_day = 2131362155;

    public static final int mdtp_date_picker_year = 2131362156;

    public static final int mdtp_day_picker_selected_date_layout = 2131362157;

    public static final int mdtp_done_background = 2131362158;

    public static final int mdtp_hour_space = 2131362159;

    public static final int mdtp_hours = 2131362160;

    public static final int mdtp_minutes = 2131362161;

    public static final int mdtp_minutes_space = 2131362162;

    public static final int mdtp_month_text_view = 2131362163;

    public static final int mdtp_next_month_arrow = 2131362164;

    public static final int mdtp_ok = 2131362165;

    public static final int mdtp_pm_label = 2131362166;

    public static final int mdtp_previous_month_arrow = 2131362167;

    public static final int mdtp_seconds = 2131362168;

    public static final int mdtp_seconds_space = 2131362169;

    public static final int mdtp_separator = 2131362170;

    public static final int mdtp_separator_seconds = 2131362171;

    public static final int mdtp_time_display = 2131362172;

    public static final int mdtp_time_display_background = 2131362173;

    public static final int mdtp_time_picker = 2131362174;

    public static final int mdtp_time_picker_dialog = 2131362175;

    public static final int mdtp_time_picker_header = 2131362176;

    public static final int media_actions = 2131362177;

    public static final int message = 2131362178;

    public static final int middle = 2131362179;

    public static final int midline = 2131362180;

    public static final int mini = 2131362181;

    public static final int mirror = 2131362182;

    public static final int mobile_navigation = 2131362183;

    public static final int month_grid = 2131362184;

    public static final int month_list = 2131362185;

    public static final int month_navigation_bar = 2131362186;

    public static final int month_navigation_fragment_toggle = 2131362187;

    public static final int month_navigation_next = 2131362188;

    public static final int month_navigation_previous = 2131362189;

    public static final int month_title = 2131362190;

    public static final int moodContainer = 2131362191;

    public static final int moodPartner = 2131362192;

    public static final int moodYou = 2131362193;

    public static final int motion_base = 2131362194;

    /**
     * The mtrl_ fields take 2131362195 to 2131362215, twenty-one values for twenty-one fields.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131362195;

    public static final int mtrl_calendar_days_of_week = 2131362196;

    public static final int mtrl_calendar_frame = 2131362197;

    public static final int mtrl_calendar_main_pane = 2131362198;

    public static final int mtrl_calendar_months = 2131362199;

    public static final int mtrl_calendar_selection_frame = 2131362200;

    public static final int mtrl_calendar_text_input_frame = 2131362201;

    public static final int mtrl_calendar_year_selector_frame = 2131362202;

    public static final int mtrl_card_checked_layer_id = 2131362203;

    public static final int mtrl_child_content_container = 2131362204;

    public static final int mtrl_internal_children_alpha_tag = 2131362205;

    public static final int mtrl_motion_snapshot_view = 2131362206;

    public static final int mtrl_picker_fullscreen = 2131362207;

    public static final int mtrl_picker_header = 2131362208;

    public static final int mtrl_picker_header_selection_text = 2131362209;

    public static final int mtrl_picker_header_title_and_selection = 2131362210;

    public static final int mtrl_picker_header_toggle = 2131362211;

    public static final int mtrl_picker_text_input_date = 2131362212;

    public static final int mtrl_picker_text_input_range_end = 2131362213;

    public static final int mtrl_picker_text_input_range_start = 2131362214;

    public static final int mtrl_picker_title_text = 2131362215;

    public static final int multiply = 2131362216;

    public static final int navHostFragment = 2131362217;

    public static final int nav_controller_view_tag = 2131362218;

    public static final int nav_host_fragment = 2131362219;

    public static final int nav_host_fragment_container = 2131362220;

    public static final int nav_view = 2131362221;

    /**
     * The navigation_ fields run from navigation_articles (2131362222) to
     * navigation_video_selection (2131362234), thirteen consecutive values for thirteen fields.
     */
    public static final int navigation_articles = 2131362222;

    public static final int navigation_baby = 2131362223;

    public static final int navigation_diary = 2131362224;

    public static final int navigation_header_container = 2131362225;

    public static final int navigation_otherapps = 2131362226;

    public static final int navigation_privacy = 2131362227;

    public static final int navigation_remove_ads = 2131362228;

    public static final int navigation_settings = 2131362229;

    public static final int navigation_shopping_list = 2131362230;

    public static final int navigation_signin_out = 2131362231;

    public static final int navigation_suggestion = 2131362232;

    public static final int navigation_tips = 2131362233;

    public static final int navigation_video_selection = 2131362234;

    public static final int never = 2131362235;

    public static final int next = 2131362236;

    public static final int noScroll = 2131362237;

    public static final int none = 2131362238;

    public static final int normal = 2131362239;

    public static final int notification_background = 2131362240;

    public static final int notification_main_column = 2131362241;

    public static final int notification_main_column_container = 2131362242;

    public static final int np__numberpicker_input = 2131362243;

    public static final int off = 2131362244;

    public static final int on = 2131362245;

    public static final int one_textview = 2131362246;

    public static final int outline = 2131362247;

    public static final int packed = 2131362248;

    public static final int parallax = 2131362249;

    public static final int parent = 2131362250;

    public static final int parentPanel = 2131362251;

    public static final int parentRelative = 2131362252;

    public static final int parent_matrix = 2131362253;

    public static final int password_toggle = 2131362254;

    public static final int path = 2131362255;

    public static final int pathRelative = 2131362256;

    public static final int peekHeight = 2131362257;

    public static final int percent = 2131362258;

    public static final int pin = 2131362259;

    public static final int position = 2131362260;

    public static final int postLayout = 2131362261;

    /**
     * progress_circular is 2131362265, and the three progressBar fields from the later run hold
     * 2131362262 to 2131362264. Upper-case 'B' sorts before '_', so those come first; postLayout
     * (2131362261) precedes them all.
     */
    public static final int progress_circular = 2131362265;

    public static final int progress_horizontal = 2131362266;

    public static final int quotesFragment = 2131362267;

    public static final int radio = 2131362268;

    public static final int ratio = 2131362269;

    public static final int rectangles = 2131362270;

    /**
     * rectangles is 2131362270 and repeat is 2131362274. recyDiaryEntryList, recycleViewArticles
     * and recycleViewTips take 2131362271 to 2131362273, with recyD before recyc because 'D' sorts
     * below 'c'.
     */
    public static final int repeat = 2131362274;

    public static final int restart = 2131362275;

    public static final int reverse = 2131362276;

    public static final int reverseSawtooth = 2131362277;

    public static final int right = 2131362278;

    public static final int right_chevron = 2131362282;

    public static final int right_icon = 2131362283;

    public static final int right_overlay = 2131362284;

    public static final int right_side = 2131362285;

    /**
     * The root names alternate between the two runs. rootConstraint (2131362286),
     * rootConstraintView (2131362287, later), rootCoordinatorLayout (2131362288), rootEditorNote
     * (2131362289, later), rootFrameLayout (2131362290), rootLinear (2131362291),
     * rootSettingsAndTools (2131362292) and rootView (2131362293, later) come before rounded at
     * 2131362294.
     */
    public static final int rootConstraint = 2131362286;

    public static final int rootCoordinatorLayout = 2131362288;

    public static final int rootFrameLayout = 2131362290;

    public static final int rootLinear = 2131362291;

    public static final int rootSettingsAndTools = 2131362292;

    public static final int rounded = 2131362294;

    public static final int row_index_key = 2131362295;

    public static final int save_non_transition_alpha = 2131362296;

    public static final int save_overlay_view = 2131362297;

    public static final int sawtooth = 2131362298;

    public static final int scale = 2131362299;

    public static final int screen = 2131362300;

    public static final int scroll = 2131362301;

    public static final int scrollIndicatorDown = 2131362302;

    public static final int scrollIndicatorUp = 2131362303;

    public static final int scrollView = 2131362304;

    public static final int scrollable = 2131362305;

    public static final int sd_fab = 2131362306;

    public static final int sd_label = 2131362307;

    public static final int sd_label_container = 2131362308;

    public static final int sd_main_fab = 2131362309;

    public static final int search_badge = 2131362310;

    public static final int search_bar = 2131362311;

    public static final int search_button = 2131362312;

    public static final int search_close_btn = 2131362313;

    public static final int search_edit_frame = 2131362314;

    public static final int search_go_btn = 2131362315;

    public static final int search_mag_icon = 2131362316;

    public static final int search_plate = 2131362317;

    public static final int search_src_text = 2131362318;

    public static final int search_voice_btn = 2131362319;

    public static final int select_dialog_listview = 2131362320;

    public static final int selected = 2131362321;

    public static final int selectedTextAlignCenter = 2131362322;

    public static final int selectedTextAlignLeft = 2131362323;

    public static final int selectedTextAlignRight = 2131362324;

    /**
     * shortcut is 2131362330, six above selectedTextAlignRight (2131362324). The five settings
     * fields from the later run, settingsBirthDate to settingsWeight, fill 2131362325 to
     * 2131362329.
     */
    public static final int shortcut = 2131362330;

    public static final int showCustom = 2131362331;

    public static final int showHome = 2131362332;

    public static final int showTitle = 2131362333;

    public static final int signInFragment = 2131362334;

    public static final int signUpFragment = 2131362335;

    public static final int signUpResultFragment = 2131362336;

    public static final int sin = 2131362337;

    public static final int skip = 2131362338;

    public static final int skipCollapsed = 2131362339;

    public static final int slide = 2131362340;

    public static final int smallLabel = 2131362341;

    public static final int snackbar_action = 2131362342;

    public static final int snackbar_text = 2131362343;

    public static final int snap = 2131362344;

    public static final int snapMargins = 2131362345;

    public static final int software = 2131362346;

    public static final int spacer = 2131362347;

    public static final int spline = 2131362348;

    public static final int split_action_bar = 2131362349;

    public static final int spread = 2131362350;

    public static final int spread_inside = 2131362351;

    public static final int square = 2131362352;

    public static final int src_atop = 2131362353;

    public static final int src_in = 2131362354;

    public static final int src_over = 2131362355;

    public static final int standard = 2131362356;

    public static final int start = 2131362357;

    public static final int startHorizontal = 2131362358;

    public static final int startVertical = 2131362359;

    public static final int staticLayout = 2131362360;

    public static final int staticPostLayout = 2131362361;

    public static final int status_bar_latest_event_content = 2131362362;

    public static final int stop = 2131362363;

    public static final int stretch = 2131362364;

    public static final int submenuarrow = 2131362365;

    public static final int submit_area = 2131362366;

    public static final int tabMode = 2131362367;

    public static final int tag_accessibility_actions = 2131362368;

    public static final int tag_accessibility_clickable_spans = 2131362369;

    public static final int tag_accessibility_heading = 2131362370;

    public static final int tag_accessibility_pane_title = 2131362371;

    public static final int tag_screen_reader_focusable = 2131362372;

    public static final int tag_transition_group = 2131362373;

    public static final int tag_unhandled_key_event_manager = 2131362374;

    public static final int tag_unhandled_key_listeners = 2131362375;

    public static final int test_checkbox_android_button_tint = 2131362376;

    public static final int test_checkbox_app_button_tint = 2131362377;

    public static final int test_radiobutton_android_button_tint = 2131362378;

    public static final int test_radiobutton_app_button_tint = 2131362379;

    public static final int text = 2131362380;

    public static final int text2 = 2131362381;

    public static final int textAlignCenter = 2131362382;

    public static final int textAlignLeft = 2131362383;

    public static final int textAlignRight = 2131362384;

    public static final int textEnd = 2131362385;

    public static final int textSpacerNoButtons = 2131362386;

    public static final int textSpacerNoTitle = 2131362387;

    public static final int textStart = 2131362388;

    public static final int textView = 2131362389;

    public static final int textView2 = 2131362390;

    public static final int text_input_end_icon = 2131362391;

    public static final int text_input_start_icon = 2131362392;

    public static final int textinput_counter = 2131362393;

    public static final int textinput_error = 2131362394;

    public static final int textinput_helper_text = 2131362395;

    public static final int textinput_placeholder = 2131362396;

    public static final int textinput_prefix_text = 2131362397;

    public static final int textinput_suffix_text = 2131362398;

    public static final int tilEmail = 2131362399;

    /**
     * time is 2131362401 and tilEmail is 2131362399; tilMoodDesc from the later run takes
     * 2131362400, since "tilE" sorts before "tilM".
     */
    public static final int time = 2131362401;

    public static final int timeline = 2131362402;

    public static final int title = 2131362403;

    public static final int titleDividerNoCustom = 2131362404;

    public static final int title_template = 2131362405;

    public static final int toggle = 2131362406;

    /**
     * top is 2131362410, four above toggle (2131362406). toolReview, toolbar and
     * toolsFirstDoctorAppointment fill 2131362407 to 2131362409, and toolReview comes first
     * because 'R' sorts before 'b'.
     */
    public static final int top = 2131362410;

    public static final int topPanel = 2131362411;

    public static final int top_overlay = 2131362412;

    public static final int touch_outside = 2131362413;

    public static final int transitionToEnd = 2131362414;

    public static final int transitionToStart = 2131362415;

    public static final int transition_current_scene = 2131362416;

    public static final int transition_layout_save = 2131362417;

    public static final int transition_position = 2131362418;

    public static final int transition_scene_layoutid_cache = 2131362419;

    public static final int transition_transform = 2131362420;

    public static final int triangle = 2131362421;

    public static final int tv_billing_premium_desc = 2131362422;

    public static final int tv_billing_price = 2131362423;

    public static final int tv_subscribe = 2131362424;

    public static final int two_textview = 2131362425;

    public static final int txt1 = 2131362426;

    public static final int txt2 = 2131362427;

    public static final int txt3 = 2131362428;

    /**
     * txtCongrats is 2131362435, seven above txt3 (2131362428). The six values between them are
     * txtArticleTitle, txtArticleUrl, txtBannerBottom, txtBannerUpper, txtBottom and
     * txtConceptualHeigthUnit from the later run.
     */
    public static final int txtCongrats = 2131362435;

    public static final int txtDate = 2131362436;

    public static final int txtDiaryDate = 2131362437;

    /**
     * txtMontlyDesc is 2131362443, while txtMonthlyPrice from the later run is 2131362442. After
     * the shared "txtMont", 'h' (104) sorts below 'l' (108), so the longer name comes first.
     */
    public static final int txtMontlyDesc = 2131362443;

    public static final int txtMoodDescDad = 2131362444;

    public static final int txtMoodDescMom = 2131362445;

    public static final int txtOneTimeDesc = 2131362448;

    /**
     * txtOneTimePopuplar (2131362449) and txtOneTimePopuplarLeft (2131362450) come before
     * txtOneTimePrice (2131362451, later run), because "Po" sorts before "Pr".
     */
    public static final int txtOneTimePopuplar = 2131362449;

    public static final int txtOneTimePopuplarLeft = 2131362450;

    public static final int txtOr = 2131362452;

    public static final int txtPremium = 2131362453;

    public static final int txtRealWeekLabel = 2131362458;

    /**
     * txtWelcome is 2131362469. txtWhyLogin (2131362470, later run) and txtYourBaby (2131362471)
     * follow it by letter: 'e', then 'h', then 'Y' after "txtW" or "txt".
     */
    public static final int txtWelcome = 2131362469;

    public static final int txtYourBaby = 2131362471;

    public static final int unchecked = 2131362472;

    public static final int uniform = 2131362473;

    public static final int unlabeled = 2131362474;

    public static final int up = 2131362475;

    public static final int upper = 2131362476;

    public static final int useLogo = 2131362477;

    public static final int v_subscribe = 2131362478;

    public static final int vertical = 2131362479;

    public static final int view_offset_helper = 2131362481;

    public static final int view_pager = 2131362482;

    public static final int view_tree_lifecycle_owner = 2131362483;

    public static final int visible = 2131362484;

    public static final int visible_removing_fragment_view_tag = 2131362485;

    public static final int weekPicker = 2131362487;

    public static final int weekSelectionFragment = 2131362488;

    public static final int weekSelectionResultFragment = 2131362489;

    public static final int week_selection_nav = 2131362490;

    public static final int weekselection = 2131362491;

    public static final int wide = 2131362492;

    public static final int withText = 2131362493;

    public static final int withinBounds = 2131362494;

    public static final int wrap = 2131362495;

    public static final int wrap_content = 2131362496;

    public static final int year_list = 2131362497;

    public static final int year_month_list_divider = 2131362498;

    /**
     * zero_corner_chip holds the largest value in the table. That leaves 2147483647 − 2131362500 =
     * 16121147 before Integer.MAX_VALUE, so adding a larger offset to any of these fields
     * overflows int.
     */
    public static final int zero_corner_chip = 2131362500;

    /**
     * The later run starts here, and declaration order and numeric order part ways. bannerGoToApp
     * (2131361888) is 612 below zero_corner_chip, declared just above it. From here on the values
     * climb again, from 2131361888 up to 2131362499.
     */
    public static final int bannerGoToApp = 2131361888;

    public static final int bannerWeekCalculation = 2131361889;

    public static final int bannerWeekResult = 2131361890;

    public static final int bannerWeekSelection = 2131361891;

    public static final int bottomQuote = 2131361898;

    public static final int btnAllQuotes = 2131361903;

    public static final int btnBack = 2131361904;

    public static final int btnClose = 2131361907;

    public static final int btnFollow = 2131361908;

    public static final int btnGoogleSignIn = 2131361909;

    public static final int btnMonthlyInside = 2131361911;

    public static final int btnNext = 2131361912;

    public static final int btnOneTimeInside = 2131361915;

    public static final int btnPremium = 2131361916;

    public static final int btnPrevious = 2131361917;

    public static final int btnSendSecureLink = 2131361918;

    public static final int btnShare = 2131361919;

    /**
     * cardStackView (2131361927) lands one below cardVYou in the earlier run. It follows the last
     * later-run btn field, btnShare (2131361919), with the earlier-run values in between.
     */
    public static final int cardStackView = 2131361927;

    public static final int chart = 2131361934;

    public static final int containerNoWifi = 2131361960;

    public static final int content = 2131361961;

    public static final int drawer_layout = 2131362005;

    public static final int fab = 2131362020;

    public static final int groupWithEntries = 2131362044;

    public static final int iBtnClose = 2131362064;

    public static final int imgBad = 2131362079;

    public static final int imgGood = 2131362081;

    public static final int imgLifeHacks = 2131362082;

    public static final int imgNormal = 2131362086;

    public static final int imgSize = 2131362088;

    public static final int input_email = 2131362091;

    public static final int leftArrow = 2131362102;

    public static final int leftArrowLock = 2131362103;

    public static final int leftGroup = 2131362104;

    public static final int progressBar = 2131362262;

    public static final int progressBarArticle = 2131362263;

    public static final int progressBarDiary = 2131362264;

    public static final int recyDiaryEntryList = 2131362271;

    public static final int recycleViewArticles = 2131362272;

    public static final int recycleViewTips = 2131362273;

    public static final int rightArrow = 2131362279;

    public static final int rightArrowLock = 2131362280;

    public static final int rightGroup = 2131362281;

    public static final int rootConstraintView = 2131362287;

    public static final int rootEditorNote = 2131362289;

    public static final int rootView = 2131362293;

    /**
     * The five settings fields take consecutive values from 2131362325 to 2131362329. In name
     * order, settingsBirthDate, settingsHeight, settingsRowLine, settingsWeek and settingsWeight
     * match those values one by one.
     */
    public static final int settingsBirthDate = 2131362325;

    public static final int settingsHeight = 2131362326;

    public static final int settingsRowLine = 2131362327;

    public static final int settingsWeek = 2131362328;

    public static final int settingsWeight = 2131362329;

    public static final int tilMoodDesc = 2131362400;

    public static final int toolReview = 2131362407;

    public static final int toolbar = 2131362408;

    public static final int toolsFirstDoctorAppointment = 2131362409;

    /**
     * txtArticleTitle through txtConceptualHeigthUnit take six consecutive values, 2131362429 to
     * 2131362434. They sit between txt3 and txtCongrats from the earlier run.
     */
    public static final int txtArticleTitle = 2131362429;

    public static final int txtArticleUrl = 2131362430;

    public static final int txtBannerBottom = 2131362431;

    public static final int txtBannerUpper = 2131362432;

    public static final int txtBottom = 2131362433;

    public static final int txtConceptualHeigthUnit = 2131362434;

    public static final int txtEditorsNote = 2131362438;

    public static final int txtHeigth = 2131362439;

    public static final int txtLeft = 2131362440;

    public static final int txtLeftBottom = 2131362441;

    public static final int txtMonthlyPrice = 2131362442;

    public static final int txtMoodOwner = 2131362446;

    public static final int txtNoEntry = 2131362447;

    public static final int txtOneTimePrice = 2131362451;

    public static final int txtPrivacyPolicy = 2131362454;

    public static final int txtQuote = 2131362455;

    public static final int txtQuoteAuthor = 2131362456;

    public static final int txtRealWeek = 2131362457;

    /**
     * txtRestore (2131362459), txtRigth (2131362460) and txtRigthBottom (2131362461) follow
     * txtRealWeekLabel (2131362458) from the earlier run. The later run then continues unbroken to
     * txtWeightUnit at 2131362468.
     */
    public static final int txtRestore = 2131362459;

    public static final int txtRigth = 2131362460;

    public static final int txtRigthBottom = 2131362461;

    public static final int txtSingle = 2131362462;

    public static final int txtSize = 2131362463;

    public static final int txtTitle = 2131362464;

    public static final int txtUpper = 2131362465;

    public static final int txtVideoTittle = 2131362466;

    public static final int txtWeight = 2131362467;

    public static final int txtWeightUnit = 2131362468;

    public static final int txtWhyLogin = 2131362470;

    /**
     * viewKonfetti (2131362480) lies between vertical (2131362479) and view_offset_helper
     * (2131362481). It sorts after "ve" because 'i' is greater than 'e', and before "view_"
     * because 'K' is less than '_'.
     */
    public static final int viewKonfetti = 2131362480;

    /**
     * webView (2131362486) falls between visible_removing_fragment_view_tag (2131362485) and
     * weekPicker (2131362487), since "web" sorts before "wee".
     */
    public static final int webView = 2131362486;

    /**
     * youTubePlayerView (2131362499) is declared last but is not the largest value;
     * zero_corner_chip, one higher, sorts after it because 'z' follows 'y'.
     */
    public static final int youTubePlayerView = 2131362499;
}
