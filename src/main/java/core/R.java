package core;

public final class R {
  private R() {
  }

  public static final class anim {
    private anim() {
    }

    public static int anim_slide_down = 0x7F01000C;

    public static int anim_slide_in_left = 0x7F01000D;

    public static int anim_slide_in_right = 0x7F01000E;

    public static int anim_slide_out_left = 0x7F01000F;

    public static int anim_slide_out_right = 0x7F010010;

    public static int anim_slide_up = 0x7F010011;

    public static int fragment_slide_in_left = 0x7F010035;

    public static int fragment_slide_in_right = 0x7F010036;

    public static int fragment_slide_out_left = 0x7F010037;

    public static int fragment_slide_out_right = 0x7F010038;

    public static int rubber_band = 0x7F01004A;
  }

  public static final class array {
    private array() {
    }

    public static int delete_account_announce = 0x7F030000;
  }

  public static final class attr {
    private attr() {
    }

    public static int setDrawableStart = 0x7F04048E;

    public static int setHint = 0x7F04048F;

    public static int setText = 0x7F040490;
  }

  public static final class bool {
    private bool() {
    }

    public static int isTablet = 0x7F050006;
  }

  public static final class color {
    private color() {
    }

    public static int backgrounds_grouped_secondary_chapter_dark_mode = 0x7F060032;

    public static int backgrounds_grouped_secondary_chapter_gray_mode = 0x7F060034;

    public static int backgrounds_grouped_secondary_chapter_night_mode = 0x7F060035;

    public static int backgrounds_grouped_secondary_chapter_sepia_mode = 0x7F060037;

    public static int backgrounds_grouped_secondary_chapter_white_mode = 0x7F060038;

    public static int bg_base = 0x7F060039;

    public static int bg_base_60 = 0x7F06003A;

    public static int bg_base_dark_mode = 0x7F06003B;

    public static int bg_base_day_mode = 0x7F06003C;

    public static int bg_base_grey_mode = 0x7F06003D;

    public static int bg_base_sepia_mode = 0x7F06003E;

    public static int bg_grouped_01 = 0x7F06003F;

    public static int black = 0x7F060040;

    public static int black_60 = 0x7F060041;

    public static int blueprint_01_primary = 0x7F060043;

    public static int blueprint_02_darker = 0x7F060044;

    public static int blueprint_03_lighter = 0x7F060045;

    public static int blueprint_04_lightest = 0x7F060046;

    public static int blueprint_05_fill_primary = 0x7F060047;

    public static int blueprint_06_fill_secondary = 0x7F060048;

    public static int blueprint_07_fill_tertiary = 0x7F060049;

    public static int epub_theme_grey_button = 0x7F0600D4;

    public static int epub_theme_grey_button_text = 0x7F0600D5;

    public static int only_red_05_fill_primary = 0x7F0603B8;

    public static int only_warm_black_01_label_primary = 0x7F0603B9;

    public static int opacity_black_20 = 0x7F0603BA;

    public static int opacity_black_40 = 0x7F0603BB;

    public static int opacity_black_60 = 0x7F0603BC;

    public static int opacity_black_80 = 0x7F0603BD;

    public static int opacity_white_20 = 0x7F0603BE;

    public static int opacity_white_40 = 0x7F0603BF;

    public static int opacity_white_60 = 0x7F0603C0;

    public static int opacity_white_80 = 0x7F0603C1;

    public static int paper_01_primary = 0x7F0603C6;

    public static int paper_02_darker = 0x7F0603C7;

    public static int paper_03_lighter = 0x7F0603C8;

    public static int paper_04_lightest = 0x7F0603C9;

    public static int paper_05_fill_primary = 0x7F0603CA;

    public static int paper_06_fill_secondary = 0x7F0603CB;

    public static int paper_07_fill_tertiary = 0x7F0603CC;

    public static int red_01_primary = 0x7F0603D5;

    public static int red_01_primary_dark_mode = 0x7F0603D6;

    public static int red_01_primary_day_mode = 0x7F0603D7;

    public static int red_01_primary_grey_mode = 0x7F0603D8;

    public static int red_01_primary_sepia_mode = 0x7F0603D9;

    public static int red_02_darker = 0x7F0603DA;

    public static int red_03_lighter = 0x7F0603DB;

    public static int red_03_lighter_dark_mode = 0x7F0603DC;

    public static int red_03_lighter_day_mode = 0x7F0603DD;

    public static int red_03_lighter_grey_mode = 0x7F0603DE;

    public static int red_03_lighter_sepia_mode = 0x7F0603DF;

    public static int red_04_lightest = 0x7F0603E0;

    public static int red_04_lightest_dark_mode = 0x7F0603E1;

    public static int red_04_lightest_day_mode = 0x7F0603E2;

    public static int red_04_lightest_grey_mode = 0x7F0603E3;

    public static int red_04_lightest_sepia_mode = 0x7F0603E4;

    public static int red_05_fill_primary = 0x7F0603E5;

    public static int red_05_fill_primary_dark_mode = 0x7F0603E6;

    public static int red_05_fill_primary_day_mode = 0x7F0603E7;

    public static int red_05_fill_primary_grey_mode = 0x7F0603E8;

    public static int red_05_fill_primary_sepia_mode = 0x7F0603E9;

    public static int red_06_fill_secondary = 0x7F0603EA;

    public static int red_07_fill_tertiary = 0x7F0603EB;

    public static int transparent = 0x7F06045F;

    public static int warm_black_01_label_primary = 0x7F06047E;

    public static int warm_black_01_label_primary_dark_mode = 0x7F06047F;

    public static int warm_black_01_label_primary_day_mode = 0x7F060480;

    public static int warm_black_01_label_primary_for_night_mode = 0x7F060481;

    public static int warm_black_01_label_primary_grey_mode = 0x7F060482;

    public static int warm_black_01_label_primary_night_mode = 0x7F060483;

    public static int warm_black_01_label_primary_sepia_mode = 0x7F060484;

    public static int warm_black_02_label_secondary = 0x7F060485;

    public static int warm_black_02_label_secondary_dark_mode = 0x7F060486;

    public static int warm_black_02_label_secondary_day_mode = 0x7F060487;

    public static int warm_black_02_label_secondary_for_night_mode = 0x7F060488;

    public static int warm_black_02_label_secondary_grey_mode = 0x7F060489;

    public static int warm_black_02_label_secondary_sepia_mode = 0x7F06048A;

    public static int warm_black_03_label_tertiary = 0x7F06048B;

    public static int warm_black_03_label_tertiary_dark_mode = 0x7F06048C;

    public static int warm_black_03_label_tertiary_day_mode = 0x7F06048D;

    public static int warm_black_03_label_tertiary_for_night_mode = 0x7F06048E;

    public static int warm_black_03_label_tertiary_grey_mode = 0x7F06048F;

    public static int warm_black_03_label_tertiary_sepia_mode = 0x7F060490;

    public static int warm_black_04_label_quaternary = 0x7F060491;

    public static int warm_black_04_label_quaternary_for_night_mode = 0x7F060492;

    public static int warm_black_05_fill_primary = 0x7F060493;

    public static int warm_black_05_fill_primary_dark_mode = 0x7F060494;

    public static int warm_black_05_fill_primary_day_mode = 0x7F060495;

    public static int warm_black_05_fill_primary_for_night_mode = 0x7F060496;

    public static int warm_black_05_fill_primary_grey_mode = 0x7F060497;

    public static int warm_black_05_fill_primary_sepia_mode = 0x7F060498;

    public static int warm_black_06_fill_secondary = 0x7F060499;

    public static int warm_black_06_fill_secondary_for_night_mode = 0x7F06049A;

    public static int warm_black_07_fill_tertiary = 0x7F06049B;

    public static int warm_black_07_fill_tertiary_dark_mode = 0x7F06049C;

    public static int warm_black_07_fill_tertiary_day_mode = 0x7F06049D;

    public static int warm_black_07_fill_tertiary_for_night_mode = 0x7F06049E;

    public static int warm_black_07_fill_tertiary_grey_mode = 0x7F06049F;

    public static int warm_black_07_fill_tertiary_sepia_mode = 0x7F0604A0;

    public static int white = 0x7F0604A1;

    public static int whiteAlpha20 = 0x7F0604A2;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int content_raw_state_height = 0x7F070091;

    public static int spacing_l = 0x7F070381;

    public static int spacing_m = 0x7F070382;

    public static int spacing_s = 0x7F070383;

    public static int spacing_xl = 0x7F070384;

    public static int spacing_xs = 0x7F070385;

    public static int spacing_xxl = 0x7F070386;

    public static int spacing_xxl_2 = 0x7F070387;

    public static int spacing_xxl_3 = 0x7F070388;

    public static int spacing_xxl_4 = 0x7F070389;

    public static int spacing_xxs = 0x7F07038A;

    public static int spacing_xxxs = 0x7F07038B;

    public static int splash_screen_icon_size = 0x7F07038C;

    public static int text_size_12 = 0x7F070398;

    public static int text_size_16 = 0x7F070399;

    public static int text_size_22 = 0x7F07039A;

    public static int text_size_24 = 0x7F07039B;

    public static int text_size_32 = 0x7F07039C;

    public static int text_size_48 = 0x7F07039D;

    public static int text_size_64 = 0x7F07039E;

    public static int text_size_8 = 0x7F07039F;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int arrows_right_left = 0x7F0800CF;

