package think.lava;

public final class R {
  private R() {}
  public static final class color {
    private color() {}

    public static int colorAccent = 2131034169;

    public static int colorAccentTransparent = 2131034170;

    public static int colorAltGrey = 2131034171;

    public static int colorError = 2131034172;

    public static int colorLightGrey = 2131034173;

    public static int colorMainGrey = 2131034174;

    public static int colorPrimary = 2131034175;

    public static int colorPrimaryDark = 2131034176;

    public static int color_barcode_app_name_text = 2131034177;

    public static int color_barcode_app_name_text_bg = 2131034178;

    public static int color_barcode_background_barcode = 2131034179;

    public static int color_barcode_background_main = 2131034180;

    public static int color_barcode_background_second = 2131034181;

    public static int color_bg_activity_alert_item = 2131034185;

    public static int color_bg_bottom_navigation = 2131034186;

    public static int color_bg_coupons_details_popups = 2131034187;

    public static int color_bg_edittext_tint = 2131034188;

    public static int color_bg_home_screen = 2131034189;

    public static int color_bg_icon_done = 2131034190;

    public static int color_bg_info = 2131034191;

    public static int color_bg_invite_friend_secondary = 2131034192;

    public static int color_bg_item_brand_title = 2131034193;

    public static int color_bg_lottery = 2131034194;

    public static int color_bg_more_screen = 2131034195;

    public static int color_bg_more_screen_content = 2131034196;

    public static int color_bg_popup = 2131034197;

    public static int color_bg_profile_main = 2131034198;

    public static int color_bg_profile_secondary = 2131034199;

    public static int color_bg_separator_line = 2131034200;

    public static int color_bg_spinner = 2131034201;

    public static int color_bg_user_initials = 2131034202;

    public static int color_bg_window = 2131034203;

    public static int color_bottom_navigation_active = 2131034204;

    public static int color_bottom_navigation_inactive = 2131034205;

    public static int color_bottom_navigation_text_active = 2131034206;

    public static int color_bottom_navigation_text_inactive = 2131034207;

    public static int color_coupon_switcher_back = 2131034208;

    public static int color_gray_400 = 2131034209;

    public static int color_gray_50 = 2131034210;

    public static int color_gray_dark = 2131034211;

    public static int color_header_coupon_text = 2131034212;

    public static int color_home_screen_bg_content = 2131034213;

    public static int color_home_screen_text_tab_active = 2131034214;

    public static int color_home_screen_text_tab_inactive = 2131034215;

    public static int color_home_screen_text_transactions_negative = 2131034216;

    public static int color_home_send_background_gradient_end = 2131034217;

    public static int color_home_send_background_gradient_start = 2131034218;

    public static int color_home_send_background_main = 2131034219;

    public static int color_home_send_background_secondary = 2131034220;

    public static int color_home_shadow = 2131034221;

    public static int color_home_subtitle = 2131034222;

    public static int color_home_title = 2131034223;

    public static int color_icons_tint = 2131034224;

    public static int color_invite_friend_bg_main = 2131034225;

    public static int color_invite_friend_bg_secondary = 2131034226;

    public static int color_invite_friend_email_add_bg = 2131034227;

    public static int color_invite_friend_email_add_icon = 2131034228;

    public static int color_item_send_bg_selected = 2131034229;

    public static int color_item_send_bg_unselected = 2131034230;

    public static int color_lava_mt_background = 2131034231;

    public static int color_layout_barcode_close_bg = 2131034232;

    public static int color_profile_icon = 2131034233;

    public static int color_profile_icon_dark = 2131034234;

    public static int color_searchview_bg = 2131034235;

    public static int color_searchview_drawable_tint = 2131034236;

    public static int color_signup_bg_card = 2131034237;

    public static int color_signup_bg_card_separator = 2131034238;

    public static int color_signup_edittext_tint = 2131034239;

    public static int color_text_accent = 2131034240;

    public static int color_text_main = 2131034241;

    public static int color_text_purple = 2131034242;

    public static int color_text_secondary = 2131034243;

    public static int color_text_secondary_alt = 2131034244;

    public static int color_untouchable_back = 2131034245;

    public static int empty_vouchers_back = 2131034318;

    public static int gradient_active = 2131034323;

    public static int ic_launcher_background = 2131034326;

    public static int purple_100 = 2131034993;

    public static int purple_200 = 2131034994;

    public static int purple_400 = 2131034995;

    public static int purple_400_transp = 2131034996;

    public static int purple_600 = 2131034997;

    public static int purple_800 = 2131034998;

    public static int purple_850 = 2131034999;

    public static int purple_900 = 2131035000;

    public static int purple_grey = 2131035001;

    public static int zxing_transparent = 2131035137;
  }

  public static final class dimen {
    private dimen() {}

    public static int button_corner_radius = 2131099735;

    public static int elevation_default = 2131099814;

    public static int fragment_content_margin_top = 2131099818;

    public static int fragment_location_icon = 2131099819;

    public static int fragment_more_oprion_icon_size = 2131099820;

    public static int fragment_more_option_separator_padding = 2131099821;

    public static int fragment_more_option_text_size = 2131099822;

    public static int home_screen_image_size = 2131099830;

    public static int margin_sides = 2131100222;

    public static int profile_icon_size = 2131100473;

    public static int toolbar_size = 2131100572;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_button = 2131165331;

    public static int bg_button_inactive = 2131165332;

    public static int bg_button_white = 2131165333;

    public static int bg_donations_clicked = 2131165334;

    public static int bg_donations_white = 2131165335;

    public static int bg_dropdown = 2131165336;

    public static int bg_fragment_login_bottom = 2131165337;

    public static int bg_item_brand_title = 2131165338;

    public static int bg_map_search_white = 2131165339;

    public static int bg_search = 2131165340;

    public static int bg_search_outline = 2131165341;

    public static int bg_search_pick_selector = 2131165342;

    public static int bottom_nav_items_color_selector = 2131165343;

    public static int bottom_nav_items_text_color_selector = 2131165344;

    public static int donation_money_pick_selector = 2131165400;

    public static int foodbank_logo = 2131165401;

    public static int foodbank_logo_dark = 2131165402;

    public static int foodbnak_logo = 2131165403;

    public static int gradient_bg_send = 2131165406;

    public static int gradient_bg_send_8dp = 2131165407;

    public static int gradient_bg_send_selected_8dp = 2131165408;

    public static int gradient_shadow = 2131165409;

    public static int ic_about_us = 2131165410;

    public static int ic_back = 2131165412;

    public static int ic_barcode = 2131165413;

    public static int ic_bin = 2131165414;

    public static int ic_brands = 2131165415;

    public static int ic_built_on_loyale = 2131165416;

    public static int ic_calendar = 2131165417;

    public static int ic_camera = 2131165424;

    public static int ic_card_voucher_bg = 2131165425;

    public static int ic_change_password = 2131165426;

    public static int ic_checkbox_checked = 2131165427;

    public static int ic_checkbox_unckecked = 2131165428;

    public static int ic_claimed_gift_voucher = 2131165429;

    public static int ic_close = 2131165432;

    public static int ic_coins = 2131165433;

    public static int ic_congratulations = 2131165434;

    public static int ic_contact = 2131165435;

    public static int ic_copy = 2131165436;

    public static int ic_coupon = 2131165437;

    public static int ic_coupon_active = 2131165438;

    public static int ic_coupon_grey = 2131165439;

    public static int ic_current_location = 2131165440;

    public static int ic_dark_mode = 2131165441;

    public static int ic_deactivate_account = 2131165442;

    public static int ic_default_profile = 2131165443;

    public static int ic_done = 2131165445;

    public static int ic_down = 2131165446;

    public static int ic_edit = 2131165447;

    public static int ic_email = 2131165448;

    public static int ic_empty_gift_vouchers = 2131165449;

    public static int ic_facebook = 2131165450;

    public static int ic_faq = 2131165451;

    public static int ic_forward = 2131165452;

    public static int ic_gift = 2131165453;

    public static int ic_gift_menu = 2131165454;

    public static int ic_gift_voucher_info = 2131165455;

    public static int ic_heart = 2131165456;

    public static int ic_heart_donation = 2131165457;

    public static int ic_home = 2131165458;

    public static int ic_home_alerts = 2131165459;

    public static int ic_home_alerts_active = 2131165460;

    public static int ic_home_send = 2131165461;

    public static int ic_home_send_disable = 2131165462;

    public static int ic_home_split = 2131165463;

    public static int ic_home_split_active = 2131165464;

    public static int ic_home_split_disable = 2131165465;

    public static int ic_home_statement = 2131165466;

    public static int ic_home_statement_active = 2131165467;

    public static int ic_info = 2131165468;

    public static int ic_invite = 2131165469;

    public static int ic_invite_friend_new = 2131165470;

    public static int ic_lava_contact = 2131165472;

    public static int ic_lava_mt = 2131165473;

    public static int ic_lava_notification_icon = 2131165474;

    public static int ic_lava_shop_dark = 2131165475;

    public static int ic_locations = 2131165476;

    public static int ic_locked = 2131165477;

    public static int ic_locked_false = 2131165478;

    public static int ic_log_out = 2131165479;

    public static int ic_manual_input = 2131165483;

    public static int ic_message = 2131165484;

    public static int ic_more = 2131165485;

    public static int ic_new_card = 2131165490;

    public static int ic_new_item_alert = 2131165491;

    public static int ic_news = 2131165492;

    public static int ic_next = 2131165493;

    public static int ic_no_win = 2131165494;

    public static int ic_notifications = 2131165495;

    public static int ic_phone = 2131165496;

    public static int ic_pin = 2131165497;

    public static int ic_pin_2 = 2131165498;

    public static int ic_pin_outlet = 2131165499;

    public static int ic_plus = 2131165500;

    public static int ic_profile = 2131165501;

    public static int ic_purchase_cart = 2131165502;

    public static int ic_purchased_gift_voucher = 2131165503;

    public static int ic_rate = 2131165504;

    public static int ic_receipt_scanner = 2131165505;

    public static int ic_scanner = 2131165506;

    public static int ic_search = 2131165507;

    public static int ic_send_by_post = 2131165509;

    public static int ic_settings = 2131165510;

    public static int ic_share = 2131165511;

    public static int ic_small_receive = 2131165512;

    public static int ic_small_send = 2131165513;

    public static int ic_small_split = 2131165514;

    public static int ic_software_version = 2131165515;

    public static int ic_swiper = 2131165516;

    public static int ic_switch = 2131165517;

    public static int ic_terms = 2131165518;

    public static int ic_time = 2131165519;

    public static int ic_transfer_points = 2131165520;

    public static int ic_use_coupon = 2131165521;

    public static int ic_verify_phone = 2131165522;

    public static int ic_web = 2131165523;

    public static int ic_working_hours = 2131165524;

    public static int lava_card = 2131165526;

    public static int lava_logo = 2131165527;

    public static int lava_logo_inverse = 2131165528;

    public static int lava_mt_gradient_background = 2131165529;

    public static int lava_mt_horizontal_dark = 2131165530;

    public static int lava_mt_horizontal_light = 2131165531;

    public static int lava_mt_image = 2131165532;

    public static int more_screen_content_bg = 2131165563;

    public static int placeholder_image = 2131165615;

    public static int selector_button_color = 2131165616;

    public static int selector_check_box = 2131165617;

    public static int shape_oval = 2131165618;

    public static int shape_popup_top_line = 2131165619;

    public static int shape_rect = 2131165620;

    public static int shape_rect_corners_8dp = 2131165621;

    public static int shape_rect_gradient_corners_4dp = 2131165622;

    public static int shape_rect_rounded_corners_15dp = 2131165623;

    public static int shape_rect_rounded_corners_24dp = 2131165624;

