/*
 * Maps each layout name to a distinct int id, with values rising by one in declaration order from
 * 2130903040 to 2130903150. Most fields are compile-time constants that javac copies into the
 * classes that use them. Thirteen are blank finals filled in by the static block, so their values
 * are read from this class at runtime. The fragments and activities in this package tree pass
 * these fields to inflate or setContentView.
 */
package au.com.velnelor.express.vowifi.authentication;

/**
 * Layout resource ids.
 */
public final class LayoutIds {
  /**
   * First value of the consecutive run. Compile-time constants like this one are inlined, so code
   * that uses them only sees a changed value after it is recompiled.
   */
  public static final int abc_action_bar_decor = 2130903040;
  public static final int abc_action_bar_decor_include = 2130903041;
  public static final int abc_action_bar_decor_overlay = 2130903042;
  public static final int abc_action_bar_home = 2130903043;
  public static final int abc_action_bar_tab = 2130903044;
  public static final int abc_action_bar_tabbar = 2130903045;
  public static final int abc_action_bar_title_item = 2130903046;
  public static final int abc_action_bar_view_list_nav_layout = 2130903047;
  public static final int abc_action_menu_item_layout = 2130903048;
  public static final int abc_action_menu_layout = 2130903049;
  public static final int abc_action_mode_bar = 2130903050;
  public static final int abc_action_mode_close_item = 2130903051;
  public static final int abc_activity_chooser_view = 2130903052;
  public static final int abc_activity_chooser_view_include = 2130903053;
  public static final int abc_activity_chooser_view_list_item = 2130903054;
  public static final int abc_expanded_menu_layout = 2130903055;
  public static final int abc_list_menu_item_checkbox = 2130903056;
  public static final int abc_list_menu_item_icon = 2130903057;
  public static final int abc_list_menu_item_layout = 2130903058;
  public static final int abc_list_menu_item_radio = 2130903059;
  public static final int abc_popup_menu_item_layout = 2130903060;
  public static final int abc_search_dropdown_item_icons_2line = 2130903061;
  public static final int abc_search_view = 2130903062;
  public static final int about = 2130903063;
  public static final int activation_activity = 2130903064;
  public static final int activation_auth_form = 2130903065;
  public static final int activation_initial_activity = 2130903066;
  public static final int activation_initial_activity_eng_mode = 2130903067;
  public static final int activation_initial_rcs_activity = 2130903068;
  public static final int activation_progress_activity = 2130903069;
  public static final int activation_progress_rcs_activity = 2130903070;
  public static final int activation_terms_activity = 2130903071;
  public static final int activation_whitelist_activity = 2130903072;
  public static final int app_log_list_item = 2130903073;
  public static final int avatar_holder = 2130903074;
  public static final int call_details_list_item = 2130903075;
  public static final int call_log_details_view = 2130903076;
  public static final int call_log_list_item = 2130903077;
  public static final int call_log_listview_activity = 2130903078;
  public static final int call_screen_answer_fragment = 2130903079;
  public static final int call_screen_call_buttons_fragment = 2130903080;
  public static final int call_screen_call_card_fragment = 2130903081;
  public static final int call_screen_caller_in_conference = 2130903082;
  public static final int call_screen_card_active_info = 2130903083;
  public static final int call_screen_card_passive_info = 2130903084;
  public static final int call_screen_conference_fragment = 2130903085;
  public static final int call_screen_dtmf_fragment = 2130903086;
  public static final int call_screen_ended_popup = 2130903087;
  public static final int call_screen_fragment = 2130903088;
  /**
   * Blank final that ConfirmPinFragment.onCreateView inflates. It holds 2130903089 once the static
   * block runs, filling the slot between call_screen_fragment and contact_details_fragment.
   */
  public static final int confirm_pin_fragment;
  public static final int contact_details_fragment = 2130903090;
  public static final int contact_details_phone_row = 2130903091;
  public static final int contact_list_item = 2130903092;
  public static final int contact_listview = 2130903093;
  public static final int contacts_selection_listview = 2130903094;
  /**
   * Blank final set to 2130903095, between contacts_selection_listview (2130903094) and
   * cutom_dialog_alert.
   */
  public static final int create_pin_activity;
  /**
   * Blank final set to 2130903096, the next value after create_pin_activity.
   */
  public static final int cutom_dialog_alert;
  /**
   * Blank final set to 2130903097, just before dialpad_fragment (2130903098).
   */
  public static final int dialog_dart_notification;
  public static final int dialpad_fragment = 2130903098;
  public static final int dialpad_layout = 2130903099;
  public static final int emoticon_list_item = 2130903100;
  public static final int emoticon_listview = 2130903101;
  /**
   * Blank final set to 2130903102. EnterPinActivity uses it as its content view even though that
   * class is an Activity.
   */
  public static final int enter_pin_fragment;
  public static final int error_layout = 2130903103;
  /**
   * Blank final set to 2130903104, between error_layout and exception_dialog_fragment.
   */
  public static final int eula_activity;
  public static final int exception_dialog_fragment = 2130903105;
  public static final int gridview_emoticons = 2130903106;
  public static final int help_topic_detail_activity = 2130903107;
  public static final int help_topic_detail_fragment = 2130903108;
  public static final int help_topic_layout = 2130903109;
  public static final int help_topic_list_activity = 2130903110;
  public static final int layout_yesno_buttons = 2130903111;
  public static final int list_section = 2130903112;
  /**
   * Blank final set to 2130903113, right after list_section (2130903112).
   */
  public static final int loading_activity;
  /**
   * Blank final set to 2130903114 and inflated by LoadingFragment.onCreateView.
   */
  public static final int loading_fragment;
  public static final int main_tab_activity = 2130903115;
  public static final int message_actions_popup = 2130903116;
  public static final int message_compose_fragment = 2130903117;
  public static final int message_content_actions_row = 2130903118;
  public static final int message_conversation_actions_popup = 2130903119;
  public static final int message_conversation_empty = 2130903120;
  public static final int message_conversation_fragment = 2130903121;
  public static final int message_conversation_listview_item = 2130903122;
  public static final int message_custom_actionbar = 2130903123;
  public static final int message_fragment = 2130903124;
  public static final int message_listview_item = 2130903125;
  public static final int message_primary_popup = 2130903126;
  public static final int message_received_layout = 2130903127;
  public static final int message_recipient_button = 2130903128;
  public static final int message_recipients_fragment = 2130903129;
  public static final int message_section_header = 2130903130;
  public static final int message_sent_layout = 2130903131;
  public static final int message_suggestion_list_item = 2130903132;
  public static final int ongoing_call_notification = 2130903133;
  public static final int outgoing_call_complete_action_dialog = 2130903134;
  /**
   * Blank final set to 2130903135, between outgoing_call_complete_action_dialog and
   * preference_suplementary_dialog.
   */
  public static final int pin_keypad;
  public static final int preference_suplementary_dialog = 2130903136;
  public static final int profile_name_enter = 2130903137;
  public static final int qos_test_ui_activity = 2130903138;
  public static final int qos_test_ui_list_item = 2130903139;
  public static final int quick_account_settings_activity = 2130903140;
  public static final int search_layout = 2130903141;
  public static final int search_results_empty_screen = 2130903142;
  public static final int send_trace_screen = 2130903143;
  /**
   * Blank final set to 2130903144 and inflated by SmsFragment.onCreateView.
   */
  public static final int sms_fragment;
  /**
   * Blank final set to 2130903145, directly after sms_fragment.
   */
  public static final int splash_activity;
  public static final int support_simple_spinner_dropdown_item = 2130903146;
  /**
   * Blank final set to 2130903147, after support_simple_spinner_dropdown_item (2130903146).
   */
  public static final int tour_info_activity;
  /**
   * Blank final set to 2130903148, just before whitelist_activity (2130903149).
   */
  public static final int tour_text;
  public static final int whitelist_activity = 2130903149;
  public static final int whitelist_list_item = 2130903150;

  // Assigned at class initialization rather than as compile-time constants
  static {
    // Blank finals cannot be used as switch case labels. Each is assigned exactly once, here, when
    // LayoutIds is first initialised.
    confirm_pin_fragment = 2130903089;
    create_pin_activity = 2130903095;
    cutom_dialog_alert = 2130903096;
    dialog_dart_notification = 2130903097;
    enter_pin_fragment = 2130903102;
    eula_activity = 2130903104;
    loading_activity = 2130903113;
    loading_fragment = 2130903114;
    pin_keypad = 2130903135;
    sms_fragment = 2130903144;
    splash_activity = 2130903145;
    tour_info_activity = 2130903147;
    tour_text = 2130903148;
  }

}
