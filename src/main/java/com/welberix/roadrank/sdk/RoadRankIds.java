/*
 * Keeps a table of named int values as public static final fields; nothing here computes anything
 * or holds mutable state. Most fields take a literal initializer and are therefore compile-time
 * constants, which the compiler copies into every class that reads them. Twenty-six fields are
 * instead declared without an initializer and get their value once in the static block at the end.
 * Code that reads one of those twenty-six fetches it from this class at run time, and the first
 * such read runs the static block.
 */
package com.welberix.roadrank.sdk;

/**
 * No code here checks the values for uniqueness or range, so a repeated or mistyped number added
 * by hand compiles without any error.
 */
public final class RoadRankIds
{

    /**
     * A field with a literal initializer like this one is a compile-time constant: a caller
     * reading about_version_code gets 2131623936 written into its own class file, so changing the
     * number here has no effect on that caller until it is recompiled. Such fields are allowed as
     * switch case labels and annotation values.
     */
    public static final int about_version_code = 2131623936;
    public static final int action_bar = 2131624066;
    public static final int action_bar_activity_content = 2131623937;
    public static final int action_bar_container = 2131624065;
    public static final int action_bar_root = 2131624061;
    public static final int action_bar_subtitle = 2131624048;
    public static final int action_bar_title = 2131624047;
    public static final int action_context_bar = 2131624067;
    public static final int action_menu_divider = 2131623939;
    public static final int action_menu_presenter = 2131623940;
    public static final int action_mode_close_button = 2131624049;
    public static final int activity_chooser_view_content = 2131624050;
    public static final int always = 2131624020;
    public static final int auto_focus = 2131623941;
    public static final int beginning = 2131624016;
    /**
     * blueBallImageView is a blank final with no value at this point; it receives 2131624689 in
     * the static block, and the compiler rejects the class if that assignment is removed or made
     * twice.
     */
    public static final int blueBallImageView;
    public static final int both = 2131624025;
    public static final int button_back = 2131624139;
    /**
     * car_linearLayout and car_space are blank finals too, so a switch cannot use them as case
     * labels, whereas cards just below, set inline to 2131623996, can be.
     */
    public static final int car_linearLayout;
    public static final int car_space;
    public static final int cards = 2131623996;
    public static final int checkbox = 2131624058;
    public static final int collapseActionView = 2131624021;
    public static final int container = 2131624120;
    /**
     * crossNeedTime is set later to 2131624694; because callers read it at run time, a caller
     * compiled earlier still sees a changed value after only this class is rebuilt.
     */
    public static final int crossNeedTime;
    public static final int curl = 2131623997;
    /**
     * current_cityName, current_thisroadName and current_thisspeed are blank finals, while
     * current_thisTime between them is a constant; only the presence of an initializer decides
     * which kind a field is.
     */
    public static final int current_cityName;
    public static final int current_thisTime = 2131624692;
    public static final int current_thisroadName;
    public static final int current_thisspeed;
    public static final int decode = 2131623942;
    public static final int decode_failed = 2131623943;
    public static final int decode_succeeded = 2131623944;
    public static final int default_activity_button = 2131624053;
    public static final int dialog = 2131624041;
    public static final int disableHome = 2131623977;
    public static final int disabled = 2131624026;
    public static final int dropdown = 2131624042;
    public static final int edit_query = 2131624068;
    public static final int encode_failed = 2131623945;
    public static final int encode_succeeded = 2131623946;
    public static final int end = 2131623987;
    /**
     * The five fields from endImageView to endRoadTime all take their values in the static block,
     * so reading any of them for the first time initializes this class.
     */
    public static final int endImageView;
    public static final int endRoadRed;
    public static final int endRoadRedSpeed;
    public static final int endRoadText;
    public static final int endRoadTime;
    public static final int expand_activities_button = 2131624051;
    public static final int expandable = 2131623947;
    public static final int expandable_toggle_button = 2131623948;
    public static final int expanded_menu = 2131624057;
    public static final int fade = 2131623998;
    public static final int fan = 2131623999;
    public static final int fgelv_tag_changed_visibility = 2131623949;
    public static final int fl_inner = 2131624775;
    public static final int flip = 2131624000;
    public static final int fly = 2131624001;
    public static final int frag_ptr_list = 2131624130;
    public static final int gridview = 2131623950;
    public static final int grow = 2131624002;
    public static final int helix = 2131624003;
    public static final int home = 2131623951;
    public static final int homeAsUp = 2131623978;
    public static final int icon = 2131624055;
    public static final int ifRoom = 2131624022;
    public static final int image = 2131624052;
    public static final int image_line = 2131624701;
    public static final int include1 = 2131624105;
    public static final int indicator = 2131624785;
    public static final int launch_product_query = 2131623953;
    public static final int layout_loadingDialog_iv = 2131624648;
    public static final int layout_loadingDialog_tv = 2131624649;
    public static final int listMode = 2131623975;
    public static final int list_item = 2131624054;
    public static final int list_item_textview = 2131624669;
    /**
     * mainroad_compassIv and mainroad_jiantouImage get 2131624683 and 2131624685 in the static
     * block, which keeps them out of the values a compiler inlines.
     */
    public static final int mainroad_compassIv;
    public static final int mainroad_jiantouImage;
    public static final int manualOnly = 2131624027;
    public static final int mapview = 2131624715;
    /**
     * maxSpeed (2131624698) and maxSpeedLayout (2131624681) are read at run time; for example,
     * case RoadRankIds.maxSpeed in a switch fails to compile, while case RoadRankIds.mapview, a
     * constant 2131624715, compiles.
     */
    public static final int maxSpeed;
    public static final int maxSpeedLayout;
    public static final int middle = 2131623989;
    /**
     * neeTimeLayout, noSpeedLength and noSpeedTime are blank finals; none, normal and never around
     * them are constants.
     */
    public static final int neeTimeLayout;
    public static final int never = 2131624023;
    public static final int noSpeedLength;
    public static final int noSpeedTime;
    public static final int none = 2131623979;
    public static final int normal = 2131623970;
    /**
     * noroadInfotion and osd are set in the static block to 2131624680 and 2131624699.
     */
    public static final int noroadInfotion;
    public static final int osd;
    public static final int preview_view = 2131624103;
    public static final int progress = 2131624786;
    public static final int progress_circular = 2131623954;
    public static final int progress_horizontal = 2131623955;
    public static final int pullDownFromTop = 2131624028;
    public static final int pullFromEnd = 2131624029;
    public static final int pullFromStart = 2131624030;
    public static final int pullUpFromBottom = 2131624031;
    public static final int pull_refresh_expandable_list = 2131624126;
    public static final int pull_refresh_grid = 2131624127;
    public static final int pull_refresh_horizontalscrollview = 2131624128;
    public static final int pull_refresh_list = 2131624129;
    public static final int pull_refresh_scrollview = 2131624132;
    public static final int pull_refresh_viewpager = 2131624133;
    public static final int pull_refresh_webview = 2131624134;
    public static final int pull_refresh_webview2 = 2131624135;
    public static final int pull_to_load_image = 2131624782;
    public static final int pull_to_load_progress = 2131624781;
    public static final int pull_to_load_text = 2131624783;
    public static final int pull_to_refresh_header = 2131624780;
    public static final int pull_to_refresh_image = 2131624776;
    public static final int pull_to_refresh_progress = 2131624777;
    public static final int pull_to_refresh_sub_text = 2131624779;
    public static final int pull_to_refresh_text = 2131624778;
    public static final int pull_to_refresh_updated_at = 2131624784;
    public static final int quit = 2131623956;
    public static final int radio = 2131624060;
    public static final int re = 2131624702;
    public static final int refresh_hint = 2131624787;
    public static final int refresh_time = 2131624790;
    public static final int refresh_time_layout = 2131624788;
    public static final int restart_preview = 2131623957;
    public static final int return_scan_result = 2131623958;
    public static final int reverse_fly = 2131624004;
    /**
     * road_main_image and scrollView_linearLayout below are blank finals assigned 2131624703 and
     * 2131624686 later on.
     */
    public static final int road_main_image;
    public static final int rotate = 2131624032;
    public static final int scrollView_linearLayout;
    public static final int scrollview = 2131623959;
    public static final int search_badge = 2131624070;
    public static final int search_bar = 2131624069;
    public static final int search_book_contents_failed = 2131623960;
    public static final int search_book_contents_succeeded = 2131623961;
    public static final int search_button = 2131624071;
    public static final int search_close_btn = 2131624076;
    public static final int search_edit_frame = 2131624072;
    public static final int search_go_btn = 2131624078;
    public static final int search_mag_icon = 2131624073;
    public static final int search_plate = 2131624074;
    public static final int search_src_text = 2131624075;
    public static final int search_voice_btn = 2131624079;
    public static final int shortcut = 2131624059;
    public static final int showCustom = 2131623980;
    public static final int showHome = 2131623981;
    public static final int showTitle = 2131623982;
    public static final int slide_in = 2131624005;
    /**
     * speedListLayout gets 2131624695 in the static block.
     */
    public static final int speedListLayout;
    public static final int split = 2131623962;
    public static final int split_action_bar = 2131623963;
    public static final int standard = 2131624006;
    public static final int startImageView = 2131624705;
    /**
     * startRoadText is a blank final set to 2131624710, unlike startImageView just above, which is
     * the constant 2131624705.
     */
    public static final int startRoadText;
    public static final int submit_area = 2131624077;
    public static final int tabMode = 2131623976;
    public static final int textView1 = 2131624789;
    public static final int textView2 = 2131624791;
    public static final int textview_title = 2131624140;
    public static final int tilt = 2131624007;
    public static final int title = 2131624056;
    public static final int twirl = 2131624008;
    public static final int up = 2131623964;
    public static final int useLogo = 2131623983;
    public static final int viewImage = 2131624682;
    public static final int viewfinder_view = 2131624104;
    public static final int viewpager = 2131623965;
    public static final int vp_list = 2131624131;
    public static final int wave = 2131624009;
    public static final int webview = 2131623966;
    /**
     * whiteImageView is the last blank final in the list; its value 2131624700 is assigned in the
     * static block.
     */
    public static final int whiteImageView;
    public static final int withText = 2131624024;
    public static final int xlistview_footer_content = 2131624941;
    public static final int xlistview_footer_hint_textview = 2131624943;
    public static final int xlistview_footer_progressbar = 2131624942;
    public static final int xlistview_header_arrow = 2131624948;
    public static final int xlistview_header_content = 2131624944;
    public static final int xlistview_header_hint_textview = 2131624946;
    public static final int xlistview_header_progressbar = 2131624949;
    public static final int xlistview_header_text = 2131624945;
    public static final int xlistview_header_time = 2131624947;
    public static final int zipper = 2131624010;

