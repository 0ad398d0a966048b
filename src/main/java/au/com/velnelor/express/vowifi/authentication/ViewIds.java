/*
 * Holds a flat table of named int identifiers as public static final fields, with no methods and
 * no instance state, so callers read each value directly off the class by its exact name. Most
 * fields are initialised in place with integer literals, which makes them compile-time constants
 * that the Java compiler copies into every class that reads them. The remaining fields are blank
 * finals that the static block at the end assigns exactly once during class initialisation, so
 * callers read their values from this class at run time. Nothing here checks that values are
 * distinct or links a name to a value beyond the literal written beside it.
 */
package au.com.velnelor.express.vowifi.authentication;

/**
 * Store resource id of all the view being used in this package
 */
public final class ViewIds
{

   /**
    * The About_ ids sit together by name but not by value: About_RelativeLayout, the lowest at
    * 2131624003, and About_TextView_Thanks, the highest at 2131624010, bracket a run whose one
    * gap, 2131624007, is filled by AppNameAndBuild below. These eight fields therefore cover
    * 2131624003 through 2131624010 between them.
    */
   public static final int About_ImageView_Logo = 2131624008;
   public static final int About_RelativeLayout = 2131624003;
   public static final int About_TextView_Build = 2131624005;
   public static final int About_TextView_Copyright = 2131624009;
   public static final int About_TextView_Date = 2131624006;
   public static final int About_TextView_Name = 2131624004;
   public static final int About_TextView_Thanks = 2131624010;
   /**
    * ActivationLinearLayout is 2131624011 while activationListView is 2131624012; Java names are
    * case-sensitive, so only the exact spelling reaches the intended value.
    */
   public static final int ActivationLinearLayout = 2131624011;
   public static final int AppNameAndBuild = 2131624007;
   /**
    * AvatarLayout is 2131624052 and avatar_layout further down is 2131624039; the two spellings
    * are separate fields, so using one for the other compiles and silently yields a different id.
    */
   public static final int AvatarLayout = 2131624052;
   /**
    * Values in this group interleave with Delimiter and DelimiterEnd: Complete_TextView01 is
    * 2131624274, Delimiter 2131624275, Complete_TextView02 2131624276, DelimiterEnd 2131624277,
    * Complete_CheckBox01 2131624278, Complete_TextView03 2131624279, so the numeric suffixes do
    * not give value order.
    */
   public static final int Complete_CheckBox01 = 2131624278;
   public static final int Complete_TextView01 = 2131624274;
   public static final int Complete_TextView02 = 2131624276;
   public static final int Complete_TextView03 = 2131624279;
   public static final int Delimiter = 2131624275;
   public static final int DelimiterEnd = 2131624277;
   /**
    * These two hold adjacent values, 2131624116 and 2131624117; the trailing digits in their names
    * do not encode the value.
    */
   public static final int On_Call_Ended_TextView01 = 2131624116;
   public static final int On_Call_Ended_TextView012 = 2131624117;
   public static final int ProfileName_EditText01 = 2131624294;
   public static final int ProfileName_TextView01 = 2131624293;
   /**
    * This is an int field whose name matches a common type name; qualifying it as
    * ViewIds.RelativeLayout in other classes keeps the reference unambiguous.
    */
   public static final int RelativeLayout = 2131624055;
   /**
    * Together with Trace_LinearLayout above and radioOK and radioInvalid far below, the
    * TraceSender_ ids fill 2131624319 through 2131624327 without gaps, e.g. TraceSender_TextView01
    * 2131624320, radioOK 2131624322, TraceSender_EditText_Notes 2131624327; declaration by name
    * scatters that run.
    */
   public static final int TraceSender_EditText_Email_Address = 2131624325;
   public static final int TraceSender_EditText_Notes = 2131624327;
   public static final int TraceSender_RadioGroup01 = 2131624321;
   public static final int TraceSender_TextView01 = 2131624320;
   public static final int TraceSender_TextView02 = 2131624324;
   public static final int TraceSender_TextView03 = 2131624326;
   public static final int Trace_LinearLayout = 2131624319;
   /**
    * accept_btn has no initialiser here and gets 2131624337 in the static block; as a blank final
    * it must be assigned exactly once there, and since it is not a constant variable it cannot be
    * used as a switch case label or annotation value.
    */
   public static final int accept_btn;
   /**
    * The action_bar ids take values from 2131623963 (action_bar_activity_content) up to 2131623979
    * (action_mode_close_button), and their order by value differs from their order here, e.g.
    * action_bar_root 2131623969 comes before action_bar 2131623971.
    */
   public static final int action_bar = 2131623971;
   public static final int action_bar_activity_content = 2131623963;
   public static final int action_bar_container = 2131623970;
   public static final int action_bar_overlay_layout = 2131623974;
   public static final int action_bar_root = 2131623969;
   public static final int action_bar_subtitle = 2131623978;
   public static final int action_bar_title = 2131623977;
   public static final int action_context_bar = 2131623972;
   public static final int action_menu_divider = 2131623964;
   public static final int action_menu_presenter = 2131623965;
   public static final int action_mode_close_button = 2131623979;
   public static final int actionsLayout = 2131624143;
   /**
    * The activation-prefixed ids, with textView1 (2131624027) placed between
    * activationMotoTextView and activationRetryButton by value, occupy 2131624020 through
    * 2131624031; activationListView at 2131624012 lies outside that run.
    */
   public static final int activationActivateButton = 2131624025;
   public static final int activationButtonsLayout = 2131624024;
   public static final int activationEngineeringMode = 2131624021;
   public static final int activationErrorTextView = 2131624031;
   public static final int activationListView = 2131624012;
   public static final int activationLogoImageView = 2131624020;
   public static final int activationMotoTextView = 2131624026;
   public static final int activationProgressBar = 2131624029;
   public static final int activationProgressTextView = 2131624030;
   public static final int activationRetryButton = 2131624028;
   public static final int activationTCCheckBox = 2131624022;
   public static final int activationTCTextview = 2131624023;
   public static final int activity_chooser_view_content = 2131623980;
   public static final int addContactButton = 2131624168;
   public static final int addImageButton = 2131624151;
   public static final int add_contact_checkbox = 2131624150;
   /**
    * Blank final; the static block assigns 2131624157 here and 2131624158 to alert_message, so
    * both are read at run time and reading either triggers class initialisation first.
    */
   public static final int alert_header_text;
   public static final int alert_message;
   public static final int allowedCheckBox = 2131624342;
   public static final int always = 2131623956;
   public static final int appLogMessageTextView = 2131624038;
   public static final int appLogTimestampTextView = 2131624037;
   /**
    * The attach_ ids form one contiguous run, from attach_emoticon_button at 2131624237 through
    * attach_contact_button at 2131624244, in an order unrelated to the alphabetical one used here.
    */
   public static final int attach_audio_button = 2131624240;
   public static final int attach_contact_button = 2131624244;
   public static final int attach_emoticon_button = 2131624237;
   public static final int attach_file_button = 2131624243;
   public static final int attach_image_button = 2131624239;
   public static final int attach_location_button = 2131624242;
   public static final int attach_template_button = 2131624238;
   public static final int attach_video_button = 2131624241;
   public static final int availability_icon = 2131624148;
   public static final int avatar_image = 2131624053;
   public static final int avatar_initials = 2131624054;
   public static final int avatar_layout = 2131624039;
   public static final int beginning = 2131623952;
   /**
    * Both are blank finals, given 2131624163 and 2131624164 in the static block.
    */
   public static final int btnActionCancel;
   public static final int btnActionEnquiry;
   public static final int btn_error_ok = 2131624191;
   public static final int btn_eula_accept = 2131624197;
   public static final int btn_eula_cancel = 2131624196;
   /**
    * Values run btn_key_1 at 2131624280 up to btn_key_9 at 2131624288, then btn_key_0 at
    * 2131624289 and btn_key_back at 2131624290, so digit order and value order differ for the zero
    * key.
    */
   public static final int btn_key_0 = 2131624289;
   public static final int btn_key_1 = 2131624280;
   public static final int btn_key_2 = 2131624281;
   public static final int btn_key_3 = 2131624282;
   public static final int btn_key_4 = 2131624283;
   public static final int btn_key_5 = 2131624284;
   public static final int btn_key_6 = 2131624285;
   public static final int btn_key_7 = 2131624286;
   public static final int btn_key_8 = 2131624287;
   public static final int btn_key_9 = 2131624288;
   public static final int btn_key_back = 2131624290;
   public static final int button_layout = 2131624195;
   /**
    * The call*Fragment ids span 2131624125 (callCardFragment) through 2131624130
    * (callConferenceManagerFragment) without gaps.
    */
   public static final int callAnswerFragment = 2131624129;
   public static final int callButton = 2131624144;
   public static final int callButtonFragment = 2131624128;
   public static final int callCardFragment = 2131624125;
   public static final int callConferenceManagerFragment = 2131624130;
   public static final int callDetailCallTime = 2131624044;
   public static final int callDetailDuration = 2131624045;
   public static final int callDialpadFragment = 2131624126;
   public static final int callEarlyActionsFragment = 2131624127;
   public static final int callLayout = 2131624139;
   public static final int callTypeIcon = 2131624042;
   /**
    * call_button (2131624064) and callButton (2131624144) are distinct fields with distinct values
    * despite the near-identical names.
    */
   public static final int call_button = 2131624064;
   public static final int call_card = 2131624086;
   public static final int call_card_active_info = 2131624087;
   public static final int call_card_passive_info = 2131624088;
   public static final int call_controls = 2131624074;
   public static final int call_log_all_radio = 2131624066;
   public static final int call_log_missed_radio = 2131624067;
   public static final int call_screen_active_call_duration = 2131624099;
   /**
    * The active and passive call_screen groups are parallel: each passive field equals its active
    * counterpart plus 7, e.g. call_screen_active_call_layout 2131624094 and
    * call_screen_passive_call_layout 2131624101, or active_contact_name 2131624097 and
    * passive_contact_name 2131624104.
    */
   public static final int call_screen_active_call_layout = 2131624094;
   public static final int call_screen_active_call_status = 2131624100;
   public static final int call_screen_active_contact_info_layout = 2131624096;
   public static final int call_screen_active_contact_name = 2131624097;
   public static final int call_screen_active_contact_number = 2131624098;
   public static final int call_screen_active_contact_photo = 2131624095;
   public static final int call_screen_add_call_button = 2131624080;
   public static final int call_screen_add_participant_button = 2131624081;
   public static final int call_screen_bluetooth_button = 2131624077;
   public static final int call_screen_call_card_container = 2131624121;
   public static final int call_screen_container = 2131624120;
   public static final int call_screen_dialpad_button = 2131624075;
   public static final int call_screen_end_call_button = 2131624073;
   public static final int call_screen_hold_button = 2131624079;
   public static final int call_screen_manage_conference_button = 2131624069;
   public static final int call_screen_merge_button = 2131624083;
   public static final int call_screen_mute_button = 2131624078;
   public static final int call_screen_passive_call_duration = 2131624106;
   public static final int call_screen_passive_call_layout = 2131624101;
   public static final int call_screen_passive_call_status = 2131624107;
   public static final int call_screen_passive_contact_info_layout = 2131624103;
   public static final int call_screen_passive_contact_name = 2131624104;
   public static final int call_screen_passive_contact_number = 2131624105;
   public static final int call_screen_passive_contact_photo = 2131624102;
   public static final int call_screen_qos_button = 2131624084;
   public static final int call_screen_share_button = 2131624085;
   public static final int call_screen_speaker_button = 2131624076;
   public static final int call_screen_swap_button = 2131624082;
   public static final int call_screen_video_off_button = 2131624124;
   public static final int call_screen_video_on_button = 2131624072;
   public static final int call_time = 2131624062;
   public static final int call_type = 2131624058;
   public static final int cell_tower = 2131624161;
   public static final int center = 2131623949;
   /**
    * Blank final assigned 2131623988 in the static block, far below the value given to
    * checkboxLayout (2131624159), which is also assigned there.
    */
   public static final int checkbox;
   public static final int checkboxLayout;
   public static final int chooseNumberButton = 2131624292;
   public static final int chronometer = 2131624273;
   public static final int clTextView = 2131624304;
   public static final int clearButton = 2131624172;
   public static final int clearNumberImageView = 2131624153;
   public static final int collapseActionView = 2131623958;
   /**
    * conference_caller0 and conference_caller1 hold adjacent values, 2131624112 and 2131624113.
    */
   public static final int conference_caller0 = 2131624112;
   public static final int conference_caller1 = 2131624113;
   public static final int conference_caller_disconnect = 2131624093;
   public static final int conference_caller_name = 2131624090;
   public static final int conference_caller_number = 2131624091;
   public static final int conference_caller_number_type = 2131624092;
   public static final int conference_caller_separate = 2131624089;
   public static final int conference_list = 2131624111;
   public static final int conference_manage_done = 2131624110;
   public static final int connectedIcon = 2131624341;
   public static final int contactImageView = 2131624047;
   public static final int contactListView = 2131624167;
   public static final int contact_info = 2131624043;
   public static final int contentTextView = 2131624205;
   /**
    * Blank final; the static block gives continue_btn 2131624332, customkeypad 2131624132 and
    * decline_btn 2131624336.
    */
   public static final int continue_btn;
   public static final int conversation_add_users = 2131624357;
   public static final int customkeypad;
   public static final int decline_btn;
   public static final int defaultIcon = 2131624142;
   public static final int default_activity_button = 2131623983;
   public static final int dialog = 2131623959;
   public static final int dialogAuthFormView = 2131624014;
   /**
    * dialogBtnNo and dialogBtnYes are blank finals (2131624207 and 2131624208) and are separate
    * from dialogNegativeButton and dialogPositiveButton (2131624015 and 2131624016); the two pairs
    * are not interchangeable.
    */
   public static final int dialogBtnNo;
   public static final int dialogBtnYes;
   public static final int dialogMessageTextView = 2131624013;
   public static final int dialogNegativeButton = 2131624015;
   public static final int dialogPositiveButton = 2131624016;
   public static final int dialog_root = 2131624156;
   /**
    * Blank final, 2131624160; compare inc_yes_nobuttons, also static-assigned, at 2131624162.
    */
   public static final int dialog_yes_nobuttons;
   public static final int dialpad = 2131624173;
   public static final int disableHome = 2131623944;
   public static final int displayNameEditText = 2131624307;
   public static final int divider = 2131624063;
   public static final int dropdown = 2131623960;
   public static final int dtmfDialerField = 2131624115;
   public static final int dtmf_twelve_key_dialer_view = 2131624114;
   public static final int edit_query = 2131623991;
   public static final int edittext_container = 2131624291;
   /**
    * The number-word ids run one 2131624174 through nine 2131624182, then star 2131624183, zero
    * 2131624184 and pound 2131624185, so zero follows nine and star rather than preceding one.
    */
   public static final int eight = 2131624181;
   public static final int emoticonIconTmageView = 2131624186;
   public static final int emoticonNameTextView = 2131624187;
   public static final int emoticonShortcutTextView = 2131624188;
   public static final int emptyTextView = 2131624154;
   public static final int end = 2131623951;
   public static final int entry_count = 2131624061;
   public static final int errorTextView = 2131624019;
   public static final int error_indicator = 2131624250;
   public static final int expand_activities_button = 2131623981;
   public static final int expanded_menu = 2131623987;
   public static final int fakeTransparentView = 2131624165;
   public static final int filterRadioGroup = 2131624065;
   public static final int five = 2131624178;
   public static final int flTextView = 2131624305;
   public static final int four = 2131624177;
   /**
    * fragment_container (2131624155) and fragment_loading (2131624330) are both blank finals set
    * in the static block.
    */
   public static final int fragment_container;
   public static final int fragment_loading;
   public static final int glow_pad_view = 2131624068;
   public static final int gridview = 2131624199;
   public static final int groupIndicatorButton = 2131624146;
   public static final int group_chat_leave = 2131624358;
   public static final int group_name = 2131624248;
   public static final int group_name_text = 2131624041;
   public static final int group_topic = 2131624249;
   public static final int header_text = 2131624051;
   public static final int helpTopicScrollView = 2131624201;
   public static final int help_topic_detail_container = 2131624200;
   public static final int home = 2131623966;
   public static final int homeAsUp = 2131623941;
   public static final int icon = 2131623985;
   public static final int icon1 = 2131624226;
   public static final int ifRoom = 2131623955;
   public static final int image = 2131623982;
   public static final int inCallShareFragment = 2131624119;
   public static final int inCallVideoFragment = 2131624123;
   public static final int inCallVideoFragmentParent = 2131624122;
   /**
    * Blank final; indicator, assigned in the static block too, is 2131624335.
    */
   public static final int inc_yes_nobuttons;
   public static final int indicator;
   public static final int initiateAudioCallButton = 2131624170;
   /**
    * Blank final set to 2131624209; the static block does not depend on its order, because no
    * assignment there reads another field.
    */
   public static final int iv_loading;
   public static final int jitterTextView = 2131624303;
   public static final int keypadlayout = 2131624133;
   public static final int last_message_time = 2131624232;
   public static final int latest_chat_author = 2131624231;
   public static final int latest_chat_message = 2131624234;
   public static final int left = 2131623947;
   public static final int listMode = 2131623937;
   public static final int list_item = 2131623984;
   public static final int list_item_number = 2131624059;
   public static final int list_item_title = 2131624057;
   public static final int listviewContainer = 2131624166;
   public static final int loading_text = 2131624210;
   public static final int main = 2131624118;
   public static final int manageConferenceButtonImage = 2131624070;
   public static final int manageConferenceButtonLabel = 2131624071;
   public static final int manage_conference_header = 2131624109;
   public static final int manage_conference_panel = 2131624108;
   /**
    * The menu ids cluster from menu_call at 2131624343 to menu_item_delete_all at 2131624375, with
    * menuProfileNew, menuProfileCopy and menuProfileDelete at 2131624368 to 2131624370 inside that
    * range despite their different naming style.
    */
   public static final int menuProfileCopy = 2131624369;
   public static final int menuProfileDelete = 2131624370;
   public static final int menuProfileNew = 2131624368;
   public static final int menu_about = 2131624365;
   public static final int menu_add = 2131624367;
   public static final int menu_add_contact = 2131624353;
   public static final int menu_call = 2131624343;
   public static final int menu_clear = 2131624349;
   public static final int menu_create_conference = 2131624348;
   public static final int menu_create_contact = 2131624346;
   public static final int menu_delete = 2131624351;
   public static final int menu_done = 2131624355;
   public static final int menu_exit = 2131624366;
   public static final int menu_help = 2131624364;
   public static final int menu_item_delete = 2131624374;
   public static final int menu_item_delete_all = 2131624375;
   public static final int menu_multiselect = 2131624356;
   public static final int menu_new_message = 2131624359;
   public static final int menu_open_dialer = 2131624350;
   public static final int menu_qos_clear = 2131624373;
   public static final int menu_qos_send = 2131624372;
   public static final int menu_remove_digit = 2131624360;
   public static final int menu_return_to_call = 2131624361;
   public static final int menu_save = 2131624371;
   public static final int menu_search = 2131624352;
   public static final int menu_selected_count = 2131624354;
   public static final int menu_settings = 2131624363;
   public static final int menu_sms = 2131624347;
   public static final int menu_video_call = 2131624344;
   public static final int menu_view_contact = 2131624345;
   public static final int menu_whitelist = 2131624362;
   public static final int messageButton = 2131624145;
   public static final int messageTextView = 2131624017;
   /**
    * Most message_ ids fall between 2131624222 and 2131624272, but they are not one block:
    * message_attach_button, message_compose_text and message_send_button are 2131624222 to
    * 2131624224, while message_header and message_content are 2131624270 and 2131624272.
    */
   public static final int message_attach_button = 2131624222;
   public static final int message_attachment = 2131624235;
   public static final int message_attachment_menu = 2131624225;
   public static final int message_box = 2131624257;
   public static final int message_bubble_arrow = 2131624259;
   public static final int message_compose_text = 2131624223;
   public static final int message_content = 2131624272;
   public static final int message_header = 2131624270;
   public static final int message_header_date = 2131624271;
   public static final int message_indicators = 2131624261;
   public static final int message_lock_indicator = 2131624262;
   public static final int message_section_header = 2131624258;
   public static final int message_send_button = 2131624224;
   public static final int message_status = 2131624236;
   public static final int message_text = 2131624260;
   public static final int message_time = 2131624263;
   public static final int messenger_empty_view = 2131624228;
   public static final int messenger_listview = 2131624227;
   public static final int messenger_search_empty = 2131624229;
   public static final int middle = 2131623953;
   public static final int middle_side = 2131624056;
   public static final int name = 2131624252;
   public static final int never = 2131623954;
   public static final int nine = 2131624182;
   public static final int noDrafts_TextView = 2131624318;
   public static final int none = 2131623945;
   public static final int normal = 2131623936;
   public static final int number = 2131624253;
   public static final int numberEditText = 2131624152;
   public static final int numberInputEditText = 2131624018;
   /**
    * one starts the number-word run described at eight; because these are compile-time constants,
    * changing any value here needs every class that reads it recompiled to see the change.
    */
   public static final int one = 2131624174;
   public static final int velnelorWeb = 2131623961;
   /**
    * Blank final assigned 2131624211 in the static block.
    */
   public static final int pager;
   public static final int passwordEditText = 2131624312;
   public static final int phone_list_exp = 2131624138;
   /**
    * pin1 through pin4 select ids are blank finals with consecutive values 2131624134 to
    * 2131624137; pinEditText, also static-assigned, is 2131624331.
    */
   public static final int pin1_select_textview;
   public static final int pin2_select_textview;
   public static final int pin3_select_textview;
   public static final int pin4_select_textview;
   public static final int pinEditText;
   public static final int play_button = 2131624046;
   public static final int popup_layout = 2131624212;
   public static final int portEditText = 2131624314;
   public static final int pound = 2131624185;
   public static final int privateDomainEditText = 2131624311;
   public static final int privateIdEditText = 2131624310;
   public static final int progressBar = 2131624245;
   public static final int progress_circular = 2131623967;
   public static final int progress_horizontal = 2131623968;
   public static final int proxyEditText = 2131624313;
   public static final int publicDomainEditText = 2131624309;
   public static final int publicIdEditText = 2131624308;
   public static final int quick_call = 2131624254;
   public static final int quick_contact = 2131624256;
   /**
    * The quick_ ids form two separate runs: quick_delete 2131624213 through quick_content_actions
    * 2131624220, and quick_call, quick_geoloc and quick_contact at 2131624254 to 2131624256.
    */
   public static final int quick_content_actions = 2131624220;
   public static final int quick_copy = 2131624216;
   public static final int quick_delete = 2131624213;
   public static final int quick_details = 2131624217;
   public static final int quick_forward = 2131624214;
   public static final int quick_geoloc = 2131624255;
   public static final int quick_lock = 2131624218;
   public static final int quick_resend = 2131624215;
   public static final int quick_unlock = 2131624219;
   public static final int r_avatar = 2131624040;
   public static final int radio = 2131623990;
   public static final int radioInvalid = 2131624323;
   public static final int radioOK = 2131624322;
   public static final int rcs_icon = 2131624149;
   /**
    * The recipient ids are contiguous, from recipientMainContainer at 2131624264 through
    * recipientEditText at 2131624269.
    */
   public static final int recipientContainerLayout = 2131624265;
   public static final int recipientEditText = 2131624269;
   public static final int recipientFlowLayout = 2131624267;
   public static final int recipientInputLayout = 2131624268;
   public static final int recipientMainContainer = 2131624264;
   public static final int recipientScrollView = 2131624266;
   /**
    * Blank final; the static block assigns 2131624333.
    */
   public static final int resend_btn;
   public static final int right = 2131623948;
   public static final int right_side = 2131624060;
   public static final int rtdTextView = 2131624302;
   /**
    * The search ids mostly form a run from search_bar at 2131623992 through search_voice_btn at
    * 2131624002, with submit_area at 2131624000 inside it; search_frame and search_text, at
    * 2131624316 and 2131624317, stand apart from that run.
    */
   public static final int search_badge = 2131623993;
   public static final int search_bar = 2131623992;
   public static final int search_button = 2131623994;
   public static final int search_close_btn = 2131623999;
   public static final int search_edit_frame = 2131623995;
   public static final int search_frame = 2131624316;
   public static final int search_go_btn = 2131624001;
   public static final int search_mag_icon = 2131623996;
   public static final int search_plate = 2131623997;
   public static final int search_src_text = 2131623998;
   public static final int search_text = 2131624317;
   public static final int search_voice_btn = 2131624002;
   /**
    * Numbered suffixes here do not imply adjacent values: separator1 is 2131624048,
    * separatorTextView 2131624049, separator2 2131624050, but separator3 is 2131624169 and
    * separator4 2131624171.
    */
   public static final int separator = 2131624034;
   public static final int separator1 = 2131624048;
   public static final int separator2 = 2131624050;
   public static final int separator3 = 2131624169;
   public static final int separator4 = 2131624171;
   public static final int separatorTextView = 2131624049;
   public static final int separatorView = 2131624204;
   public static final int seven = 2131624180;
   public static final int shortcut = 2131623989;
   public static final int showCustom = 2131623943;
   public static final int showHome = 2131623940;
   public static final int showTitle = 2131623942;
   public static final int six = 2131624179;
   public static final int sms_button = 2131624147;
   public static final int splashLogoImageView = 2131624334;
   public static final int split_action_bar = 2131623973;
   public static final int ssidTextView = 2131624296;
   public static final int standard = 2131623946;
   public static final int star = 2131624183;
   public static final int start = 2131623950;
   public static final int submit_area = 2131624000;
   public static final int subtitle_layout = 2131624233;
   public static final int tabMode = 2131623938;
   public static final int tableHeader = 2131624295;
   public static final int termsTextView = 2131624032;
   /**
    * Blank final, 2131624198; user_license_agreement_webview, also static-assigned, is 2131624194.
    */
   public static final int terms_and_conditions_webview;
   /**
    * text1 and text2 are adjacent (2131624140, 2131624141), and textView2 through textView5 run
    * 2131624297 to 2131624300, while textView1 at 2131624027 lies far from them.
    */
   public static final int text1 = 2131624140;
   public static final int text2 = 2131624141;
   public static final int textView1 = 2131624027;
   public static final int textView2 = 2131624297;
   public static final int textView3 = 2131624298;
   public static final int textView4 = 2131624299;
   public static final int textView5 = 2131624300;
   public static final int textinfo;
   public static final int three = 2131624176;
   public static final int timestampTextView = 2131624306;
   /**
    * title (2131623986), titleLayout (2131624192) and title_layout (2131624230) are three distinct
    * values, so the exact spelling matters.
    */
   public static final int title = 2131623986;
   public static final int titleLayout = 2131624192;
   public static final int title_layout = 2131624230;
   public static final int titletext = 2131624329;
   public static final int top = 2131624221;
   public static final int top_action_bar = 2131623975;
   public static final int top_portion_layout = 2131624247;
   public static final int top_relative_layout = 2131624328;
   public static final int topicTextView = 2131624203;
   public static final int topic_detail = 2131624202;
   public static final int topic_list = 2131624206;
   /**
    * tourBubbleText 2131624338, tourTextView 2131624339 and tourAdditionalTextView 2131624340 are
    * blank finals assigned in the static block, adjacent in value though declared in another
    * order.
    */
   public static final int tourAdditionalTextView;
   public static final int tourBubbleText;
   public static final int tourTextView;
   public static final int tradeGothicLTStdBDCn20 = 2131623962;
   public static final int transportSpinner = 2131624315;
   public static final int two = 2131624175;
   public static final int txt_error_title = 2131624189;
   public static final int typing_indicator = 2131624246;
   public static final int unread_count_view = 2131624251;
   public static final int up = 2131623976;
   public static final int useLogo = 2131623939;
   public static final int user_license_agreement_webview;
   public static final int vowifi_error_message = 2131624190;
   public static final int welcome = 2131624193;
   public static final int whitelistFragment = 2131624035;
   public static final int whitelistOkButton = 2131624036;
   public static final int whitelistTitleTextView = 2131624033;
   public static final int wifiTextView = 2131624301;
   public static final int withText = 2131623957;
   public static final int zero = 2131624184;