    public static int shape_rect_rounded_top_corners = 2131165625;

    public static int shape_rect_rounded_top_corners_30dp = 2131165626;

    public static int shape_rect_small_rounded_corners = 2131165627;

    public static int shape_rounded_gray_rect_8dp = 2131165628;

    public static int temp_icon = 2131165785;

    public static int temp_icon_round = 2131165786;

    public static int temp_icon_round_yellow = 2131165787;

    public static int temp_photo = 2131165788;
  }

  public static final class font {
    private font() {}

    public static int lato_bold = 2131230720;

    public static int lato_descr = 2131230721;

    public static int lato_regular = 2131230722;

    public static int lato_semibold = 2131230723;
  }

  public static final class id {
    private id() {}

    public static int aboutUsFragment = 2131296270;

    public static int action_brandsFragment_to_locationsFragment = 2131296318;

    public static int action_claimVoucherFragment_to_giftVouchersListFragment = 2131296319;

    public static int action_claimVoucherFragment_to_homeFragment = 2131296320;

    public static int action_donationsFragment_to_donationCompleteFragment = 2131296325;

    public static int action_donationsFragment_to_donationsInfoFragment = 2131296326;

    public static int action_giftVoucherDetailsFragment_to_giftVoucherDetailsPersonInfoBottomSheet = 2131296327;

    public static int action_giftVoucherDetailsFragment_to_scheduleVoucherEmailFragment = 2131296328;

    public static int action_giftVoucherDetailsFragment_to_scheduleVoucherPostFragment = 2131296329;

    public static int action_giftVouchersListFragment_to_giftVoucherDetailsFragment = 2131296330;

    public static int action_giftVouchersListFragment_to_giftVouchersOptionsBottomSheet = 2131296331;

    public static int action_giftVouchersOptionsBottomSheet_to_claimVoucherFragment = 2131296332;

    public static int action_giftVouchersOptionsBottomSheet_to_giftVouchersScannerFragment = 2131296333;

    public static int action_giftVouchersOptionsBottomSheet_to_purchaseVoucherFragment = 2131296334;

    public static int action_giftVouchersScannerFragment_to_giftVouchersListFragment = 2131296335;

    public static int action_giftVouchersScannerFragment_to_homeFragment = 2131296336;

    public static int action_homeFragment_to_couponDetailsFragment = 2131296337;

    public static int action_homeFragment_to_homeSendFragment = 2131296338;

    public static int action_homeFragment_to_newCouponDialogFragment = 2131296339;

    public static int action_homeFragment_to_splitChoosePeopleFragment = 2131296340;

    public static int action_homeFragment_to_verifyPhoneNumberConfirmFragment = 2131296341;

    public static int action_homeSendFragment_to_inviteFriendFragment = 2131296342;

    public static int action_homeSendFragment_to_sendSucceedFragment = 2131296343;

    public static int action_inviteFriendFragment_to_inviteFriendEmailFragment = 2131296345;

    public static int action_loginFragment_to_forgotPassFragment = 2131296346;

    public static int action_loginFragment_to_signUpFragment = 2131296347;

    public static int action_lotteryDetailsFragment_to_lotteryTicketsListFragment = 2131296348;

    public static int action_lotteryFragment_to_lotteryDescriptionFragment = 2131296349;

    public static int action_lotteryFragment_to_lotteryDetailsFragment = 2131296350;

    public static int action_lotteryFragment_to_lotteryDetailsWinnerFragment = 2131296351;

    public static int action_moreFragment_to_aboutUsFragment = 2131296357;

    public static int action_moreFragment_to_donationsFragment = 2131296358;

    public static int action_moreFragment_to_faqFragment = 2131296359;

    public static int action_moreFragment_to_inviteFriendFragment = 2131296360;

    public static int action_moreFragment_to_inviteFriendFragmentNew = 2131296361;

    public static int action_moreFragment_to_lavaMtFragment = 2131296362;

    public static int action_moreFragment_to_newsFragment = 2131296363;

    public static int action_moreFragment_to_privacyFragment = 2131296364;

    public static int action_moreFragment_to_profileFragment = 2131296365;

    public static int action_moreFragment_to_receiptScannerDetailsFragment = 2131296366;

    public static int action_moreFragment_to_settingFragment = 2131296367;

    public static int action_newsFragment_to_newsDetailsFragment = 2131296368;

    public static int action_profileFragment_to_changePassFragment = 2131296369;

    public static int action_profileFragment_to_profileEditFragment = 2131296370;

    public static int action_profileFragment_to_termsFragment = 2131296371;

    public static int action_purchaseVoucherFragment_to_giftVouchersListFragment = 2131296372;

    public static int action_scheduleVoucherEmailFragment_to_homeFragment = 2131296374;

    public static int action_scheduleVoucherPostFragment_to_homeFragment = 2131296375;

    public static int action_settingFragment_to_transferPointFragment = 2131296376;

    public static int action_splitChoosePeopleFragment_to_splitDividePointFragment = 2131296377;

    public static int action_splitDividePointFragment_to_splitSucceedFragment = 2131296378;

    public static int action_statementFragment_to_splitChoosePeopleFragment = 2131296379;

    public static int action_succeedClaimFragment_to_homeFragment = 2131296380;

    public static int activity_main_base_view = 2131296384;

    public static int activity_main_bottom_navigation = 2131296385;

    public static int activity_main_progress = 2131296386;

    public static int activity_offile_holder = 2131296387;

    public static int activity_offile_lava_tier = 2131296388;

    public static int activity_offile_name = 2131296389;

    public static int activity_offile_profile_img = 2131296390;

    public static int activity_onboarding_animation = 2131296391;

    public static int activity_onboarding_bg_video = 2131296392;

    public static int activity_onboarding_dot_1 = 2131296393;

    public static int activity_onboarding_dot_2 = 2131296394;

    public static int activity_onboarding_dot_3 = 2131296395;

    public static int activity_onboarding_dot_4 = 2131296396;

    public static int activity_onboarding_layout_dots = 2131296397;

    public static int activity_onboarding_next = 2131296398;

    public static int activity_onboarding_skip = 2131296399;

    public static int activity_onboarding_viewpager = 2131296400;

    public static int available_balance = 2131296428;

    public static int barcodeScreen = 2131296430;

    public static int barcode_progress = 2131296431;

    public static int bottomSheetVoucherOptionsClaimLayout = 2131296444;

    public static int bottomSheetVoucherOptionsInputButton = 2131296445;

    public static int bottomSheetVoucherOptionsPurchaseButton = 2131296446;

    public static int bottomSheetVoucherOptionsPurchaseLayout = 2131296447;

    public static int bottomSheetVoucherOptionsScanButton = 2131296448;

    public static int bottomSheetVoucherOptionsSwiper = 2131296449;

    public static int brandsFragment = 2131296457;

    public static int bsGiftVouchersDetailsPersonInfoButton = 2131296463;

    public static int bsGiftVouchersDetailsPersonInfoFrom = 2131296464;

    public static int bsGiftVouchersDetailsPersonInfoFromLayout = 2131296465;

    public static int bsGiftVouchersDetailsPersonInfoHeader = 2131296466;

    public static int bsGiftVouchersDetailsPersonInfoMessage = 2131296467;

    public static int bsGiftVouchersDetailsPersonInfoMessageLayout = 2131296468;

    public static int bsGiftVouchersDetailsPersonInfoSwiper = 2131296469;

    public static int bsGiftVouchersDetailsPersonInfoTo = 2131296470;

    public static int bsGiftVouchersDetailsPersonInfoToLayout = 2131296471;

    public static int changePassFragment = 2131296503;

    public static int claimVoucherFragment = 2131296509;

    public static int collapsed = 2131296517;

    public static int couponDetailsFragment = 2131296549;

    public static int dialog_points_share_pts = 2131296582;

    public static int donationCompleteFragment = 2131296593;

    public static int donation_confirm_button = 2131296594;

    public static int donationsFragment = 2131296595;

    public static int donationsInfoFragment = 2131296596;

    public static int donations_info_scroll_view = 2131296597;

    public static int donations_info_webview = 2131296598;

    public static int donations_logo = 2131296599;

    public static int error_message = 2131296625;

    public static int expanded = 2131296645;

    public static int faqFragment = 2131296650;

    public static int fifteen_euro = 2131296651;

    public static int five_euro = 2131296661;

    public static int forgotPassFragment = 2131296667;

    public static int fragmentClaimVoucherBack = 2131296668;

    public static int fragmentClaimVoucherHeader = 2131296669;

    public static int fragmentClaimVoucherValue = 2131296670;

    public static int fragmentClaimVoucherValueLayout = 2131296671;

    public static int fragmentClaimVoucher_claim_button = 2131296672;

    public static int fragmentGiftVoucherClaimButton = 2131296673;

    public static int fragmentGiftVoucherDetailsPersonDetailsCard = 2131296674;

    public static int fragmentGiftVouchersCard = 2131296675;

    public static int fragmentGiftVouchersClaimed = 2131296676;

    public static int fragmentGiftVouchersDetailsBack = 2131296677;

    public static int fragmentGiftVouchersDetailsBottomStroke = 2131296678;

    public static int fragmentGiftVouchersDetailsDateIcon = 2131296679;

    public static int fragmentGiftVouchersDetailsDateValue = 2131296680;

    public static int fragmentGiftVouchersDetailsEditInfoButton = 2131296681;

    public static int fragmentGiftVouchersDetailsEmailOption = 2131296682;

    public static int fragmentGiftVouchersDetailsGuideline = 2131296683;

    public static int fragmentGiftVouchersDetailsHeader = 2131296684;

    public static int fragmentGiftVouchersDetailsInfoLayout = 2131296685;

    public static int fragmentGiftVouchersDetailsInfoText = 2131296686;

    public static int fragmentGiftVouchersDetailsInfoTitle = 2131296687;

    public static int fragmentGiftVouchersDetailsLayout = 2131296688;

    public static int fragmentGiftVouchersDetailsPostOption = 2131296689;

    public static int fragmentGiftVouchersDetailsPostStroke = 2131296690;

    public static int fragmentGiftVouchersDetailsPurchasedFrom = 2131296691;

    public static int fragmentGiftVouchersDetailsPurchasedFromText = 2131296692;

    public static int fragmentGiftVouchersDetailsPurchasedFromTitle = 2131296693;

    public static int fragmentGiftVouchersDetailsPurchasedMessage = 2131296694;

    public static int fragmentGiftVouchersDetailsPurchasedMessageText = 2131296695;

    public static int fragmentGiftVouchersDetailsPurchasedMessageTitle = 2131296696;

    public static int fragmentGiftVouchersDetailsPurchasedTo = 2131296697;

    public static int fragmentGiftVouchersDetailsPurchasedToText = 2131296698;

    public static int fragmentGiftVouchersDetailsPurchasedToTitle = 2131296699;

    public static int fragmentGiftVouchersDetailsQrCode = 2131296700;

    public static int fragmentGiftVouchersDetailsQrCodeCodeCopy = 2131296701;

    public static int fragmentGiftVouchersDetailsQrCodeCodeTitle = 2131296702;

    public static int fragmentGiftVouchersDetailsQrCodeCodeValue = 2131296703;

    public static int fragmentGiftVouchersDetailsQrCodeLayout = 2131296704;

    public static int fragmentGiftVouchersDetailsQrCodeStroke = 2131296705;

    public static int fragmentGiftVouchersDetailsReceivedFrom = 2131296706;

    public static int fragmentGiftVouchersDetailsReceivedFromText = 2131296707;

    public static int fragmentGiftVouchersDetailsReceivedFromTitle = 2131296708;

    public static int fragmentGiftVouchersDetailsSendLayout = 2131296709;

