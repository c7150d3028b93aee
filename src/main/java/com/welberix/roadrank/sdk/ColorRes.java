/*
 * Holds named int constants in a final class that declares no methods, so other code can only read
 * them. The names run in character order, with the capitalised ones first, and the values climb in
 * that same order, skipping numbers in places. Most fields get their value at the declaration,
 * which makes them compile-time constants that the compiler copies into every class that reads
 * them, so changing one means recompiling those readers. The four mainRoad* fields are instead
 * assigned in the static block, so readers load them at run time and they cannot be used as switch
 * case labels.
 */
package com.welberix.roadrank.sdk;

public final class ColorRes {
    /**
     * Noteback, Text and ToDayText sort ahead of all lowercase names because uppercase letters
     * come first in character order.
     */
    public static final int Noteback = 2131558400;
    public static final int Text = 2131558401;
    public static final int ToDayText = 2131558402;
    /**
     * These three share one prefix with normal, pressed and selected suffixes, and their values
     * are consecutive.
     */
    public static final int abc_search_url_text_normal = 2131558404;
    public static final int abc_search_url_text_pressed = 2131558405;
    public static final int abc_search_url_text_selected = 2131558406;
    public static final int accent_1 = 2131558407;
    public static final int all_track_color = 2131558417;
    public static final int background_1 = 2131558423;
    public static final int black = 2131558430;
    public static final int block_column_1 = 2131558432;
    public static final int block_column_2 = 2131558433;
    public static final int block_column_3 = 2131558434;
    public static final int body_text_1 = 2131558437;
    public static final int body_text_1_inverse = 2131558438;
    public static final int body_text_2 = 2131558439;
    public static final int body_text_2_inverse = 2131558440;
    public static final int body_text_disabled = 2131558441;
    public static final int br0 = 2131558442;
    public static final int calendar_background = 2131558454;
    public static final int calendar_zhe_day = 2131558455;
    public static final int card_background = 2131558456;
    public static final int card_shadow = 2131558457;
    /**
     * The com_* run is the largest block, and its values are nearly consecutive: com_font_yellow2
     * is followed by com_font_yellow_00 with one number skipped.
     */
    public static final int com_backgroud_gray = 2131558465;
    public static final int com_backgroud_gray_f0 = 2131558466;
    public static final int com_black = 2131558467;
    public static final int com_blue = 2131558468;
    public static final int com_blue_dark = 2131558469;
    public static final int com_blue_light = 2131558470;
    public static final int com_font_ask_green = 2131558471;
    public static final int com_font_black = 2131558472;
    public static final int com_font_black_6 = 2131558473;
    public static final int com_font_blue = 2131558474;
    public static final int com_font_blue_2 = 2131558475;
    public static final int com_font_blue_3 = 2131558476;
    public static final int com_font_blue_4 = 2131558477;
    public static final int com_font_gray = 2131558478;
    public static final int com_font_green = 2131558479;
    public static final int com_font_green_05 = 2131558480;
    public static final int com_font_red = 2131558481;
    public static final int com_font_red_030 = 2131558482;
    public static final int com_font_txt_gray = 2131558483;
    public static final int com_font_white_gray = 2131558484;
    public static final int com_font_yellow = 2131558485;
    public static final int com_font_yellow2 = 2131558486;
    /**
     * The suffix sorts after com_font_yellow2 because '2' comes before '_' in character order.
     */
    public static final int com_font_yellow_00 = 2131558488;
    public static final int com_font_yellow_18 = 2131558489;
    public static final int com_font_yellow_200 = 2131558490;
    public static final int com_font_yellow_60 = 2131558491;
    public static final int com_font_yellow_92 = 2131558492;
    public static final int com_font_yellow_a00 = 2131558493;
    public static final int com_font_yellow_e4 = 2131558494;
    public static final int com_gray = 2131558495;
    public static final int com_gray_53 = 2131558496;
    public static final int com_gray_d7 = 2131558498;
    public static final int com_gray_dark = 2131558499;
    public static final int com_gray_ea = 2131558500;
    public static final int com_gray_f1 = 2131558501;
    public static final int com_gray_light = 2131558502;
    public static final int com_green = 2131558503;
    public static final int com_green_light = 2131558504;
    public static final int com_green_nor = 2131558505;
    public static final int com_half_transparent = 2131558506;
    public static final int com_half_transparent2 = 2131558507;
    public static final int com_line_bg = 2131558508;
    public static final int com_line_gray = 2131558509;
    public static final int com_orange = 2131558510;
    public static final int com_orange_gray = 2131558511;
    public static final int com_orange_light = 2131558512;
    public static final int com_red = 2131558513;
    public static final int com_red_dark = 2131558514;
    public static final int com_title_moddle_font_black = 2131558515;
    public static final int com_transparent = 2131558516;
    public static final int com_violet = 2131558517;
    public static final int com_white = 2131558518;
    public static final int com_white_gray = 2131558519;
    public static final int com_yellow = 2131558520;
    public static final int darker_gray = 2131558528;
    public static final int event_center = 2131558555;
    public static final int forecast_point = 2131558558;
    public static final int frame = 2131558560;
    public static final int gray_bg = 2131558567;
    public static final int hyperlink = 2131558578;
    public static final int label_right_text_color = 2131558583;
    public static final int list_color = 2131558609;
    public static final int lite_blue = 2131558610;
    /**
     * These four are declared as blank finals with no value, so the static block must assign each
     * exactly once or the class will not compile.
     */
    public static final int mainRoadGray;
    public static final int mainRoadGreen;
    public static final int mainRoadRed;
    public static final int mainRoadYellow;
    public static final int main_win_bg_color = 2131558616;
    public static final int noMonth = 2131558638;
    public static final int orange_bg = 2131558646;
    public static final int possible_result_points = 2131558658;
    public static final int red = 2131558672;
    public static final int result_view = 2131558673;
    /**
     * The roadInfo_* group uses the same gray, green, red and yellow suffixes as mainRoad*, but
     * unlike those it holds compile-time constants.
     */
    public static final int roadInfo_gray = 2131558676;
    public static final int roadInfo_green = 2131558677;
    public static final int roadInfo_red = 2131558678;
    public static final int roadInfo_yellow = 2131558679;
    public static final int selection = 2131558691;
    public static final int tempColor = 2131558706;
    public static final int text_6 = 2131558707;
    public static final int text_7 = 2131558708;
    public static final int title_text = 2131558710;
    public static final int title_text_6 = 2131558711;
    public static final int title_text_7 = 2131558712;
    public static final int transparent = 2131558715;
    public static final int viewfinder_mask = 2131558717;
    public static final int whats_on_separator = 2131558719;
    public static final int white = 2131558721;
    public static final int white_card_bg = 2131558722;
    public static final int window_background = 2131558724;
    /**
     * yello_small is spelled as it stands and sorts before yellow because '_' comes before 'w'.
     */
    public static final int yello_small = 2131558726;
    public static final int yellow = 2131558727;

    static {
        // This runs once, when the class is initialised on the first read of any non-constant
        // static field. The values continue the ascending sequence between lite_blue and
        // main_win_bg_color.
        mainRoadGray = 2131558612;
        mainRoadGreen = 2131558613;
        mainRoadRed = 2131558614;
        mainRoadYellow = 2131558615;
    }
}
