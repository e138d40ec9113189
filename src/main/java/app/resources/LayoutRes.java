/*
 * Holds int identifiers for layout resources as compile-time constants, numbered in strictly
 * rising order with the names; javac inlines them into callers, so an edited value needs those
 * callers rebuilt. The runs are short and separated by gaps, so ids must be looked up by name.
 */
package app.resources;

public final class LayoutRes {
    /**
     * The first run climbs by one per line from 2131427328 to abc_tooltip at 2131427355, 28
     * entries.
     */
    public static final int abc_action_bar_title_item =2131427328;
    public static final int abc_action_bar_up_container =2131427329;
    public static final int abc_action_menu_item_layout =2131427330;
    public static final int abc_action_menu_layout =2131427331;
    public static final int abc_action_mode_bar =2131427332;
    public static final int abc_action_mode_close_item_material =2131427333;
    public static final int abc_activity_chooser_view =2131427334;
    public static final int abc_activity_chooser_view_list_item =2131427335;
    public static final int abc_alert_dialog_button_bar_material =2131427336;
    public static final int abc_alert_dialog_material =2131427337;
    public static final int abc_alert_dialog_title_material =2131427338;
    public static final int abc_cascading_menu_item_layout =2131427339;
    public static final int abc_dialog_title_material =2131427340;
    public static final int abc_expanded_menu_layout =2131427341;
    public static final int abc_list_menu_item_checkbox =2131427342;
    public static final int abc_list_menu_item_icon =2131427343;
    public static final int abc_list_menu_item_layout =2131427344;
    public static final int abc_list_menu_item_radio =2131427345;
    public static final int abc_popup_menu_header_item_layout =2131427346;
    public static final int abc_popup_menu_item_layout =2131427347;
    public static final int abc_screen_content_include =2131427348;
    public static final int abc_screen_simple =2131427349;
    public static final int abc_screen_simple_overlay_action_mode =2131427350;
    public static final int abc_screen_toolbar =2131427351;
    public static final int abc_search_dropdown_item_icons_2line =2131427352;
    public static final int abc_search_view =2131427353;
    public static final int abc_select_dialog_material =2131427354;
    public static final int abc_tooltip =2131427355;
    /**
     * Numbering skips from 2131427355 to 2131427360 here; later jumps of 59, 7, 4 and 5 separate
     * the two-line pairs and the final four-line run, and values in those gaps match no constant.
     */
    public static final int custom_dialog =2131427360;
    public static final int notification_action =2131427419;
    public static final int notification_action_tombstone =2131427420;
    public static final int notification_template_custom_big =2131427427;
    public static final int notification_template_icon_group =2131427428;
    public static final int notification_template_part_chronometer =2131427432;
    public static final int notification_template_part_time =2131427433;
    public static final int select_dialog_item_material =2131427438;
    public static final int select_dialog_multichoice_material =2131427439;
    public static final int select_dialog_singlechoice_material =2131427440;
    /**
     * Highest layout id, 2131427441; with 39 constants spread over 114 possible values, a bounds
     * check alone cannot validate an id.
     */
    public static final int support_simple_spinner_dropdown_item =2131427441;
}