    public static int fragmentGiftVouchersDetailsSendOption = 2131296710;

    public static int fragmentGiftVouchersDetailsSendStroke = 2131296711;

    public static int fragmentGiftVouchersDetailsTopStroke = 2131296712;

    public static int fragmentGiftVouchersDetailsValue = 2131296713;

    public static int fragmentGiftVouchersEmptyMessage = 2131296714;

    public static int fragmentGiftVouchersGuideline = 2131296715;

    public static int fragmentGiftVouchersHeader = 2131296716;

    public static int fragmentGiftVouchersInfoBack = 2131296717;

    public static int fragmentGiftVouchersInfoIcon = 2131296718;

    public static int fragmentGiftVouchersInfoLayout = 2131296719;

    public static int fragmentGiftVouchersProgress = 2131296720;

    public static int fragmentGiftVouchersPurchased = 2131296721;

    public static int fragmentGiftVouchersRecycler = 2131296722;

    public static int fragmentHomeTabCouponNewAlert = 2131296723;

    public static int fragmentPurchaseVoucherAmountTitle = 2131296724;

    public static int fragmentPurchaseVoucherBack = 2131296725;

    public static int fragmentPurchaseVoucherButton = 2131296726;

    public static int fragmentPurchaseVoucherDescription = 2131296727;

    public static int fragmentPurchaseVoucherHeader = 2131296728;

    public static int fragmentPurchaseVoucherPointsText = 2131296729;

    public static int fragmentPurchaseVoucherPointsValue = 2131296730;

    public static int fragmentPurchaseVoucherRecycler = 2131296731;

    public static int fragmentPurchaseVoucherTotalCard = 2131296732;

    public static int fragmentPurchaseVoucherTotalText = 2131296733;

    public static int fragmentPurchaseVoucherTotalValue = 2131296734;

    public static int fragmentScheduleVoucherDate = 2131296735;

    public static int fragmentScheduleVoucherDateLayout = 2131296736;

    public static int fragmentScheduleVoucherEmail = 2131296737;

    public static int fragmentScheduleVoucherEmailBack = 2131296738;

    public static int fragmentScheduleVoucherEmailButton = 2131296739;

    public static int fragmentScheduleVoucherEmailHeader = 2131296740;

    public static int fragmentScheduleVoucherEmailLayout = 2131296741;

    public static int fragmentScheduleVoucherPostAddress1 = 2131296742;

    public static int fragmentScheduleVoucherPostAddress1Layout = 2131296743;

    public static int fragmentScheduleVoucherPostAddress2 = 2131296744;

    public static int fragmentScheduleVoucherPostAddress2Layout = 2131296745;

    public static int fragmentScheduleVoucherPostBack = 2131296746;

    public static int fragmentScheduleVoucherPostButton = 2131296747;

    public static int fragmentScheduleVoucherPostDescription = 2131296748;

    public static int fragmentScheduleVoucherPostFirstName = 2131296749;

    public static int fragmentScheduleVoucherPostFirstNameLayout = 2131296750;

    public static int fragmentScheduleVoucherPostHeader = 2131296751;

    public static int fragmentScheduleVoucherPostLastName = 2131296752;

    public static int fragmentScheduleVoucherPostLastNameLayout = 2131296753;

    public static int fragmentScheduleVoucherPostPostCode = 2131296754;

    public static int fragmentScheduleVoucherPostPostCodeLayout = 2131296755;

    public static int fragmentScheduleVoucherPostScroll = 2131296756;

    public static int fragmentScheduleVoucherPostTown = 2131296757;

    public static int fragmentScheduleVoucherPostTownLayout = 2131296758;

    public static int fragmentSchemeCouponsNoCouponsMessageDescr = 2131296759;

    public static int fragmentSchemeCouponsNoCouponsMessageTitle = 2131296760;

    public static int fragmentWalletSchemeDetailsRecyclerBanners = 2131296761;

    public static int fragmentWalletSchemeDetailsRecyclerBannersIndicator = 2131296762;

    public static int fragmentWebViewArrowBack = 2131296763;

    public static int fragmentWebViewClose = 2131296764;

    public static int fragment_about_us_back = 2131296765;

    public static int fragment_about_us_webview = 2131296766;

    public static int fragment_alert_details_bottom_view = 2131296767;

    public static int fragment_alert_details_guideline = 2131296768;

    public static int fragment_alert_details_image = 2131296769;

    public static int fragment_alert_details_scroll_view = 2131296770;

    public static int fragment_barcode_profile_img = 2131296771;

    public static int fragment_brands_recycler = 2131296772;

    public static int fragment_brands_shadow = 2131296773;

    public static int fragment_brands_to_location = 2131296774;

    public static int fragment_change_pass_back = 2131296775;

    public static int fragment_change_pass_button = 2131296776;

    public static int fragment_change_pass_confirm_pass = 2131296777;

    public static int fragment_change_pass_current_pass = 2131296778;

    public static int fragment_change_pass_new_pass = 2131296779;

    public static int fragment_confirm_code = 2131296780;

    public static int fragment_confirm_code_0 = 2131296781;

    public static int fragment_confirm_code_1 = 2131296782;

    public static int fragment_confirm_code_2 = 2131296783;

    public static int fragment_confirm_code_3 = 2131296784;

    public static int fragment_confirm_code_4 = 2131296785;

    public static int fragment_confirm_code_5 = 2131296786;

    public static int fragment_confirm_number_back = 2131296787;

    public static int fragment_confirm_number_button_send = 2131296788;

    public static int fragment_confirm_number_end_to_text = 2131296789;

    public static int fragment_confirm_number_resend = 2131296790;

    public static int fragment_confirm_number_resend_title = 2131296791;

    public static int fragment_coupon_details_back = 2131296794;

    public static int fragment_coupon_details_barcode = 2131296795;

    public static int fragment_coupon_details_btn_use_coupon = 2131296796;

    public static int fragment_coupon_details_content_layout = 2131296797;

    public static int fragment_coupon_details_content_scroll_layout = 2131296798;

    public static int fragment_coupon_details_countdown = 2131296799;

    public static int fragment_coupon_details_countdown_layout = 2131296800;

    public static int fragment_coupon_details_description = 2131296801;

    public static int fragment_coupon_details_holder = 2131296802;

    public static int fragment_coupon_details_img = 2131296803;

    public static int fragment_coupon_details_location_barrier = 2131296804;

    public static int fragment_coupon_details_location_holder = 2131296805;

    public static int fragment_coupon_details_location_icon = 2131296806;

    public static int fragment_coupon_details_scroll_view = 2131296807;

    public static int fragment_coupon_details_terms = 2131296808;

    public static int fragment_coupon_details_time_icon = 2131296809;

    public static int fragment_coupon_details_time_text = 2131296810;

    public static int fragment_coupon_details_title = 2131296811;

    public static int fragment_coupon_details_use_icon = 2131296812;

    public static int fragment_coupon_details_use_text = 2131296813;

    public static int fragment_coupons_list_no_coupons_descr = 2131296814;

    public static int fragment_coupons_list_no_coupons_title = 2131296815;

    public static int fragment_donation_succeed_btn_done = 2131296816;

    public static int fragment_donations_back = 2131296817;

    public static int fragment_donations_info = 2131296818;

    public static int fragment_donations_input = 2131296819;

    public static int fragment_events_srl = 2131296820;

    public static int fragment_faq_back = 2131296821;

    public static int fragment_faq_webview = 2131296822;

    public static int fragment_forgotpass_back = 2131296823;

    public static int fragment_forgotpass_button_send = 2131296824;

    public static int fragment_forgotpass_field_email = 2131296825;

    public static int fragment_gift_scanner_back = 2131296826;

    public static int fragment_gift_scanner_itself = 2131296827;

    public static int fragment_home_activity_recycler = 2131296828;

    public static int fragment_home_activity_recycler_favorites = 2131296829;

    public static int fragment_home_alerts_no_alerts_text = 2131296830;

    public static int fragment_home_alerts_recycler = 2131296831;

    public static int fragment_home_balance_recycler = 2131296832;

    public static int fragment_home_bg_video = 2131296833;

    public static int fragment_home_content_shadow = 2131296834;

    public static int fragment_home_coupons_available = 2131296835;

    public static int fragment_home_coupons_no_coupons_text = 2131296836;

    public static int fragment_home_coupons_recycler = 2131296837;

    public static int fragment_home_coupons_scroll_layout = 2131296838;

    public static int fragment_home_coupons_used_new = 2131296839;

    public static int fragment_home_header = 2131296840;

    public static int fragment_home_main_layout = 2131296841;

    public static int fragment_home_multi_coupon_layout = 2131296842;

    public static int fragment_home_multi_coupon_open = 2131296843;

    public static int fragment_home_multi_coupon_title = 2131296844;

    public static int fragment_home_no_transaction_layout = 2131296845;

    public static int fragment_home_one_coupon_img = 2131296846;

    public static int fragment_home_one_coupon_layout = 2131296847;

    public static int fragment_home_one_coupon_timer = 2131296848;

    public static int fragment_home_one_coupon_title = 2131296849;

    public static int fragment_home_parent = 2131296850;

    public static int fragment_home_send_available_balance = 2131296851;

    public static int fragment_home_send_available_balance_number = 2131296852;

    public static int fragment_home_send_available_balance_number_euros = 2131296853;

    public static int fragment_home_send_available_balance_number_pts = 2131296854;

    public static int fragment_home_send_back = 2131296855;

    public static int fragment_home_send_close_notification = 2131296856;

    public static int fragment_home_send_contacts_request_req = 2131296857;

    public static int fragment_home_send_invite_friend_btn = 2131296858;

    public static int fragment_home_send_invite_friend_layout = 2131296859;

    public static int fragment_home_send_invite_friend_text_1 = 2131296860;

    public static int fragment_home_send_invite_friend_text_2 = 2131296861;

    public static int fragment_home_send_no_contacts_found = 2131296862;

    public static int fragment_home_send_notification = 2131296863;

    public static int fragment_home_send_points = 2131296864;

    public static int fragment_home_send_recycler = 2131296865;

    public static int fragment_home_send_searchview = 2131296866;

    public static int fragment_home_send_separator = 2131296867;

    public static int fragment_home_separator = 2131296868;

    public static int fragment_home_split_close_notification = 2131296869;

    public static int fragment_home_split_notification = 2131296870;

    public static int fragment_home_split_recycler = 2131296871;

    public static int fragment_home_subtitle = 2131296872;

    public static int fragment_home_tab_activity_img = 2131296873;

    public static int fragment_home_tab_activity_layout = 2131296874;

    public static int fragment_home_tab_activity_text = 2131296875;

    public static int fragment_home_tab_alerts_img = 2131296876;

    public static int fragment_home_tab_alerts_layout = 2131296877;

    public static int fragment_home_tab_alerts_text = 2131296878;

    public static int fragment_home_tab_coupon_img = 2131296879;

    public static int fragment_home_tab_coupon_layout = 2131296880;

    public static int fragment_home_tab_coupon_text = 2131296881;

    public static int fragment_home_tab_send_img = 2131296882;

    public static int fragment_home_tab_send_layout = 2131296883;

    public static int fragment_home_tab_send_text = 2131296884;

    public static int fragment_home_tabs_layout = 2131296885;

    public static int fragment_home_title = 2131296886;

    public static int fragment_home_title_pts = 2131296887;

    public static int fragment_home_title_switcher = 2131296888;

    public static int fragment_home_used_coupons_recycler = 2131296889;

    public static int fragment_home_used_coupons_scroll_layout = 2131296890;

    public static int fragment_home_viewpager = 2131296891;

    public static int fragment_invite_close_notification = 2131296892;

    public static int fragment_invite_friends_new_back = 2131296893;

    public static int fragment_invite_friends_new_code_text = 2131296894;