    // Assigned here rather than inline, so these are not compile-time constants
    static
    {
        // The block runs once, when the class is initialized; that happens on the first read of
        // any field set here, but not on reading a constant field, since that value was already
        // copied into the caller. Each blank final above gets exactly one assignment, in the same
        // order as the declarations.
        blueBallImageView = 2131624689;
        car_linearLayout = 2131624687;
        car_space = 2131624688;
        crossNeedTime = 2131624694;
        current_cityName = 2131624690;
        current_thisroadName = 2131624684;
        current_thisspeed = 2131624691;
        endImageView = 2131624704;
        endRoadRed = 2131624708;
        endRoadRedSpeed = 2131624709;
        endRoadText = 2131624707;
        endRoadTime = 2131624706;
        mainroad_compassIv = 2131624683;
        mainroad_jiantouImage = 2131624685;
        maxSpeed = 2131624698;
        maxSpeedLayout = 2131624681;
        neeTimeLayout = 2131624693;
        noSpeedLength = 2131624696;
        noSpeedTime = 2131624697;
        noroadInfotion = 2131624680;
        osd = 2131624699;
        road_main_image = 2131624703;
        scrollView_linearLayout = 2131624686;
        speedListLayout = 2131624695;
        startRoadText = 2131624710;
        // A blank final added to the field list must also get one assignment inside this block,
        // otherwise the class does not compile.
        whiteImageView = 2131624700;
    }
}
