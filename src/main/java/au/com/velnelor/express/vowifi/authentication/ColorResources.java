/*
 * Holds Android color resource ids as public int constants for code that needs a color or color
 * state list by id. It has no methods or state, and nothing here reads the actual colors. The
 * values only mean something as keys into the app's compiled resources.
 */
package au.com.velnelor.express.vowifi.authentication;

/**
 * Color resource ids.
 */

public final class ColorResources {
    /**
     * Values are not in declaration order: abc_search_url_text_holo sits at the top of the list
     * but holds the second highest id. A new id therefore has to be checked against the whole
     * list, not just the last line, because a duplicate would make two names resolve to one
     * resource.
     */
    public static final int abc_search_url_text_holo=0x7f0c004d;
    public static final int abc_search_url_text_normal=0x7f0c0001;
    public static final int abc_search_url_text_pressed=0x7f0c0002;
    public static final int abc_search_url_text_selected=0x7f0c0003;
    public static final int app_main=0x7f0c0004;
    public static final int app_main_second=0x7f0c0005;
    public static final int app_splash=0x7f0c0006;
    public static final int avatar_background=0x7f0c0007;
    public static final int avatar_text=0x7f0c0008;
    public static final int black=0x7f0c0009;
    public static final int black_transparent=0x7f0c000a;
    public static final int blue=0x7f0c000b;
    public static final int button_background_normal=0x7f0c000c;
    public static final int button_background_pressed=0x7f0c000d;
    public static final int call_banner_active_background=0x7f0c000e;
    public static final int call_banner_background=0x7f0c000f;
    public static final int call_status_background=0x7f0c0010;
    public static final int dark_gray=0x7f0c0011;
    public static final int dialer_background=0x7f0c0012;
    public static final int dialer_list_background=0x7f0c0013;
    public static final int dialer_separator_background=0x7f0c0014;
    public static final int dialer_text_color=0x7f0c0015;
    public static final int dialpad_background=0x7f0c0016;
    public static final int error_dialog_header_color=0x7f0c0017;
    public static final int error_dialog_text=0x7f0c0018;
    public static final int gray=0x7f0c0019;
    public static final int gray_light=0x7f0c001a;
    public static final int gray_transparent=0x7f0c001b;
    public static final int green=0x7f0c001c;
    public static final int h3g_blue=0x7f0c001d;
    public static final int h3g_blue_pressed=0x7f0c001e;
    public static final int h3g_green=0x7f0c001f;
    public static final int h3g_green_light=0x7f0c0020;
    public static final int h3g_green_transparent=0x7f0c0021;
    public static final int h3g_pink=0x7f0c0022;
    public static final int h3g_purple=0x7f0c0023;
    public static final int h3g_red=0x7f0c0024;
    public static final int h3g_red_pressed=0x7f0c0025;
    public static final int h3g_yellow=0x7f0c0026;
    public static final int header=0x7f0c0027;
    public static final int header_background=0x7f0c0028;
    public static final int hyperlink=0x7f0c0029;
    public static final int lightPurple=0x7f0c002a;
    public static final int list_row_default=0x7f0c002b;
    public static final int list_row_default_child=0x7f0c002c;
    public static final int list_row_pressed=0x7f0c002d;
    public static final int list_row_selected=0x7f0c002e;
    public static final int listitem_subtitle=0x7f0c002f;
    public static final int listitem_title=0x7f0c0030;
    public static final int manage_conference_secondary_text_color=0x7f0c0031;
    public static final int message_bubble_received=0x7f0c0032;
    public static final int message_bubble_received_text=0x7f0c0033;
    public static final int message_bubble_sent=0x7f0c0034;
    public static final int message_bubble_sent_text=0x7f0c0035;
    public static final int message_composer_background=0x7f0c0036;
    public static final int message_composer_separator=0x7f0c0037;
    public static final int message_separator=0x7f0c0038;
    public static final int message_separator_background=0x7f0c0039;
    public static final int qos_text_normal=0x7f0c003a;
    public static final int qos_text_timestamp=0x7f0c003b;
    public static final int qos_text_warning=0x7f0c003c;
    public static final int red=0x7f0c003d;
    public static final int screen_background=0x7f0c003e;
    /**
     * search_text holds 0x7f0c0000, the first value of the range, although it is listed near the
     * end of the file.
     */
    public static final int search_text=0x7f0c0000;
    public static final int segmented_radio_button=0x7f0c003f;
    public static final int segmented_radio_button_disabled=0x7f0c0040;
    public static final int segmented_radio_button_pressed=0x7f0c0041;
    public static final int segmented_radio_button_unselected=0x7f0c0042;
    public static final int segmented_radio_button_unselected_pressed=0x7f0c0043;
    /**
     * selectedColor and selected_color are separate ids with different values, as are
     * unselectedColor and unselected_color, so swapping one spelling for the other changes which
     * resource is read.
     */
    public static final int selectedColor=0x7f0c0044;
    public static final int selected_color=0x7f0c0045;
    public static final int separator=0x7f0c0046;
    public static final int separator_vertical=0x7f0c0047;
    public static final int teal=0x7f0c0048;
    public static final int transparent=0x7f0c0049;
    public static final int unselectedColor=0x7f0c004a;
    public static final int unselected_color=0x7f0c004b;
    public static final int white=0x7f0c004c;
    /**
     * segmented_radio_color comes after white in the file, and its id is above every other value
     * here, one past abc_search_url_text_holo.
     */
    public static final int segmented_radio_color=0x7f0c004e;
}