    public static int art_logo_instruction = 0x7F0800D3;

    public static int art_logo_migration = 0x7F0800D4;

    public static int art_redeem_ebook = 0x7F0800D5;

    public static int artwork_announce_ver1 = 0x7F0800D6;

    public static int artwork_create_set = 0x7F0800D8;

    public static int artwork_end_reading = 0x7F0800D9;

    public static int artwork_library = 0x7F0800DB;

    public static int artwork_login = 0x7F0800DC;

    public static int avartar_80_px = 0x7F0800E0;

    public static int back_vector = 0x7F0800E3;

    public static int background_explore_magazine = 0x7F0800E4;

    public static int background_explore_newpaper = 0x7F0800E5;

    public static int background_paper07_corner6 = 0x7F0800E6;

    public static int badge_membership = 0x7F0800E7;

    public static int bg_black05_radius20 = 0x7F0800E9;

    public static int bg_black_opa40_radius6 = 0x7F0800EA;

    public static int bg_blue_primary_radius4 = 0x7F0800EB;

    public static int bg_bottomsheet = 0x7F0800ED;

    public static int bg_dark_bottomsheet = 0x7F0800EE;

    public static int bg_grey_bottomsheet = 0x7F0800FA;

    public static int bg_opacity_black_radius4 = 0x7F0800FC;

    public static int bg_password_toggle = 0x7F0800FD;

    public static int bg_radio_button_dark_mode_checked = 0x7F0800FE;

    public static int bg_radio_button_dark_mode_uncheck = 0x7F0800FF;

    public static int bg_radio_button_grey_mode_checked = 0x7F080100;

    public static int bg_radio_button_grey_mode_uncheck = 0x7F080101;

    public static int bg_radio_button_sepia_mode_checked = 0x7F080102;

    public static int bg_radio_button_sepia_mode_uncheck = 0x7F080103;

    public static int bg_radio_button_white_mode_checked = 0x7F080104;

    public static int bg_radio_button_white_mode_uncheck = 0x7F080105;

    public static int bg_red_01_radius3 = 0x7F080106;

    public static int bg_red_01_radius3_left_round = 0x7F080107;

    public static int bg_red_01_radius4_bottom_round = 0x7F080108;

    public static int bg_red_06_lightest_border_red_04_lightest_corner_6dp = 0x7F080109;

    public static int bg_red_06_lightest_radius6 = 0x7F08010A;

    public static int bg_sepia_bottomsheet = 0x7F08010F;

    public static int bg_sepia_radius6 = 0x7F080110;

    public static int bg_shimmer_circle = 0x7F080111;

    public static int bg_shimmer_radius20 = 0x7F080112;

    public static int bg_shimmer_radius4 = 0x7F080113;

    public static int bg_shimmer_radius6 = 0x7F080114;

    public static int bg_shimmer_radius8 = 0x7F080115;

    public static int bg_shimmer_rectangle = 0x7F080116;

    public static int bg_warm_black03_radius8 = 0x7F080117;

    public static int bg_warm_black04_radius8 = 0x7F080118;

    public static int bg_warm_black_06_radius6 = 0x7F080119;

    public static int bg_warm_black_06_radius6_selector = 0x7F08011A;

    public static int bg_warm_black_07_radius6 = 0x7F08011B;

    public static int bg_white_bottomsheet = 0x7F08011C;

    public static int bg_white_corner_black_radius6 = 0x7F08011D;

    public static int bg_white_radius2 = 0x7F08011E;

    public static int bg_white_radius6_selector = 0x7F08011F;

    public static int bg_wishlist_selector = 0x7F080120;

    public static int blackpink_ros = 0x7F080123;

    public static int btn_border_nc_grey = 0x7F080129;

    public static int button_backgroud_base_corner_black01_radius6 = 0x7F080137;

    public static int button_backgroud_black06_corner_black04_radius6 = 0x7F080138;

    public static int button_backgroud_radius16 = 0x7F080139;

    public static int button_background_base = 0x7F08013B;

    public static int button_black_05_radius20 = 0x7F08013F;

    public static int button_black_opcity60_radius3 = 0x7F080140;

    public static int button_black_opcity80_radius3 = 0x7F080141;

    public static int button_black_radius6 = 0x7F080142;

    public static int button_blueprint07_radius12 = 0x7F080143;

    public static int button_bookmark_selector = 0x7F080144;

    public static int button_dark_radius6 = 0x7F080145;

    public static int button_darkmode_radius6 = 0x7F080146;

    public static int button_delete_bookmark_background_dark = 0x7F080147;

    public static int button_delete_bookmark_background_grey = 0x7F080148;

    public static int button_delete_bookmark_background_sepia = 0x7F080149;

    public static int button_delete_bookmark_background_white = 0x7F08014A;

    public static int button_facebook_radius6 = 0x7F08014B;

    public static int button_grey05_radius6 = 0x7F08014C;

    public static int button_grey_mode_radius6 = 0x7F08014D;

    public static int button_grey_radius12 = 0x7F08014E;

    public static int button_grey_radius6 = 0x7F08014F;

    public static int button_grey_red_raduis6 = 0x7F080150;

    public static int button_like_icon = 0x7F080151;

    public static int button_like_text_color = 0x7F080152;

    public static int button_nightmode_radius6 = 0x7F080153;

    public static int button_red_05_radius20 = 0x7F080154;

    public static int button_red_radius3 = 0x7F080155;

    public static int button_red_radius6 = 0x7F080156;

    public static int button_red_selected_light_radius3 = 0x7F080157;

    public static int button_red_text_color_selector = 0x7F080158;

    public static int button_sepia_radius6 = 0x7F080159;

    public static int button_white_radius6 = 0x7F08015A;

    public static int button_white_text_color_selector = 0x7F08015B;

    public static int button_wishlist_selector = 0x7F08015C;

    public static int circle_background_yellow = 0x7F08016A;

    public static int circle_shape = 0x7F08016F;

    public static int circle_shape_library = 0x7F080170;

    public static int circular_progress_bar = 0x7F080173;

    public static int circular_progress_bar_library = 0x7F080174;

    public static int close_vector = 0x7F080177;

    public static int cloud_arrow_up = 0x7F080178;

    public static int color_gray_selector_red = 0x7F08017B;

    public static int component_5_6 = 0x7F0801A5;

    public static int component_82 = 0x7F0801A6;

    public static int custom_seekbar = 0x7F0801B1;

    public static int download = 0x7F0801C1;

    public static int download_check_file = 0x7F0801C2;

    public static int explore_cover_category_cartoon = 0x7F0801C8;

    public static int explore_cover_category_general_ebook = 0x7F0801C9;

    public static int explore_cover_category_magazine = 0x7F0801CA;

    public static int explore_cover_category_news_paper = 0x7F0801CB;

    public static int explore_cover_category_novel = 0x7F0801CC;

    public static int facebook = 0x7F0801CD;

    public static int ghost_button_black04_radius6 = 0x7F0801D2;

    public static int ghost_button_black_radius6 = 0x7F0801D3;

    public static int ghost_button_gray_radius8 = 0x7F0801D6;

    public static int ghost_button_gray_with_red_selected_radius8 = 0x7F0801D7;

    public static int ghost_button_grey_radius6 = 0x7F0801D8;

    public static int ghost_button_night_radius6 = 0x7F0801DC;

    public static int ghost_button_red_radius6 = 0x7F0801DF;

    public static int ghost_button_red_radius8 = 0x7F0801E0;

    public static int ghost_button_red_radius8_dash_gap = 0x7F0801E1;

    public static int ghost_button_sepia_radius6 = 0x7F0801E2;

    public static int ghost_button_white_radius6 = 0x7F0801E4;

    public static int group_51250 = 0x7F0801E9;

    public static int hand_left = 0x7F0801EA;

    public static int hand_right = 0x7F0801EB;

    public static int ic_artwork_blank_book = 0x7F0801F5;

    public static int ic_artwork_no_buying_history = 0x7F0801F6;

    public static int ic_artwork_no_results_search = 0x7F0801F7;

    public static int ic_blackpink_ros = 0x7F0801F9;

    public static int ic_blank_profile = 0x7F0801FA;

    public static int ic_bookmark = 0x7F0801FC;

    public static int ic_bookmark_dark = 0x7F0801FD;

    public static int ic_check_transparent = 0x7F08020F;

    public static int ic_close_warm_black_01 = 0x7F080218;

    public static int ic_example_book = 0x7F08022A;

    public static int ic_feed_product_set_empty = 0x7F08022B;

    public static int ic_elvora_coin = 0x7F08022C;

    public static int ic_have_file = 0x7F080234;

    public static int ic_icon_check = 0x7F080237;

    public static int ic_icon_check_circle = 0x7F080238;

    public static int ic_icon_clock = 0x7F080239;

    public static int ic_icon_close = 0x7F08023A;

    public static int ic_icon_exclamation_circle = 0x7F08023B;

    public static int ic_icon_eye = 0x7F08023C;

    public static int ic_icon_eye_off = 0x7F08023D;

    public static int ic_icon_max_line_height = 0x7F08023E;

    public static int ic_icon_min_line_height = 0x7F08023F;

    public static int ic_icon_pencil = 0x7F080240;

    public static int ic_icon_thumb_up = 0x7F080241;

    public static int ic_icon_thumb_up_fill = 0x7F080242;

    public static int ic_launcher_background = 0x7F080245;

