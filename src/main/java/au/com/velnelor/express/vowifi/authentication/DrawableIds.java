/*
 * Holds 348 named int constants, one per drawable name, in a final class whose only members are
 * these fields. The values run without a gap from 2130837504 to 2130837851, and each field is
 * exactly one greater than the field above it, so all values are distinct and any field equals
 * 2130837504 plus its position counted from zero. Each field is static, final and set from a
 * literal, so Java treats it as a compile-time constant. Reading classes build the number into
 * their own code at compile time, and the fields can serve as switch case labels.
 */
package au.com.velnelor.express.vowifi.authentication;

/**
 * Being final, the class cannot be subclassed, and callers reach every field as DrawableIds.name
 * without an instance. Reading a constant variable does not trigger class initialization, so these
 * fields carry no start-up cost or ordering concern. Because the numbers are built into any class
 * that reads them, changing one value, or inserting a name mid-list and shifting the later values,
 * takes effect elsewhere only after those readers are recompiled.
 */
public final class DrawableIds {
	/**
	 * First and lowest value, the base of the run. Example of the offset rule: ab_transparent_blue
	 * is seven fields below here, so it holds 2130837504 + 7 = 2130837511.
	 */
	public static final int ab_background_textured=2130837504;
	public static final int ab_bottom_solid=2130837505;
	public static final int ab_bottom_solid_gray=2130837506;
	public static final int ab_solid=2130837507;
	public static final int ab_stacked_solid=2130837508;
	public static final int ab_texture_tile=2130837509;
	public static final int ab_transparent=2130837510;
	public static final int ab_transparent_blue=2130837511;
	/**
	 * Starts a block of 87 fields with the prefix abc_, running to 2130837598. Dark and light
	 * variants mostly sit next to each other with light equal to dark plus one:
	 * abc_ab_bottom_solid_dark_holo is 2130837512 and the light one is 2130837513.
	 */
	public static final int abc_ab_bottom_solid_dark_holo=2130837512;
	public static final int abc_ab_bottom_solid_light_holo=2130837513;
	public static final int abc_ab_bottom_transparent_dark_holo=2130837514;
	public static final int abc_ab_bottom_transparent_light_holo=2130837515;
	public static final int abc_ab_share_pack_holo_dark=2130837516;
	public static final int abc_ab_share_pack_holo_light=2130837517;
	public static final int abc_ab_solid_dark_holo=2130837518;
	public static final int abc_ab_solid_light_holo=2130837519;
	public static final int abc_ab_stacked_solid_dark_holo=2130837520;
	public static final int abc_ab_stacked_solid_light_holo=2130837521;
	public static final int abc_ab_stacked_transparent_dark_holo=2130837522;
	public static final int abc_ab_stacked_transparent_light_holo=2130837523;
	public static final int abc_ab_transparent_dark_holo=2130837524;
	public static final int abc_ab_transparent_light_holo=2130837525;
	/**
	 * Four cab background fields follow: the bottom dark/light pair at 2130837526 and 2130837527,
	 * then the top pair at 2130837528 and 2130837529.
	 */
	public static final int abc_cab_background_bottom_holo_dark=2130837526;
	public static final int abc_cab_background_bottom_holo_light=2130837527;
	public static final int abc_cab_background_top_holo_dark=2130837528;
	public static final int abc_cab_background_top_holo_light=2130837529;
	public static final int abc_ic_ab_back_holo_dark=2130837530;
	public static final int abc_ic_ab_back_holo_light=2130837531;
	public static final int abc_ic_cab_done_holo_dark=2130837532;
	public static final int abc_ic_cab_done_holo_light=2130837533;
	public static final int abc_ic_clear=2130837534;
	public static final int abc_ic_clear_disabled=2130837535;
	public static final int abc_ic_clear_holo_light=2130837536;
	public static final int abc_ic_clear_normal=2130837537;
	public static final int abc_ic_clear_search_api_disabled_holo_light=2130837538;
	public static final int abc_ic_clear_search_api_holo_light=2130837539;
	public static final int abc_ic_commit_search_api_holo_dark=2130837540;
	public static final int abc_ic_commit_search_api_holo_light=2130837541;
	public static final int abc_ic_go=2130837542;
	public static final int abc_ic_go_search_api_holo_light=2130837543;
	public static final int abc_ic_menu_moreoverflow_normal_holo_dark=2130837544;
	public static final int abc_ic_menu_moreoverflow_normal_holo_light=2130837545;
	public static final int abc_ic_menu_share_holo_dark=2130837546;
	public static final int abc_ic_menu_share_holo_light=2130837547;
	public static final int abc_ic_search=2130837548;
	public static final int abc_ic_search_api_holo_light=2130837549;
	public static final int abc_ic_voice_search=2130837550;
	public static final int abc_ic_voice_search_api_holo_light=2130837551;
	public static final int abc_item_background_holo_dark=2130837552;
	public static final int abc_item_background_holo_light=2130837553;
	public static final int abc_list_divider_holo_dark=2130837554;
	public static final int abc_list_divider_holo_light=2130837555;
	public static final int abc_list_focused_holo=2130837556;
	public static final int abc_list_longpressed_holo=2130837557;
	public static final int abc_list_pressed_holo_dark=2130837558;
	public static final int abc_list_pressed_holo_light=2130837559;
	public static final int abc_list_selector_background_transition_holo_dark=2130837560;
	public static final int abc_list_selector_background_transition_holo_light=2130837561;
	public static final int abc_list_selector_disabled_holo_dark=2130837562;
	public static final int abc_list_selector_disabled_holo_light=2130837563;
	public static final int abc_list_selector_holo_dark=2130837564;
	public static final int abc_list_selector_holo_light=2130837565;
	public static final int abc_menu_dropdown_panel_holo_dark=2130837566;
	public static final int abc_menu_dropdown_panel_holo_light=2130837567;
	public static final int abc_menu_hardkey_panel_holo_dark=2130837568;
	public static final int abc_menu_hardkey_panel_holo_light=2130837569;
	public static final int abc_search_dropdown_dark=2130837570;
	public static final int abc_search_dropdown_light=2130837571;
	/**
	 * Ten spinner fields from 2130837572 to 2130837581 come as five states in order: default,
	 * disabled, focused, plain and pressed. Each state is a dark value followed by its light
	 * value, so pressed dark is 2130837572 + 8 = 2130837580.
	 */
	public static final int abc_spinner_ab_default_holo_dark=2130837572;
	public static final int abc_spinner_ab_default_holo_light=2130837573;
	public static final int abc_spinner_ab_disabled_holo_dark=2130837574;
	public static final int abc_spinner_ab_disabled_holo_light=2130837575;
	public static final int abc_spinner_ab_focused_holo_dark=2130837576;
	public static final int abc_spinner_ab_focused_holo_light=2130837577;
	public static final int abc_spinner_ab_holo_dark=2130837578;
	public static final int abc_spinner_ab_holo_light=2130837579;
	public static final int abc_spinner_ab_pressed_holo_dark=2130837580;
	public static final int abc_spinner_ab_pressed_holo_light=2130837581;
	public static final int abc_tab_indicator_ab_holo=2130837582;
	public static final int abc_tab_selected_focused_holo=2130837583;
	public static final int abc_tab_selected_holo=2130837584;
	public static final int abc_tab_selected_pressed_holo=2130837585;
	public static final int abc_tab_unselected_pressed_holo=2130837586;
	/**
	 * Twelve textfield search fields run from 2130837587 to 2130837598, again in dark/light pairs.
	 * The last one, abc_textfield_searchview_right_holo_light, closes the abc_ block.
	 */
	public static final int abc_textfield_search_default_holo_dark=2130837587;
	public static final int abc_textfield_search_default_holo_light=2130837588;
	public static final int abc_textfield_search_right_default_holo_dark=2130837589;
	public static final int abc_textfield_search_right_default_holo_light=2130837590;
	public static final int abc_textfield_search_right_selected_holo_dark=2130837591;
	public static final int abc_textfield_search_right_selected_holo_light=2130837592;
	public static final int abc_textfield_search_selected_holo_dark=2130837593;
	public static final int abc_textfield_search_selected_holo_light=2130837594;
	public static final int abc_textfield_searchview_holo_dark=2130837595;
	public static final int abc_textfield_searchview_holo_light=2130837596;
	public static final int abc_textfield_searchview_right_holo_dark=2130837597;
	public static final int abc_textfield_searchview_right_holo_light=2130837598;
	/**
	 * The numbering carries straight on past the abc_ block. This field takes 2130837599, one past
	 * the abc_ block's last value, with no reserved gap between prefixes.
	 */
	public static final int avatar_background=2130837599;
	public static final int avatar_group=2130837600;
	public static final int avatar_unsaved=2130837601;
	public static final int background=2130837602;
	public static final int bg_tealwhite=2130837603;
	public static final int btn_background=2130837604;
	public static final int btn_blue=2130837605;
	public static final int btn_blue_background=2130837606;
	public static final int btn_blue_press=2130837607;
	public static final int btn_blue_pressed_background=2130837608;
	public static final int btn_cab_done=2130837609;
	public static final int btn_cab_done_default=2130837610;
	public static final int btn_cab_done_focused=2130837611;
	public static final int btn_cab_done_pressed=2130837612;
	public static final int btn_cancel_selector=2130837613;
	public static final int btn_checkbox=2130837614;
	/**
	 * Six btn_compound_ fields run from 2130837615 to 2130837620: the shared background first,
	 * then bluetooth, dialpad, hold, mute and speaker.
	 */
	public static final int btn_compound_background=2130837615;
	public static final int btn_compound_bluetooth=2130837616;
	public static final int btn_compound_dialpad=2130837617;
	public static final int btn_compound_hold=2130837618;
	public static final int btn_compound_mute=2130837619;
	public static final int btn_compound_speaker=2130837620;
	public static final int btn_continue_selector=2130837621;
	public static final int btn_end_call_background=2130837622;
	public static final int btn_incall_background=2130837623;
	public static final int btn_lightgray=2130837624;
	/**
	 * Values follow position in the list, not the spelling of the name. This field sits between
	 * btn_lightgray (2130837624) and btn_pin_selector (2130837626), so it takes 2130837625.
	 */
	public static final int btn_velnelor_gray=2130837625;
	public static final int btn_pin_selector=2130837626;
	public static final int btn_yellow=2130837627;
	public static final int button_darkteal_medium=2130837628;
	public static final int button_lightteal=2130837629;
	public static final int button_orange=2130837630;
	public static final int button_yellow=2130837631;
	public static final int button_yellow_medium=2130837632;
	public static final int cab_background_bottom=2130837633;
	public static final int cab_background_top=2130837634;
	/**
	 * The twelve dial_num_ fields are consecutive from 2130837635. Digit n lies at this value plus
	 * n for n from 0 to 9, with pound at plus 10 and star at plus 11. For example, 2130837635 + 7
	 * = 2130837642, the value of dial_num_7_wht. Only the digit 1 entry carries an extra name
	 * part, but its position keeps the pattern.
	 */
	public static final int dial_num_0_wht=2130837635;
	public static final int dial_num_1_no_vm_wht=2130837636;
	public static final int dial_num_2_wht=2130837637;
	public static final int dial_num_3_wht=2130837638;
	public static final int dial_num_4_wht=2130837639;
	public static final int dial_num_5_wht=2130837640;
	public static final int dial_num_6_wht=2130837641;
	public static final int dial_num_7_wht=2130837642;
	public static final int dial_num_8_wht=2130837643;
	public static final int dial_num_9_wht=2130837644;
	public static final int dial_num_pound_wht=2130837645;
	public static final int dial_num_star_wht=2130837646;
	/**
	 * Seventeen emo_ fields run without a gap from 2130837647 to 2130837663. The k-th one, counted
	 * from zero, is 2130837647 + k; emo_wink is the last at k = 16.
	 */
	public static final int emo_angel=2130837647;
	public static final int emo_angry=2130837648;
	public static final int emo_big_smile=2130837649;
	public static final int emo_blush=2130837650;
	public static final int emo_confused=2130837651;
	public static final int emo_cool=2130837652;
	public static final int emo_cry=2130837653;
	public static final int emo_devil=2130837654;
	public static final int emo_dissapointed=2130837655;
	public static final int emo_kiss=2130837656;
	public static final int emo_lips_sealed=2130837657;
	public static final int emo_sad=2130837658;
	public static final int emo_shocked=2130837659;
	public static final int emo_sick=2130837660;
	public static final int emo_smile=2130837661;
	public static final int emo_tongue=2130837662;
	public static final int emo_wink=2130837663;
	/**
	 * The ic_action_ block keeps related variants adjacent in the order plain, _color, _gray. For
	 * example, ic_action_call is 2130837666, ic_action_call_color is 2130837667 and
	 * ic_action_call_gray is 2130837668.
	 */
	public static final int ic_action_back_gray=2130837664;
	public static final int ic_action_bluetooth=2130837665;
	public static final int ic_action_call=2130837666;
	public static final int ic_action_call_color=2130837667;
	public static final int ic_action_call_gray=2130837668;
	public static final int ic_action_content=2130837669;
	public static final int ic_action_content_color=2130837670;
	public static final int ic_action_copy=2130837671;
	public static final int ic_action_copy_color=2130837672;
	public static final int ic_action_delete=2130837673;
	public static final int ic_action_delete_color=2130837674;
	public static final int ic_action_details=2130837675;
	public static final int ic_action_details_color=2130837676;
	public static final int ic_action_dialpad=2130837677;
	public static final int ic_action_discard=2130837678;
	public static final int ic_action_edit=2130837679;
	public static final int ic_action_end_call=2130837680;
	public static final int ic_action_forward=2130837681;
	public static final int ic_action_forward_color=2130837682;
	public static final int ic_action_group=2130837683;
	public static final int ic_action_hold=2130837684;
	public static final int ic_action_loading=2130837685;
	public static final int ic_action_lock=2130837686;
	public static final int ic_action_lock_color=2130837687;
	public static final int ic_action_merge=2130837688;
	public static final int ic_action_message=2130837689;
	public static final int ic_action_message_color=2130837690;
	public static final int ic_action_mic_off=2130837691;
	public static final int ic_action_mic_on=2130837692;
	public static final int ic_action_new=2130837693;
	public static final int ic_action_new_color=2130837694;
	public static final int ic_action_new_gray=2130837695;
	public static final int ic_action_new_message=2130837696;
	public static final int ic_action_new_message_color=2130837697;
	public static final int ic_action_overflow=2130837698;
	public static final int ic_action_qos=2130837699;
	public static final int ic_action_refresh=2130837700;
	public static final int ic_action_refresh_color=2130837701;
	public static final int ic_action_remove_gray=2130837702;
	public static final int ic_action_save=2130837703;
	public static final int ic_action_search=2130837704;
	public static final int ic_action_send=2130837705;
	public static final int ic_action_send_color=2130837706;
	public static final int ic_action_speaker_off=2130837707;
	public static final int ic_action_speaker_on=2130837708;
	/**
	 * Tab icons come in selected and unselected forms, some followed by a _badge form one higher.
	 * The call tab uses 2130837709 to 2130837712, and the message tab uses 2130837715 to
	 * 2130837718.
	 */
	public static final int ic_action_tab_call_selected=2130837709;
	public static final int ic_action_tab_call_selected_badge=2130837710;
	public static final int ic_action_tab_call_unselected=2130837711;
	public static final int ic_action_tab_call_unselected_badge=2130837712;
	public static final int ic_action_tab_contacts_selected=2130837713;
	public static final int ic_action_tab_contacts_unselected=2130837714;
	public static final int ic_action_tab_message_selected=2130837715;
	public static final int ic_action_tab_message_selected_badge=2130837716;
	public static final int ic_action_tab_message_unselected=2130837717;
	public static final int ic_action_tab_message_unselected_badge=2130837718;
	public static final int ic_action_unhold=2130837719;
	public static final int ic_action_unlock=2130837720;
	public static final int ic_action_unlock_color=2130837721;
	public static final int ic_action_user=2130837722;
	public static final int ic_action_user_add=2130837723;
	public static final int ic_active_state_dialer_holo_dark=2130837724;
	public static final int ic_bar_audio=2130837725;
	public static final int ic_bar_contact=2130837726;
	public static final int ic_bar_emoticons=2130837727;
	public static final int ic_bar_files=2130837728;
	public static final int ic_bar_map_small=2130837729;
	public static final int ic_bar_picture=2130837730;
	public static final int ic_bar_templates=2130837731;
	public static final int ic_bar_video=2130837732;
	/**
	 * The incoming, missed and outgoing call icons take three consecutive values, 2130837733,
	 * 2130837734 and 2130837735.
	 */
	public static final int ic_call_incoming=2130837733;
	public static final int ic_call_missed=2130837734;
	public static final int ic_call_outgoing=2130837735;
	public static final int ic_check=2130837736;
	public static final int ic_down=2130837737;
	public static final int ic_file_attachment=2130837738;
	public static final int ic_in_call_touch_handle=2130837739;
	public static final int ic_in_call_touch_handle_normal=2130837740;
	public static final int ic_launcher=2130837741;
	public static final int ic_lock=2130837742;
	/**
	 * The answer group has five fields from 2130837743 to 2130837747: the plain name, then
	 * activated, activated_layer, normal and normal_layer. The decline group below repeats that
	 * order from 2130837748, so a given suffix in decline is five above its answer twin. For
	 * example, 2130837746 + 5 = 2130837751 for the normal form.
	 */
	public static final int ic_lockscreen_answer=2130837743;
	public static final int ic_lockscreen_answer_activated=2130837744;
	public static final int ic_lockscreen_answer_activated_layer=2130837745;
	public static final int ic_lockscreen_answer_normal=2130837746;
	public static final int ic_lockscreen_answer_normal_layer=2130837747;
	public static final int ic_lockscreen_decline=2130837748;
	public static final int ic_lockscreen_decline_activated=2130837749;
	public static final int ic_lockscreen_decline_activated_layer=2130837750;
	public static final int ic_lockscreen_decline_normal=2130837751;
	public static final int ic_lockscreen_decline_normal_layer=2130837752;
	/**
	 * Glow dot, pressed handle, outer ring and the three text fields continue the run from
	 * 2130837753 to 2130837758. The text group has only three forms, not five.
	 */
	public static final int ic_lockscreen_glowdot=2130837753;
	public static final int ic_lockscreen_handle_pressed=2130837754;
	public static final int ic_lockscreen_outerring=2130837755;
	public static final int ic_lockscreen_text=2130837756;
	public static final int ic_lockscreen_text_activated_layer=2130837757;
	public static final int ic_lockscreen_text_normal_layer=2130837758;
	/**
	 * Four message status icons are consecutive from 2130837759: delivered, draft, failure and
	 * success.
	 */
	public static final int ic_message_delivered=2130837759;
	public static final int ic_message_draft=2130837760;
	public static final int ic_message_failure=2130837761;
	public static final int ic_message_success=2130837762;
	public static final int ic_right=2130837763;
	public static final int ic_shout_play=2130837764;
	public static final int ic_split_holo_dark=2130837765;
	/**
	 * Four status notification icons run from 2130837766 to 2130837769, ending with the wifi one.
	 */
	public static final int ic_stat_notify_disconnected=2130837766;
	public static final int ic_stat_notify_lte=2130837767;
	public static final int ic_stat_notify_registering=2130837768;
	public static final int ic_stat_notify_wifi=2130837769;
	public static final int ic_text_holo_dark=2130837770;
	public static final int ic_whisper_play=2130837771;
	public static final int ic_whitelist_connected=2130837772;
	/**
	 * Each colour has a plain icon followed by its _big form, one higher. The pairs are amber
	 * 2130837773/2130837774, blue 2130837775/2130837776, green 2130837777/2130837778 and red
	 * 2130837779/2130837780.
	 */
	public static final int ic_wifi_amber=2130837773;
	public static final int ic_wifi_amber_big=2130837774;
	public static final int ic_wifi_blue=2130837775;
	public static final int ic_wifi_blue_big=2130837776;
	public static final int ic_wifi_green=2130837777;
	public static final int ic_wifi_green_big=2130837778;
	public static final int ic_wifi_red=2130837779;
	public static final int ic_wifi_red_big=2130837780;
	public static final int icon=2130837781;
	public static final int icon_cell_tower=2130837782;
	public static final int icon_welcome=2130837783;
	public static final int img_background=2130837784;
	public static final int img_inputbox=2130837785;
	public static final int img_inputbox_dot=2130837786;
	/**
	 * Seven list state fields occupy 2130837787 to 2130837793. Names with and without the holo
	 * part are separate fields with separate values.
	 */
	public static final int list_focused=2130837787;
	public static final int list_focused_holo=2130837788;
	public static final int list_pressed=2130837789;
	public static final int list_pressed_holo_dark=2130837790;
	public static final int list_selector_disabled_holo_dark=2130837791;
	public static final int list_selector_focused_and_checked=2130837792;
	public static final int listview_row_selected=2130837793;
	public static final int loading=2130837794;
	public static final int logo=2130837795;
	public static final int logo_h3g=2130837796;
	public static final int logo_mavenir_big=2130837797;
	public static final int logo_splash=2130837798;
	public static final int mainavatar=2130837799;
	public static final int menu_dropdown_panel=2130837800;
	/**
	 * The four message bubble fields go left, left arrow, right, right arrow, at 2130837801 to
	 * 2130837804. An arrow form is always one above its plain bubble.
	 */
	public static final int message_bubble_left=2130837801;
	public static final int message_bubble_left_arrow=2130837802;
	public static final int message_bubble_right=2130837803;
	public static final int message_bubble_right_arrow=2130837804;
	public static final int picture_conference=2130837805;
	public static final int picture_unknown=2130837806;
	public static final int pinedit_selector=2130837807;
	public static final int popover_background=2130837808;
	public static final int progress_bg=2130837809;
	public static final int progress_horizontal=2130837810;
	public static final int progress_primary=2130837811;
	public static final int progress_secondary=2130837812;
	/**
	 * Twelve radio_tab fields form three groups of four, left from 2130837813, middle from
	 * 2130837817 and right from 2130837821. Within each group the order is plain, selected,
	 * unselected, unselected_pressed, so a state keeps the same offset in every group. For
	 * example, middle selected is 2130837817 + 1 = 2130837818.
	 */
	public static final int radio_tab_left=2130837813;
	public static final int radio_tab_left_selected=2130837814;
	public static final int radio_tab_left_unselected=2130837815;
	public static final int radio_tab_left_unselected_pressed=2130837816;
	public static final int radio_tab_middle=2130837817;
	public static final int radio_tab_middle_selected=2130837818;
	public static final int radio_tab_middle_unselected=2130837819;
	public static final int radio_tab_middle_unselected_pressed=2130837820;
	public static final int radio_tab_right=2130837821;
	public static final int radio_tab_right_selected=2130837822;
	public static final int radio_tab_right_unselected=2130837823;
	public static final int radio_tab_right_unselected_pressed=2130837824;
	public static final int selectable_background=2130837825;
	public static final int sms_continue_button=2130837826;
	/**
	 * Four spinner_ab states, default, disabled, focused and pressed, run from 2130837827 to
	 * 2130837830. spinner_background_ab follows at 2130837831.
	 */
	public static final int spinner_ab_default=2130837827;
	public static final int spinner_ab_disabled=2130837828;
	public static final int spinner_ab_focused=2130837829;
	public static final int spinner_ab_pressed=2130837830;
	public static final int spinner_background_ab=2130837831;
	/**
	 * The phone call status icon and its bluetooth, on_hold and ringing forms hold 2130837832 to
	 * 2130837835.
	 */
	public static final int stat_sys_phone_call=2130837832;
	public static final int stat_sys_phone_call_bluetooth=2130837833;
	public static final int stat_sys_phone_call_on_hold=2130837834;
	public static final int stat_sys_phone_call_ringing=2130837835;
	/**
	 * The off and on switch images are adjacent, with off at 2130837836 and on at 2130837837.
	 */
	public static final int switch_off=2130837836;
	public static final int switch_on=2130837837;
	/**
	 * tab_indicator_ab at 2130837838 is followed by its five icon forms up to 2130837843. The
	 * missed and unread forms each sit one above their base icon.
	 */
	public static final int tab_indicator_ab=2130837838;
	public static final int tab_indicator_ab_icon_calllog=2130837839;
	public static final int tab_indicator_ab_icon_calllog_missed=2130837840;
	public static final int tab_indicator_ab_icon_contacts=2130837841;
	public static final int tab_indicator_ab_icon_messages=2130837842;
	public static final int tab_indicator_ab_icon_messages_unread=2130837843;
	/**
	 * Six tab state fields run from 2130837844 to 2130837849: selected, selected_focused,
	 * selected_pressed, then the same three for unselected.
	 */
	public static final int tab_selected=2130837844;
	public static final int tab_selected_focused=2130837845;
	public static final int tab_selected_pressed=2130837846;
	public static final int tab_unselected=2130837847;
	public static final int tab_unselected_focused=2130837848;
	public static final int tab_unselected_pressed=2130837849;
	public static final int textfield_search_background=2130837850;
	/**
	 * Last and highest value, 2130837504 + 347, for the 348th field. The whole range stays well
	 * below Integer.MAX_VALUE, so none of these values overflows int.
	 */
	public static final int textfield_search_button=2130837851;
}