    public static int fragment_invite_friends_new_code_view = 2131296895;

    public static int fragment_invite_friends_new_descr = 2131296896;

    public static int fragment_invite_friends_new_layout = 2131296897;

    public static int fragment_invite_friends_new_layout_descr = 2131296898;

    public static int fragment_invite_friends_new_layout_image = 2131296899;

    public static int fragment_invite_friends_new_layout_title = 2131296900;

    public static int fragment_invite_friends_new_separator = 2131296901;

    public static int fragment_invite_friends_new_share_button = 2131296902;

    public static int fragment_invite_friends_new_title = 2131296903;

    public static int fragment_invite_notification = 2131296904;

    public static int fragment_invitefriend_back = 2131296905;

    public static int fragment_invitefriend_contacts_request_req = 2131296906;

    public static int fragment_invitefriend_email = 2131296907;

    public static int fragment_invitefriend_email_back = 2131296908;

    public static int fragment_invitefriend_main_bg = 2131296909;

    public static int fragment_invitefriend_rv = 2131296910;

    public static int fragment_invitefriend_searchview = 2131296911;

    public static int fragment_invitefriend_title = 2131296912;

    public static int fragment_lava_mt_back = 2131296913;

    public static int fragment_lava_mt_gradient_background = 2131296914;

    public static int fragment_lava_mt_guideline = 2131296915;

    public static int fragment_lava_mt_header = 2131296916;

    public static int fragment_lava_mt_logo = 2131296917;

    public static int fragment_lava_mt_scroll = 2131296918;

    public static int fragment_lava_mt_website_button = 2131296919;

    public static int fragment_location_base_view = 2131296920;

    public static int fragment_location_map_holder = 2131296921;

    public static int fragment_locations_to_brand = 2131296922;

    public static int fragment_login_bg_video = 2131296923;

    public static int fragment_login_button_forgotpass = 2131296924;

    public static int fragment_login_button_sign_in = 2131296925;

    public static int fragment_login_button_sign_up = 2131296926;

    public static int fragment_login_field_email = 2131296927;

    public static int fragment_login_field_pass = 2131296928;

    public static int fragment_lottery_description_contact_us = 2131296929;

    public static int fragment_lottery_description_question_1 = 2131296930;

    public static int fragment_lottery_description_question_1_answer = 2131296931;

    public static int fragment_lottery_description_question_2 = 2131296932;

    public static int fragment_lottery_description_question_2_answer = 2131296933;

    public static int fragment_lottery_description_question_3 = 2131296934;

    public static int fragment_lottery_description_question_3_answer = 2131296935;

    public static int fragment_lottery_details_back = 2131296936;

    public static int fragment_lottery_details_countdownd_layout = 2131296937;

    public static int fragment_lottery_details_date = 2131296938;

    public static int fragment_lottery_details_lottery_descr = 2131296939;

    public static int fragment_lottery_details_lottery_name = 2131296940;

    public static int fragment_lottery_details_lottery_scrollView = 2131296941;

    public static int fragment_lottery_details_prize_pool = 2131296942;

    public static int fragment_lottery_details_tickets_holder = 2131296943;

    public static int fragment_lottery_details_time = 2131296944;

    public static int fragment_lottery_details_winner_back = 2131296945;

    public static int fragment_lottery_details_winner_bg_video = 2131296946;

    public static int fragment_lottery_details_winner_btn_close = 2131296947;

    public static int fragment_lottery_details_winner_congratulations = 2131296948;

    public static int fragment_lottery_details_winner_img = 2131296949;

    public static int fragment_lottery_details_winner_lottery_name = 2131296950;

    public static int fragment_lottery_details_winner_subtitle = 2131296951;

    public static int fragment_lottery_details_winner_text = 2131296952;

    public static int fragment_lottery_details_winner_ticket_number = 2131296953;

    public static int fragment_lottery_details_winner_title = 2131296954;

    public static int fragment_lottery_info_text = 2131296955;

    public static int fragment_lottery_rv = 2131296956;

    public static int fragment_lottery_tickets_back = 2131296957;

    public static int fragment_lottery_tickets_recycler = 2131296958;

    public static int fragment_lottery_view_layout = 2131296959;

    public static int fragment_map_current_location = 2131296960;

    public static int fragment_map_search = 2131296961;

    public static int fragment_map_search_image = 2131296962;

    public static int fragment_news_back = 2131296963;

    public static int fragment_news_details_back = 2131296964;

    public static int fragment_news_rv = 2131296965;

    public static int fragment_profile_area_code = 2131296966;

    public static int fragment_profile_back = 2131296967;

    public static int fragment_profile_edit_back = 2131296968;

    public static int fragment_profile_edit_base_scrool = 2131296969;

    public static int fragment_profile_edit_button_update = 2131296970;

    public static int fragment_profile_edit_date_of_birth = 2131296971;

    public static int fragment_profile_edit_date_of_birth_layout = 2131296972;

    public static int fragment_profile_edit_email = 2131296973;

    public static int fragment_profile_edit_email_layout = 2131296974;

    public static int fragment_profile_edit_enable_notifications_text = 2131296975;

    public static int fragment_profile_edit_enable_notifications_title = 2131296976;

    public static int fragment_profile_edit_first_name = 2131296977;

    public static int fragment_profile_edit_first_name_layout = 2131296978;

    public static int fragment_profile_edit_gender = 2131296979;

    public static int fragment_profile_edit_gender_layout = 2131296980;

    public static int fragment_profile_edit_house_name = 2131296981;

    public static int fragment_profile_edit_house_name_layout = 2131296982;

    public static int fragment_profile_edit_id_number = 2131296983;

    public static int fragment_profile_edit_id_number_layout = 2131296984;

    public static int fragment_profile_edit_last_name = 2131296985;

    public static int fragment_profile_edit_last_name_layout = 2131296986;

    public static int fragment_profile_edit_mobile = 2131296987;

    public static int fragment_profile_edit_mobile_layout = 2131296988;

    public static int fragment_profile_edit_notifications_checkbox = 2131296989;

    public static int fragment_profile_edit_post_code = 2131296990;

    public static int fragment_profile_edit_post_code_layout = 2131296991;

    public static int fragment_profile_edit_street = 2131296992;

    public static int fragment_profile_edit_street_layout = 2131296993;

    public static int fragment_profile_edit_town = 2131296994;

    public static int fragment_profile_edit_town_layout = 2131296995;

    public static int fragment_profile_img = 2131296996;

    public static int fragment_profile_img_add = 2131296997;

    public static int fragment_profile_lava_title = 2131296998;

    public static int fragment_profile_scroll = 2131296999;

    public static int fragment_receipt_scanner_details_back = 2131297000;

    public static int fragment_receipt_scanner_details_brand_selection = 2131297001;

    public static int fragment_receipt_scanner_details_brand_selection_image = 2131297002;

    public static int fragment_receipt_scanner_details_note = 2131297003;

    public static int fragment_receipt_scanner_details_send = 2131297004;

    public static int fragment_receipt_succeed_bg_video = 2131297005;

    public static int fragment_receipt_succeed_btn_done = 2131297006;

    public static int fragment_receipt_succeed_text1 = 2131297007;

    public static int fragment_receipt_succeed_text2 = 2131297008;

    public static int fragment_registration_area_code = 2131297009;

    public static int fragment_signup_back = 2131297010;

    public static int fragment_signup_button = 2131297011;

    public static int fragment_signup_card_fields_layout = 2131297012;

    public static int fragment_signup_confirm_password = 2131297013;

    public static int fragment_signup_confirm_password_layout = 2131297014;

    public static int fragment_signup_date_of_birth = 2131297015;

    public static int fragment_signup_date_of_birth_layout = 2131297016;

    public static int fragment_signup_email = 2131297017;

    public static int fragment_signup_email_layout = 2131297018;

    public static int fragment_signup_enable_notifications_text = 2131297019;

    public static int fragment_signup_enable_notifications_title = 2131297020;

    public static int fragment_signup_enable_terms_text = 2131297021;

    public static int fragment_signup_first_name = 2131297022;

    public static int fragment_signup_first_name_layout = 2131297023;

    public static int fragment_signup_gender = 2131297024;

    public static int fragment_signup_gender_layout = 2131297025;

    public static int fragment_signup_house_name = 2131297026;

    public static int fragment_signup_house_name_layout = 2131297027;

    public static int fragment_signup_id_number = 2131297028;

    public static int fragment_signup_id_number_layout = 2131297029;

    public static int fragment_signup_id_number_selector = 2131297030;

    public static int fragment_signup_last_name = 2131297031;

    public static int fragment_signup_last_name_layout = 2131297032;

    public static int fragment_signup_mobile = 2131297033;

    public static int fragment_signup_mobile_layout = 2131297034;

    public static int fragment_signup_notifications_checkbox = 2131297035;

    public static int fragment_signup_passport_number = 2131297036;

    public static int fragment_signup_passport_number_layout = 2131297037;

    public static int fragment_signup_passport_number_selector = 2131297038;

    public static int fragment_signup_password = 2131297039;

    public static int fragment_signup_password_layout = 2131297040;

    public static int fragment_signup_post_code = 2131297041;

    public static int fragment_signup_post_code_layout = 2131297042;

    public static int fragment_signup_referal_code = 2131297043;

    public static int fragment_signup_request_card = 2131297044;

    public static int fragment_signup_scroll = 2131297045;

    public static int fragment_signup_street = 2131297046;

    public static int fragment_signup_street_layout = 2131297047;

    public static int fragment_signup_terms_checkbox = 2131297048;

    public static int fragment_signup_terms_title = 2131297049;

    public static int fragment_signup_town = 2131297050;

    public static int fragment_signup_town_layout = 2131297051;

    public static int fragment_split_choose_ppl_contacts_request_req = 2131297052;

    public static int fragment_split_choose_ppl_layout = 2131297053;

    public static int fragment_split_choose_ppl_money = 2131297054;

    public static int fragment_split_choose_ppl_points = 2131297055;

    public static int fragment_split_choose_ppl_rv = 2131297056;

    public static int fragment_split_choose_ppl_searchview = 2131297057;

    public static int fragment_split_choose_ppl_split_btn = 2131297058;

    public static int fragment_split_choose_ppl_title = 2131297059;

    public static int fragment_split_choose_ppl_title_back = 2131297060;

    public static int fragment_split_divide_layout = 2131297061;

    public static int fragment_split_divide_money = 2131297062;

    public static int fragment_split_divide_points = 2131297063;

    public static int fragment_split_divide_rv = 2131297064;

    public static int fragment_split_divide_split_btn = 2131297065;

    public static int fragment_split_divide_title = 2131297066;

    public static int fragment_split_divide_title_back = 2131297067;

    public static int fragment_split_succeed_bg_video = 2131297068;

    public static int fragment_split_succeed_btn_done = 2131297069;

    public static int fragment_statement_amount_earned_card = 2131297070;

    public static int fragment_statement_amount_earned_quantity = 2131297071;

    public static int fragment_statement_amount_earned_total = 2131297072;

    public static int fragment_statement_amount_saved_card = 2131297073;

    public static int fragment_statement_amount_saved_quantity = 2131297074;

    public static int fragment_statement_amount_saved_total = 2131297075;

    public static int fragment_statement_back = 2131297076;

    public static int fragment_statement_recycler = 2131297077;

    public static int fragment_succeed_voucher_claim_bg_video = 2131297078;

    public static int fragment_succeed_voucher_claim_btn_done = 2131297079;

    public static int fragment_terms_back = 2131297080;

    public static int fragment_terms_webview = 2131297081;

    public static int full_screen = 2131297083;

    public static int giftVoucherDetailsFragment = 2131297087;

    public static int giftVoucherDetailsPersonInfoBottomSheet = 2131297088;