    public static int ic_launcher_foreground = 0x7F080246;

    public static int ic_logo_pinto = 0x7F080249;

    public static int ic_noti2 = 0x7F080253;

    public static int ic_page_not_found = 0x7F080256;

    public static int ic_radio_checked = 0x7F080259;

    public static int ic_radio_unchecked = 0x7F08025B;

    public static int ic_spacing_large = 0x7F080263;

    public static int ic_spacing_medium = 0x7F080264;

    public static int ic_spacing_small = 0x7F080265;

    public static int ic_star_fill = 0x7F080266;

    public static int ic_subscription_empty = 0x7F080269;

    public static int icon_adjustments = 0x7F080276;

    public static int icon_album = 0x7F080277;

    public static int icon_annotation = 0x7F080278;

    public static int icon_announce_check_blue = 0x7F080279;

    public static int icon_announce_warning_red = 0x7F08027A;

    public static int icon_announce_yellow = 0x7F08027B;

    public static int icon_background = 0x7F08027C;

    public static int icon_basket = 0x7F08027E;

    public static int icon_blank_profile_cover = 0x7F08027F;

    public static int icon_bolt = 0x7F080280;

    public static int icon_book_detail_cover = 0x7F080282;

    public static int icon_book_discount = 0x7F080283;

    public static int icon_book_open = 0x7F080284;

    public static int icon_bookmark = 0x7F080286;

    public static int icon_bookmark_fill = 0x7F080287;

    public static int icon_camera = 0x7F080288;

    public static int icon_chat = 0x7F08028B;

    public static int icon_check = 0x7F08028C;

    public static int icon_check_circle = 0x7F08028D;

    public static int icon_chevron_down = 0x7F08028F;

    public static int icon_chevron_left = 0x7F080290;

    public static int icon_chevron_left_right = 0x7F080291;

    public static int icon_chevron_right = 0x7F080292;

    public static int icon_chevron_up = 0x7F080293;

    public static int icon_chevron_up_down = 0x7F080294;

    public static int icon_circle_photo = 0x7F080295;

    public static int icon_clock = 0x7F080296;

    public static int icon_close = 0x7F080297;

    public static int icon_coinback = 0x7F080298;

    public static int icon_coinback_disable = 0x7F080299;

    public static int icon_computer_desktop = 0x7F08029A;

    public static int icon_coupon_discount = 0x7F08029B;

    public static int icon_doc_singel = 0x7F08029C;

    public static int icon_dot_bullet = 0x7F08029D;

    public static int icon_dots_vertical = 0x7F08029E;

    public static int icon_download = 0x7F08029F;

    public static int icon_download2 = 0x7F0802A0;

    public static int icon_empty_announce = 0x7F0802A4;

    public static int icon_empty_notification = 0x7F0802A5;

    public static int icon_empty_update = 0x7F0802A6;

    public static int icon_empty_wish_list = 0x7F0802A7;

    public static int icon_exclamation_circle = 0x7F0802A8;

    public static int icon_explore_badge_flag = 0x7F0802A9;

    public static int icon_explore_ebook_bestseller_empty = 0x7F0802AA;

    public static int icon_explore_ebook_empty = 0x7F0802AB;

    public static int icon_explore_ebook_new_empty = 0x7F0802AC;

    public static int icon_explore_filter = 0x7F0802AD;

    public static int icon_explore_filter_active = 0x7F0802AE;

    public static int icon_eye = 0x7F0802AF;

    public static int icon_eye_off = 0x7F0802B0;

    public static int icon_eye_open = 0x7F0802B1;

    public static int icon_facebook = 0x7F0802B2;

    public static int icon_facebook_disable = 0x7F0802B3;

    public static int icon_elvora = 0x7F0802B4;

    public static int icon_filter = 0x7F0802B6;

    public static int icon_finished = 0x7F0802B7;

    public static int icon_forget_password = 0x7F0802B8;

    public static int icon_heart = 0x7F0802BA;

    public static int icon_heart_fill = 0x7F0802BB;

    public static int icon_home = 0x7F0802BC;

    public static int icon_image = 0x7F0802BD;

    public static int icon_information_circle = 0x7F0802BE;

    public static int icon_line = 0x7F0802C0;

    public static int icon_list = 0x7F0802C1;

    public static int icon_list2 = 0x7F0802C2;

    public static int icon_lock_closed = 0x7F0802C3;

    public static int icon_lock_closed_black = 0x7F0802C4;

    public static int icon_notification = 0x7F0802C6;

    public static int icon_notification_announce = 0x7F0802C7;

    public static int icon_notification_announce_subscription = 0x7F0802C8;

    public static int icon_notification_comment = 0x7F0802C9;

    public static int icon_notification_empty_announce = 0x7F0802CA;

    public static int icon_notification_empty_announce_dark = 0x7F0802CB;

    public static int icon_notification_empty_notice = 0x7F0802CC;

    public static int icon_notification_empty_notice_dark = 0x7F0802CD;

    public static int icon_notification_empty_update = 0x7F0802CE;

    public static int icon_notification_empty_update_dark = 0x7F0802CF;

    public static int icon_notification_follow = 0x7F0802D0;

    public static int icon_notification_like = 0x7F0802D1;

    public static int icon_notification_writer_publish = 0x7F0802D2;

    public static int icon_pinto_aff = 0x7F0802D3;

    public static int icon_pinto_aff_day = 0x7F0802D4;

    public static int icon_pinto_ebook = 0x7F0802D5;

    public static int icon_product_set_empty_ebook = 0x7F0802D6;

    public static int icon_question = 0x7F0802D7;

    public static int icon_reading = 0x7F0802D8;

    public static int icon_reading2 = 0x7F0802D9;

    public static int icon_reply = 0x7F0802DA;

    public static int icon_save = 0x7F0802DB;

    public static int icon_scan_qr = 0x7F0802DC;

    public static int icon_screen_rotation = 0x7F0802DD;

    public static int icon_search = 0x7F0802DE;

    public static int icon_setting = 0x7F0802DF;

    public static int icon_share = 0x7F0802E0;

    public static int icon_share_ios = 0x7F0802E1;

    public static int icon_shopping_basket = 0x7F0802E2;

    public static int icon_shopping_basket_disable = 0x7F0802E3;

    public static int icon_shopping_basket_fill = 0x7F0802E4;

    public static int icon_shopping_cart = 0x7F0802E5;

    public static int icon_star = 0x7F0802E6;

    public static int icon_star_fill = 0x7F0802E7;

    public static int icon_sun = 0x7F0802E8;

    public static int icon_switch_vertical = 0x7F0802E9;

    public static int icon_text_size = 0x7F0802EA;

    public static int icon_thumb_up = 0x7F0802EB;

    public static int icon_thumb_up_fill = 0x7F0802EC;

    public static int icon_trash = 0x7F0802ED;

    public static int icon_twitter = 0x7F0802EE;

    public static int icon_user = 0x7F0802EF;

    public static int icon_view_boards = 0x7F0802F0;

    public static int icon_view_boards_2 = 0x7F0802F1;

    public static int icon_view_boards_vector = 0x7F0802F2;

    public static int icon_wishlist_selected = 0x7F0802F4;

    public static int icon_wishlist_unselected = 0x7F0802F5;

    public static int image_wishlist_selector = 0x7F0802F6;

    public static int lock_open = 0x7F080302;

    public static int logo_pinto_round = 0x7F080303;

    public static int main_icon_adaptive_background = 0x7F080310;

    public static int md_transparent = 0x7F080328;

    public static int my_cursor_drawable = 0x7F08034E;

    public static int onboarding_ficxpin_background_1 = 0x7F08035E;

    public static int onboarding_ficxpin_background_2 = 0x7F08035F;

    public static int onboarding_ficxpin_background_3 = 0x7F080360;

    public static int onboarding_ficxpin_background_4 = 0x7F080361;

    public static int onboarding_ficxpin_content_1 = 0x7F080362;

    public static int onboarding_ficxpin_content_2 = 0x7F080363;

    public static int onboarding_ficxpin_content_3 = 0x7F080364;

    public static int onboarding_ficxpin_content_4 = 0x7F080365;

    public static int onboarding_ficxpin_header_1 = 0x7F080366;

    public static int onboarding_ficxpin_header_2 = 0x7F080367;

    public static int onboarding_ficxpin_header_3 = 0x7F080368;

    public static int onboarding_ficxpin_header_4 = 0x7F080369;

    public static int password_toggle_drawable = 0x7F08036C;

    public static int pictogram_success = 0x7F08036D;

    public static int pill_button_holder_radius40 = 0x7F08036E;

    public static int pill_button_radius40 = 0x7F08036F;

    public static int pill_button_selected_radius40 = 0x7F080370;

    public static int placeholder_banner = 0x7F080371;

    public static int placeholder_book_cover = 0x7F080372;

    public static int placeholder_full_width_banner = 0x7F080373;

    public static int progress_corner_day_mode = 0x7F080377;

    public static int progress_corner_night_mode = 0x7F080378;

    public static int purchase_ebook_01 = 0x7F080379;

    public static int radio = 0x7F08037D;

    public static int radio_button_red_selected_light_radius3 = 0x7F08037E;

    public static int radio_button_red_text_selector = 0x7F08037F;

    public static int radiobutton_drawable = 0x7F080381;

    public static int rating_empty = 0x7F080385;

    public static int rating_fill = 0x7F080386;

    public static int rating_star_selector = 0x7F080387;

