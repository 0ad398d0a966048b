/*
 * Defines 978 int constants in one final class. Each field pairs a name with a fixed number, and
 * the class has no methods, no instance state and no code that runs. Other classes read the fields
 * by name, so the name-to-number mapping is the only thing this class provides. Taken together,
 * the values run without a gap from 2131165184 to 2131166161, and no value appears twice: the 71
 * fields in the first group take exactly the numbers that the 907 later fields skip.
 */
package au.com.velnelor.express.vowifi.authentication;

/**
 * Every field is static, final and set from an int literal, which makes each one a constant
 * variable. javac copies the number into every class that reads it, and reading it does not
 * trigger initialization of this class. This matters when changing a value: a class compiled
 * against the old number keeps using it until that class is itself recompiled. The same property
 * lets these names serve as case labels in a switch, where two labels with equal values would fail
 * to compile.
 */
public final class StringResourceIds {
	
	/**
	 * The 71 fields from here through uicc_absent rise in value with each line, but not by one
	 * each time. Accept is 2131165265, while cancel, three lines down, is 2131165414. The 146
	 * numbers between them, 2131165268 to 2131165413, belong to action_change_pin through
	 * call_timeout in the group further down. A number that looks free inside this group can
	 * therefore already be taken elsewhere in the class.
	 */
	public static final int accept = 2131165265;
	/**
	 * accountName and accountType hold 2131165266 and 2131165267. With accept, they fill the three
	 * numbers between about_thanks (2131165264) and action_change_pin (2131165268) in the later
	 * group.
	 */
	public static final int accountName = 2131165266;
	public static final int accountType = 2131165267;
	/**
	 * Cancel (2131165414) and dialog_cancel (2131165454) are different numbers. Code that compares
	 * a value against one of them, whether with == or a switch case, will not match the other, so
	 * the name chosen decides which branch runs.
	 */
	public static final int cancel = 2131165414;
	/**
	 * Confirm_new_pin is 2131165421, and confirm_pin (2131165422) and confirm_pin_button
	 * (2131165423) from the later group follow it directly. The three hold neighbouring but
	 * separate values, and none matches a comparison written for another.
	 */
	public static final int confirm_new_pin = 2131165421;
	/**
	 * Create_pin_reenter_text_info (2131165434) and create_pin_text_info (2131165435) sit right
	 * after create_pin (2131165433) in the later group. Csce_tag and the two dart_ fields follow
	 * at 2131165436 to 2131165438, so the five fields on these lines take one unbroken run of
	 * numbers.
	 */
	public static final int create_pin_reenter_text_info = 2131165434;
	public static final int create_pin_text_info = 2131165435;
	public static final int csce_tag = 2131165436;
	public static final int dart_disclaimer = 2131165437;
	public static final int dart_disclaimer_title = 2131165438;
	/**
	 * Decline_btn is 2131165440, one above decline (2131165439) in the later group. They are
	 * separate constants, and a case written for one value does not match the other.
	 */
	public static final int decline_btn = 2131165440;
	/**
	 * The three PIN fields here are not consecutive. Enter_new_pin is 2131165510 and enter_old_pin
	 * is 2131165511, but enter_pin_login is 2131165515, because enter_pin, enter_pin_code and
	 * enter_pin_hint take 2131165512 to 2131165514 in the later group. Stepping one up from
	 * enter_old_pin lands on enter_pin, not on enter_pin_login.
	 */
	public static final int enter_new_pin = 2131165510;
	public static final int enter_old_pin = 2131165511;
	public static final int enter_pin_login = 2131165515;
	/**
	 * The five error_ fields from here to error_notification_title take the run 2131165516 to
	 * 2131165520 in line order. Error_reading_sim in the later group continues it at 2131165521.
	 */
	public static final int error_description_account_disabled = 2131165516;
	public static final int error_invalid_grant = 2131165517;
	public static final int error_message_non_velnelor = 2131165518;
	public static final int error_notification_message = 2131165519;
	public static final int error_notification_title = 2131165520;
	/**
	 * The five attempt-count fields do not follow their count in value. First_time_error is
	 * 2131165544, second 2131166087, third 2131166131, fourth 2131165545 and fifth 2131165543.
	 * Adding one to first_time_error gives 2131165545, which is fourth_time_error, and the lowest
	 * of the five is the fifth. Choosing one of them from a number of attempts therefore needs an
	 * explicit mapping from count to field, since no single offset steps through them in order.
	 */
	public static final int fifth_time_error = 2131165543;
	public static final int first_time_error = 2131165544;
	public static final int fourth_time_error = 2131165545;
	/**
	 * Message_generic_error (2131165630) sits alone between message_files_button (2131165629) and
	 * message_image_button (2131165631) in the later group. Neighbouring message_ values can
	 * therefore come from either group.
	 */
	public static final int message_generic_error = 2131165630;
	/**
	 * The four fields from message_no_sim_inserted to message_non_supported_sims hold 2131165636
	 * to 2131165639 in line order. They lie between message_new_title (2131165635) and
	 * message_recipient_already_added (2131165640) in the later group.
	 */
	public static final int message_no_sim_inserted = 2131165636;
	public static final int message_non_supported_customers = 2131165637;
	public static final int message_non_supported_devices = 2131165638;
	public static final int message_non_supported_sims = 2131165639;
	public static final int message_roaming_error = 2131165646;
	public static final int message_suspended_or_cancelled = 2131165650;
	/**
	 * Next through no_token_null, eleven lines, hold the unbroken run 2131165672 to 2131165682.
	 * Within this run, a field ending in _null sits one above its plain partner for three pairs:
	 * no_pin 2131165674 and 2131165675, no_ref_token 2131165679 and 2131165680, and no_token
	 * 2131165681 and 2131165682.
	 */
	public static final int next = 2131165672;
	public static final int no_network = 2131165673;
	public static final int no_pin = 2131165674;
	public static final int no_pin_null = 2131165675;
	/**
	 * No_provision is 2131165676 and no_provision_null is 2131165678, two apart, because the field
	 * on the next line holds 2131165677. Adding one to reach the _null partner works for no_pin,
	 * no_ref_token and no_token but gives the wrong field here.
	 */
	public static final int no_provision = 2131165676;
	public static final int no_provision_non_velnelor = 2131165677;
	public static final int no_provision_null = 2131165678;
	public static final int no_ref_token = 2131165679;
	public static final int no_ref_token_null = 2131165680;
	public static final int no_token = 2131165681;
	public static final int no_token_null = 2131165682;
	/**
	 * No_update_flag (2131165684) and no_update_flag_status (2131165685) sit between no_update
	 * (2131165683) and no_update_null (2131165686) in the later group. This pushes that _null
	 * partner three above its base.
	 */
	public static final int no_update_flag = 2131165684;
	public static final int no_update_flag_status = 2131165685;
	/**
	 * No_validate and no_validate_null, 2131165687 and 2131165688, pair at one apart. The next
	 * field takes 2131165689 and notification takes 2131165691, with not_available from the later
	 * group holding 2131165690 between them.
	 */
	public static final int no_validate = 2131165687;
	public static final int no_validate_null = 2131165688;
	public static final int non_velnelor_app = 2131165689;
	public static final int notification = 2131165691;
	/**
	 * Ok is 2131165722, and onHold in the later group is the next number, 2131165723. Ok and
	 * dialog_ok (2131165469) are unrelated values, 253 apart, so which one a button or check uses
	 * is fixed by the name written at that call site.
	 */
	public static final int ok = 2131165722;
	/**
	 * Pin_not_match and pin_set_success, 2131165753 and 2131165754, fall between pVersion
	 * (2131165752) and preference_account_category (2131165755), the start of the 311-field
	 * preference_ run.
	 */
	public static final int pin_not_match = 2131165753;
	public static final int pin_set_success = 2131165754;
	/**
	 * The two resend_code_dialog_ fields hold 2131166081 and 2131166082, and resend_code_text in
	 * the later group is 2131166083. All three resend_ values are consecutive even though they
	 * live in different groups.
	 */
	public static final int resend_code_dialog_message = 2131166081;
	public static final int resend_code_dialog_title = 2131166082;
	/**
	 * Second_time_error (2131166087), shutdown_error (2131166088) and shutdown_error_null
	 * (2131166089) form a run of three. As with the no_pin pair, shutdown_error_null is one above
	 * its base.
	 */
	public static final int second_time_error = 2131166087;
	public static final int shutdown_error = 2131166088;
	public static final int shutdown_error_null = 2131166089;
	/**
	 * Sim_swap (2131166091), uicc_absent (2131166150), exception_sim_swapped (2131165525),
	 * exception_sim_no_sim (2131165524) and message_no_sim_inserted (2131165636) are five separate
	 * values even where the names look alike. Each comparison has to name the exact field it
	 * means.
	 */
	public static final int sim_swap = 2131166091;
	public static final int third_time_error = 2131166131;
	/**
	 * The title_ fields here are not all consecutive. Title_error 2131166132 and title_info
	 * 2131166133 are adjacent, but title_success is 2131166135 because title_sorry in the later
	 * group holds 2131166134; title_update follows at 2131166136.
	 */
	public static final int title_error = 2131166132;
	public static final int title_info = 2131166133;
	public static final int title_success = 2131166135;
	public static final int title_update = 2131166136;
	/**
	 * Tour values follow a name order in which tour_10 comes right after tour_1. Tour_1 is
	 * 2131166137 and tour_10 is 2131166138, then tour_1_additional and tour_1_bubbletext take
	 * 2131166139 and 2131166140 before tour_2 at 2131166141. For pages 2 to 9, the field equals
	 * tour_2 plus the page number minus 2; page 5 gives 2131166144, which is tour_5. Tour_1 plus
	 * one, however, yields tour_10, not tour_2.
	 */
	public static final int tour_1 = 2131166137;
	public static final int tour_10 = 2131166138;
	public static final int tour_2 = 2131166141;
	public static final int tour_3 = 2131166142;
	public static final int tour_4 = 2131166143;
	public static final int tour_5 = 2131166144;
	public static final int tour_6 = 2131166145;
	public static final int tour_7 = 2131166146;
	public static final int tour_8 = 2131166147;
	public static final int tour_9 = 2131166148;
	/**
	 * Uicc_absent, 2131166150, is the last of the 71 values in this group. TurnOffWifi
	 * (2131166149) and unable_to_open (2131166151) in the later group surround it.
	 */
	public static final int uicc_absent = 2131166150;
	/**
	 * From here to the end, 907 fields rise in value line by line, starting at 2131165184, the
	 * smallest number in the class. Each step is one, except where a number belongs to the first
	 * group. For example, about_thanks is 2131165264 and action_change_pin is 2131165268, skipping
	 * the three values of accept, accountName and accountType.
	 */
	public static final int abc_action_bar_home_description = 2131165184;
	public static final int abc_action_bar_up_description = 2131165185;
	public static final int abc_action_menu_overflow_description = 2131165186;
	public static final int abc_action_mode_done = 2131165187;
	public static final int abc_activity_chooser_view_see_all = 2131165188;
	public static final int abc_activitychooserview_choose_application = 2131165189;
	public static final int abc_searchview_description_clear = 2131165190;
	public static final int abc_searchview_description_query = 2131165191;
	public static final int abc_searchview_description_search = 2131165192;
	public static final int abc_searchview_description_submit = 2131165193;
	public static final int abc_searchview_description_voice = 2131165194;
	public static final int abc_shareactionprovider_share_with = 2131165195;
	public static final int abc_shareactionprovider_share_with_application = 2131165196;
	/**
	 * The 60 DEF_ fields hold the unbroken run 2131165197 to 2131165256, one per line, with no
	 * first-group value inside it. DEF_CALL_CONFERENCE_FACTORY_URI is the lowest and
	 * DEF_WSG_SERVER_URL the highest, so the first plus 59 gives the last.
	 */
	public static final int DEF_CALL_CONFERENCE_FACTORY_URI = 2131165197;
	public static final int DEF_CALL_UT_SERVER_ADDRESS = 2131165198;
	public static final int DEF_CALL_UT_SERVER_PORT = 2131165199;
	public static final int DEF_CALL_WAITING_TONE = 2131165200;
	public static final int DEF_CAP_CPM_CHAT = 2131165201;
	public static final int DEF_CAP_CPM_FT = 2131165202;
	public static final int DEF_CAP_CPM_STANDALONE_MSG = 2131165203;
	public static final int DEF_CAP_FILE_TRANSFER = 2131165204;
	public static final int DEF_CAP_GEOLOCATION_PULL = 2131165205;
	public static final int DEF_CAP_GEOLOCATION_PULL_FT = 2131165206;
	public static final int DEF_CAP_GEOLOCATION_PUSH = 2131165207;
	public static final int DEF_CAP_IMAGE_SHARE = 2131165208;
	public static final int DEF_CAP_IM_SESSION = 2131165209;
	public static final int DEF_CAP_IP_AUDIO_CALL = 2131165210;
	public static final int DEF_CAP_IP_VIDEO_CALL = 2131165211;
	public static final int DEF_CAP_PRESENCE_DISCOVERY = 2131165212;
	public static final int DEF_CAP_SIP_MESSAGING = 2131165213;
	public static final int DEF_CAP_SOCIAL_PRESENCE = 2131165214;
	public static final int DEF_CAP_VIDEO_SHARE = 2131165215;
	public static final int DEF_CONNECTION_PREFERENCE = 2131165216;
	public static final int DEF_ES_SERVER_URL = 2131165217;
	public static final int DEF_GROUP_CHAT_FACTORY_URI = 2131165218;
	public static final int DEF_MEDIA_CODEC_MODE = 2131165219;
	public static final int DEF_MEDIA_CODEC_TYPE = 2131165220;
	public static final int DEF_MSG_ALLOW_DISPLAY_REPORTS = 2131165221;
	public static final int DEF_MSG_REQUEST_DISPLAY_REPORTS = 2131165222;
	/**
	 * The eight DEF_OAUTH_ fields run from 2131165223 to 2131165230. The preference_auth_oauth_
	 * fields with the same suffixes do not sit at one fixed distance from them.
	 * DEF_OAUTH_AUTH_ENDPOINT and preference_auth_oauth_auth_endpoint are 560 apart, but
	 * DEF_OAUTH_CLIENT_ID and preference_auth_oauth_client_id are 561 apart, because
	 * preference_auth_oauth_category takes 2131165784 between them.
	 */
	public static final int DEF_OAUTH_AUTH_ENDPOINT = 2131165223;
	public static final int DEF_OAUTH_CLIENT_ID = 2131165224;
	public static final int DEF_OAUTH_CLIENT_SECRET = 2131165225;
	public static final int DEF_OAUTH_DEVICE_AGENT = 2131165226;
	public static final int DEF_OAUTH_REDIRECT_URI = 2131165227;
	public static final int DEF_OAUTH_REVOKE_ENDPOINT = 2131165228;
	public static final int DEF_OAUTH_SCOPE = 2131165229;
	public static final int DEF_OAUTH_TOKEN_ENDPOINT = 2131165230;
	public static final int DEF_PROVISIONING_FQDN_1 = 2131165231;
	public static final int DEF_PROVISIONING_FQDN_2 = 2131165232;
	public static final int DEF_PUBLIC_IP_SERVICE_URL = 2131165233;
	public static final int DEF_QOS_TONE = 2131165234;
	public static final int DEF_RINGBACK_TONE = 2131165235;
	public static final int DEF_RTP_USE_RTCP = 2131165236;
	public static final int DEF_SIP_DOMAIN_PRIVATE = 2131165237;
	public static final int DEF_SIP_DOMAIN_PUBLIC = 2131165238;
	public static final int DEF_SIP_MIN_SESSION_EXP_TIME = 2131165239;
	/**
	 * DEF_SIP_PORT is 2131165240, far above 65535, the largest port number TCP or UDP allows. It
	 * therefore cannot be passed where a port is expected, and no port number is stored in this
	 * class. DEF_SIP_SESSION_EXP_TIME and DEF_SIP_MIN_SESSION_EXP_TIME are likewise 2131165242 and
	 * 2131165239, in the same range as every other field here.
	 */
	public static final int DEF_SIP_PORT = 2131165240;
	public static final int DEF_SIP_PROXY = 2131165241;
	public static final int DEF_SIP_SESSION_EXP_TIME = 2131165242;
	public static final int DEF_SIP_SESSION_REFRESHER = 2131165243;
	/**
	 * DEF_SIP_TRANSPORT is 2131165244 and preference_sip_transport is 2131166002, 758 higher.
	 * DEF_SIP_PORT and preference_sip_port (2131165992) differ by 752, as do DEF_SIP_PROXY and
	 * preference_sip_proxy. No fixed offset links a DEF_ field to the preference_ field with a
	 * similar name.
	 */
	public static final int DEF_SIP_TRANSPORT = 2131165244;
	public static final int DEF_SIP_URI_FORMAT = 2131165245;
	/**
	 * DEF_SMS_ENC_INTL_NUMBERS and DEF_SMS_ENC_NAT_NUMBERS are 2131165246 and 2131165247,
	 * adjacent. The preference_ fields with similar names, preference_sms_intl_num_enc and
	 * preference_sms_nat_num_enc, are six apart, so a pair one apart in one group does not stay
	 * one apart in another.
	 */
	public static final int DEF_SMS_ENC_INTL_NUMBERS = 2131165246;
	public static final int DEF_SMS_ENC_NAT_NUMBERS = 2131165247;
	public static final int DEF_SMS_PREFERRED_PROTOCOL = 2131165248;
	public static final int DEF_SMS_REQUEST_DELIVERY_REPORTS = 2131165249;
	public static final int DEF_SMS_SERVICE_CENTER = 2131165250;
	public static final int DEF_SMS_VALIDITY = 2131165251;
	public static final int DEF_SRTP_MODE = 2131165252;
	public static final int DEF_VPN_GATEWAY = 2131165253;
	public static final int DEF_VPN_ID = 2131165254;
	public static final int DEF_VPN_ROUTING_SUBNET = 2131165255;
	public static final int DEF_WSG_SERVER_URL = 2131165256;
	/**
	 * MessageTimeStampBuilder_ago and MessageTimeStampBuilder_justnow hold 2131165257 and
	 * 2131165258, straight after DEF_WSG_SERVER_URL. The six about_ fields continue at 2131165259
	 * to 2131165264.
	 */
	public static final int MessageTimeStampBuilder_ago = 2131165257;
	public static final int MessageTimeStampBuilder_justnow = 2131165258;
	public static final int about_copyright = 2131165259;
	public static final int about_date = 2131165260;
	public static final int about_link_info = 2131165261;
	public static final int about_link_support = 2131165262;
	public static final int about_link_web = 2131165263;
	public static final int about_thanks = 2131165264;
	public static final int action_change_pin = 2131165268;
	public static final int actionbar_tab_call_log = 2131165269;
	public static final int actionbar_tab_contacts = 2131165270;
	public static final int actionbar_tab_messages = 2131165271;
	/**
	 * The 83 activation_ fields hold the unbroken run 2131165272 to 2131165354 with no first-group
	 * value inside. Activation_account_not_valid_message plus 82 is therefore
	 * activation_title_whitelist.
	 */
	public static final int activation_account_not_valid_message = 2131165272;
	public static final int activation_account_not_valid_title = 2131165273;
	public static final int activation_account_number = 2131165274;
	public static final int activation_account_number_pin = 2131165275;
	public static final int activation_auto = 2131165276;
	public static final int activation_configuration_failed = 2131165277;
	public static final int activation_configuration_success = 2131165278;
	public static final int activation_configuration_waiting_wifi = 2131165279;
	public static final int activation_deactivated = 2131165280;
	public static final int activation_deactivated_message = 2131165281;
	public static final int activation_deactivated_title = 2131165282;
	public static final int activation_disable_airplane_mode_message = 2131165283;
	public static final int activation_disable_airplane_mode_title = 2131165284;
	public static final int activation_disable_wifi_message = 2131165285;
	public static final int activation_disable_wifi_title = 2131165286;
	public static final int activation_enable_mobile_data_failed = 2131165287;
	public static final int activation_enable_mobile_data_message = 2131165288;
	public static final int activation_enable_mobile_data_title = 2131165289;
	public static final int activation_enable_wifi_message = 2131165290;
	public static final int activation_enable_wifi_title = 2131165291;
	public static final int activation_enter_engineering_code = 2131165292;
	public static final int activation_enter_number_message = 2131165293;
	public static final int activation_enter_number_title = 2131165294;
	public static final int activation_enter_pin_message = 2131165295;
	public static final int activation_error_hint = 2131165296;
	public static final int activation_error_number_empty = 2131165297;
	public static final int activation_error_pin_empty = 2131165298;
	public static final int activation_eula_title = 2131165299;
	/**
	 * The 14 activation_exception_ fields run from 2131165300 (blocked) to 2131165313
	 * (unavailable) in name order. Activation_exception_ok sits at 2131165310, between the ocsp_
	 * fields and parsing_failed, so position in this run gives no ranking of the outcomes.
	 */
	public static final int activation_exception_blocked = 2131165300;
	public static final int activation_exception_busy = 2131165301;
	public static final int activation_exception_http_error = 2131165302;
	public static final int activation_exception_imsi_mismatch = 2131165303;
	public static final int activation_exception_invalid_request = 2131165304;
	public static final int activation_exception_no_record = 2131165305;
	public static final int activation_exception_no_response = 2131165306;
	public static final int activation_exception_ocsp_error = 2131165307;
	public static final int activation_exception_ocsp_no_resp_not_reach = 2131165308;
	public static final int activation_exception_ocsp_no_resp_reach = 2131165309;
	public static final int activation_exception_ok = 2131165310;
	public static final int activation_exception_parsing_failed = 2131165311;
	public static final int activation_exception_tls_error = 2131165312;
	public static final int activation_exception_unavailable = 2131165313;
	public static final int activation_initial_activate_button = 2131165314;
	public static final int activation_initial_activate_old_button = 2131165315;
	public static final int activation_initial_emergency = 2131165316;
	public static final int activation_initial_emergency_accept = 2131165317;
	public static final int activation_initial_eula = 2131165318;
	public static final int activation_initial_eula_accept = 2131165319;
	public static final int activation_initial_moto = 2131165320;
	public static final int activation_initial_reactivate_button = 2131165321;
	public static final int activation_initial_retry_button = 2131165322;
	public static final int activation_initial_terms = 2131165323;
	public static final int activation_initial_terms_accept = 2131165324;
	public static final int activation_initial_upload_info = 2131165325;
	public static final int activation_initial_warning = 2131165326;
	public static final int activation_input_fqdn_message = 2131165327;
	public static final int activation_input_fqdn_title = 2131165328;
	public static final int activation_logo_content_description = 2131165329;
	public static final int activation_manual = 2131165330;
	public static final int activation_number_hint = 2131165331;
	public static final int activation_pin_hint = 2131165332;
	public static final int activation_progress_activating = 2131165333;
	public static final int activation_progress_configuring = 2131165334;
	public static final int activation_progress_deactivating = 2131165335;
	public static final int activation_progress_initializing = 2131165336;
	public static final int activation_progress_provisioning = 2131165337;
	public static final int activation_progress_restoring = 2131165338;
	public static final int activation_provisioning_failed = 2131165339;
	public static final int activation_provisioning_success = 2131165340;
	/**
	 * The five activation_sms_failure_ fields take 2131165341 to 2131165345, and
	 * activation_sms_success follows at 2131165346. The success value is the highest of the six
	 * rather than the first.
	 */
	public static final int activation_sms_failure_generic = 2131165341;
	public static final int activation_sms_failure_no_service = 2131165342;
	public static final int activation_sms_failure_null_pdu = 2131165343;
	public static final int activation_sms_failure_radio_off = 2131165344;
	public static final int activation_sms_failure_unknown = 2131165345;
	public static final int activation_sms_success = 2131165346;
	public static final int activation_terms_title = 2131165347;
	public static final int activation_title = 2131165348;
	public static final int activation_title_error = 2131165349;
	public static final int activation_title_failure = 2131165350;
	public static final int activation_title_number = 2131165351;
	public static final int activation_title_pin = 2131165352;
	public static final int activation_title_success = 2131165353;
	public static final int activation_title_whitelist = 2131165354;
	public static final int alert = 2131165355;
	/**
	 * The 15 app_ fields hold 2131165356 to 2131165370. Each is only an int here, so the build
	 * date, version name and other details their names mention are not stored in this class.
	 */
	public static final int app_build_date = 2131165356;
	public static final int app_country = 2131165357;
	public static final int app_generic_name = 2131165358;
	public static final int app_hockey_id = 2131165359;
	public static final int app_loggly_id = 2131165360;
	public static final int app_name = 2131165361;
	public static final int app_name_short = 2131165362;
	public static final int app_type = 2131165363;
	public static final int app_type_full_rcs = 2131165364;
	public static final int app_type_rcse = 2131165365;
	public static final int app_type_vowifi = 2131165366;
	public static final int app_type_vowifi_sms = 2131165367;
	public static final int app_type_vtow = 2131165368;
	public static final int app_vendor = 2131165369;
	public static final int app_version_name = 2131165370;
	/**
	 * The 43 call_ fields from call_busy to call_timeout take 2131165371 to 2131165413. Cancel
	 * from the first group continues the count at 2131165414, before card_title_call_ended at
	 * 2131165415.
	 */
	public static final int call_busy = 2131165371;
	public static final int call_details_avatar_content_description = 2131165372;
	public static final int call_details_call_content_description = 2131165373;
	public static final int call_details_canceled = 2131165374;
	public static final int call_details_create_button = 2131165375;
	public static final int call_details_duration_hint = 2131165376;
	public static final int call_details_missed = 2131165377;
	public static final int call_details_sms_content_description = 2131165378;
	public static final int call_details_time_hint = 2131165379;
	public static final int call_details_update_button = 2131165380;
	public static final int call_details_view_button = 2131165381;
	public static final int call_disambig_title = 2131165382;
	public static final int call_ended = 2131165383;
	public static final int call_ended_cannot_login = 2131165384;
	public static final int call_ended_no_wifi = 2131165385;
	public static final int call_invalid_number = 2131165386;
	public static final int call_log_avatar_initials_hint = 2131165387;
	public static final int call_log_blocked_number = 2131165388;
	public static final int call_log_date_today = 2131165389;
	public static final int call_log_date_yesterday = 2131165390;
	public static final int call_log_duration_hint = 2131165391;
	public static final int call_log_emergency_number = 2131165392;
	public static final int call_log_empty = 2131165393;
	public static final int call_log_entry_count_hint = 2131165394;
	public static final int call_log_name_hint = 2131165395;
	public static final int call_log_number_hint = 2131165396;
	public static final int call_log_radio_all = 2131165397;
	public static final int call_log_radio_missed = 2131165398;
	public static final int call_log_time_hint = 2131165399;
	public static final int call_log_unsaved = 2131165400;
	public static final int call_own_number = 2131165401;
	public static final int call_screen_conference_title = 2131165402;
	public static final int call_screen_emergency_call = 2131165403;
	public static final int call_screen_status_busy = 2131165404;
	public static final int call_screen_status_conf_create = 2131165405;
	public static final int call_screen_status_dialing = 2131165406;
	public static final int call_screen_status_ended = 2131165407;
	public static final int call_screen_status_failed = 2131165408;
	public static final int call_screen_status_held = 2131165409;
	public static final int call_screen_status_hold = 2131165410;
	public static final int call_screen_status_incoming = 2131165411;
	public static final int call_sip_uri_title = 2131165412;
	public static final int call_timeout = 2131165413;
	public static final int card_title_call_ended = 2131165415;
	public static final int card_title_dialing = 2131165416;
	public static final int card_title_incoming_call = 2131165417;
	public static final int change_pin = 2131165418;
	public static final int checkbox_text = 2131165419;
	public static final int configuration_enable_wifi_message = 2131165420;
	public static final int confirm_pin = 2131165422;
	public static final int confirm_pin_button = 2131165423;
	public static final int contact_details_phones_label = 2131165424;
	public static final int contact_details_phones_title = 2131165425;
	public static final int contacts_empty = 2131165426;
	public static final int contacts_nothing_selected = 2131165427;
	public static final int contacts_search_empty = 2131165428;
	public static final int contacts_selected = 2131165429;
	public static final int contentDescription = 2131165430;
	public static final int continue_btn = 2131165431;
	public static final int copy = 2131165432;
	public static final int create_pin = 2131165433;
	public static final int decline = 2131165439;
	public static final int default_ringtone = 2131165441;
	public static final int delete = 2131165442;
	public static final int delete_message = 2131165443;
	public static final int delete_message_locked = 2131165444;
	public static final int delete_thread_locked = 2131165445;
	public static final int delete_thread_message = 2131165446;
	public static final int description_direction_left = 2131165447;
	public static final int description_direction_right = 2131165448;
	public static final int description_direction_up = 2131165449;
	public static final int description_target_answer = 2131165450;
	public static final int description_target_decline = 2131165451;
	public static final int description_target_send_sms = 2131165452;
	/**
	 * The 32 dialog_ fields run from dialog_back (2131165453) to dialog_yes (2131165484).
	 * Dialog_no is 2131165468, 16 below dialog_yes, so one of the pair cannot be reached from the
	 * other by a small step.
	 */
	public static final int dialog_back = 2131165453;
	public static final int dialog_cancel = 2131165454;
	public static final int dialog_confirm = 2131165455;
	public static final int dialog_confirm_clear_log_message = 2131165456;
	public static final int dialog_confirm_delete_log_message = 2131165457;
	public static final int dialog_confirm_delete_profile_message = 2131165458;
	public static final int dialog_confirm_delete_qos_message = 2131165459;
	public static final int dialog_confirm_delete_title = 2131165460;
	public static final int dialog_confirm_send_data = 2131165461;
	public static final int dialog_confirm_send_data_message = 2131165462;
	public static final int dialog_copy_profile_message = 2131165463;
	public static final int dialog_copy_profile_title = 2131165464;
	public static final int dialog_delete_main_profile_message = 2131165465;
	public static final int dialog_device_is_rooted = 2131165466;
	public static final int dialog_error_title = 2131165467;
	public static final int dialog_no = 2131165468;
	public static final int dialog_ok = 2131165469;
	public static final int dialog_profile_name_exists = 2131165470;
	public static final int dialog_warning_title = 2131165471;
	public static final int dialog_whitelist_add = 2131165472;
	public static final int dialog_whitelist_add_message = 2131165473;
	public static final int dialog_whitelist_add_title = 2131165474;
	public static final int dialog_whitelist_clear_message = 2131165475;
	public static final int dialog_whitelist_clear_title = 2131165476;
	public static final int dialog_whitelist_delete_message = 2131165477;
	public static final int dialog_whitelist_delete_title = 2131165478;
	public static final int dialog_whitelist_ignore = 2131165479;
	public static final int dialog_whitelist_ignore_always = 2131165480;
	public static final int dialog_whitelist_ignore_once = 2131165481;
	public static final int dialog_whitelist_update_add_message = 2131165482;
	public static final int dialog_whitelist_update_ignore_message = 2131165483;
	public static final int dialog_yes = 2131165484;
	public static final int dialpad_add_button_content_description = 2131165485;
	public static final int dialpad_call_content_description = 2131165486;
	public static final int dialpad_clear_content_description = 2131165487;
	public static final int disableWifi = 2131165488;
	public static final int done = 2131165489;
	/**
	 * The 17 emo_ fields hold the unbroken run 2131165490 to 2131165506. For a zero-based position
	 * i in this list, the value is emo_angel plus i: position 16 gives 2131165506, emo_wink, and
	 * position 17 would land on emoticon_title at 2131165507, outside the set.
	 */
	public static final int emo_angel = 2131165490;
	public static final int emo_angry = 2131165491;
	public static final int emo_big_smile = 2131165492;
	public static final int emo_blush = 2131165493;
	public static final int emo_confused = 2131165494;
	public static final int emo_cool = 2131165495;
	public static final int emo_cry = 2131165496;
	public static final int emo_devil = 2131165497;
	public static final int emo_dissapointed = 2131165498;
	public static final int emo_kiss = 2131165499;
	public static final int emo_lips_sealed = 2131165500;
	public static final int emo_sad = 2131165501;
	public static final int emo_shocked = 2131165502;
	public static final int emo_sick = 2131165503;
	public static final int emo_smile = 2131165504;
	public static final int emo_tongue = 2131165505;
	public static final int emo_wink = 2131165506;
	public static final int emoticon_title = 2131165507;
	public static final int empty_string = 2131165508;
	public static final int enableWifi = 2131165509;
	public static final int enter_pin = 2131165512;
	public static final int enter_pin_code = 2131165513;
	public static final int enter_pin_hint = 2131165514;
	public static final int error_reading_sim = 2131165521;
	public static final int error_sip_uri_empty = 2131165522;
	public static final int exception_generic = 2131165523;
	public static final int exception_sim_no_sim = 2131165524;
	public static final int exception_sim_swapped = 2131165525;
	/**
	 * The six exception_url_help_ fields hold 2131165526 to 2131165531, so help entry n from 1 to
	 * 6 is exception_url_help_1 plus n minus 1. For n = 6 that gives 2131165531; n = 7 would reach
	 * exception_voipc_proxy_blocked at 2131165532.
	 */
	public static final int exception_url_help_1 = 2131165526;
	public static final int exception_url_help_2 = 2131165527;
	public static final int exception_url_help_3 = 2131165528;
	public static final int exception_url_help_4 = 2131165529;
	public static final int exception_url_help_5 = 2131165530;
	public static final int exception_url_help_6 = 2131165531;
	/**
	 * The ten exception_voipc_proxy_ fields take 2131165532 to 2131165541. They end just before
	 * fast_scroll_alphabet at 2131165542 and the three first-group attempt-count fields at
	 * 2131165543 to 2131165545.
	 */
	public static final int exception_voipc_proxy_blocked = 2131165532;
	public static final int exception_voipc_proxy_blocked_access_in_call = 2131165533;
	public static final int exception_voipc_proxy_invalid_sdp = 2131165534;
	public static final int exception_voipc_proxy_invite_not_acceptable = 2131165535;
	public static final int exception_voipc_proxy_no_srtp_agreement = 2131165536;
	public static final int exception_voipc_proxy_register_failed = 2131165537;
	public static final int exception_voipc_proxy_restarting = 2131165538;
	public static final int exception_voipc_proxy_sip_error = 2131165539;
	public static final int exception_voipc_proxy_tls_error = 2131165540;
	public static final int exception_voipc_proxy_wifi_issue = 2131165541;
	public static final int fast_scroll_alphabet = 2131165542;
	public static final int help = 2131165546;
	public static final int help_text_activation = 2131165547;
	public static final int help_topic_about = 2131165548;
	public static final int help_topic_activation = 2131165549;
	public static final int help_topic_feedback = 2131165550;
	public static final int help_unavailable = 2131165551;
	public static final int hint_search = 2131165552;
	public static final int hint_search_contacts = 2131165553;
	public static final int hint_search_or_add_contacts = 2131165554;
	public static final int hint_sip_uri = 2131165555;
	public static final int incoming_end_first_and_answer = 2131165556;
	public static final int incoming_merge_calls = 2131165557;
	public static final int incoming_put_first_on_hold = 2131165558;
	public static final int incorrect_pin = 2131165559;
	public static final int invalid_selection = 2131165560;
	public static final int invalid_value = 2131165561;
	/**
	 * The 40 menu_ fields form the unbroken run 2131165562 to 2131165601, from menu_about to
	 * menu_whitelist.
	 */
	public static final int menu_about = 2131165562;
	public static final int menu_action_add_to_contacts = 2131165563;
	public static final int menu_action_edit = 2131165564;
	public static final int menu_action_remove = 2131165565;
	public static final int menu_action_view = 2131165566;
	public static final int menu_add = 2131165567;
	public static final int menu_allow_entry = 2131165568;
	public static final int menu_call = 2131165569;
	public static final int menu_clear = 2131165570;
	public static final int menu_clear_input = 2131165571;
	public static final int menu_copy = 2131165572;
	public static final int menu_count = 2131165573;
	public static final int menu_create_conference = 2131165574;
	public static final int menu_create_contact = 2131165575;
	public static final int menu_delete = 2131165576;
	public static final int menu_delete_all_entries = 2131165577;
	public static final int menu_delete_entry = 2131165578;
	public static final int menu_dialer = 2131165579;
	public static final int menu_exit = 2131165580;
	public static final int menu_help = 2131165581;
	public static final int menu_ignore_entry = 2131165582;
	public static final int menu_invite_users = 2131165583;
	public static final int menu_leave_conversation = 2131165584;
	public static final int menu_more = 2131165585;
	public static final int menu_multiple_select = 2131165586;
	public static final int menu_new_message = 2131165587;
	public static final int menu_preferences = 2131165588;
	public static final int menu_profile_copy = 2131165589;
	public static final int menu_profile_delete = 2131165590;
	public static final int menu_profile_new = 2131165591;
	public static final int menu_register = 2131165592;
	public static final int menu_return_to_call = 2131165593;
	public static final int menu_search = 2131165594;
	public static final int menu_share = 2131165595;
	public static final int menu_sms = 2131165596;
	public static final int menu_test_ui_qos_clear = 2131165597;
	public static final int menu_test_ui_qos_send = 2131165598;
	public static final int menu_unregister = 2131165599;
	public static final int menu_view_contact = 2131165600;
	public static final int menu_whitelist = 2131165601;
	/**
	 * The message_ and messages_ fields from here to messaging_new_message span 2131165602 to
	 * 2131165670, 69 numbers. Seven of those belong to first-group fields: message_generic_error,
	 * the no_sim and three non_supported fields, message_roaming_error and
	 * message_suspended_or_cancelled. The 62 lines here take the rest.
	 */
	public static final int message_audio_button = 2131165602;
	public static final int message_body = 2131165603;
	public static final int message_clipboard = 2131165604;
	public static final int message_contact_button = 2131165605;
	public static final int message_content_actions_title = 2131165606;
	public static final int message_conversation_empty = 2131165607;
	public static final int message_details_delivery_label = 2131165608;
	public static final int message_details_display_report = 2131165609;
	public static final int message_details_from = 2131165610;
	public static final int message_details_received = 2131165611;
	public static final int message_details_report_not_received = 2131165612;
	public static final int message_details_report_not_requested = 2131165613;
	public static final int message_details_report_pending = 2131165614;
	public static final int message_details_report_received = 2131165615;
	public static final int message_details_sent = 2131165616;
	public static final int message_details_status_failed = 2131165617;
	public static final int message_details_status_label = 2131165618;
	public static final int message_details_status_sending = 2131165619;
	public static final int message_details_status_sent = 2131165620;
	public static final int message_details_title = 2131165621;
	public static final int message_details_to = 2131165622;
	public static final int message_details_type = 2131165623;
	public static final int message_discarded_draft = 2131165624;
	public static final int message_emoticon_button = 2131165625;
	public static final int message_emoticon_content_description = 2131165626;
	public static final int message_empty = 2131165627;
	public static final int message_failed_draft = 2131165628;
	public static final int message_files_button = 2131165629;
	public static final int message_image_button = 2131165631;
	public static final int message_location_button = 2131165632;
	public static final int message_locked_content_description = 2131165633;
	public static final int message_mms_unsupported = 2131165634;
	public static final int message_new_title = 2131165635;
	public static final int message_recipient_already_added = 2131165640;
	public static final int message_recipient_enter_hint = 2131165641;
	public static final int message_recipient_hint_contacts = 2131165642;
	public static final int message_recipient_invalid = 2131165643;
	public static final int message_recipient_invalid_title = 2131165644;
	public static final int message_recipient_to_hint = 2131165645;
	public static final int message_saved_draft = 2131165647;
	public static final int message_send_content_description = 2131165648;
	public static final int message_status_content_description = 2131165649;
	public static final int message_templates_button = 2131165651;
	public static final int message_text_hint = 2131165652;
	public static final int message_text_templates = 2131165653;
	public static final int message_time_hint = 2131165654;
	public static final int message_toast_invalid_recipients = 2131165655;
	public static final int message_toast_no_recipients = 2131165656;
	public static final int message_toast_recipient_self = 2131165657;
	public static final int message_video_button = 2131165658;
	public static final int messages_contact_hint = 2131165659;
	public static final int messages_content_hint = 2131165660;
	public static final int messages_count_hint = 2131165661;
	public static final int messages_draft = 2131165662;
	public static final int messages_no_subject = 2131165663;
	public static final int messages_search_hint = 2131165664;
	public static final int messages_searching_hint = 2131165665;
	public static final int messages_start_conversation = 2131165666;
	public static final int messages_text_hint = 2131165667;
	public static final int messages_thread_failed = 2131165668;
	public static final int messages_time_hint = 2131165669;
	public static final int messaging_new_message = 2131165670;
	public static final int newVersionAvailable = 2131165671;
	/**
	 * No_update is 2131165683 and no_update_null is 2131165686, three apart, because
	 * no_update_flag and no_update_flag_status in the first group hold 2131165684 and 2131165685.
	 * Adding one to no_update reaches no_update_flag instead.
	 */
	public static final int no_update = 2131165683;
	public static final int no_update_null = 2131165686;
	public static final int not_available = 2131165690;
	/**
	 * The 30 notification_ fields here run from 2131165692 to 2131165721 without a gap. The plain
	 * notification field from the first group sits just below at 2131165691.
	 */
	public static final int notification_failed_multiple_message = 2131165692;
	public static final int notification_failed_multiple_title = 2131165693;
	public static final int notification_failed_single_message = 2131165694;
	public static final int notification_failed_single_title = 2131165695;
	public static final int notification_incoming_call = 2131165696;
	public static final int notification_incoming_call_accept = 2131165697;
	public static final int notification_incoming_call_reject = 2131165698;
	public static final int notification_missed_call_title = 2131165699;
	public static final int notification_missed_calls_message = 2131165700;
	public static final int notification_missed_calls_title = 2131165701;
	public static final int notification_new_app_update_message = 2131165702;
	public static final int notification_new_app_update_title = 2131165703;
	public static final int notification_on_hold = 2131165704;
	public static final int notification_ongoing_call = 2131165705;
	public static final int notification_ongoing_call_format = 2131165706;
	public static final int notification_received_another_details = 2131165707;
	public static final int notification_received_another_sip_sms_message = 2131165708;
	public static final int notification_received_delivery_report = 2131165709;
	public static final int notification_received_sip_sms_message = 2131165710;
	public static final int notification_service_3g = 2131165711;
	public static final int notification_service_4g = 2131165712;
	public static final int notification_service_lte_ready = 2131165713;
	public static final int notification_service_no_data = 2131165714;
	public static final int notification_service_registering = 2131165715;
	public static final int notification_service_wifi_ready = 2131165716;
	public static final int notification_wifi_calling_average_signal = 2131165717;
	public static final int notification_wifi_calling_good_signal = 2131165718;
	public static final int notification_wifi_calling_ready = 2131165719;
	public static final int notification_wifi_calling_unavailable = 2131165720;
	public static final int notification_wifi_state_changed = 2131165721;
	/**
	 * OnHold (2131165723), notification_on_hold (2131165704), call_screen_status_held (2131165409)
	 * and call_screen_status_hold (2131165410) are four distinct values. Code that tests for one
	 * of them does not react to the others.
	 */
	public static final int onHold = 2131165723;
	public static final int ongoing = 2131165724;
	/**
	 * The 14 onscreen fields hold 2131165725 to 2131165738, from onscreenAddCallText to
	 * onscreenUnholdText.
	 */
	public static final int onscreenAddCallText = 2131165725;
	public static final int onscreenBluetoothText = 2131165726;
	public static final int onscreenEndCallText = 2131165727;
	public static final int onscreenHideDialpadText = 2131165728;
	public static final int onscreenHoldText = 2131165729;
	public static final int onscreenManageCallsText = 2131165730;
	public static final int onscreenManageConferenceText = 2131165731;
	public static final int onscreenMergeCallsText = 2131165732;
	public static final int onscreenMuteText = 2131165733;
	public static final int onscreenRejectText = 2131165734;
	public static final int onscreenShowDialpadText = 2131165735;
	public static final int onscreenSpeakerText = 2131165736;
	public static final int onscreenSwapCallsText = 2131165737;
	public static final int onscreenUnholdText = 2131165738;
	public static final int outgoing_call_complete_action_using = 2131165739;
	public static final int outgoing_call_default_mavenir = 2131165740;
	public static final int outgoing_call_dial_native = 2131165741;
	public static final int outgoing_call_use_by_default_for = 2131165742;
	/**
	 * The ten p-prefixed fields take 2131165743 to 2131165752. They are plain ints like every
	 * other field and carry no setting values of their own.
	 */
	public static final int pApiKey = 2131165743;
	public static final int pAutoTest = 2131165744;
	public static final int pDebug = 2131165745;
	public static final int pHomeMccMnc = 2131165746;
	public static final int pIsSlave = 2131165747;
	public static final int pMasterAppPackage = 2131165748;
	public static final int pMasterAppVersion = 2131165749;
	public static final int pUploadUrl = 2131165750;
	public static final int pUploadUrlSecure = 2131165751;
	public static final int pVersion = 2131165752;
	/**
	 * The 311 preference_ fields from here to preference_wifi_upper_threshold form the largest run
	 * in the class, 2131165755 to 2131166065, with no first-group value inside it.
	 */
	public static final int preference_account_category = 2131165755;
	public static final int preference_account_display_name = 2131165756;
	/**
	 * The ten preference_account_error_ fields hold 2131165757 to 2131165766, from domain_empty to
	 * user_id_not_valid. Each empty and not_valid pair for the same item is adjacent, with the
	 * empty one first.
	 */
	public static final int preference_account_error_domain_empty = 2131165757;
	public static final int preference_account_error_domain_not_valid = 2131165758;
	public static final int preference_account_error_password_empty = 2131165759;
	public static final int preference_account_error_private_uri_empty = 2131165760;
	public static final int preference_account_error_proxy_empty = 2131165761;
	public static final int preference_account_error_proxy_not_valid = 2131165762;
	public static final int preference_account_error_proxy_port_empty = 2131165763;
	public static final int preference_account_error_public_uri_empty = 2131165764;
	public static final int preference_account_error_user_id_empty = 2131165765;
	public static final int preference_account_error_user_id_not_valid = 2131165766;
	public static final int preference_account_impi = 2131165767;
	public static final int preference_account_impu = 2131165768;
	public static final int preference_account_msisdn = 2131165769;
	public static final int preference_account_password = 2131165770;
	public static final int preference_account_profile_name = 2131165771;
	public static final int preference_account_title = 2131165772;
	/**
	 * Preference_activation_fqdn_1 and preference_activation_fqdn_2 are 2131165773 and 2131165774.
	 * DEF_PROVISIONING_FQDN_1 and DEF_PROVISIONING_FQDN_2 are 2131165231 and 2131165232, so both
	 * pairs differ by 542 here. This is unlike the SIP pairs, where the distance changes from
	 * field to field.
	 */
	public static final int preference_activation_fqdn_1 = 2131165773;
	public static final int preference_activation_fqdn_2 = 2131165774;
	public static final int preference_activation_reset = 2131165775;
	public static final int preference_activation_reset_summary = 2131165776;
	public static final int preference_activation_start = 2131165777;
	public static final int preference_activation_start_summary = 2131165778;
	public static final int preference_alert_tone_volume = 2131165779;
	public static final int preference_amr_format_octet_aligned = 2131165780;
	public static final int preference_audio_category = 2131165781;
	public static final int preference_auth_es_server_url = 2131165782;
	public static final int preference_auth_oauth_auth_endpoint = 2131165783;
	public static final int preference_auth_oauth_category = 2131165784;
	public static final int preference_auth_oauth_client_id = 2131165785;
	public static final int preference_auth_oauth_client_secret = 2131165786;
	public static final int preference_auth_oauth_device_agent = 2131165787;
	public static final int preference_auth_oauth_redirect_uri = 2131165788;
	public static final int preference_auth_oauth_revoke_endpoint = 2131165789;
	public static final int preference_auth_oauth_scope = 2131165790;
	public static final int preference_auth_oauth_token_endpoint = 2131165791;
	public static final int preference_auth_summary = 2131165792;
	public static final int preference_auth_title = 2131165793;
	public static final int preference_auth_wsg_server_url = 2131165794;
	public static final int preference_call_additional_error = 2131165795;
	public static final int preference_call_additional_error_update = 2131165796;
	public static final int preference_call_additional_progress = 2131165797;
	public static final int preference_call_additional_progress_update = 2131165798;
	public static final int preference_call_additional_server_address = 2131165799;
	public static final int preference_call_additional_server_port = 2131165800;
	public static final int preference_call_additional_turn_off = 2131165801;
	public static final int preference_call_additional_turn_on = 2131165802;
	public static final int preference_call_additional_update = 2131165803;
	public static final int preference_call_barring_incoming_all = 2131165804;
	public static final int preference_call_barring_incoming_roam = 2131165805;
	public static final int preference_call_barring_off = 2131165806;
	public static final int preference_call_barring_on = 2131165807;
	public static final int preference_call_barring_outgoing_all = 2131165808;
	public static final int preference_call_barring_outgoing_intl = 2131165809;
	public static final int preference_call_barring_outgoing_intl_except = 2131165810;
	public static final int preference_call_barring_title = 2131165811;
	public static final int preference_call_category = 2131165812;
	public static final int preference_call_conference_factory_uri = 2131165813;
	/**
	 * Each call-forward condition pairs with a _number field exactly one above it: always
	 * 2131165814 and 2131165815, busy 2131165816 and 2131165817, unanswered 2131165819 and
	 * 2131165820, and unreachable 2131165821 and 2131165822. The off field at 2131165818 has no
	 * partner and sits between busy and unanswered, so the four base values are not evenly spaced.
	 */
	public static final int preference_call_forward_always = 2131165814;
	public static final int preference_call_forward_always_number = 2131165815;
	public static final int preference_call_forward_busy = 2131165816;
	public static final int preference_call_forward_busy_number = 2131165817;
	public static final int preference_call_forward_off = 2131165818;
	public static final int preference_call_forward_unanswered = 2131165819;
	public static final int preference_call_forward_unanswered_number = 2131165820;
	public static final int preference_call_forward_unreachable = 2131165821;
	public static final int preference_call_forward_unreachable_number = 2131165822;
	public static final int preference_call_forwarding_title = 2131165823;
	public static final int preference_call_forwarding_to = 2131165824;
	public static final int preference_call_id_presentation_off = 2131165825;
	public static final int preference_call_id_presentation_on = 2131165826;
	public static final int preference_call_id_presentation_orig = 2131165827;
	public static final int preference_call_id_presentation_orig_rest = 2131165828;
	public static final int preference_call_id_presentation_term = 2131165829;
	public static final int preference_call_id_presentation_term_rest = 2131165830;
	public static final int preference_call_id_presentation_title = 2131165831;
	public static final int preference_call_outgoing = 2131165832;
	public static final int preference_call_pickup_template = 2131165833;
	public static final int preference_call_sms_category = 2131165834;
	public static final int preference_call_title = 2131165835;
	public static final int preference_call_uri_template = 2131165836;
	public static final int preference_call_waiting_summary = 2131165837;
	public static final int preference_call_waiting_title = 2131165838;
	public static final int preference_cd_audio_call = 2131165839;
	public static final int preference_cd_cap_via_presence = 2131165840;
	public static final int preference_cd_category = 2131165841;
	public static final int preference_cd_ft = 2131165842;
	public static final int preference_cd_geoloc_pull = 2131165843;
	public static final int preference_cd_geoloc_pull_ft = 2131165844;
	public static final int preference_cd_geoloc_push = 2131165845;
	public static final int preference_cd_im = 2131165846;
	public static final int preference_cd_image_share = 2131165847;
	public static final int preference_cd_info_expiry = 2131165848;
	public static final int preference_cd_my_category = 2131165849;
	public static final int preference_cd_polling_period = 2131165850;
	public static final int preference_cd_sip_messaging = 2131165851;
	public static final int preference_cd_social_presence = 2131165852;
	public static final int preference_cd_title = 2131165853;
	public static final int preference_cd_video_call = 2131165854;
	public static final int preference_cd_video_share = 2131165855;
	public static final int preference_codec_category = 2131165856;
	public static final int preference_connection_category = 2131165857;
	public static final int preference_current_profile = 2131165858;
	public static final int preference_decoder_framer_category = 2131165859;
	public static final int preference_dev_activation_old_summary = 2131165860;
	public static final int preference_dev_activation_old_title = 2131165861;
	public static final int preference_dev_activation_summary = 2131165862;
	public static final int preference_dev_activation_title = 2131165863;
	public static final int preference_dev_app_log_column_event = 2131165864;
	public static final int preference_dev_app_log_column_event_hint = 2131165865;
	public static final int preference_dev_app_log_column_time = 2131165866;
	public static final int preference_dev_app_log_column_time_hint = 2131165867;
	public static final int preference_dev_app_log_empty = 2131165868;
	public static final int preference_dev_app_log_summary = 2131165869;
	public static final int preference_dev_app_log_title = 2131165870;
	public static final int preference_dev_category = 2131165871;
	public static final int preference_dev_config_category = 2131165872;
	public static final int preference_dev_config_summary = 2131165873;
	public static final int preference_dev_config_title = 2131165874;
	public static final int preference_dev_share_trace = 2131165875;
	public static final int preference_dev_share_trace_summary = 2131165876;
	public static final int preference_dev_sumary = 2131165877;
	public static final int preference_dev_test_adb_hooks = 2131165878;
	public static final int preference_dev_test_category = 2131165879;
	public static final int preference_dev_test_enable_ui = 2131165880;
	public static final int preference_dev_test_ui_category = 2131165881;
	public static final int preference_dev_test_ui_cl = 2131165882;
	public static final int preference_dev_test_ui_enable = 2131165883;
	public static final int preference_dev_test_ui_fl = 2131165884;
	public static final int preference_dev_test_ui_jitter = 2131165885;
	public static final int preference_dev_test_ui_qos_summary = 2131165886;
	public static final int preference_dev_test_ui_qos_title = 2131165887;
	public static final int preference_dev_test_ui_rtd = 2131165888;
	public static final int preference_dev_test_ui_timestamp = 2131165889;
	public static final int preference_dev_test_ui_wifi = 2131165890;
	public static final int preference_dev_title = 2131165891;
	public static final int preference_dev_trace_append_file = 2131165892;
	public static final int preference_dev_trace_category = 2131165893;
	public static final int preference_dev_trace_data = 2131165894;
	public static final int preference_dev_trace_enable = 2131165895;
	public static final int preference_dev_trace_external = 2131165896;
	public static final int preference_dev_trace_gui = 2131165897;
	public static final int preference_dev_trace_levels = 2131165898;
	public static final int preference_dev_trace_levels_category = 2131165899;
	public static final int preference_dev_trace_levels_summary = 2131165900;
	public static final int preference_dev_trace_media = 2131165901;
	public static final int preference_dev_trace_sip = 2131165902;
	public static final int preference_dev_trace_title = 2131165903;
	public static final int preference_dtmf_category = 2131165904;
	public static final int preference_dtmf_signalization = 2131165905;
	public static final int preference_general_boot_start = 2131165906;
	public static final int preference_general_category = 2131165907;
	public static final int preference_general_change_pin = 2131165908;
	public static final int preference_general_enable_messaging = 2131165909;
	public static final int preference_general_enable_messaging_summary = 2131165910;
	public static final int preference_general_enable_net_performance = 2131165911;
	public static final int preference_general_save_user_data = 2131165912;
	public static final int preference_general_startup_title = 2131165913;
	public static final int preference_general_summary = 2131165914;
	public static final int preference_general_tcp_keep_alive = 2131165915;
	public static final int preference_general_tcp_keep_alive_summary = 2131165916;
	public static final int preference_general_title = 2131165917;
	public static final int preference_media_ati_on_off = 2131165918;
	public static final int preference_media_category = 2131165919;
	public static final int preference_media_codec_mode = 2131165920;
	public static final int preference_media_codec_type = 2131165921;
	public static final int preference_media_high_watermark = 2131165922;
	public static final int preference_media_low_watermark = 2131165923;
	public static final int preference_media_overflow_mark = 2131165924;
	public static final int preference_media_title = 2131165925;
	public static final int preference_media_video_codec_type = 2131165926;
	public static final int preference_media_video_size = 2131165927;
	public static final int preference_mms_auto_download = 2131165928;
	public static final int preference_mms_auto_download_detailed = 2131165929;
	public static final int preference_msg_display_reports = 2131165930;
	public static final int preference_msg_display_reports_allow = 2131165931;
	public static final int preference_msg_display_reports_allow_detailed = 2131165932;
	public static final int preference_msg_display_reports_detailed = 2131165933;
	public static final int preference_nat_category = 2131165934;
	public static final int preference_nat_sip_keep_alive = 2131165935;
	public static final int preference_nat_stun_port = 2131165936;
	public static final int preference_nat_stun_query = 2131165937;
	public static final int preference_nat_stun_server = 2131165938;
	public static final int preference_nat_title = 2131165939;
	public static final int preference_nat_traversal_category = 2131165940;
	public static final int preference_nat_traversal_mode = 2131165941;
	public static final int preference_octet_aligned_disabled = 2131165942;
	public static final int preference_octet_aligned_enabled = 2131165943;
	public static final int preference_profile_create = 2131165944;
	public static final int preference_profile_create_summary = 2131165945;
	public static final int preference_profile_main_title = 2131165946;
	public static final int preference_profiles_category = 2131165947;
	public static final int preference_profiles_summary = 2131165948;
	public static final int preference_profiles_title = 2131165949;
	public static final int preference_qos_button = 2131165950;
	public static final int preference_qos_category = 2131165951;
	public static final int preference_qos_cumulative_loss_threshold = 2131165952;
	public static final int preference_qos_fractional_loss_threshold = 2131165953;
	public static final int preference_qos_jitter_threshold = 2131165954;
	public static final int preference_qos_roun_trip_delay_threshold = 2131165955;
	public static final int preference_qos_title = 2131165956;
	public static final int preference_qos_wifi_threshold = 2131165957;
	public static final int preference_quick_category = 2131165958;
	public static final int preference_quick_display_name = 2131165959;
	public static final int preference_quick_domain_private = 2131165960;
	public static final int preference_quick_password = 2131165961;
	public static final int preference_quick_port = 2131165962;
	public static final int preference_quick_private_domain = 2131165963;
	public static final int preference_quick_private_id = 2131165964;
	public static final int preference_quick_private_uri = 2131165965;
	public static final int preference_quick_proxy = 2131165966;
	public static final int preference_quick_public_domain = 2131165967;
	public static final int preference_quick_public_id = 2131165968;
	public static final int preference_quick_public_uri = 2131165969;
	public static final int preference_quick_show_password = 2131165970;
	public static final int preference_quick_summary = 2131165971;
	public static final int preference_quick_title = 2131165972;
	public static final int preference_quick_user_id = 2131165973;
	public static final int preference_rcs_category = 2131165974;
	public static final int preference_rcs_chat_and_ft_category = 2131165975;
	public static final int preference_rcs_presence_category = 2131165976;
	public static final int preference_rcs_presence_enabled = 2131165977;
	public static final int preference_rcs_presence_title = 2131165978;
	public static final int preference_rcs_presence_xdms_category = 2131165979;
	public static final int preference_rcs_presence_xdms_proxy_address = 2131165980;
	public static final int preference_rcs_presence_xdms_proxy_port = 2131165981;
	public static final int preference_rcs_presence_xdms_root_uri = 2131165982;
	public static final int preference_rtp_category = 2131165983;
	public static final int preference_rtp_decoder_timeout = 2131165984;
	public static final int preference_rtp_local_port = 2131165985;
	public static final int preference_rtp_title = 2131165986;
	public static final int preference_rtp_use_rtcp = 2131165987;
	public static final int preference_sip_category = 2131165988;
	public static final int preference_sip_connection_category = 2131165989;
	public static final int preference_sip_keep_alive_category = 2131165990;
	public static final int preference_sip_local_port = 2131165991;
	public static final int preference_sip_port = 2131165992;
	public static final int preference_sip_proxy = 2131165993;
	public static final int preference_sip_reg_exp_time = 2131165994;
	public static final int preference_sip_sbc1 = 2131165995;
	public static final int preference_sip_sbc2 = 2131165996;
	public static final int preference_sip_session_category = 2131165997;
	public static final int preference_sip_session_exp_time = 2131165998;
	public static final int preference_sip_session_min_exp_time = 2131165999;
	public static final int preference_sip_session_refresher = 2131166000;
	public static final int preference_sip_title = 2131166001;
	public static final int preference_sip_transport = 2131166002;
	public static final int preference_sip_transport_category = 2131166003;
	public static final int preference_sip_uri_format = 2131166004;
	public static final int preference_sip_use_route = 2131166005;
	public static final int preference_sms_category = 2131166006;
	public static final int preference_sms_default_protocol = 2131166007;
	public static final int preference_sms_delete_old = 2131166008;
	public static final int preference_sms_delete_old_detailed = 2131166009;
	public static final int preference_sms_delivery = 2131166010;
	public static final int preference_sms_delivery_detailed = 2131166011;
	/**
	 * The international and national number-encoding groups have the same shape.
	 * Preference_sms_intl_num_enc, keep_plus, strip_plus and unknown are 2131166012 to 2131166015,
	 * and the nat_num_enc group is each of these plus 6, 2131166018 to 2131166021.
	 * Preference_sms_limit_per_thread and its warning field, at 2131166016 and 2131166017, sit
	 * between the two groups.
	 */
	public static final int preference_sms_intl_num_enc = 2131166012;
	public static final int preference_sms_intl_num_enc_keep_plus = 2131166013;
	public static final int preference_sms_intl_num_enc_strip_plus = 2131166014;
	public static final int preference_sms_intl_num_enc_unknown = 2131166015;
	public static final int preference_sms_limit_per_thread = 2131166016;
	public static final int preference_sms_limit_per_thread_warning = 2131166017;
	public static final int preference_sms_nat_num_enc = 2131166018;
	public static final int preference_sms_nat_num_enc_keep_0 = 2131166019;
	public static final int preference_sms_nat_num_enc_strip_0 = 2131166020;
	public static final int preference_sms_nat_num_enc_unknown = 2131166021;
	public static final int preference_sms_notify_incoming = 2131166022;
	public static final int preference_sms_notify_incoming_detailed = 2131166023;
	public static final int preference_sms_notify_ringtone = 2131166024;
	public static final int preference_sms_protocol_sip = 2131166025;
	public static final int preference_sms_protocol_sms = 2131166026;
	public static final int preference_sms_smsc = 2131166027;
	public static final int preference_sms_title = 2131166028;
	public static final int preference_sms_validity = 2131166029;
	public static final int preference_srtp_auth_type = 2131166030;
	public static final int preference_srtp_category = 2131166031;
	public static final int preference_srtp_encryption_type = 2131166032;
	public static final int preference_srtp_mode = 2131166033;
	/**
	 * Preference_srtp_mode_disabled (2131166034) is one below preference_srtp_mode_enabled
	 * (2131166035). Likewise, preference_octet_aligned_disabled (2131165942) is one below
	 * preference_octet_aligned_enabled (2131165943).
	 */
	public static final int preference_srtp_mode_disabled = 2131166034;
	public static final int preference_srtp_mode_enabled = 2131166035;
	public static final int preference_stun_category = 2131166036;
	public static final int preference_tcp_keep_alive_category = 2131166037;
	public static final int preference_tcp_keep_alive_idle_time = 2131166038;
	public static final int preference_tcp_keep_alive_probe_time = 2131166039;
	public static final int preference_tcp_keep_alive_probes_count = 2131166040;
	public static final int preference_title = 2131166041;
	public static final int preference_ut_title = 2131166042;
	public static final int preference_vcc_cs_category = 2131166043;
	public static final int preference_vcc_cs_enable = 2131166044;
	public static final int preference_vcc_cs_number = 2131166045;
	public static final int preference_vcc_cs_threshold = 2131166046;
	public static final int preference_vcc_title = 2131166047;
	public static final int preference_video_calls_category = 2131166048;
	public static final int preference_weak_wifi_category = 2131166049;
	public static final int preference_weak_wifi_timeout = 2131166050;
	public static final int preference_whitelist_allowed_label = 2131166051;
	public static final int preference_whitelist_bssid = 2131166052;
	public static final int preference_whitelist_category = 2131166053;
	public static final int preference_whitelist_icon_contentDescription = 2131166054;
	public static final int preference_whitelist_ignore = 2131166055;
	public static final int preference_whitelist_ssid = 2131166056;
	public static final int preference_whitelist_ssid_label = 2131166057;
	public static final int preference_whitelist_summary = 2131166058;
	public static final int preference_whitelist_title = 2131166059;
	public static final int preference_wifi_category = 2131166060;
	public static final int preference_wifi_connection_preference = 2131166061;
	public static final int preference_wifi_lower_threshold = 2131166062;
	public static final int preference_wifi_manual_calling = 2131166063;
	public static final int preference_wifi_title = 2131166064;
	public static final int preference_wifi_upper_threshold = 2131166065;
	public static final int progress_provisioning_delay = 2131166066;
	/**
	 * The 13 quick_ fields take 2131166067 to 2131166079, and registration_status_no_wifi_data
	 * continues at 2131166080.
	 */
	public static final int quick_call = 2131166067;
	public static final int quick_contact = 2131166068;
	public static final int quick_content_actions = 2131166069;
	public static final int quick_conversation_actions = 2131166070;
	public static final int quick_copy = 2131166071;
	public static final int quick_delete = 2131166072;
	public static final int quick_details = 2131166073;
	public static final int quick_forward = 2131166074;
	public static final int quick_geoloc = 2131166075;
	public static final int quick_lock = 2131166076;
	public static final int quick_message_actions = 2131166077;
	public static final int quick_resend = 2131166078;
	public static final int quick_unlock = 2131166079;
	/**
	 * Registration_status_no_wifi_data (2131166080) is followed by the two first-group
	 * resend_code_dialog_ values and then resend_code_text at 2131166083. This line and the next
	 * therefore skip two numbers.
	 */
	public static final int registration_status_no_wifi_data = 2131166080;
	public static final int resend_code_text = 2131166083;
	public static final int save = 2131166084;
	public static final int search_message_match = 2131166085;
	public static final int search_messages_match = 2131166086;
	/**
	 * Silent_ringtone is 2131166090 and default_ringtone is 2131165441. They are unrelated values,
	 * 649 apart.
	 */
	public static final int silent_ringtone = 2131166090;
	public static final int skip = 2131166092;
	public static final int sms_disambig_title = 2131166093;
	public static final int sms_info_text = 2131166094;
	/**
	 * The 34 status_message_ fields take 2131166095 to 2131166128, from
	 * status_message_SIP_timed_out to status_message_wrong_parameters. Status_no_matches continues
	 * at 2131166129.
	 */
	public static final int status_message_SIP_timed_out = 2131166095;
	public static final int status_message_action_not_allowed = 2131166096;
	public static final int status_message_already_logged_in = 2131166097;
	public static final int status_message_already_logging_in = 2131166098;
	public static final int status_message_already_logging_out = 2131166099;
	public static final int status_message_authentication_failed = 2131166100;
	public static final int status_message_bind_socket_failed = 2131166101;
	public static final int status_message_connection_failed = 2131166102;
	public static final int status_message_connection_failed_net_down = 2131166103;
	public static final int status_message_create_socket_failed = 2131166104;
	public static final int status_message_error_initializing = 2131166105;
	public static final int status_message_forbidden = 2131166106;
	public static final int status_message_general_error = 2131166107;
	public static final int status_message_init_SIP_failed = 2131166108;
	public static final int status_message_init_session_failed = 2131166109;
	public static final int status_message_initializing = 2131166110;
	public static final int status_message_logging_in = 2131166111;
	public static final int status_message_logging_out = 2131166112;
	public static final int status_message_not_found = 2131166113;
	public static final int status_message_not_logged_in = 2131166114;
	public static final int status_message_open_RTP_failed = 2131166115;
	public static final int status_message_proxy_auth_required = 2131166116;
	public static final int status_message_request_timed_out = 2131166117;
	public static final int status_message_server_failure = 2131166118;
	public static final int status_message_session_not_found = 2131166119;
	public static final int status_message_sip_server_error = 2131166120;
	public static final int status_message_socket_connection_broke = 2131166121;
	public static final int status_message_stun_failed = 2131166122;
	public static final int status_message_temp_unavailable = 2131166123;
	public static final int status_message_unauthorized = 2131166124;
	public static final int status_message_unknown_error = 2131166125;
	public static final int status_message_user_canceled_action = 2131166126;
	public static final int status_message_user_conflict = 2131166127;
	public static final int status_message_wrong_parameters = 2131166128;
	public static final int status_no_matches = 2131166129;
	public static final int submit_pin_button = 2131166130;
	/**
	 * Title_sorry, 2131166134, fills the one gap between title_info (2131166133) and title_success
	 * (2131166135) in the first group.
	 */
	public static final int title_sorry = 2131166134;
	/**
	 * Tour_1_additional and tour_1_bubbletext, 2131166139 and 2131166140, sit between tour_10 and
	 * tour_2. The tour values from 2131166137 to 2131166148 therefore mix the two groups: ten page
	 * fields in the first group and these two here.
	 */
	public static final int tour_1_additional = 2131166139;
	public static final int tour_1_bubbletext = 2131166140;
	public static final int turnOffWifi = 2131166149;
	public static final int unable_to_open = 2131166151;
	public static final int unknown = 2131166152;
	/**
	 * Value_disabled (2131166153) is one below value_enabled (2131166154), and value_off
	 * (2131166155) is one below value_on (2131166156). All four are consecutive, ending just
	 * before welcome at 2131166157.
	 */
	public static final int value_disabled = 2131166153;
	public static final int value_enabled = 2131166154;
	public static final int value_off = 2131166155;
	public static final int value_on = 2131166156;
	public static final int welcome = 2131166157;
	public static final int whitelist_radio_all = 2131166158;
	public static final int whitelist_radio_allowed = 2131166159;
	public static final int whitelist_radio_ignored = 2131166160;
	/**
	 * Wifitalk_url, 2131166161, is the largest value in the class. 2131166161 minus 2131165184
	 * plus 1 is 978, equal to the number of fields; since no value repeats, every number in that
	 * range is used exactly once. The gap to Integer.MAX_VALUE, 2147483647, is 16317486, so larger
	 * values still fit in an int.
	 */
	public static final int wifitalk_url = 2131166161;
}