   // These ids are assigned at class initialisation rather than as compile-time constants
   static
   {
      // Runs once, when the class is first initialised, for example on the first read of a blank
      // final such as accept_btn; reading only constant fields such as one does not trigger it.
      // Each blank final declared above must be assigned exactly once here: leaving one out or
      // assigning it twice is a compile error.
      accept_btn = 2131624337;
      alert_header_text = 2131624157;
      alert_message = 2131624158;
      btnActionCancel = 2131624163;
      btnActionEnquiry = 2131624164;
      // checkbox gets 2131623988, the lowest value assigned in this block; it is read from this
      // class at run time rather than copied into callers.
      checkbox = 2131623988;
      checkboxLayout = 2131624159;
      continue_btn = 2131624332;
      customkeypad = 2131624132;
      decline_btn = 2131624336;
      dialogBtnNo = 2131624207;
      dialogBtnYes = 2131624208;
      dialog_yes_nobuttons = 2131624160;
      fragment_container = 2131624155;
      fragment_loading = 2131624330;
      inc_yes_nobuttons = 2131624162;
      indicator = 2131624335;
      iv_loading = 2131624209;
      // pager receives 2131624211, one above iv_loading's 2131624209 and two above loading_text's
      // constant 2131624210.
      pager = 2131624211;
      // The four pin select ids are assigned consecutive values here, 2131624134 to 2131624137, in
      // the same order as their digits.
      pin1_select_textview = 2131624134;
      pin2_select_textview = 2131624135;
      pin3_select_textview = 2131624136;
      pin4_select_textview = 2131624137;
      pinEditText = 2131624331;
      resend_btn = 2131624333;
      terms_and_conditions_webview = 2131624198;
      textinfo = 2131624131;
      tourAdditionalTextView = 2131624340;
      tourBubbleText = 2131624338;
      tourTextView = 2131624339;
      // Last assignment; its value, 2131624194, lies four below terms_and_conditions_webview's
      // 2131624198, so the two webview ids are different fields with different values.
      user_license_agreement_webview = 2131624194;
   }
}