    public static int sample = 0x7F08038B;

    public static int seekbar_progress = 0x7F08038E;

    public static int seekbar_progress_style = 0x7F08038F;

    public static int seekbar_thumb = 0x7F080390;

    public static int seekbar_track = 0x7F080391;

    public static int shape_black_07_borders_black_05_radius20 = 0x7F080396;

    public static int shape_black_07_borders_black_05_radius40 = 0x7F080397;

    public static int shape_black_07_radius6 = 0x7F080398;

    public static int shape_circle_backgrounds_base = 0x7F0803EF;

    public static int shape_rectangle_round_corner = 0x7F0803F6;

    public static int shape_thumb = 0x7F0803F8;

    public static int splash_inset = 0x7F080401;

    public static int stage_default = 0x7F080402;

    public static int transparent = 0x7F08040E;

    public static int unlock = 0x7F080423;

    public static int upcoming_img_component = 0x7F080424;

    public static int upcoming_tutorial = 0x7F080425;
  }

  public static final class font {
    private font() {
    }

    public static int mn_lanna_bold = 0x7F090009;

    public static int mn_lanna_bold_italic = 0x7F09000A;

    public static int mn_lanna_font_family = 0x7F09000B;

    public static int mn_lanna_italic = 0x7F09000D;

    public static int mn_lanna_regular = 0x7F090010;

    public static int mn_paethai = 0x7F090011;

    public static int opun_bold = 0x7F09001B;

    public static int opun_bold_italic = 0x7F09001C;

    public static int opun_font_family = 0x7F09001D;

    public static int opun_italic = 0x7F09001E;

    public static int opun_regular = 0x7F09001F;

    public static int opun_semibold = 0x7F090020;

    public static int opun_semibold_family = 0x7F090021;

    public static int opun_semibold_italic = 0x7F090022;

    public static int paethai_med = 0x7F090023;

    public static int sarabun_regular = 0x7F090029;
  }

  public static final class id {
    private id() {
    }

    public static int progressshape = 0x7F0A03EB;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static int ic_launcher = 0x7F100000;

    public static int ic_launcher_foreground = 0x7F100001;

    public static int ic_launcher_round = 0x7F100002;

    public static int icon = 0x7F100003;

    public static int icon_adaptive = 0x7F100004;

    public static int icon_adaptive_round = 0x7F100005;

    public static int icon_foreground = 0x7F100006;

    public static int icon_round = 0x7F100007;

    public static int main_icon = 0x7F100008;

    public static int main_icon_adaptive_foreground = 0x7F100009;

    public static int main_icon_adaptive_round = 0x7F10000A;

    public static int main_icon_round = 0x7F10000B;
  }

  public static final class raw {
    private raw() {
    }

    public static int pinto_library_loading = 0x7F120001;

    public static int pintoloading = 0x7F120002;
  }

  public static final class string {
    private string() {
    }

    public static int ISBN_label = 0x7F130000;

    public static int accept_label = 0x7F13001C;

    public static int action_agree = 0x7F13001D;

    public static int action_cancel = 0x7F13001E;

    public static int action_confirm = 0x7F13001F;

    public static int add_edit_dialog_back_with_out_save_description = 0x7F130020;

    public static int add_edit_dialog_confirm_delete_description = 0x7F130021;

    public static int add_edit_dialog_confirm_delete_reply_description = 0x7F130022;

    public static int add_edit_dialog_confirm_delete_reply_title = 0x7F130023;

    public static int add_edit_dialog_continue_review_description = 0x7F130024;

    public static int add_edit_dialog_deleting_reply = 0x7F130025;

    public static int add_edit_dialog_sending_reply = 0x7F130026;

    public static int add_edit_reply_comment_length = 0x7F130027;

    public static int add_edit_review_add_review_fail = 0x7F130028;

    public static int add_edit_review_add_review_free_book_fail = 0x7F130029;

    public static int add_edit_review_comment_length = 0x7F13002A;

    public static int add_edit_review_delete_review_fail = 0x7F13002B;

    public static int add_edit_review_edit_review_fail = 0x7F13002C;

    public static int add_edit_review_title_label = 0x7F13002D;

    public static int all_day_label = 0x7F13002E;

    public static int app_name = 0x7F130036;

    public static int author_label = 0x7F130038;

    public static int author_separator = 0x7F130039;

    public static int back_to_home_page = 0x7F13003A;

    public static int back_to_library_label = 0x7F13003B;

    public static int best_seller_label = 0x7F13003C;

    public static int blogs_label = 0x7F13003D;

    public static int book_mark_empty_state_label = 0x7F13003E;

    public static int book_mark_epub_book_mark_page_name_label = 0x7F13003F;

    public static int book_mark_paf_book_mark_page_name_label = 0x7F130040;

    public static int book_mark_title_label = 0x7F130041;

    public static int bookmark_choose_button_label = 0x7F130042;

    public static int bookmark_confirm_to_delete_dialog_detail = 0x7F130043;

    public static int bookmark_confirm_to_delete_dialog_title = 0x7F130044;

    public static int bookmark_selected_number = 0x7F130045;

    public static int bundle_detail_badge_this_ebook_cannot_buy_in_app_label = 0x7F13004C;

    public static int bundle_detail_error_404_detail = 0x7F13004D;

    public static int bundle_label = 0x7F13004E;

    public static int bundle_total_count_label = 0x7F13004F;

    public static int buy_another_book_label = 0x7F130050;

    public static int cancel_purchase = 0x7F130058;

    public static int cancled_payment = 0x7F130059;

    public static int cartoon_type = 0x7F13005A;

    public static int cash_back_discount_label = 0x7F13005B;

    public static int cash_back_label = 0x7F13005C;

    public static int category_label = 0x7F13005D;

    public static int close_label = 0x7F130064;

    public static int confirm_delete = 0x7F130090;

    public static int confirm_login_label = 0x7F130091;

    public static int confirm_request_label = 0x7F130092;

    public static int continue_read_label = 0x7F130093;

    public static int cover_price_label = 0x7F130095;

    public static int current_read_label = 0x7F130097;

    public static int delete_account_agree_note = 0x7F13009C;

    public static int delete_account_amount_label = 0x7F13009D;

    public static int delete_account_announce_note = 0x7F13009E;

    public static int delete_account_cannot_delete_account = 0x7F13009F;

    public static int delete_account_cannot_delete_account_note = 0x7F1300A0;

    public static int delete_account_completed = 0x7F1300A1;

    public static int delete_account_confirm_request__password_label = 0x7F1300A2;

    public static int delete_account_confirm_request_label = 0x7F1300A3;

    public static int delete_account_delete_account_label = 0x7F1300A4;

    public static int delete_account_fee_label = 0x7F1300A5;

    public static int delete_account_label = 0x7F1300A6;

    public static int delete_account_note = 0x7F1300A7;

    public static int delete_account_remaining_label = 0x7F1300A8;

    public static int delete_account_sale_transaction_detail = 0x7F1300A9;

    public static int delete_account_vat_label = 0x7F1300AA;

    public static int delete_account_warning_note = 0x7F1300AB;

    public static int delete_account_writer_register_label = 0x7F1300AC;

    public static int delete_label = 0x7F1300AD;

    public static int delete_success = 0x7F1300AE;

    public static int description_label = 0x7F1300AF;

    public static int detail_label = 0x7F1300B0;

    public static int device_label = 0x7F1300B1;

    public static int dialog_no_internet_description = 0x7F1300B2;

    public static int dialog_title_label = 0x7F1300B3;

    public static int discount = 0x7F1300B4;

    public static int discount_ebook = 0x7F1300B5;

    public static int discount_label = 0x7F1300B6;

    public static int discounting_ebook = 0x7F1300B7;

    public static int disk_space_not_enough = 0x7F1300B8;

    public static int draft_label = 0x7F1300B9;

    public static int ebook_count_label = 0x7F1300BB;

    public static int ebook_detail_badge_no_support_purchase_ebook = 0x7F1300BC;

    public static int ebook_detail_badge_no_support_purchase_ebook_short_label = 0x7F1300BD;

    public static int ebook_detail_badge_this_ebook_cannot_buy_in_app_label = 0x7F1300BE;

    public static int ebook_detail_error_404_detail = 0x7F1300BF;

    public static int ebook_detail_error_404_header = 0x7F1300C0;

    public static int ebook_detail_error_500_detail = 0x7F1300C1;

    public static int ebook_detail_error_500_header = 0x7F1300C2;

    public static int ebook_detail_reply_add_success = 0x7F1300C3;

    public static int ebook_detail_reply_delete_success = 0x7F1300C4;

    public static int ebook_detail_reply_edit_success = 0x7F1300C5;

    public static int ebook_detail_restore_book_to_library = 0x7F1300C6;

    public static int ebook_detail_restore_book_to_library_success = 0x7F1300C7;

    public static int ebook_detail_restore_purchase_button = 0x7F1300C8;

    public static int ebook_detail_review_badge_campaign_label = 0x7F1300C9;

    public static int ebook_detail_review_read_publish_date_label = 0x7F1300CA;

    public static int ebook_detail_review_read_rating_label = 0x7F1300CB;

    public static int ebook_detail_review_read_total_number_label = 0x7F1300CC;

    public static int ebook_detail_sale_subscription_description = 0x7F1300CD;

    public static int ebook_detail_sale_subscription_header = 0x7F1300CE;

