/*
 * Holds integer ids for dimension resources as public static final fields, with no methods. Most
 * fields are compile-time constants, which javac copies into each class that reads them, so a
 * changed value reaches those callers only after they are recompiled. The three fields set in the
 * static initializer are not constant expressions: their values are read from this class at run
 * time, which first triggers its initialization, and they cannot be used as switch case labels.
 */
package au.com.velnelor.express.vowifi.authentication;

/*
 * Resource ids of the app's dimensions.
 */
public final class Dimen {

	// These three are assigned in the static initializer below.
	public static final int gap_width;

	/**
	 * Gets 2131296328, one above key_width (2131296327) and one below margin_tbl_bottom
	 * (2131296329), so it fills the slot between them in the numeric run.
	 */
	public static final int line_width;

	/**
	 * Gets 2131296341, which differs from stroke_width (2131296342); the two names are separate
	 * ids, and using one in place of the other picks a different dimension.
	 */
	public static final int strokeWidth;

	/**
	 * Every value in this class is distinct, so a new entry needs a number not already used here.
	 * Source order does not follow numeric order: these first seventeen fields run from 2131296259
	 * to 2131296275, while the lowest ids come after them.
	 */
	public static final int abc_action_bar_subtitle_bottom_margin = 2131296259;

	public static final int abc_action_bar_subtitle_text_size = 2131296260;

	public static final int abc_action_bar_subtitle_top_margin = 2131296261;

	public static final int abc_action_bar_title_text_size = 2131296262;

	public static final int abc_config_prefDialogWidth = 2131296263;

	public static final int abc_search_view_text_min_width = 2131296264;

	public static final int activity_horizontal_padding = 2131296265;

	public static final int activity_vertical_padding = 2131296266;

	public static final int button_height = 2131296267;

	public static final int button_height_middle = 2131296268;

	public static final int button_middle_font = 2131296269;

	public static final int image_topbottom_margin = 2131296270;

	public static final int negative_button_top_margin = 2131296271;

	public static final int positive_button_bottom_margin = 2131296272;

	public static final int title_top_padding = 2131296273;

	public static final int white_contents_leftright_padding = 2131296274;

	public static final int white_contents_topbottom_padding = 2131296275;

	/**
	 * The three lowest ids, 2131296256 to 2131296258, sit here after larger ones; the order of
	 * fields in the source has no effect on any value.
	 */
	public static final int abc_action_bar_default_height = 2131296256;

	public static final int abc_action_bar_icon_vertical_padding = 2131296257;

	public static final int abc_action_bar_progress_bar_size = 2131296258;

	public static final int abc_action_bar_stacked_max_height = 2131296278;

	public static final int abc_action_bar_stacked_tab_max_width = 2131296279;

	/**
	 * This id (2131296276) and activity_horizontal_margin (2131296277) fill the two numbers
	 * between the first block and the stacked action bar ids.
	 */
	public static final int abc_action_button_min_width = 2131296276;

	public static final int abc_dropdownitem_icon_width = 2131296280;

	public static final int abc_dropdownitem_text_padding_left = 2131296281;

	public static final int abc_dropdownitem_text_padding_right = 2131296282;

	public static final int abc_panel_menu_list_width = 2131296283;

	public static final int abc_search_view_preferred_width = 2131296284;

	public static final int activity_horizontal_margin = 2131296277;

	/**
	 * From here to the end the ids climb in step with field order. The three fields set in the
	 * static initializer fill the gaps this run leaves at 2131296315, 2131296328 and 2131296341.
	 */
	public static final int button_end_call_height = 2131296286;

	public static final int button_end_call_width = 2131296287;

	public static final int button_font_small = 2131296288;

	public static final int button_fragment_height = 2131296289;

	public static final int conference_row_button_height = 2131296290;

	public static final int conference_row_button_width = 2131296291;

	public static final int contact_details_avatar_height = 2131296292;

	public static final int custom_height = 2131296293;

	public static final int dialer_text_size = 2131296294;

	public static final int dialog_customtext_margin_bottom = 2131296295;

	public static final int dialog_error_width = 2131296296;

	public static final int dialog_layout_width = 2131296297;

	public static final int dialpad_vertical_margin = 2131296298;

	public static final int divider_height = 2131296299;

	public static final int divider_height_double = 2131296300;

	public static final int emoticon_icon_margin_left = 2131296301;

	public static final int emoticon_icon_margin_right = 2131296302;

	public static final int emoticon_layout_padding = 2131296303;

	public static final int emoticon_shortcut_margin_left = 2131296304;

	public static final int emoticon_shortcut_margin_right = 2131296305;

	public static final int fake_action_bar_height = 2131296306;

	public static final int fake_menu_button_min_width = 2131296307;

	public static final int frame_margin = 2131296308;

	public static final int frame_margin2 = 2131296309;

	public static final int frame_margin3 = 2131296310;

	public static final int frame_margin4 = 2131296311;

	public static final int frame_padding = 2131296312;

	public static final int frame_padding_half = 2131296313;

	public static final int frame_paddingfull = 2131296314;

	public static final int glowpadview_glow_radius = 2131296316;

	public static final int glowpadview_inner_radius = 2131296317;

	public static final int glowpadview_margin_bottom = 2131296318;

	public static final int glowpadview_margin_right = 2131296319;

	public static final int glowpadview_outerring_diameter = 2131296320;

	public static final int glowpadview_snap_margin = 2131296321;

	public static final int glowpadview_target_placement_radius = 2131296322;

	public static final int in_call_button_height = 2131296323;

	public static final int incoming_call_widget_asset_margin = 2131296324;

	public static final int incoming_call_widget_circle_size = 2131296325;

	public static final int key_height = 2131296326;

	public static final int key_width = 2131296327;

	public static final int margin_tbl_bottom = 2131296329;

	public static final int margin_tbl_top = 2131296330;

	public static final int margin_text = 2131296331;

	public static final int message_attach_button_text_size = 2131296332;

	public static final int message_recipient_button_height = 2131296333;

	public static final int message_recipient_button_text_size = 2131296334;

	public static final int padding_large = 2131296335;

	public static final int padding_medium = 2131296336;

	public static final int padding_small = 2131296337;

	public static final int pin_height = 2131296338;

	public static final int pin_width = 2131296339;

	public static final int scrollview_padding_right = 2131296340;

	public static final int stroke_width = 2131296342;

	public static final int text_padding = 2131296343;

	public static final int text_size_button = 2131296344;

	public static final int text_size_heading = 2131296345;

	public static final int text_size_large = 2131296346;

	public static final int text_size_medium = 2131296347;

	public static final int text_size_semi_medium = 2131296348;

	public static final int text_size_small = 2131296349;

	public static final int text_size_title = 2131296350;

	public static final int title_font_size = 2131296351;

	public static final int tour_text_size = 2131296352;

	/**
	 * 2131296353 is the largest id in the class.
	 */
	public static final int tour_text_size_additional = 2131296353;

	static {
		// Each blank final static field must be assigned exactly once before initialization ends,
		// so deleting or repeating any of these three assignments fails compilation.
		gap_width = 2131296315;
		line_width = 2131296328;
		strokeWidth = 2131296341;
	}
}
