/*
 * Holds named int values as public static final fields, in the same style as the id table in this
 * package. All but two are compile-time constants copied into callers when they compile;
 * main_broad_road and main_broad_scrollview are set in the static block and read from this class
 * at run time.
 */
package com.welberix.roadrank.sdk;

public final class RoadRankLayouts
{

    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_search_dropdown_item_icons_2line = 2130903060;
    public static final int abc_search_view = 2130903061;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_include = 2130903048;
    public static final int abc_activity_chooser_view_list_item = 2130903049;
    public static final int abc_list_menu_item_checkbox = 2130903051;
    public static final int abc_list_menu_item_icon = 2130903052;
    public static final int abc_list_menu_item_layout = 2130903053;
    public static final int abc_list_menu_item_radio = 2130903054;
    public static final int abc_popup_menu_item_layout = 2130903055;

    public static final int activity_main = 2130903075;
    
    public static final int support_simple_spinner_dropdown_item = 2130903262;
    public static final int activity_title = 2130903091;
    public static final int list_item = 2130903217;

    public static final int xlistview_footer = 2130903284;
    public static final int xlistview_header = 2130903285;
    //地图界面
    public static final int mapview = 2130903223;
    /**
     * main_broad_road and main_broad_scrollview have no initializer here; they receive 2130903220
     * and 2130903221 in the static block, so neither can serve as a switch case label.
     */
    public static final int main_broad_road;
    public static final int main_broad_scrollview;

    //扫码界面
    public static final int activity_capture = 2130903071;
    
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_expanded_menu_layout = 2130903050;
    
    /**
     * need_this_for_maven is an ordinary literal constant, inlined into any class that reads it
     * like the other initialized fields.
     */
    public static final int need_this_for_maven=2130903224;

    /**
     * LAYOUT FOR COMMON UI
     */
    public static final int activity_ptr_expandable_list = 2130903077;
    public static final int activity_ptr_grid = 2130903078;
    public static final int activity_ptr_horizontalscrollview = 2130903079;
    public static final int activity_ptr_list = 2130903080;
    public static final int activity_ptr_list_fragment = 2130903081;
    public static final int activity_ptr_list_in_vp = 2130903082;
    public static final int activity_ptr_scrollview = 2130903083;
    public static final int activity_ptr_viewpager = 2130903084;
    public static final int activity_ptr_webview = 2130903085;
    public static final int activity_ptr_webview2 = 2130903086;

    public static final int fragment_main = 2130903155;

    public static final int layout_listview_in_viewpager = 2130903209;
    public static final int layout_loading_dialog = 2130903210;

    public static final int pull_to_refresh_header_horizontal = 2130903241;
    public static final int pull_to_refresh_header_vertical = 2130903242;

    public static final int refresh_footer = 2130903243;
    public static final int refresh_header = 2130903244;
    public static final int refresh_top_item= 2130903245;
    public static final int road_rank_view = 2130903247;

    // Assigned here rather than inline, so these are not compile-time constants
    static
    {
        // Runs once on the first read of either field; these two assignments must stay the only
        // ones, since a blank final assigned twice or not at all fails to compile.
        main_broad_road = 2130903220;
        main_broad_scrollview = 2130903221;
    }
}