    public static int ebook_detail_sale_subscription_item_period_formatted = 0x7F1300CF;

    public static int ebook_detail_sale_subscription_item_title = 0x7F1300D0;

    public static int ebook_purchase_or_subscribe_bottomsheet_buy_now = 0x7F1300D1;

    public static int ebook_purchase_or_subscribe_bottomsheet_buy_package = 0x7F1300D2;

    public static int ebook_purchase_or_subscribe_bottomsheet_buy_package_item_period_formatted = 0x7F1300D3;

    public static int ebook_purchase_or_subscribe_bottomsheet_buy_this_book = 0x7F1300D4;

    public static int ebook_title_label = 0x7F1300D5;

    public static int ebook_total_count_label = 0x7F1300D6;

    public static int ebook_type = 0x7F1300D7;

    public static int ebooks_label = 0x7F1300D8;

    public static int edit_label = 0x7F1300D9;

    public static int edit_message = 0x7F1300DA;

    public static int edit_profile_create_password_label = 0x7F1300DB;

    public static int edit_profile_display_name_title = 0x7F1300DC;

    public static int edit_profile_email_dialog_create_email_title = 0x7F1300DD;

    public static int edit_profile_email_dialog_send_new_email_title = 0x7F1300DE;

    public static int edit_profile_email_exist_email_label = 0x7F1300DF;

    public static int edit_profile_email_invalid = 0x7F1300E0;

    public static int edit_profile_email_invalid_detail = 0x7F1300E1;

    public static int edit_profile_email_new_email_label = 0x7F1300E2;

    public static int edit_profile_email_note = 0x7F1300E3;

    public static int edit_profile_facebook_connect = 0x7F1300E4;

    public static int edit_profile_facebook_disconnect = 0x7F1300E5;

    public static int edit_profile_facebook_disconnect_content = 0x7F1300E6;

    public static int edit_profile_password_confirm_new_password_label = 0x7F1300E7;

    public static int edit_profile_password_email_verify_warning_label1 = 0x7F1300E8;

    public static int edit_profile_password_email_verify_warning_label2 = 0x7F1300E9;

    public static int edit_profile_password_exist = 0x7F1300EA;

    public static int edit_profile_password_first_constrain_label = 0x7F1300EB;

    public static int edit_profile_password_first_constrain_normal_state = 0x7F1300EC;

    public static int edit_profile_password_label = 0x7F1300ED;

    public static int edit_profile_password_less_than_8 = 0x7F1300EE;

    public static int edit_profile_password_new = 0x7F1300EF;

    public static int edit_profile_password_note = 0x7F1300F0;

    public static int edit_profile_password_second_constrain_label = 0x7F1300F1;

    public static int edit_profile_password_second_constrain_normal_state = 0x7F1300F2;

    public static int edit_profile_password_should_match_pattern = 0x7F1300F3;

    public static int edit_profile_password_success_dialog_description = 0x7F1300F4;

    public static int edit_profile_password_success_dialog_title = 0x7F1300F5;

    public static int edit_profile_password_warning = 0x7F1300F6;

    public static int edit_profile_username_count_label = 0x7F1300F7;

    public static int edit_profile_username_label = 0x7F1300F8;

    public static int edit_profile_username_some_word_already_reserved = 0x7F1300F9;

    public static int edit_profile_username_warning = 0x7F1300FA;

    public static int edit_review = 0x7F1300FB;

    public static int edit_success = 0x7F1300FC;

    public static int email_label = 0x7F1300FD;

    public static int empty_ebook = 0x7F1300FE;

    public static int epub_href_not_found = 0x7F1300FF;

    public static int epub_label = 0x7F130100;

    public static int epub_table_of_content_not_found = 0x7F130101;

    public static int error_move_file_dialog_content = 0x7F130104;

    public static int error_move_file_dialog_title = 0x7F130105;

    public static int error_review_des = 0x7F130106;

    public static int error_review_title = 0x7F130107;

    public static int exception_title = 0x7F130108;

    public static int expired_free_label = 0x7F130109;

    public static int expired_label = 0x7F13010A;

    public static int explore_get_ebook_empty_free_ebook = 0x7F13010B;

    public static int explore_get_ebook_empty_new_ebook = 0x7F13010C;

    public static int explore_item_price = 0x7F13010D;

    public static int explore_main_page_search_hint = 0x7F13010E;

    public static int explore_main_page_title = 0x7F13010F;

    public static int facebook_app_client_token = 0x7F130113;

    public static int facebook_app_id_production = 0x7F130114;

    public static int feed_discount_price = 0x7F130119;

    public static int file_issue_please_try_again = 0x7F130121;

    public static int file_type_label = 0x7F130122;

    public static int fill_password_label = 0x7F130123;

    public static int filter_label = 0x7F130124;

    public static int filter_status_title = 0x7F130125;

    public static int filter_type_label = 0x7F130126;

    public static int finish_read_label = 0x7F130127;

    public static int flash_sale_label = 0x7F130128;

    public static int flash_sale_limited_label = 0x7F130129;

    public static int follow_label = 0x7F13012A;

    public static int follow_success_label = 0x7F13012B;

    public static int follower_label = 0x7F13012C;

    public static int following_label = 0x7F13012D;

    public static int free_ebook = 0x7F13012E;

    public static int free_ebook_label = 0x7F13012F;

    public static int free_label = 0x7F130130;

    public static int get_with_plus_symbol_label = 0x7F130132;

    public static int go_to_library = 0x7F130135;

    public static int handle_subscription_card_book_title_label = 0x7F13013A;

    public static int handle_subscription_card_credit_remaining_label = 0x7F13013B;

    public static int handle_subscription_card_expiry_date_label = 0x7F13013C;

    public static int handle_subscription_card_payment_type_label = 0x7F13013D;

    public static int handle_subscription_detail_label = 0x7F13013E;

    public static int handle_subscription_detail_title_label = 0x7F13013F;

    public static int handle_subscription_empty_label = 0x7F130140;

    public static int handle_subscription_label = 0x7F130142;

    public static int handle_subscription_tab_subscribed_label = 0x7F130143;

    public static int handle_subscription_tab_unsubscribed_label = 0x7F130144;

    public static int hidden_label = 0x7F130145;

    public static int history_label = 0x7F130147;

    public static int in_app_purchase_add_to_library_detail = 0x7F13014A;

    public static int in_app_purchase_add_to_library_title = 0x7F13014B;

    public static int in_app_purchase_buy_it_label = 0x7F13014C;

    public static int in_app_purchase_dialog_confirm_retry_content = 0x7F13014D;

    public static int in_app_purchase_dialog_confirm_retry_title = 0x7F13014E;

    public static int in_app_purchase_go_to_library = 0x7F13014F;

    public static int in_app_purchase_remove_from_library_detail = 0x7F130150;

    public static int in_app_purchase_remove_from_library_title = 0x7F130151;

    public static int in_app_purchase_success_add_to_library_detail = 0x7F130152;

    public static int in_app_purchase_success_add_to_library_title = 0x7F130153;

    public static int in_app_purchase_success_detail = 0x7F130154;

    public static int in_app_purchase_success_detail_library = 0x7F130155;

    public static int in_app_purchase_success_title = 0x7F130156;

    public static int informed_label = 0x7F130159;

    public static int input_email_label = 0x7F13015A;

    public static int instruction_content = 0x7F13015B;

    public static int instruction_header = 0x7F13015C;

    public static int insufficient_storage_content_formatted = 0x7F13015D;

    public static int insufficient_storage_title = 0x7F13015E;

    public static int internet_connection_problems_label = 0x7F13015F;

    public static int items_detail_label = 0x7F130161;

    public static int latest_label = 0x7F130162;

    public static int latest_release = 0x7F130163;

    public static int leave_this_page_label = 0x7F130164;

    public static int library_add_sample_to_library_success = 0x7F130165;

    public static int library_add_to_library_success = 0x7F130166;

    public static int library_buy_this_book = 0x7F130167;

    public static int library_cancel_download_dialog_description = 0x7F130168;

    public static int library_cancel_download_dialog_title = 0x7F130169;

    public static int library_current_read_empty = 0x7F13016A;

    public static int library_dialog_change_price_add_to_wish_list_label = 0x7F13016B;

    public static int library_dialog_change_price_buy_it_label = 0x7F13016C;

    public static int library_dialog_change_price_buy_to_read_full_version_title_label = 0x7F13016D;

    public static int library_dialog_change_price_description = 0x7F13016E;

    public static int library_dialog_change_price_later_label = 0x7F13016F;

    public static int library_dialog_change_price_like_this_book_title = 0x7F130170;

    public static int library_dialog_change_prince_like_this_book_description = 0x7F130171;

    public static int library_dialog_remove_sample_form_library_description = 0x7F130172;

    public static int library_dialog_remove_sample_form_library_title = 0x7F130173;

    public static int library_download_announce_note = 0x7F130174;

    public static int library_empty = 0x7F130175;

    public static int library_go_to_setting = 0x7F130176;

    public static int library_remove_sample_form_library_success = 0x7F130177;

    public static int library_sd_card_detected_content = 0x7F130178;

    public static int library_sd_card_detected_title = 0x7F130179;

    public static int library_setting_internal_storage = 0x7F13017A;

    public static int library_setting_move = 0x7F13017B;

    public static int library_setting_move_file_failed_content = 0x7F13017C;

    public static int library_setting_move_file_failed_title = 0x7F13017D;