    public static int giftVouchersListFragment = 2131297089;

    public static int giftVouchersOptionsBottomSheet = 2131297090;

    public static int giftVouchersScannerFragment = 2131297091;

    public static int guideline = 2131297106;

    public static int guideline2 = 2131297107;

    public static int guideline_header = 2131297108;

    public static int homeFragment = 2131297118;

    public static int homeSendFragment = 2131297119;

    public static int how_much_to_donate = 2131297122;

    public static int imageView = 2131297131;

    public static int imageView2 = 2131297132;

    public static int imageView23 = 2131297133;

    public static int imageView3 = 2131297134;

    public static int imageView4 = 2131297135;

    public static int imageView5 = 2131297136;

    public static int imageView7 = 2131297137;

    public static int inviteFriendEmailFragment = 2131297150;

    public static int inviteFriendFragment = 2131297151;

    public static int inviteFriendFragmentNew = 2131297152;

    public static int itemBannerImage = 2131297157;

    public static int itemGiftVoucherIcon = 2131297158;

    public static int itemGiftVoucherLine = 2131297159;

    public static int itemGiftVoucherMessageLayout = 2131297160;

    public static int itemGiftVoucherMessageText = 2131297161;

    public static int itemGiftVoucherMessageTitle = 2131297162;

    public static int itemGiftVoucherSubtitle = 2131297163;

    public static int itemGiftVoucherTitle = 2131297164;

    public static int itemGiftVoucherValue = 2131297165;

    public static int itemVoucherCard = 2131297166;

    public static int itemVoucherValue = 2131297167;

    public static int item_activity_alert_img = 2131297168;

    public static int item_activity_alert_subtitle = 2131297169;

    public static int item_activity_alert_title = 2131297170;

    public static int item_alert_img = 2131297171;

    public static int item_alert_subtitle = 2131297172;

    public static int item_alert_title = 2131297173;

    public static int item_brand_logo = 2131297174;

    public static int item_brand_per_e = 2131297175;

    public static int item_brand_points = 2131297176;

    public static int item_brand_subtitle = 2131297177;

    public static int item_brand_title = 2131297178;

    public static int item_brand_title_image = 2131297179;

    public static int item_brand_title_img_bg = 2131297180;

    public static int item_brand_title_text = 2131297181;

    public static int item_contact_divide_initials = 2131297182;

    public static int item_contact_divide_lock = 2131297183;

    public static int item_contact_divide_logo = 2131297184;

    public static int item_contact_divide_money = 2131297185;

    public static int item_contact_divide_points = 2131297186;

    public static int item_contact_divide_subtitle = 2131297187;

    public static int item_contact_divide_title = 2131297188;

    public static int item_coupon_img = 2131297189;

    public static int item_coupon_subtitle = 2131297190;

    public static int item_coupon_title = 2131297191;

    public static int item_home_send_img = 2131297192;

    public static int item_home_send_initials = 2131297193;

    public static int item_home_send_subtitle = 2131297194;

    public static int item_home_send_title = 2131297195;

    public static int item_invitefriend_img = 2131297196;

    public static int item_invitefriend_initials = 2131297197;

    public static int item_invitefriend_invite = 2131297198;

    public static int item_invitefriend_subtitle = 2131297199;

    public static int item_invitefriend_title = 2131297200;

    public static int item_location_image = 2131297201;

    public static int item_location_subtitle = 2131297202;

    public static int item_location_title = 2131297203;

    public static int item_lottery_closed_coupons_number = 2131297204;

    public static int item_lottery_closed_date = 2131297205;

    public static int item_lottery_closed_img = 2131297206;

    public static int item_lottery_closed_subtitle = 2131297207;

    public static int item_lottery_closed_time = 2131297208;

    public static int item_lottery_closed_title = 2131297209;

    public static int item_lottery_coupons_number = 2131297210;

    public static int item_lottery_date = 2131297211;

    public static int item_lottery_img = 2131297212;

    public static int item_lottery_prize_image = 2131297213;

    public static int item_lottery_prize_subtitle = 2131297214;

    public static int item_lottery_prize_title = 2131297215;

    public static int item_lottery_result_date = 2131297216;

    public static int item_lottery_result_img = 2131297217;

    public static int item_lottery_result_prize = 2131297218;

    public static int item_lottery_result_prize_icon = 2131297219;

    public static int item_lottery_result_subtitle = 2131297220;

    public static int item_lottery_result_title = 2131297221;

    public static int item_lottery_subtitle = 2131297222;

    public static int item_lottery_ticket_img = 2131297223;

    public static int item_lottery_ticket_in_list_img = 2131297224;

    public static int item_lottery_ticket_in_list_lottery_name = 2131297225;

    public static int item_lottery_ticket_in_list_number = 2131297226;

    public static int item_lottery_ticket_in_list_subtitle = 2131297227;

    public static int item_lottery_ticket_in_list_tick_numb = 2131297228;

    public static int item_lottery_ticket_in_list_title = 2131297229;

    public static int item_lottery_ticket_lottery_name = 2131297230;

    public static int item_lottery_ticket_multi_img = 2131297231;

    public static int item_lottery_ticket_multi_show_details = 2131297232;

    public static int item_lottery_ticket_multi_subtitle = 2131297233;

    public static int item_lottery_ticket_multi_title = 2131297234;

    public static int item_lottery_ticket_number = 2131297235;

    public static int item_lottery_ticket_subtitle = 2131297236;

    public static int item_lottery_ticket_title = 2131297237;

    public static int item_lottery_time = 2131297238;

    public static int item_lottery_title = 2131297239;

    public static int item_news_img = 2131297240;

    public static int item_news_read = 2131297241;

    public static int item_news_subtitle = 2131297242;

    public static int item_news_title = 2131297243;

    public static int item_onboarding_text = 2131297244;

    public static int item_onboarding_title = 2131297245;

    public static int item_send_contact_bg = 2131297246;

    public static int item_statement_show_button = 2131297247;

    public static int item_title = 2131297248;

    public static int item_transaction_direction_img = 2131297250;

    public static int item_transaction_initials = 2131297251;

    public static int item_transaction_logo = 2131297252;

    public static int item_transaction_money = 2131297253;

    public static int item_transaction_points = 2131297254;

    public static int item_transaction_pts = 2131297255;

    public static int item_transaction_subtitle = 2131297256;

    public static int item_transaction_title = 2131297257;

    public static int item_user_initials = 2131297258;

    public static int item_user_logo = 2131297259;

    public static int item_user_money = 2131297260;

    public static int item_user_points = 2131297261;

    public static int item_user_subtitle = 2131297262;

    public static int item_user_title = 2131297263;

    public static int lavaMtFragment = 2131297269;

    public static int layout_activate_coupon_activate = 2131297271;

    public static int layout_activate_coupon_barcode_number = 2131297272;

    public static int layout_activate_coupon_cancel = 2131297273;

    public static int layout_activate_coupon_dialog_new_back = 2131297274;

    public static int layout_activate_coupon_dialog_new_button = 2131297275;

    public static int layout_activate_coupon_dialog_new_description = 2131297276;

    public static int layout_activate_coupon_dialog_new_holder = 2131297277;

    public static int layout_activate_coupon_dialog_new_img = 2131297278;

    public static int layout_activate_coupon_dialog_new_scroll_view = 2131297279;

    public static int layout_activate_coupon_dialog_new_title = 2131297280;

    public static int layout_activate_coupon_new_barcode_number = 2131297281;

    public static int layout_activate_coupon_subtitle = 2131297282;

    public static int layout_activate_coupon_title = 2131297283;

    public static int layout_activated_coupon_barcode_holder = 2131297284;

    public static int layout_activated_coupon_cancel = 2131297285;

    public static int layout_activated_coupon_layout = 2131297286;

    public static int layout_activated_coupon_subtitle = 2131297287;

    public static int layout_activated_coupon_title = 2131297288;

    public static int layout_alert_button_negative = 2131297289;

    public static int layout_alert_button_positive = 2131297290;

    public static int layout_alert_img = 2131297291;

    public static int layout_alert_layout = 2131297292;

    public static int layout_alert_layout_close_btn = 2131297293;

    public static int layout_alert_layout_date = 2131297294;

    public static int layout_alert_layout_text = 2131297295;

    public static int layout_alert_layout_title = 2131297296;

    public static int layout_alert_scroll_view = 2131297297;

    public static int layout_alert_text = 2131297298;

    public static int layout_alert_title = 2131297299;

    public static int layout_barcode_close_btn = 2131297301;

    public static int layout_barcode_holder = 2131297302;

    public static int layout_barcode_lava_tier = 2131297303;

    public static int layout_barcode_layout = 2131297304;

    public static int layout_barcode_name = 2131297305;

    public static int layout_barcode_number = 2131297306;

    public static int layout_coupon_description = 2131297307;

    public static int layout_coupon_dismiss = 2131297308;

    public static int layout_coupon_holder = 2131297309;

    public static int layout_coupon_img = 2131297310;

    public static int layout_coupon_layout = 2131297311;

    public static int layout_coupon_subtitle = 2131297312;

    public static int layout_coupon_title = 2131297313;

    public static int layout_invitefriends_email_add = 2131297314;

    public static int layout_invitefriends_email_first = 2131297315;

    public static int layout_invitefriends_email_holder = 2131297316;

    public static int layout_invitefriends_email_invite = 2131297317;

    public static int layout_invitefriends_email_layout = 2131297318;

    public static int layout_invitefriends_email_title_1 = 2131297319;

    public static int layout_invitefriends_email_title_2 = 2131297320;

    public static int layout_outlet_brand_points = 2131297321;

    public static int layout_outlet_brand_subtitle = 2131297322;

    public static int layout_outlet_brand_title = 2131297323;

    public static int layout_outlet_close_btn = 2131297324;

    public static int layout_outlet_details_base_layout = 2131297325;

    public static int layout_outlet_details_layout = 2131297326;

    public static int layout_outlet_details_line = 2131297327;

    public static int layout_outlet_facebook = 2131297328;

    public static int layout_outlet_facebook_link = 2131297329;

    public static int layout_outlet_facebook_separator = 2131297330;

    public static int layout_outlet_image = 2131297331;

    public static int layout_outlet_location_string = 2131297332;

    public static int layout_outlet_logo = 2131297333;

    public static int layout_outlet_per_e = 2131297334;

    public static int layout_outlet_phone = 2131297335;

    public static int layout_outlet_phone_separator = 2131297336;

    public static int layout_outlet_phone_text = 2131297337;

    public static int layout_outlet_show_on_map = 2131297338;

    public static int layout_outlet_web = 2131297339;

    public static int layout_outlet_web_link = 2131297340;

    public static int layout_outlet_web_separator = 2131297341;

    public static int layout_outlet_working_hours = 2131297342;

    public static int layout_outlet_working_hours_separator = 2131297343;

    public static int layout_outlet_working_hours_text = 2131297344;

    public static int layout_outlets_layout = 2131297345;

    public static int layout_outlets_layout_rv = 2131297346;

    public static int layout_profile_name = 2131297347;

    public static int layout_receipt_succeed_layout = 2131297348;

    public static int layout_redeemed_coupon_img = 2131297349;

    public static int layout_redeemed_coupon_timer = 2131297350;

    public static int layout_redeemed_coupon_title = 2131297351;

    public static int layout_redeemed_coupons_cancel = 2131297352;

    public static int layout_redeemed_coupons_layout = 2131297353;

    public static int layout_space = 2131297356;

    public static int layout_transaction_item_direction_img = 2131297357;

    public static int layout_transaction_item_logo = 2131297358;

    public static int layout_transaction_item_money = 2131297359;

    public static int layout_transaction_item_points = 2131297360;

