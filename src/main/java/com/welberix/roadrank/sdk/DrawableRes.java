/*
 * Holds named int constants in a final class that declares no methods. The values rise in
 * declaration order. Most fields are compile-time constants that are copied into the classes that
 * read them. The four road_go_* fields are blank finals assigned in the static block, so readers
 * load them at run time and they are not usable as switch case labels.
 */
package com.welberix.roadrank.sdk;

public final class DrawableRes {
    public static final int abc_ab_share_pack_holo_dark = 2130837504;
    public static final int abc_ab_share_pack_holo_light = 2130837505;
    public static final int abc_item_background_holo_dark = 2130837530;
    public static final int abc_item_background_holo_light = 2130837531;
    public static final int abc_list_focused_holo = 2130837533;
    public static final int abc_list_longpressed_holo = 2130837534;
    public static final int abc_list_pressed_holo_dark = 2130837535;
    public static final int abc_list_pressed_holo_light = 2130837536;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837537;
    public static final int abc_list_selector_background_transition_holo_light = 2130837538;
    public static final int abc_list_selector_disabled_holo_dark = 2130837539;
    public static final int abc_list_selector_disabled_holo_light = 2130837540;
    public static final int abc_list_selector_holo_dark = 2130837541;
    public static final int abc_list_selector_holo_light = 2130837542;
    public static final int compass = 2130837599;
    public static final int fenberex_jiantou_gey = 2130837603;
    public static final int default_ptr_arrow = 2130837606;
    public static final int default_ptr_flip = 2130837607;
    public static final int default_ptr_rotate = 2130837608;
    public static final int ic_action_search = 2130837665;
    /**
     * Two numbered series of eight follow, ic_com_loading01 to 08 plus a separate _bg entry, and
     * ic_loading1 to 8. Each series uses consecutive values.
     */
    public static final int ic_com_loading01 = 2130837666;
    public static final int ic_com_loading02 = 2130837667;
    public static final int ic_com_loading03 = 2130837668;
    public static final int ic_com_loading04 = 2130837669;
    public static final int ic_com_loading05 = 2130837670;
    public static final int ic_com_loading06 = 2130837671;
    public static final int ic_com_loading07 = 2130837672;
    public static final int ic_com_loading08 = 2130837673;
    public static final int ic_com_loading_bg = 2130837674;
    public static final int ic_launcher = 2130837678;
    public static final int ic_loading1 = 2130837679;
    public static final int ic_loading2 = 2130837680;
    public static final int ic_loading3 = 2130837681;
    public static final int ic_loading4 = 2130837682;
    public static final int ic_loading5 = 2130837683;
    public static final int ic_loading6 = 2130837684;
    public static final int ic_loading7 = 2130837685;
    public static final int ic_loading8 = 2130837686;
    public static final int ic_pulltorefresh_arrow = 2130837687;
    public static final int ic_pulltorefresh_arrow_up = 2130837688;
    public static final int indicator_bg_bottom = 2130837709;
    public static final int indicator_bg_top = 2130837710;
    public static final int loading_anim = 2130837717;
    public static final int mm_title_back_btn = 2130837768;
    public static final int mm_title_back_focused = 2130837769;
    public static final int mm_title_back_normal = 2130837770;
    public static final int mm_title_back_pressed = 2130837771;
    public static final int mmtitle_bg_alpha = 2130837772;
    public static final int mylocation_marker = 2130837775;
    public static final int refresh_arrow_down = 2130837805;
    public static final int refresh_arrow_up = 2130837806;
    /**
     * These are blank finals, and the compiler rejects the class unless the static block assigns
     * each one exactly once.
     */
    public static final int road_go_greay;
    public static final int road_go_green;
    public static final int road_go_red;
    public static final int road_go_yellow;
    public static final int roadrank_error_icon = 2130837817;
    public static final int wallpaper = 2130838016;
    public static final int wheel_bg = 2130838017;
    public static final int wheel_val = 2130838018;
    public static final int xlistview_arrow = 2130838020;
    public static final int yuandianxiaoche = 2130838021;

    static {
        // The values fill the gap between refresh_arrow_up and roadrank_error_icon, keeping the
        // sequence ascending.
        road_go_greay = 2130837812;
        road_go_green = 2130837813;
        road_go_red = 2130837814;
        road_go_yellow = 2130837815;
    }
}