    public static int library_setting_move_file_from_internal_to_sd_card = 0x7F13017E;

    public static int library_setting_move_file_from_sd_card_to_internal = 0x7F13017F;

    public static int library_setting_move_file_remarks = 0x7F130180;

    public static int library_setting_move_file_successfully = 0x7F130181;

    public static int library_setting_move_file_to_formatted = 0x7F130182;

    public static int library_setting_save_file_to = 0x7F130183;

    public static int library_setting_save_file_to_internal = 0x7F130184;

    public static int library_setting_save_file_to_sd_card = 0x7F130185;

    public static int library_setting_sd_card_not_found = 0x7F130186;

    public static int library_setting_sd_card_storage = 0x7F130187;

    public static int library_setting_title = 0x7F130188;

    public static int loading = 0x7F130189;

    public static int location_label = 0x7F13018A;

    public static int login_device_computer_confirmation = 0x7F13018B;

    public static int login_email_username_label = 0x7F13018C;

    public static int login_explain = 0x7F13018D;

    public static int login_forget_password_dialog_email_checking = 0x7F13018E;

    public static int login_forget_password_dialog_email_handler = 0x7F13018F;

    public static int login_forget_password_dialog_email_was_sent = 0x7F130190;

    public static int login_forget_password_email_hint = 0x7F130191;

    public static int login_forget_password_email_request = 0x7F130192;

    public static int login_forget_password_email_warning = 0x7F130193;

    public static int login_forget_password_setting = 0x7F130194;

    public static int login_forget_password_system_process = 0x7F130195;

    public static int login_forget_password_title = 0x7F130196;

    public static int login_login_word = 0x7F130197;

    public static int login_password = 0x7F130198;

    public static int login_password_label = 0x7F130199;

    public static int login_password_warning = 0x7F13019A;

    public static int login_register_label = 0x7F13019B;

    public static int login_title = 0x7F13019C;

    public static int login_title_label = 0x7F13019D;

    public static int login_with_facebook = 0x7F13019E;

    public static int main_badge_offline_mode_label = 0x7F1301E7;

    public static int main_switch_account_button = 0x7F1301E8;

    public static int main_switch_account_dialog_content = 0x7F1301E9;

    public static int main_switch_account_title = 0x7F1301EA;

    public static int membership_auto_renew_package = 0x7F130201;

    public static int membership_label = 0x7F130202;

    public static int membership_no_package = 0x7F130203;

    public static int membership_one_time_package = 0x7F130204;

    public static int membership_package_expiry_date_label = 0x7F130205;

    public static int membership_package_label = 0x7F130206;

    public static int membership_package_renew_date_label = 0x7F130207;

    public static int membership_package_type_label = 0x7F130208;

    public static int migration_form_pinto_des = 0x7F130209;

    public static int migration_form_pinto_title = 0x7F13020A;

    public static int modal_refund_description1 = 0x7F13020B;

    public static int modal_refund_description2 = 0x7F13020C;

    public static int modal_refund_description_notify = 0x7F13020D;

    public static int modal_refund_title = 0x7F13020E;

    public static int modal_retry_description = 0x7F13020F;

    public static int modal_retry_title = 0x7F130210;

    public static int modal_transaction_expired_description = 0x7F130211;

    public static int modal_transaction_expired_title = 0x7F130212;

    public static int modal_waiting_purchase_description1 = 0x7F130213;

    public static int modal_waiting_purchase_description2 = 0x7F130214;

    public static int modal_waiting_purchase_title = 0x7F130215;

    public static int move_file_confirmation_description_formatted = 0x7F130216;

    public static int move_file_confirmation_detail_formatted = 0x7F130217;

    public static int net_price_label = 0x7F130257;

    public static int new_label = 0x7F130258;

    public static int newest_label = 0x7F130259;

    public static int next = 0x7F13025A;

    public static int no_category_label = 0x7F13025B;

    public static int no_review_label = 0x7F13025C;

    public static int no_title_label = 0x7F13025D;

    public static int no_writer_label = 0x7F13025E;

    public static int not_found_ebook_bundle_label = 0x7F13025F;

    public static int not_found_ebook_promotion_label = 0x7F130260;

    public static int not_found_product_set_label = 0x7F130261;

    public static int not_sell_on_app_label = 0x7F130263;

    public static int notification_channel_group_id = 0x7F130264;

    public static int notification_channel_group_name_01 = 0x7F130265;

    public static int notification_channel_id = 0x7F130266;

    public static int notification_channel_name_01 = 0x7F130267;

    public static int notification_empty_announce_label = 0x7F130268;

    public static int notification_empty_notice_label = 0x7F130269;

    public static int notification_empty_update_label = 0x7F13026A;

    public static int notification_mask_as_read_label = 0x7F13026B;

    public static int notification_tab_announce_label = 0x7F13026C;

    public static int notification_tab_notice_label = 0x7F13026D;

    public static int notification_tab_update_label = 0x7F13026E;

    public static int number_of_likes = 0x7F13026F;

    public static int onboarding_ficxpin_content_1 = 0x7F130272;

    public static int onboarding_ficxpin_content_2 = 0x7F130273;

    public static int onboarding_ficxpin_content_3 = 0x7F130274;

    public static int onboarding_ficxpin_content_4 = 0x7F130275;

    public static int ookbee_migration_dialog_description = 0x7F130276;

    public static int ookbee_migration_dialog_title = 0x7F130277;

    public static int or_word = 0x7F130279;

    public static int order_by_alphabet = 0x7F13027A;

    public static int order_by_highest_price = 0x7F13027B;

    public static int order_by_label = 0x7F13027C;

    public static int order_by_lowest_price = 0x7F13027D;

    public static int order_by_price_acs_label = 0x7F13027E;

    public static int order_by_price_desc_label = 0x7F13027F;

    public static int original_language_label = 0x7F130280;

    public static int page_count_label = 0x7F130281;

    public static int password_label = 0x7F130282;

    public static int payment_status_fail_title = 0x7F130288;

    public static int payment_status_pending_refund_title = 0x7F130289;

    public static int payment_status_pending_title = 0x7F13028A;

    public static int pdf_label = 0x7F13028B;

    public static int permission_camera = 0x7F13028C;

    public static int permission_read_storage_rationale = 0x7F13028D;

    public static int permission_title_rationale = 0x7F13028E;

    public static int pinto_app_name = 0x7F13028F;

    public static int please_give_review_this_ebook_label = 0x7F130290;

    public static int price_label = 0x7F130291;

    public static int product_set_detail_empty_label = 0x7F130292;

    public static int product_set_ebook_detail_ebook_count = 0x7F130293;

    public static int product_set_label = 0x7F130294;

    public static int product_set_total_count_label = 0x7F130295;

    public static int productset_label = 0x7F130296;

    public static int promo_code_label = 0x7F130298;

    public static int promotion_expired = 0x7F130299;

    public static int promotion_free_will_expired_in = 0x7F13029A;

    public static int promotion_free_will_start_in = 0x7F13029B;

    public static int promotion_label = 0x7F13029C;

    public static int promotion_price_will_expired_in = 0x7F13029D;

    public static int promotion_price_will_start_in = 0x7F13029E;

    public static int promotion_timer_separator = 0x7F13029F;

    public static int public_at_label = 0x7F1302A0;

    public static int public_by_label = 0x7F1302A1;

    public static int publish_label = 0x7F1302A2;

    public static int purchase_on_web_label = 0x7F1302A3;

    public static int rating_label = 0x7F1302A6;

    public static int read_finish_content = 0x7F1302A7;

    public static int read_finish_title = 0x7F1302A8;

    public static int read_free_label = 0x7F1302A9;

    public static int read_label = 0x7F1302AA;

    public static int read_less = 0x7F1302AB;

    public static int read_more = 0x7F1302AC;

    public static int read_reply = 0x7F1302AD;

    public static int reader_book_mark_label = 0x7F1302AE;

    public static int reader_note_label = 0x7F1302AF;

    public static int reader_table_of_content_label = 0x7F1302B0;

    public static int recommend_label = 0x7F1302B1;

    public static int redeem_app_bar_title = 0x7F1302B2;

    public static int redeem_book_label = 0x7F1302B3;

    public static int redeem_code_label = 0x7F1302B4;

    public static int redeem_code_placeholder = 0x7F1302B5;

    public static int redeem_count_label = 0x7F1302B6;

    public static int redeem_date_label = 0x7F1302B7;

    public static int redeem_detail_app_bar_title = 0x7F1302B8;

    public static int redeem_dialog_success_content_label = 0x7F1302B9;

    public static int redeem_dialog_success_title_label = 0x7F1302BA;

    public static int redeem_error_code_empty = 0x7F1302BB;

    public static int redeem_error_expired = 0x7F1302BC;

    public static int redeem_error_not_found = 0x7F1302BD;

    public static int redeem_error_redeemed = 0x7F1302BE;

    public static int redeem_gc_date_label = 0x7F1302BF;

    public static int redeem_gc_dialog_success_content_label = 0x7F1302C0;

    public static int redeem_gc_dialog_success_title_label = 0x7F1302C1;

    public static int redeem_gc_empty_label = 0x7F1302C2;

    public static int redeem_gc_label = 0x7F1302C3;

    public static int redeem_label = 0x7F1302C4;

    public static int redeem_list_empty = 0x7F1302C5;

    public static int redeem_list_title = 0x7F1302C6;