    public static int layout_transaction_item_subtitle = 2131297361;

    public static int layout_transaction_item_title = 2131297362;

    public static int layout_transaction_split_title = 2131297363;

    public static int layout_transaction_splitted_between_users_list = 2131297364;

    public static int linearLayout = 2131297372;

    public static int linear_layout_bottom = 2131297373;

    public static int locationsFragment = 2131297377;

    public static int loginFragment = 2131297379;

    public static int login_activity_progress_bar = 2131297380;

    public static int lotteryDescriptionFragment = 2131297382;

    public static int lotteryDetailsFragment = 2131297383;

    public static int lotteryDetailsWinnerFragment = 2131297384;

    public static int lotteryFragment = 2131297385;

    public static int lotteryTicketsListFragment = 2131297386;

    public static int make_a_difference = 2131297390;

    public static int make_a_difference_description = 2131297391;

    public static int moreFragment = 2131297435;

    public static int nav_host_fragment = 2131297465;

    public static int navigation_login = 2131297474;

    public static int navigation_main = 2131297475;

    public static int newCouponDialogButton = 2131297480;

    public static int newCouponDialogDescription = 2131297481;

    public static int newCouponDialogDismiss = 2131297482;

    public static int newCouponDialogFragment = 2131297483;

    public static int newCouponDialogLottie = 2131297484;

    public static int newCouponDialogLottieBackground = 2131297485;

    public static int newCouponDialogTitle = 2131297486;

    public static int newsDetailsFragment = 2131297487;

    public static int newsFragment = 2131297488;

    public static int news_details_date = 2131297489;

    public static int news_details_image = 2131297490;

    public static int news_details_text = 2131297491;

    public static int news_details_title = 2131297492;

    public static int outlet_text = 2131297519;

    public static int privacyFragment = 2131297549;

    public static int profileEditFragment = 2131297551;

    public static int profileFragment = 2131297552;

    public static int profile_change_pass = 2131297553;

    public static int profile_deactivate_acc = 2131297554;

    public static int profile_edit_profile = 2131297555;

    public static int profile_logout = 2131297556;

    public static int profile_rate_facebook = 2131297557;

    public static int profile_rate_playmarket = 2131297558;

    public static int profile_request_card = 2131297559;

    public static int purchaseVoucherFragment = 2131297564;

    public static int receiptScannerDetailsFragment = 2131297567;

    public static int recyclerview_pager_indicator = 2131297570;

    public static int scheduleVoucherEmailFragment = 2131297592;

    public static int scheduleVoucherPostFragment = 2131297593;

    public static int screen_lottery_bg_video = 2131297595;

    public static int screen_lottery_icon = 2131297596;

    public static int screen_lottery_information = 2131297597;

    public static int screen_more_about_us = 2131297598;

    public static int screen_more_bg_video = 2131297599;

    public static int screen_more_contact_us = 2131297600;

    public static int screen_more_donations = 2131297601;

    public static int screen_more_faq = 2131297602;

    public static int screen_more_invite_friend = 2131297603;

    public static int screen_more_lava_mt = 2131297604;

    public static int screen_more_logout = 2131297605;

    public static int screen_more_privacy = 2131297606;

    public static int screen_more_profile = 2131297607;

    public static int screen_more_receipt_scanner = 2131297608;

    public static int screen_more_setting = 2131297609;

    public static int screen_profile_terms_cond = 2131297610;

    public static int screen_settings_build_on = 2131297611;

    public static int screen_settings_change_back = 2131297612;

    public static int screen_settings_change_language = 2131297613;

    public static int screen_settings_change_theme_color = 2131297614;

    public static int screen_settings_transfer_points = 2131297615;

    public static int screen_settings_version = 2131297616;

    public static int screen_settings_version_img = 2131297617;

    public static int screen_settings_version_number = 2131297618;

    public static int scrollView2 = 2131297623;

    public static int scroll_view_donations = 2131297624;

    public static int sendSucceedFragment = 2131297644;

    public static int settingFragment = 2131297645;

    public static int signUpFragment = 2131297655;

    public static int small = 2131297662;

    public static int some_unique_cool_id = 2131297668;

    public static int splitChoosePeopleFragment = 2131297673;

    public static int splitDividePointFragment = 2131297674;

    public static int splitSucceedFragment = 2131297675;

    public static int statementFragment = 2131297692;

    public static int succeedClaimFragment = 2131297710;

    public static int ten_euro = 2131297726;

    public static int termsFragment = 2131297727;

    public static int textView = 2131297737;

    public static int textView10 = 2131297738;

    public static int textView11 = 2131297739;

    public static int textView12 = 2131297740;

    public static int textView13 = 2131297741;

    public static int textView14 = 2131297742;

    public static int textView2 = 2131297743;

    public static int textView3 = 2131297744;

    public static int textView4 = 2131297745;

    public static int textView7 = 2131297746;

    public static int textView8 = 2131297747;

    public static int textView9 = 2131297748;

    public static int textView_title_faq = 2131297749;

    public static int three_euro = 2131297766;

    public static int time_days = 2131297768;

    public static int time_days_title = 2131297769;

    public static int time_hours = 2131297770;

    public static int time_hours_title = 2131297771;

    public static int time_minutes = 2131297772;

    public static int time_minutes_title = 2131297773;

    public static int time_seconds = 2131297774;

    public static int time_seconds_title = 2131297775;

    public static int transaction_description = 2131297796;

    public static int transaction_split_amount_spent = 2131297797;

    public static int transaction_split_button = 2131297798;

    public static int transaction_split_close_btn = 2131297799;

    public static int transaction_split_date = 2131297800;

    public static int transaction_split_description = 2131297801;

    public static int transaction_split_location = 2131297802;

    public static int transaction_split_location_block = 2131297803;

    public static int transaction_split_location_block_separator = 2131297804;

    public static int transaction_split_point_earned = 2131297805;

    public static int transaction_split_point_earned_title = 2131297806;

    public static int transaction_split_profile_img = 2131297807;

    public static int transaction_split_progress = 2131297808;

    public static int transaction_split_transaction_type = 2131297809;

    public static int transaction_splitted_amount_spent = 2131297810;

    public static int transaction_splitted_close_btn = 2131297811;

    public static int transaction_splitted_date = 2131297812;

    public static int transaction_splitted_franchaise_img = 2131297813;

    public static int transaction_splitted_location = 2131297814;

    public static int transaction_splitted_point_earned = 2131297815;

    public static int transaction_splitted_progress = 2131297816;

    public static int transaction_splitted_transaction_type = 2131297817;

    public static int transferPointFragment = 2131297818;

    public static int verifyPhoneNumberConfirmFragment = 2131297839;

    public static int view = 2131297841;

    public static int view10 = 2131297842;

    public static int view11 = 2131297843;

    public static int view2 = 2131297844;

    public static int view3 = 2131297845;

    public static int view4 = 2131297846;

    public static int view5 = 2131297847;

    public static int view6 = 2131297848;

    public static int view8 = 2131297849;

    public static int view9 = 2131297850;

    public static int view_separator_stroke = 2131297853;

    public static int view_separator_stroke_last = 2131297854;

    public static int view_separator_stroke_penultinum = 2131297855;

    public static int view_separator_stroke_top = 2131297856;

    public static int view_stroke = 2131297857;

    public static int webView = 2131297866;
  }

  public static final class layout {
    private layout() {}

    public static int activity_login = 2131492892;

    public static int activity_main = 2131492893;

    public static int activity_offline = 2131492894;

    public static int activity_onboarding = 2131492895;

    public static int activity_splash = 2131492896;

    public static int activity_webview_layout = 2131492897;

    public static int area_code_spinner = 2131492898;

    public static int bottom_sheet_gift_vouchers_options = 2131492899;

    public static int bs_gift_vouchers_details_person_info = 2131492902;

    public static int dialog_points_share = 2131492924;

    public static int fragment_about_us = 2131492925;

    public static int fragment_alert_details_bottomsheet = 2131492926;

    public static int fragment_brands = 2131492927;

    public static int fragment_change_pass = 2131492928;

    public static int fragment_claim_voucher = 2131492929;

    public static int fragment_coupon_details = 2131492930;

    public static int fragment_coupon_details_new = 2131492931;

    public static int fragment_coupons_list = 2131492932;

    public static int fragment_donation_complete = 2131492933;

    public static int fragment_donations = 2131492934;

    public static int fragment_donations_info = 2131492935;

    public static int fragment_faq = 2131492936;

    public static int fragment_forgot_pass = 2131492937;

    public static int fragment_gift_scanner = 2131492938;

    public static int fragment_gift_voucher_details = 2131492939;

    public static int fragment_gift_vouchers = 2131492940;

    public static int fragment_home = 2131492941;

    public static int fragment_home_activity = 2131492942;

    public static int fragment_home_alerts = 2131492943;

    public static int fragment_home_send = 2131492944;

    public static int fragment_home_split = 2131492945;

    public static int fragment_home_split_divide_point = 2131492946;

    public static int fragment_invite_friend = 2131492947;

    public static int fragment_invite_friend_email = 2131492948;

    public static int fragment_invite_friends_new = 2131492949;

    public static int fragment_lava_mt = 2131492950;

    public static int fragment_locations = 2131492951;

    public static int fragment_login = 2131492952;

    public static int fragment_lottery = 2131492953;

    public static int fragment_lottery_description = 2131492954;

    public static int fragment_lottery_details = 2131492955;

    public static int fragment_lottery_details_winner = 2131492956;

    public static int fragment_lottery_tickets_list = 2131492957;

    public static int fragment_more = 2131492958;

    public static int fragment_news = 2131492959;

    public static int fragment_news_details = 2131492960;

    public static int fragment_profile = 2131492961;

    public static int fragment_profile_edit = 2131492962;

    public static int fragment_purchase_voucher = 2131492963;

    public static int fragment_receipt_scanner_details = 2131492964;

    public static int fragment_schedule_voucher_email = 2131492965;

    public static int fragment_schedule_voucher_post = 2131492966;

    public static int fragment_send_succeed = 2131492967;

    public static int fragment_setting = 2131492968;

    public static int fragment_sign_up = 2131492969;

    public static int fragment_split_choose_people = 2131492970;

    public static int fragment_split_succeed = 2131492971;

    public static int fragment_statement = 2131492972;

    public static int fragment_succeed_voucher_claim = 2131492973;

    public static int fragment_terms = 2131492974;

    public static int fragment_transfer_point = 2131492975;

    public static int fragment_verify_phone_number_confirm = 2131492976;

    public static int item_alert = 2131492979;

    public static int item_alert_activity = 2131492980;

    public static int item_banner = 2131492981;

    public static int item_brand = 2131492982;

    public static int item_brand_title = 2131492983;

    public static int item_coupon = 2131492984;

    public static int item_coupon_details_location_available = 2131492985;

    public static int item_divide_points = 2131492986;

    public static int item_error = 2131492987;

    public static int item_gift_card_product = 2131492988;

    public static int item_gift_voucher = 2131492989;

    public static int item_home_balance = 2131492990;

    public static int item_home_send_contact = 2131492991;

    public static int item_invitefriend = 2131492992;

    public static int item_location_outlet = 2131492993;

    public static int item_lottery = 2131492994;

    public static int item_lottery_closed = 2131492995;

    public static int item_lottery_no_active = 2131492996;

    public static int item_lottery_prize = 2131492997;

    public static int item_lottery_result = 2131492998;

    public static int item_lottery_ticket_in_list = 2131492999;

    public static int item_lottery_ticket_multi = 2131493000;

    public static int item_lottery_ticket_single = 2131493001;

    public static int item_lottery_title = 2131493002;

    public static int item_news = 2131493003;

    public static int item_onboarding = 2131493004;

    public static int item_progress = 2131493005;

