/*
 * Gives fixed int values public names, so other code can refer to each value by name instead of by
 * its number. Every member is a static final int set from a literal, which Java treats as a
 * constant variable. Code in other classes that reads one holds the value itself, so a changed
 * number here reaches that code only once it is recompiled. The values are distinct and climb in
 * declaration order, in runs of consecutive numbers with gaps between the runs. No method reads or
 * changes them, and no call order matters.
 */
package app.resource.ids;

/**
 * The class is final and has only static members, so it is used only through its constants. For
 * example, DimenIds.abc_switch_padding evaluates to 2131165251.
 */
public final class DimenIds {
    /**
     * Default Action Bar dimensions
     **/
    public static final int abc_action_bar_content_inset_material = 2131165192;
    /**
     * Each constant from abc_action_bar_content_inset_material down to
     * abc_text_size_title_material_toolbar is exactly one more than the one before it. That run
     * covers 2131165192 to 2131165269, which is 269 - 192 + 1 = 78 values in unbroken order.
     */
    public static final int abc_action_bar_content_inset_with_nav = 2131165193;
    public static final int abc_action_bar_default_height_material = 2131165194;
    public static final int abc_action_bar_default_padding_end_material = 2131165195;
    public static final int abc_action_bar_default_padding_start_material = 2131165196;
    public static final int abc_action_bar_elevation_material = 2131165197;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165198;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165199;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165200;
    public static final int abc_action_bar_stacked_max_height = 2131165201;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165202;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165203;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165204;
    public static final int abc_action_button_min_height_material = 2131165205;
    public static final int abc_action_button_min_width_material = 2131165206;
    public static final int abc_action_button_min_width_overflow_material = 2131165207;
    /**
     * AlertDialog button bar heights.
     **/
    public static final int abc_alert_dialog_button_bar_height = 2131165208;
    /**
     * Because these are constants, they can serve as switch case labels. No two constants in this
     * class share a value, so a switch that lists several of them compiles, while two equal labels
     * would be rejected.
     */
    public static final int abc_alert_dialog_button_dimen = 2131165209;
    /**
     * Compatibility Button inset dimensions.
     **/
    public static final int abc_button_inset_horizontal_material = 2131165210;
    public static final int abc_button_inset_vertical_material = 2131165211;
    public static final int abc_button_padding_horizontal_material = 2131165212;
    public static final int abc_button_padding_vertical_material = 2131165213;
    /**
     * Cascading menus
     **/
    public static final int abc_cascading_menus_min_smallest_width = 2131165214;
    public static final int abc_config_prefDialogWidth = 2131165215;
    /**
     * Controls corner radius
     **/
    public static final int abc_control_corner_material = 2131165216;
    /**
     * Controls inset
     **/
    public static final int abc_control_inset_material = 2131165217;
    public static final int abc_control_padding_material = 2131165218;
    /**
     * The twelve abc_dialog_ constants sit side by side, from 2131165219 to 2131165230. Each
     * major/minor pair is adjacent, for example abc_dialog_fixed_height_major at 2131165220 and
     * abc_dialog_fixed_height_minor at 2131165221.
     */
    public static final int abc_dialog_corner_radius_material = 2131165219;
    public static final int abc_dialog_fixed_height_major = 2131165220;
    public static final int abc_dialog_fixed_height_minor = 2131165221;
    public static final int abc_dialog_fixed_width_major = 2131165222;
    public static final int abc_dialog_fixed_width_minor = 2131165223;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165224;
    public static final int abc_dialog_list_padding_top_no_title = 2131165225;
    public static final int abc_dialog_min_width_major = 2131165226;
    public static final int abc_dialog_min_width_minor = 2131165227;
    public static final int abc_dialog_padding_material = 2131165228;
    public static final int abc_dialog_padding_top_material = 2131165229;
    public static final int abc_dialog_title_divider_material = 2131165230;
    /**
     * abc_disabled_alpha_material_dark (2131165231) and disabled_alpha_material_dark further down
     * (2131165379) differ only by prefix, yet they hold different numbers. The two names are
     * therefore not interchangeable.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165231;
    public static final int abc_disabled_alpha_material_light = 2131165232;
    /**
     * Dropdown list
     **/
    public static final int abc_dropdownitem_icon_width = 2131165233;
    public static final int abc_dropdownitem_text_padding_left = 2131165234;
    public static final int abc_dropdownitem_text_padding_right = 2131165235;
    public static final int abc_edit_text_inset_bottom_material = 2131165236;
    public static final int abc_edit_text_inset_horizontal_material = 2131165237;
    public static final int abc_edit_text_inset_top_material = 2131165238;
    public static final int abc_floating_window_z = 2131165239;
    /**
     * Default height of Material-style list items
     **/
    public static final int abc_list_item_height_large_material = 2131165240;
    public static final int abc_list_item_height_material = 2131165241;
    public static final int abc_list_item_height_small_material = 2131165242;
    public static final int abc_list_item_padding_horizontal_material = 2131165243;
    public static final int abc_panel_menu_list_width = 2131165244;
    public static final int abc_progress_bar_height_material = 2131165245;
    /**
     * Search View
     **/
    public static final int abc_search_view_preferred_height = 2131165246;
    public static final int abc_search_view_preferred_width = 2131165247;
    /**
     * Seek bar
     **/
    public static final int abc_seekbar_track_background_height_material = 2131165248;
    public static final int abc_seekbar_track_progress_height_material = 2131165249;
    /**
     * Base select dialog padding values
     **/
    public static final int abc_select_dialog_padding_start_material = 2131165250;
    public static final int abc_switch_padding = 2131165251;
    /**
     * Body text
     **/
    public static final int abc_text_size_body_1_material = 2131165252;
    public static final int abc_text_size_body_2_material = 2131165253;
    /**
     * Buttons
     **/
    public static final int abc_text_size_button_material = 2131165254;
    /**
     * Caption
     **/
    public static final int abc_text_size_caption_material = 2131165255;
    /**
     * Display
     **/
    public static final int abc_text_size_display_1_material = 2131165256;
    public static final int abc_text_size_display_2_material = 2131165257;
    public static final int abc_text_size_display_3_material = 2131165258;
    public static final int abc_text_size_display_4_material = 2131165259;
    /**
     * Headline
     **/
    public static final int abc_text_size_headline_material = 2131165260;
    public static final int abc_text_size_large_material = 2131165261;
    public static final int abc_text_size_medium_material = 2131165262;
    public static final int abc_text_size_menu_header_material = 2131165263;
    public static final int abc_text_size_menu_material = 2131165264;
    public static final int abc_text_size_small_material = 2131165265;
    /**
     * Subhead
     **/
    public static final int abc_text_size_subhead_material = 2131165266;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165267;
    /**
     * Title Text sizes
     **/
    public static final int abc_text_size_title_material = 2131165268;
    public static final int abc_text_size_title_material_toolbar = 2131165269;
    /**
     * Compat button
     **/
    public static final int compat_button_inset_horizontal_material = 2131165291;
    /**
     * The first run ends at abc_text_size_title_material_toolbar (2131165269), and the compat_
     * names resume at 2131165291. That leaves the 21 numbers from 2131165270 to 2131165290 without
     * a name in this class. From compat_button_inset_horizontal_material to
     * compat_notification_large_icon_max_width, the values run one apart up to 2131165297.
     */
    public static final int compat_button_inset_vertical_material = 2131165292;
    /**
     * Compat button padding
     **/
    public static final int compat_button_padding_horizontal_material = 2131165293;
    public static final int compat_button_padding_vertical_material = 2131165294;
    /**
     * compat_control_corner_material is 2131165295, not the 2131165216 of
     * abc_control_corner_material, even though the names share everything after the prefix.
     */
    public static final int compat_control_corner_material = 2131165295;