    public static int redeem_net_price_label = 0x7F1302C7;

    public static int redeem_payment_method_label = 0x7F1302C8;

    public static int redeem_status_label = 0x7F1302C9;

    public static int redeem_vorcher_empty_label = 0x7F1302CA;

    public static int register_account_cross_ficxpin = 0x7F1302CB;

    public static int register_already_have_elvora_account = 0x7F1302CC;

    public static int register_email_invalid_label = 0x7F1302CD;

    public static int register_email_label = 0x7F1302CE;

    public static int register_invalid_minimum_password_label = 0x7F1302CF;

    public static int register_invalid_pattern_password_label = 0x7F1302D0;

    public static int register_invalid_user_name_already_used_label = 0x7F1302D1;

    public static int register_login_slash_register_label = 0x7F1302D2;

    public static int register_modal_success_if_not_get_email_and_send_again_label = 0x7F1302D3;

    public static int register_modal_success_send_email_again_label = 0x7F1302D4;

    public static int register_modal_success_send_email_at_label = 0x7F1302D5;

    public static int register_modal_success_send_email_done_label = 0x7F1302D6;

    public static int register_modal_success_title_label = 0x7F1302D7;

    public static int register_password_count = 0x7F1302D8;

    public static int register_password_label = 0x7F1302D9;

    public static int register_submit_label = 0x7F1302DA;

    public static int register_success_resend_email_done = 0x7F1302DB;

    public static int register_term_and_condition = 0x7F1302DC;

    public static int register_title = 0x7F1302DD;

    public static int register_username_label = 0x7F1302DE;

    public static int register_with_email_label = 0x7F1302DF;

    public static int register_with_elvora_bt_email = 0x7F1302E0;

    public static int require_password_detail_label = 0x7F1302E2;

    public static int require_password_label = 0x7F1302E3;

    public static int resend_email_verification_email_already_used_detail = 0x7F1302E4;

    public static int resend_email_verification_email_already_used_title = 0x7F1302E5;

    public static int resend_email_verification_email_not_found_detail = 0x7F1302E6;

    public static int resend_email_verification_email_not_found_title = 0x7F1302E7;

    public static int resend_email_verification_error_detail = 0x7F1302E8;

    public static int resend_email_verification_error_title = 0x7F1302E9;

    public static int reset_label = 0x7F1302EA;

    public static int resume_process = 0x7F1302EB;

    public static int resume_purchase_app_bar_title = 0x7F1302EC;

    public static int resume_purchase_description = 0x7F1302ED;

    public static int resume_purchase_description_notify = 0x7F1302EE;

    public static int retry_purchase = 0x7F1302EF;

    public static int review_add_success = 0x7F1302F0;

    public static int review_book_success = 0x7F1302F1;

    public static int review_deleted_label = 0x7F1302F2;

    public static int review_ebook_blocked = 0x7F1302F3;

    public static int review_ebook_current_gold_coin_label = 0x7F1302F4;

    public static int review_ebook_current_gold_tooltip_gc = 0x7F1302F5;

    public static int review_ebook_dialog_review_success = 0x7F1302F6;

    public static int review_ebook_dialog_review_success_detail = 0x7F1302F7;

    public static int review_ebook_earning_gold_tooltip_gc = 0x7F1302F8;

    public static int review_ebook_empty_state_activity = 0x7F1302F9;

    public static int review_ebook_empty_state_review_history = 0x7F1302FA;

    public static int review_ebook_empty_state_review_history_enable_campaign = 0x7F1302FB;

    public static int review_ebook_empty_state_waiting_for_review = 0x7F1302FC;

    public static int review_ebook_empty_state_waiting_for_review_enable_campaign = 0x7F1302FD;

    public static int review_ebook_label = 0x7F1302FE;

    public static int review_ebook_received_coin_label = 0x7F1302FF;

    public static int review_ebook_received_gold_coin_label = 0x7F130300;

    public static int review_ebook_tab_activity_label = 0x7F130301;

    public static int review_ebook_tab_review_history_label = 0x7F130302;

    public static int review_ebook_tab_waiting_for_review_label = 0x7F130303;

    public static int review_error_out_of_campaign_label = 0x7F130304;

    public static int review_get_gc_description_label = 0x7F130305;

    public static int review_item_public_date = 0x7F130306;

    public static int review_label = 0x7F130307;

    public static int review_success_description_and_congrats_to_get_gc_label = 0x7F130308;

    public static int review_success_description_label = 0x7F130309;

    public static int review_success_title_label = 0x7F13030A;

    public static int review_suggestion_encourage_to_writer_label = 0x7F13030B;

    public static int review_suggestion_read_fun_label = 0x7F13030C;

    public static int review_suggestion_suggest_this_ebook_label = 0x7F13030D;

    public static int review_suggestion_thank_for_writing_label = 0x7F13030E;

    public static int review_suggestion_want_to_next_book_label = 0x7F13030F;

    public static int sale_subscription_confirm_dialog_description = 0x7F130310;

    public static int sale_subscription_confirm_dialog_header = 0x7F130311;

    public static int sale_subscription_confirm_dialog_term_and_con = 0x7F130312;

    public static int sale_subscription_confirm_dialog_warning = 0x7F130313;

    public static int sale_subscription_pending_dialog_description = 0x7F130314;

    public static int sale_subscription_pending_dialog_header = 0x7F130315;

    public static int sale_subscription_restore_purchase_dialog_header = 0x7F130316;

    public static int sale_subscription_restore_purchase_dialog_warning_formatted = 0x7F130317;

    public static int sale_subscription_success_dialog_description = 0x7F130318;

    public static int sale_subscription_success_dialog_header = 0x7F130319;

    public static int sale_subscription_success_dialog_subscription_detail_button = 0x7F13031A;

    public static int sample_label = 0x7F13031B;

    public static int sample_read_label = 0x7F13031C;

    public static int save_label = 0x7F13031D;

    public static int search_book_number_label = 0x7F130320;

    public static int search_dialog_filter_rating_rating_four_star_or_more = 0x7F130321;

    public static int search_dialog_filter_rating_rating_one_star_or_more = 0x7F130322;

    public static int search_dialog_filter_rating_rating_three_star_or_more = 0x7F130323;

    public static int search_dialog_filter_rating_rating_two_star_or_more = 0x7F130324;

    public static int search_ebook_label = 0x7F130325;

    public static int search_empty_ebook_label = 0x7F130326;

    public static int search_empty_user_label = 0x7F130327;

    public static int search_epub_hint = 0x7F130328;

    public static int search_history_clear_all_history_label = 0x7F130329;

    public static int search_suggestion_not_found_label = 0x7F13032B;

    public static int search_tag_suggestion_label = 0x7F13032C;

    public static int see_all_label = 0x7F130330;

    public static int select_all = 0x7F130331;

    public static int select_photo_from_album_label = 0x7F130332;

    public static int sending_review = 0x7F130334;

    public static int setting_account_label = 0x7F130335;

    public static int seven_days_label = 0x7F130336;

    public static int show_replied_message_label = 0x7F130337;

    public static int sold_label = 0x7F13033A;

    public static int sort_by = 0x7F13033B;

    public static int sort_by_last_update_label = 0x7F13033C;

    public static int sort_by_rating_asc = 0x7F13033D;

    public static int sort_by_rating_desc = 0x7F13033E;

    public static int sort_by_relevance_label = 0x7F13033F;

    public static int start_write_review_label = 0x7F130351;

    public static int status_purchased = 0x7F130353;

    public static int status_refund_successful_title = 0x7F130354;

    public static int status_successful_title = 0x7F130355;

    public static int submit_review = 0x7F130356;

    public static int subscription_package_tooltip_description = 0x7F130357;

    public static int subscription_package_tooltip_header = 0x7F130358;

    public static int tab_1 = 0x7F13035B;

    public static int tab_2 = 0x7F13035C;

    public static int tab_3 = 0x7F13035D;

    public static int tab_4 = 0x7F13035E;

    public static int tab_5 = 0x7F13035F;

    public static int tab_cloud_empty_ebook = 0x7F130360;

    public static int tag_type_label = 0x7F130361;

    public static int take_a_photo_label = 0x7F130365;

    public static int text_delete_ebook_file_with_size_formatted = 0x7F130367;

    public static int text_error_show_credit = 0x7F130368;

    public static int text_use_credit = 0x7F130369;

    public static int thai_ebook = 0x7F13036A;

    public static int thirty_days_label = 0x7F13036B;

    public static int toast_cannot_retrieve_cropped_image = 0x7F13036C;

    public static int toast_cannot_retrieve_selected_image = 0x7F13036D;

    public static int toast_unexpected_error = 0x7F13036E;

    public static int total_label = 0x7F130371;

    public static int total_price_label = 0x7F130372;

    public static int transaction_amount_label = 0x7F130373;

    public static int transaction_history_detail_ebook_detail_label = 0x7F130374;

    public static int transaction_history_detail_transaction_id_label = 0x7F130375;

    public static int transaction_history_empty_filter_label = 0x7F130376;

    public static int transaction_history_empty_label = 0x7F130377;

    public static int transaction_history_transaction_count = 0x7F130378;

    public static int transaction_history_transaction_created_date_label = 0x7F130379;

    public static int transaction_history_transaction_expired = 0x7F13037A;

    public static int transaction_history_transaction_expired_label = 0x7F13037B;

    public static int transaction_history_transaction_id_label = 0x7F13037C;