    public static int item_spinner = 2131493006;

    public static int item_spinner_receipt_outlet = 2131493007;

    public static int item_spinner_receipt_outlet_title = 2131493008;

    public static int item_spinner_receipt_spinner_title = 2131493009;

    public static int item_statement_show = 2131493010;

    public static int item_transaction = 2131493011;

    public static int item_user_transaction_splitted = 2131493012;

    public static int layout_activate_coupon_dialog = 2131493013;

    public static int layout_activate_coupon_dialog_new = 2131493014;

    public static int layout_activated_coupon_popup = 2131493015;

    public static int layout_alert = 2131493016;

    public static int layout_barcode = 2131493017;

    public static int layout_coupon = 2131493018;

    public static int layout_dialog_lava = 2131493020;

    public static int layout_invite_friend_by_email = 2131493021;

    public static int layout_outlet_details = 2131493022;

    public static int layout_outlets_list = 2131493023;

    public static int layout_receipt_sent = 2131493024;

    public static int layout_redeemed_coupon = 2131493025;

    public static int layout_redeemed_coupons_list = 2131493026;

    public static int layout_transaction = 2131493027;

    public static int layout_transaction_splitted = 2131493028;

    public static int layout_transaction_to_split = 2131493029;

    public static int new_coupon_dialog = 2131493087;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_menu = 2131623936;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131689472;

    public static int ic_launcher_foreground = 2131689473;

    public static int ic_launcher_round = 2131689474;
  }

  public static final class navigation {
    private navigation() {}

    public static int navigation_login = 2131755008;

    public static int navigation_main = 2131755009;
  }

  public static final class raw {
    private raw() {}

    public static int animation_sign_in_dark = 2131886080;

    public static int animation_sign_in_light = 2131886081;

    public static int brands_priority = 2131886082;

    public static int fashion = 2131886083;

    public static int food = 2131886084;

    public static int home = 2131886085;

    public static int home_header_animation = 2131886086;

    public static int insurance = 2131886093;

    public static int lava_rewards_coupons_animation = 2131886094;

    public static int lave_terms_new = 2131886095;

    public static int logo_animation_dark = 2131886096;

    public static int logo_animation_light = 2131886097;

    public static int map_style = 2131886098;

    public static int more_header = 2131886099;

    public static int onboarding = 2131886100;

    public static int toys = 2131886101;

    public static int toys_new = 2131886102;
  }

  public static final class string {
    private string() {}

    public static int a_code_will_be_sent_to_this_number = 2131951618;

    public static int about_us = 2131951646;

    public static int account = 2131951647;

    public static int activate = 2131951648;

    public static int activate_coupon = 2131951649;

    public static int activate_coupon_text = 2131951650;

    public static int activated_coupons = 2131951651;

    public static int active_coupons = 2131951652;

    public static int activity = 2131951653;

    public static int address_details_cant_be_empty = 2131951654;

    public static int address_line_1 = 2131951655;

    public static int address_line_2 = 2131951656;

    public static int after_signup_message = 2131951657;

    public static int alerts = 2131951658;

    public static int all_outlets = 2131951659;

    public static int amount = 2131951660;

    public static int amount_spent = 2131951661;

    public static int amount_split = 2131951662;

    public static int and_earn_points_from_every_friend_that_joins = 2131951663;

    public static int app_name = 2131951665;

    public static int available_balance = 2131951668;

    public static int available_coupons = 2131951669;

    public static int available_everywhere = 2131951670;

    public static int barcode = 2131951671;

    public static int brands = 2131951678;

    public static int camera_access_required = 2131951686;

    public static int camera_permission_denied = 2131951687;

    public static int camera_permission_granted = 2131951688;

    public static int camera_permission_not_available = 2131951689;

    public static int can_t_find_what_you_re_looking_for = 2131951690;

    public static int cancel = 2131951691;

    public static int change_address = 2131951692;

    public static int change_language = 2131951693;

    public static int change_password = 2131951694;

    public static int choose_from_gallery = 2131951698;

    public static int claim = 2131951699;

    public static int claim_gift_voucher = 2131951700;

    public static int claim_or_purchase_your_gift_voucher = 2131951701;

    public static int claim_voucher_descr = 2131951702;

    public static int claim_voucher_info_text = 2131951703;

    public static int claimed_gift_vouchers = 2131951704;

    public static int close = 2131951706;

    public static int close_coupon = 2131951707;

    public static int closed_lotteries = 2131951710;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951711;

    public static int complete_donation = 2131951753;

    public static int confirm = 2131951754;

    public static int confirm_address_request_new_card = 2131951755;

    public static int confirm_coupon_activation = 2131951756;

    public static int confirm_coupon_activation_description = 2131951757;

    public static int confirm_donation = 2131951758;

    public static int confirm_password = 2131951759;

    public static int congratulations = 2131951760;

    public static int contact_us = 2131951761;

    public static int contact_us_and_we_ll_make_sure = 2131951762;

    public static int contacts = 2131951763;

    public static int contacts_access_required = 2131951764;

    public static int contacts_access_required_subtitle = 2131951765;

    public static int contacts_permission_not_available = 2131951766;

    public static int coupon = 2131951770;

    public static int coupon_activated = 2131951771;

    public static int coupon_activated_new = 2131951772;

    public static int coupons = 2131951773;

    public static int current_password = 2131951774;

    public static int dark_mode = 2131951775;

    public static int date = 2131951776;

    public static int date_of_birth = 2131951777;

    public static int day_mode = 2131951778;

    public static int days = 2131951779;

    public static int deactivate_account = 2131951780;

    public static int deactivate_account_cofirm_text = 2131951781;

    public static int default_web_client_id = 2131951784;

    public static int delivery_date = 2131951786;

    public static int description = 2131951787;

    public static int device_offline = 2131951789;

    public static int didnt_participate = 2131951790;

    public static int dismiss = 2131951791;

    public static int dismiss_coupon = 2131951792;

    public static int donate_to_foodbank_lifeline = 2131951793;

    public static int donations_info = 2131951794;

    public static int donations_quotes = 2131951795;

    public static int done = 2131951796;

    public static int earn_100_points_invite_text = 2131951798;

    public static int earn_100_points_with_each_member_that_signs_up_through_your_invite = 2131951799;

    public static int earn_points_with_every_invite = 2131951800;

    public static int edit = 2131951801;

    public static int edit_profile_details = 2131951802;

    public static int email = 2131951803;

    public static int email_stared = 2131951804;

    public static int empty_address_error = 2131951805;

    public static int enable_notifications = 2131951806;

    public static int enable_notifications_text = 2131951807;

    public static int enter_the_email_address_associated_with_your_account = 2131951808;

    public static int enter_their_email_address_below = 2131951809;

    public static int error_cant_be_empty = 2131951812;

    public static int error_check_fields = 2131951813;

    public static int error_date_of_birth = 2131951814;

    public static int error_email_and_pass_cant_be_empty = 2131951815;

    public static int error_email_cant_be_empty = 2131951816;

    public static int error_empty_first_name = 2131951818;

    public static int error_empty_house_name = 2131951819;

    public static int error_empty_last_name = 2131951820;

    public static int error_empty_password = 2131951821;

    public static int error_empty_points = 2131951822;

    public static int error_empty_post_code = 2131951823;

    public static int error_empty_street = 2131951824;

    public static int error_id_card_is_not_unique = 2131951826;

    public static int error_invalid_email = 2131951827;

    public static int error_invalid_mobile = 2131951828;

    public static int error_password_contains = 2131951829;

    public static int error_passwords_doesnt_match = 2131951831;

    public static int error_points_to_send_more_than_have = 2131951833;

    public static int error_points_to_send_zero = 2131951834;

    public static int error_terms_conditions = 2131951835;

    public static int error_town_field = 2131951836;

    public static int error_wrong_points_format = 2131951838;

    public static int external_storage_access_required = 2131951840;

    public static int external_storage_permission_denied = 2131951841;

    public static int external_storage_permission_granted = 2131951842;

    public static int external_storage_permission_not_available = 2131951843;

    public static int facebook_app_id = 2131951846;

    public static int faq = 2131951850;

    public static int fashion = 2131951851;

    public static int firebase_database_url = 2131951854;

    public static int first_name = 2131951855;

    public static int first_name_default = 2131951856;

    public static int food = 2131951857;

    public static int forgot_password = 2131951858;

    public static int forgot_to_scan_your_barcode_at_the_cashier = 2131951859;

    public static int fragment_home_send_notification_text = 2131951860;

    public static int fragment_invite_notification_text = 2131951861;

    public static int from = 2131951862;

    public static int gcm_defaultSenderId = 2131951863;

    public static int gender = 2131951864;

    public static int get_started = 2131951865;

    public static int gift_voucher = 2131951866;

    public static int gift_voucher_code = 2131951867;

    public static int gift_voucher_value_added_successfully = 2131951868;

    public static int gift_vouchers = 2131951869;

    public static int gift_vouchers_claimed_info_text = 2131951870;

    public static int gift_vouchers_purchased_info_text = 2131951872;

    public static int go_to_coupons = 2131951873;

    public static int google_api_key = 2131951874;

    public static int google_app_id = 2131951875;

    public static int google_crash_reporting_api_key = 2131951876;

    public static int google_storage_bucket = 2131951877;

    public static int great = 2131951878;

    public static int hello_blank_fragment = 2131951879;

    public static int home = 2131951881;

    public static int hours = 2131951882;

    public static int house_name_number = 2131951883;

    public static int how_can_i_sign_up_to_lava_rewards = 2131951884;

    public static int how_do_i_know_if_i_won = 2131951885;

    public static int how_do_i_know_if_i_won_answer = 2131951886;

    public static int how_do_lotteries_work = 2131951887;

    public static int how_do_lotteries_work_answer = 2131951888;

    public static int how_vouchers_work_info = 2131951889;

    public static int i_didnt_receive_a_code = 2131951890;

    public static int id_number = 2131951892;

    public static int id_passport_number = 2131951893;

    public static int info = 2131951896;

    public static int input_code_manually = 2131951897;

    public static int insufficient_amount = 2131951898;

    public static int insufficient_amount_description = 2131951899;

    public static int insurance = 2131951900;

    public static int invalid_verification_code = 2131951901;

    public static int invite = 2131951902;

    public static int invite_friend = 2131951903;

    public static int invite_friends_and_earn_points_text = 2131951904;

    public static int invite_friends_to_lava_rewards = 2131951905;

    public static int invite_friends_via_email = 2131951906;

    public static int last_name = 2131951908;

    public static int last_name_default = 2131951909;

    public static int lava_mt = 2131951910;

    public static int lava_mt_description = 2131951911;

    public static int lava_mt_market = 2131951912;

    public static int learn_how_gift_vouchers_work = 2131951913;

    public static int leave_a_note = 2131951914;

    public static int like_us_on_facebook = 2131951924;

    public static int location_access_required = 2131951925;

    public static int location_permission_denied = 2131951926;

    public static int location_permission_granted = 2131951927;

    public static int location_permission_not_available = 2131951928;

    public static int locations = 2131951929;

    public static int log_out = 2131951930;

    public static int lose_subtitle = 2131951931;

    public static int lottery = 2131951932;

    public static int lottery_and_terms = 2131951933;

    public static int lottery_info_top_text = 2131951934;

    public static int make_a_difference = 2131951951;

    public static int member_of_our_staff_will_contact_you_soon = 2131951975;

    public static int miutes = 2131951977;

    public static int mobile = 2131951978;

    public static int more = 2131951980;

    public static int new_coupon_alert = 2131952046;

    public static int new_coupon_dialog_description = 2131952047;

    public static int new_password = 2131952048;

    public static int new_to_lava_rewards = 2131952049;

    public static int news = 2131952050;