    /**
     * Maximum height for large Notification icons
     **/
    public static final int compat_notification_large_icon_max_height = 2131165296;
    public static final int compat_notification_large_icon_max_width = 2131165297;
    /**
     * After compat_notification_large_icon_max_width (2131165297), the values jump to 2131165379.
     * disabled_alpha_material_dark and disabled_alpha_material_light then take the next two
     * numbers, 2131165379 and 2131165380.
     */
    public static final int disabled_alpha_material_dark = 2131165379;
    public static final int disabled_alpha_material_light = 2131165380;
    /**
     * The five numbers 2131165381 to 2131165385 are skipped here. The seven highlight_ and hint_
     * constants then run one apart from 2131165386 to 2131165392, with each dark/light pair
     * adjacent.
     */
    public static final int highlight_alpha_material_colored = 2131165386;
    public static final int highlight_alpha_material_dark = 2131165387;
    public static final int highlight_alpha_material_light = 2131165388;
    public static final int hint_alpha_material_dark = 2131165389;
    public static final int hint_alpha_material_light = 2131165390;
    public static final int hint_pressed_alpha_material_dark = 2131165391;
    public static final int hint_pressed_alpha_material_light = 2131165392;
    /**
     * The notification_ constants run one apart from 2131165578 to 2131165592, which is fifteen
     * values. notification_large_icon_height (2131165582) is a different number from
     * compat_notification_large_icon_max_height (2131165296).
     */
    public static final int notification_action_icon_size = 2131165578;
    public static final int notification_action_text_size = 2131165579;
    public static final int notification_big_circle_margin = 2131165580;
    public static final int notification_content_margin_start = 2131165581;
    public static final int notification_large_icon_height = 2131165582;
    public static final int notification_large_icon_width = 2131165583;
    public static final int notification_main_column_padding_top = 2131165584;
    public static final int notification_media_narrow_margin = 2131165585;
    public static final int notification_right_icon_size = 2131165586;
    public static final int notification_right_side_padding_top = 2131165587;
    public static final int notification_small_icon_background_padding = 2131165588;
    public static final int notification_small_icon_size_as_large = 2131165589;
    public static final int notification_subtext_size = 2131165590;
    public static final int notification_top_pad = 2131165591;
    public static final int notification_top_pad_large_text = 2131165592;
    /**
     * The eight tooltip_ constants take 2131165621 to 2131165628, the highest values in this
     * class. All of them are still below every value in DrawableIds.
     */
    public static final int tooltip_corner_radius = 2131165621;
    public static final int tooltip_horizontal_padding = 2131165622;
    public static final int tooltip_margin = 2131165623;
    public static final int tooltip_precise_anchor_extra_offset = 2131165624;
    public static final int tooltip_precise_anchor_threshold = 2131165625;
    public static final int tooltip_vertical_padding = 2131165626;
    public static final int tooltip_y_offset_non_touch = 2131165627;
    /**
     * tooltip_y_offset_touch is the last and largest value at 2131165628, one above
     * tooltip_y_offset_non_touch.
     */
    public static final int tooltip_y_offset_touch = 2131165628;
}