    public static int transaction_history_transaction_packed_title = 0x7F13037D;

    public static int transaction_history_transaction_payment_method_label = 0x7F13037E;

    public static int transaction_history_transaction_subscription_title = 0x7F13037F;

    public static int translated_ebook = 0x7F130380;

    public static int translator_with_colon_label = 0x7F130381;

    public static int trending_label = 0x7F130382;

    public static int tutorial_tag_cloud_library_1 = 0x7F130383;

    public static int tutorial_tag_cloud_library_2 = 0x7F130384;

    public static int tutorial_tag_cloud_library_3 = 0x7F130385;

    public static int unfollow_success_label = 0x7F13038E;

    public static int upcoming_empty = 0x7F13038F;

    public static int upcoming_follow_ebook_success = 0x7F130390;

    public static int upcoming_item_price = 0x7F130391;

    public static int upcoming_label = 0x7F130392;

    public static int upcoming_unfollow_ebook_success = 0x7F130393;

    public static int user_name_label = 0x7F130394;

    public static int user_not_found = 0x7F130395;

    public static int users_label = 0x7F130396;

    public static int waiting_for_process = 0x7F130397;

    public static int web_path_about = 0x7F130398;

    public static int web_path_ficxpin_info = 0x7F130399;

    public static int web_path_pintopremium = 0x7F13039A;

    public static int web_path_sale_subscription_tnc = 0x7F13039B;

    public static int web_query_parameter_accesstoken = 0x7F13039C;

    public static int web_query_parameter_email = 0x7F13039D;

    public static int web_query_parameter_encrypted_token = 0x7F13039E;

    public static int web_query_parameter_hide_header_footer = 0x7F13039F;

    public static int web_query_parameter_required_login = 0x7F1303A0;

    public static int web_query_parameter_userid = 0x7F1303A1;

    public static int web_query_parameter_username = 0x7F1303A2;

    public static int wish_list_add_already_in_cart = 0x7F1303A3;

    public static int wish_list_add_success = 0x7F1303A4;

    public static int wish_list_add_to_cart_fail = 0x7F1303A5;

    public static int wish_list_add_to_cart_success = 0x7F1303A6;

    public static int wish_list_book_status_block = 0x7F1303A7;

    public static int wish_list_book_status_purchased = 0x7F1303A8;

    public static int wish_list_dialog_confirm_detail_description = 0x7F1303A9;

    public static int wish_list_dialog_confirm_detail_title = 0x7F1303AA;

    public static int wish_list_empty_ebook = 0x7F1303AB;

    public static int wish_list_go_to_basket = 0x7F1303AC;

    public static int wish_list_payment_status_blocked = 0x7F1303AD;

    public static int wish_list_remove_success = 0x7F1303AE;

    public static int wish_list_title = 0x7F1303AF;

    public static int write_review_for_get_goldcoin_label = 0x7F1303B0;

    public static int write_review_label = 0x7F1303B1;

    public static int writer_review_more_than_10_char_label = 0x7F1303B2;

    public static int writer_with_colon_label = 0x7F1303B3;

    public static int you_deleted_review_label = 0x7F1303B5;
  }

  public static final class style {
    private style() {
    }

    public static int AppTheme = 0x7F14000B;

    public static int BodyMnLanna22Pt = 0x7F14012C;

    public static int BodyOpun18Pt = 0x7F14012D;

    public static int BottomSheetDialog = 0x7F14012E;

    public static int BottomSheetExpanded = 0x7F14012F;

    public static int BottomSheetExpandedStyle = 0x7F140130;

    public static int BottomSheetStyle = 0x7F140131;

    public static int CalloutMnLanna20Pt = 0x7F140132;

    public static int CalloutOpun16Pt = 0x7F140133;

    public static int Caption1MnLanna14Pt = 0x7F140134;

    public static int Caption1Opun10Pt = 0x7F140135;

    public static int CheckBoxStyle = 0x7F140139;

    public static int DialogAnimation = 0x7F14013B;

    public static int DialogTheme = 0x7F14013C;

    public static int FacebookLoginButton = 0x7F14013E;

    public static int FootnoteMnLanna16Pt = 0x7F140141;

    public static int FootnoteOpun12Pt = 0x7F140142;

    public static int HeadlineOpun20Pt = 0x7F140143;

    public static int HomeFeedTabLayout = 0x7F140144;

    public static int LargeTitle01PrimaryOpun34Pt = 0x7F140145;

    public static int LargeTitleOpun34Pt = 0x7F140146;

    public static int MaterialAnimations = 0x7F140161;

    public static int MnLanna14Pt = 0x7F140162;

    public static int MnLanna16Pt = 0x7F140163;

    public static int MnLanna18Pt = 0x7F140164;

    public static int MnLanna20Pt = 0x7F140165;

    public static int MnLanna22Pt = 0x7F140166;

    public static int Opun10Pt = 0x7F140167;

    public static int Opun12Pt = 0x7F140168;

    public static int Opun14Pt = 0x7F140169;

    public static int Opun16Pt = 0x7F14016A;

    public static int Opun18Pt = 0x7F14016B;

    public static int Opun20Pt = 0x7F14016C;

    public static int Opun22Pt = 0x7F14016D;

    public static int Opun24Pt = 0x7F14016E;

    public static int Opun28Pt = 0x7F14016F;

    public static int RadioButtonStyle = 0x7F14017E;

    public static int RatingBarReviewer = 0x7F14017F;

    public static int SubheadlineMnLanna18Pt = 0x7F1401CF;

    public static int SubheadlineOpun14Pt = 0x7F1401D0;

    public static int TabLayoutAdjustTabMode = 0x7F1401D1;

    public static int Tablayout = 0x7F1401D2;

    public static int Tablayout_16sp = 0x7F1401D3;

    public static int TabletScreenHomeMarginTopStyle = 0x7F1401D4;

    public static int TabletScreenHomePaddingStyle = 0x7F1401D5;

    public static int TabletScreenPaddingStyle = 0x7F1401D6;

    public static int Theme_AppSplash = 0x7F14026F;

    public static int ThemeFullScreen = 0x7F1402C8;

    public static int Title1Opun28Pt = 0x7F14033B;

    public static int Title2Opun24Pt = 0x7F14033C;

    public static int Title3Opun22Pt = 0x7F14033D;

    public static int UserProfileCoverHeightStyle = 0x7F14033E;

    public static int dialog_full_screen = 0x7F1404CD;

    public static int mn_lanna_text_normal = 0x7F1404CE;

    public static int mn_lanna_text_semi_bold = 0x7F1404CF;

    public static int myEditText = 0x7F1404D0;

    public static int opun_text_normal = 0x7F1404D1;

    public static int opun_text_semi_bold = 0x7F1404D2;

    public static int paethai_text_normal = 0x7F1404D3;

    public static int sarabun_text_normal = 0x7F1404D4;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int[] SearchView = {
      0x01010034, 0x010100DA, 0x0101011F, 0x0101014F, 0x01010150, 0x01010220,
      0x01010264, 0x7F040035, 0x7F040036, 0x7F040042, 0x7F040049, 0x7F040053,
      0x7F0400F9, 0x7F04015F, 0x7F0401A2, 0x7F040258, 0x7F04025C, 0x7F040264,
      0x7F040278, 0x7F0402E1, 0x7F040462, 0x7F040463, 0x7F040484, 0x7F040485,
      0x7F040486, 0x7F04048E, 0x7F04048F, 0x7F04055B, 0x7F040564, 0x7F04063D,
      0x7F040648
    };

    public static int SearchView_android_textAppearance = 0;

    public static int SearchView_android_focusable = 1;

    public static int SearchView_android_maxWidth = 2;

    public static int SearchView_android_text = 3;

    public static int SearchView_android_hint = 4;

    public static int SearchView_android_inputType = 5;

    public static int SearchView_android_imeOptions = 6;

    public static int SearchView_animateMenuItems = 7;

    public static int SearchView_animateNavigationIcon = 8;

    public static int SearchView_autoShowKeyboard = 9;

    public static int SearchView_backHandlingEnabled = 10;

    public static int SearchView_backgroundTint = 11;

    public static int SearchView_closeIcon = 12;

    public static int SearchView_commitIcon = 13;

    public static int SearchView_defaultQueryHint = 14;

    public static int SearchView_goIcon = 15;

    public static int SearchView_headerLayout = 16;

    public static int SearchView_hideNavigationIcon = 17;

    public static int SearchView_iconifiedByDefault = 18;

    public static int SearchView_layout = 19;

    public static int SearchView_queryBackground = 20;

    public static int SearchView_queryHint = 21;

    public static int SearchView_searchHintIcon = 22;

    public static int SearchView_searchIcon = 23;

    public static int SearchView_searchPrefixText = 24;

    public static int SearchView_setDrawableStart = 25;

    public static int SearchView_setHint = 26;

    public static int SearchView_submitBackground = 27;

    public static int SearchView_suggestionRowLayout = 28;

    public static int SearchView_useDrawerArrowDrawable = 29;

    public static int SearchView_voiceIcon = 30;

    public static int[] TopBarAppCenterText = {
      0x7F040490
    };

    public static int TopBarAppCenterText_setText = 0;
  }

  public static final class xml {
    private xml() {
    }

    public static int file_provider_path = 0x7F160001;

    public static int remote_config_defaults = 0x7F160004;

    public static int website_security = 0x7F160005;
  }
}