    public static int next = 2131952051;

    public static int no_active_lotteries_subtitle = 2131952052;

    public static int no_active_lotteries_title = 2131952053;

    public static int no_alerts_message = 2131952054;

    public static int no_alerts_submessage = 2131952055;

    public static int no_alerts_text = 2131952056;

    public static int no_contacts_found = 2131952057;

    public static int no_coupons_subtext = 2131952059;

    public static int no_coupons_text = 2131952060;

    public static int no_gift_vouchers = 2131952061;

    public static int no_tickets_text = 2131952062;

    public static int no_tranasction_message = 2131952063;

    public static int no_tranasction_submessage = 2131952064;

    public static int no_vouchers_text = 2131952065;

    public static int none_of_your_contacts_currently_have_lava_rewards = 2131952066;

    public static int offer_valid_from = 2131952079;

    public static int offer_valid_on = 2131952080;

    public static int offer_valid_till = 2131952081;

    public static int offline_text = 2131952082;

    public static int onboarding_1_text = 2131952084;

    public static int onboarding_1_title = 2131952085;

    public static int onboarding_2_text = 2131952086;

    public static int onboarding_2_title = 2131952087;

    public static int onboarding_3_text = 2131952088;

    public static int onboarding_3_title = 2131952089;

    public static int onboarding_4_text = 2131952090;

    public static int onboarding_4_title = 2131952091;

    public static int ongoing_lotteries = 2131952092;

    public static int online_market_title = 2131952093;

    public static int open = 2131952094;

    public static int open_in_google_maps = 2131952095;

    public static int other_amount = 2131952097;

    public static int outlet_details = 2131952099;

    public static int outlet_location = 2131952100;

    public static int outlets = 2131952101;

    public static int passport_number = 2131952102;

    public static int password = 2131952103;

    public static int password_does_not_match = 2131952104;

    public static int password_error_too_simple = 2131952105;

    public static int password_is_too_short = 2131952106;

    public static int password_stared = 2131952107;

    public static int per_euro = 2131952113;

    public static int personalise_your_gift_voucher = 2131952114;

    public static int please_enter_a_valid_email_address = 2131952116;

    public static int points_earned = 2131952118;

    public static int points_number = 2131952119;

    public static int points_per_euro_voucher = 2131952120;

    public static int points_sent_transfer_complete = 2131952121;

    public static int points_split_transfer_complete = 2131952122;

    public static int post_code = 2131952123;

    public static int previous_lotteries = 2131952124;

    public static int privacy_policy = 2131952125;

    public static int prize_pool = 2131952126;

    public static int profile = 2131952127;

    public static int profile_edit_enable_notifications_text = 2131952128;

    public static int profile_updated = 2131952129;

    public static int project_id = 2131952130;

    public static int pts = 2131952131;

    public static int purchase = 2131952132;

    public static int purchase_gift_voucher = 2131952133;

    public static int purchase_voucher_description = 2131952134;

    public static int purchase_voucher_info_text = 2131952135;

    public static int purchased_gift_vouchers = 2131952136;

    public static int rate_us_on_google_play = 2131952139;

    public static int read_more = 2131952140;

    public static int receipt_details = 2131952141;

    public static int receipt_scanner = 2131952142;

    public static int receipt_send_succeed_text = 2131952143;

    public static int receipt_will_be_checked = 2131952144;

    public static int received = 2131952145;

    public static int recipient_email = 2131952146;

    public static int redeem_within = 2131952147;

    public static int redeemed = 2131952148;

    public static int referral_code = 2131952149;

    public static int referral_code_text = 2131952150;

    public static int register = 2131952151;

    public static int registration_request_card_text = 2131952152;

    public static int request_a_new_card_succeed = 2131952153;

    public static int request_new_card = 2131952154;

    public static int request_new_card_confirm_text = 2131952155;

    public static int resend = 2131952156;

    public static int returned = 2131952157;

    public static int scan_gift_voucher = 2131952158;

    public static int scanner_descr = 2131952159;

    public static int scanner_link_text = 2131952160;

    public static int schedule_e_mail_for_a_later_date = 2131952161;

    public static int schedule_email = 2131952162;

    public static int seconds = 2131952168;

    public static int select_brand = 2131952169;

    public static int select_how_much_text = 2131952170;

    public static int send = 2131952172;

    public static int send_as_a_gift_now = 2131952173;

    public static int send_by_post = 2131952174;

    public static int send_by_post_description = 2131952175;

    public static int send_money_confirmation = 2131952176;

    public static int send_photo_clear_receipt = 2131952177;

    public static int sent = 2131952178;

    public static int sent_to = 2131952179;

    public static int set_gender = 2131952180;

    public static int settings = 2131952181;

    public static int share_code = 2131952182;

    public static int show_this_screen_to_the_cashier = 2131952183;

    public static int show_your_barcode_to_collect_or_redeem_your_points = 2131952184;

    public static int sign_in = 2131952187;

    public static int skip = 2131952190;

    public static int something_went_wrong = 2131952191;

    public static int spent = 2131952192;

    public static int split = 2131952193;

    public static int split_titles = 2131952194;

    public static int split_with = 2131952195;

    public static int splitting_error = 2131952196;

    public static int statement = 2131952197;

    public static int street = 2131952199;

    public static int succeed = 2131952597;

    public static int take_photo = 2131952601;

    public static int tech_gadgets = 2131952602;

    public static int terms_and_conditions = 2131952604;

    public static int terms_cond_text = 2131952605;

    public static int terms_cond_title = 2131952606;

    public static int text_about_us = 2131952607;

    public static int text_faq = 2131952608;

    public static int text_terms = 2131952609;

    public static int thank_you = 2131952610;

    public static int this_coupon_is_active = 2131952611;

    public static int this_coupon_is_time_based = 2131952612;

    public static int this_field_is_required = 2131952613;

    public static int ticket = 2131952614;

    public static int ticket_history = 2131952615;

    public static int tickets = 2131952616;

    public static int to = 2131952617;

    public static int to_upper = 2131952618;

    public static int top_up = 2131952619;

    public static int total = 2131952620;

    public static int total_amount_earned = 2131952621;

    public static int total_amount_saved = 2131952622;

    public static int town = 2131952623;

    public static int town_default = 2131952624;

    public static int toys = 2131952625;

    public static int toys_gadgets = 2131952626;

    public static int transaction_type = 2131952627;

    public static int transfer = 2131952628;

    public static int transfer_points = 2131952629;

    public static int transfer_points_dialog_text = 2131952630;

    public static int update = 2131952639;

    public static int update_available = 2131952640;

    public static int update_available_message = 2131952641;

    public static int update_profile_details = 2131952642;

    public static int use_coupon = 2131952643;

    public static int use_left = 2131952644;

    public static int use_this_coupon = 2131952645;

    public static int used_coupons = 2131952646;

    public static int uses_left = 2131952647;

    public static int valid_today = 2131952648;

    public static int verification_completed = 2131952649;

    public static int verify_phone = 2131952650;

    public static int verify_phone_alert_text = 2131952651;

    public static int verify_phone_number = 2131952652;

    public static int verify_phone_number_to_enable_text = 2131952653;

    public static int verify_your_phone_number = 2131952654;

    public static int version = 2131952655;

    public static int view_statement = 2131952656;

    public static int visit_website = 2131952657;

    public static int voucher_delivery_post_description = 2131952658;

    public static int we_sent_you_a_code_to_verify_your_phone_number = 2131952660;

    public static int we_will_email_you_a_link_to_reset_you_password = 2131952661;

    public static int where_was_this_purchase_made = 2131952662;

    public static int won_subtitle = 2131952663;

    public static int word_continue = 2131952664;

    public static int you = 2131952665;

    public static int you_can_resend_code_in = 2131952667;

    public static int you_have = 2131952668;

    public static int you_have_latest_version_of_app = 2131952669;

    public static int your_app_is_up_to_date = 2131952671;

    public static int your_gift_voucher_is_on_its_way = 2131952672;

    public static int your_message = 2131952673;
  }

  public static final class style {
    private style() {}

    public static int AlertDialogTextStyle = 2132017154;

    public static int AlertDialogTitleStyle = 2132017155;

    public static int AppBottomSheetDialogTheme = 2132017165;

    public static int AppModalStyle = 2132017166;

    public static int AppTheme = 2132017167;

    public static int BackArrowStyle = 2132017168;

    public static int BaseSeparator = 2132017445;

    public static int BottomNavigationTextStyle = 2132017450;

    public static int CouponsDetailsSeparator = 2132017454;

    public static int CustomDatePicker = 2132017455;

    public static int CustomDatePickerDialog = 2132017456;

    public static int CustomTimePickerDialog = 2132017457;

    public static int DonationsMoneyInputStyle = 2132017460;

    public static int DonationsMoneyToggleButtonStyle = 2132017461;

    public static int EditTextWithImgBasic = 2132017462;

    public static int EmailView = 2132017463;

    public static int HomeScreenTabImage = 2132017466;

    public static int HomeScreenTabLayout = 2132017467;

    public static int HomeScreenTabText = 2132017468;

    public static int ImageView_Corner = 2132017469;

    public static int LavaEditText = 2132017470;

    public static int LavaRecyclerView = 2132017471;

    public static int LavaSearchView = 2132017472;

    public static int LayoutBarcodeBackground = 2132017473;

    public static int LocationScreenIcons = 2132017474;

    public static int LocationScreenSeparatorLine = 2132017475;

    public static int LocationScreenText = 2132017476;

    public static int MarginSides = 2132017477;

    public static int MoreScreenIcons = 2132017512;

    public static int MoreScreenSeparatorLine = 2132017513;

    public static int MoreScreenText = 2132017514;

    public static int MySpinnerDatePicker = 2132017515;

    public static int MySpinnerDatePickerStyle = 2132017516;

    public static int OnboardingProgressDot = 2132017517;

    public static int PopupWindowTopLine = 2132017532;

    public static int ProfileIcons = 2132017533;

    public static int ProfileMenuHolder = 2132017534;

    public static int ProfileMenuText = 2132017535;

    public static int ProfileSeparator = 2132017536;

    public static int ProfileSubtitle = 2132017537;

    public static int ScreenTitleStyle = 2132017555;

    public static int SettingsScreenSeparatorLine = 2132017556;

    public static int SignUpAutocomplete = 2132017619;

    public static int SignUpCheckBox = 2132017620;

    public static int SignUpCheckBoxTextView = 2132017621;

    public static int SignUpCheckBoxTextViewUnderTitlte = 2132017622;

    public static int SignUpCheckboxTitle = 2132017623;

    public static int SignUpEditText = 2132017624;

    public static int SignUpScreenTextView = 2132017625;

    public static int SplitButtonStyle = 2132017626;

    public static int SplitDialogAlert = 2132017627;

    public static int TextInputLayoutStyle = 2132017801;

    public static int TranasctionsSplitSeparator = 2132018022;

    public static int TransactionSplitTextMain = 2132018023;

    public static int TransactionSplitTextSecondary = 2132018024;

    public static int VerifyCodeEditText = 2132018025;

    public static int Widget_AppCompat_Button_LavaButton = 2132018046;

    public static int Widget_AppCompat_Button_LavaButton_White = 2132018047;

    public static int Widget_AppCompat_EditText_LavaEdittext = 2132018057;
  }

  public static final class xml {
    private xml() {}

    public static int file_paths = 2132148224;

    public static int lava_mt_motion_layout_descr = 2132148226;

    public static int motion_brands = 2132148227;

    public static int motion_coupon_details = 2132148228;

    public static int motion_home = 2132148229;

    public static int motion_lottery = 2132148230;

    public static int motion_outlet_details = 2132148231;

    public static int motion_profile = 2132148232;
  }
}
