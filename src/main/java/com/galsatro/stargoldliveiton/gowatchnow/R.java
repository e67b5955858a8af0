package com.galsatro.stargoldliveiton.gowatchnow;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int backgroundColor = 0x7f06001d;

    public static final int black = 0x7f060022;

    public static final int colorAccent = 0x7f060033;

    public static final int colorPrimary = 0x7f060034;

    public static final int colorPrimaryDark = 0x7f060035;

    public static final int colorThemeGrey = 0x7f060036;

    public static final int grey = 0x7f060070;

    public static final int purple_200 = 0x7f06026d;

    public static final int purple_500 = 0x7f06026e;

    public static final int purple_700 = 0x7f06026f;

    public static final int teal_200 = 0x7f06027c;

    public static final int teal_700 = 0x7f06027d;

    public static final int themeTextColor = 0x7f06027e;

    public static final int toolColor = 0x7f06027f;

    public static final int white = 0x7f060282;
  }

  public static final class drawable {
    private drawable() {}

    public static final int active_dot = 0x7f080072;

    public static final int atme1 = 0x7f080075;

    public static final int atme2 = 0x7f080076;

    public static final int atme3 = 0x7f080077;

    public static final int atmebanner1 = 0x7f080078;

    public static final int atmebanner2 = 0x7f080079;

    public static final int atmecoin1 = 0x7f08007a;

    public static final int atmecoin2 = 0x7f08007b;

    public static final int atmeinter1 = 0x7f08007c;

    public static final int atmeinter2 = 0x7f08007d;

    public static final int atmeinter5 = 0x7f08007e;

    public static final int atmeinter6 = 0x7f08007f;

    public static final int atmeinter9 = 0x7f080080;

    public static final int back = 0x7f080083;

    public static final int baseline_arrow_forward_ios_24 = 0x7f080084;

    public static final int baseline_privacy_tip_24 = 0x7f080085;

    public static final int baseline_share_24 = 0x7f080086;

    public static final int baseline_star_rate_24 = 0x7f080087;

    public static final int bg_button = 0x7f080088;

    public static final int bg_gradient_inverse = 0x7f080089;

    public static final int btn_background = 0x7f08008a;

    public static final int default_indicator = 0x7f0800a6;

    public static final int details_back_btn = 0x7f0800ac;

    public static final int ic_banner1 = 0x7f0800b0;

    public static final int ic_banner2 = 0x7f0800b1;

    public static final int ic_baseline_close_24 = 0x7f0800b2;

    public static final int ic_cat1 = 0x7f0800b3;

    public static final int ic_cat10 = 0x7f0800b4;

    public static final int ic_cat11 = 0x7f0800b5;

    public static final int ic_cat12 = 0x7f0800b6;

    public static final int ic_cat13 = 0x7f0800b7;

    public static final int ic_cat14 = 0x7f0800b8;

    public static final int ic_cat15 = 0x7f0800b9;

    public static final int ic_cat16 = 0x7f0800ba;

    public static final int ic_cat17 = 0x7f0800bb;

    public static final int ic_cat18 = 0x7f0800bc;

    public static final int ic_cat2 = 0x7f0800bd;

    public static final int ic_cat3 = 0x7f0800be;

    public static final int ic_cat4 = 0x7f0800bf;

    public static final int ic_cat5 = 0x7f0800c0;

    public static final int ic_cat6 = 0x7f0800c1;

    public static final int ic_cat7 = 0x7f0800c2;

    public static final int ic_cat8 = 0x7f0800c3;

    public static final int ic_cat9 = 0x7f0800c4;

    public static final int ic_launcher_background = 0x7f0800c7;

    public static final int ic_launcher_foreground = 0x7f0800c8;

    public static final int ic_search = 0x7f0800d2;

    public static final int img_back = 0x7f0800d3;

    public static final int indicator_selector = 0x7f0800d4;

    public static final int inter1 = 0x7f0800d5;

    public static final int inter2 = 0x7f0800d6;

    public static final int inter3 = 0x7f0800d7;

    public static final int inter4 = 0x7f0800d8;

    public static final int inter5 = 0x7f0800d9;

    public static final int logo = 0x7f0800da;

    public static final int movies = 0x7f080108;

    public static final int nav_menu = 0x7f08012e;

    public static final int non_active_dot = 0x7f080130;

    public static final int placeholder_square = 0x7f08013d;

    public static final int qurekaposter1 = 0x7f08013e;

    public static final int qurekaposter2 = 0x7f08013f;

    public static final int qurekaposter3 = 0x7f080140;

    public static final int rating_drawable = 0x7f080141;

    public static final int request_movie_icon = 0x7f080142;

    public static final int round1 = 0x7f080143;

    public static final int round2 = 0x7f080144;

    public static final int roundshape = 0x7f080145;

    public static final int sample_profile_image = 0x7f080146;

    public static final int selected_indicator = 0x7f080147;

    public static final int selectedbg = 0x7f080148;

    public static final int share_live_tv = 0x7f080149;

    public static final int splesh = 0x7f08014a;

    public static final int star = 0x7f08014d;

    public static final int star_empty = 0x7f08014e;

    public static final int telegram_icon = 0x7f08014f;

    public static final int trailers = 0x7f080153;

    public static final int tv_shows = 0x7f080154;

    public static final int webseries = 0x7f080155;

    public static final int youtube_live_item = 0x7f080158;
  }

  public static final class font {
    private font() {}

    public static final int urbanist_bold = 0x7f090000;

    public static final int urbanist_medium = 0x7f090001;

    public static final int urbanist_regular = 0x7f090002;
  }

  public static final class id {
    private id() {}

    public static final int ad_advertiser = 0x7f0a0047;

    public static final int ad_app_icon = 0x7f0a0048;

    public static final int ad_body = 0x7f0a0049;

    public static final int ad_call_to_action = 0x7f0a004a;

    public static final int ad_choices_container = 0x7f0a004b;

    public static final int ad_headline = 0x7f0a004d;

    public static final int ad_image = 0x7f0a004e;

    public static final int ad_media = 0x7f0a0050;

    public static final int ad_price = 0x7f0a0051;

    public static final int ad_stars = 0x7f0a0054;

    public static final int ad_store = 0x7f0a0055;

    public static final int adbanner = 0x7f0a0057;

    public static final int adlayout = 0x7f0a005b;

    public static final int adlyd = 0x7f0a005c;

    public static final int adsBanner = 0x7f0a005d;

    public static final int appBarLayout = 0x7f0a0068;

    public static final int avi = 0x7f0a0072;

    public static final int bottomNav = 0x7f0a007b;

    public static final int cardNative = 0x7f0a008c;

    public static final int categoriesText = 0x7f0a008e;

    public static final int channelNowWatchingTag = 0x7f0a0099;

    public static final int channelOverviewTag = 0x7f0a009a;

    public static final int fb_fl_adplaceholder = 0x7f0a00e7;

    public static final int foutclose = 0x7f0a00f6;

    public static final int gifImageView1 = 0x7f0a00fe;

    public static final int icon = 0x7f0a0116;

    public static final int imageView = 0x7f0a011d;

    public static final int imageView4 = 0x7f0a011e;

    public static final int img = 0x7f0a011f;

    public static final int imgAction = 0x7f0a0120;

    public static final int imgAdult = 0x7f0a0121;

    public static final int imgAdveture = 0x7f0a0122;

    public static final int imgAnimation = 0x7f0a0123;

    public static final int imgBack = 0x7f0a0124;

    public static final int imgBackLogo = 0x7f0a0125;

    public static final int imgBiopic = 0x7f0a0126;

    public static final int imgBottombar = 0x7f0a0127;

    public static final int imgCast = 0x7f0a0128;

    public static final int imgComedy = 0x7f0a0129;

    public static final int imgCrime = 0x7f0a012a;

    public static final int imgDrama = 0x7f0a012b;

    public static final int imgFamily = 0x7f0a012c;

    public static final int imgFantasy = 0x7f0a012d;

    public static final int imgHistory = 0x7f0a012e;

    public static final int imgHorror = 0x7f0a012f;

    public static final int imgLogo = 0x7f0a0130;

    public static final int imgMovie = 0x7f0a0131;

    public static final int imgMystery = 0x7f0a0132;

    public static final int imgRecommended = 0x7f0a0133;

    public static final int imgRomance = 0x7f0a0134;

    public static final int imgScifi = 0x7f0a0135;

    public static final int imgSports = 0x7f0a0136;

    public static final int imgThriller = 0x7f0a0137;

    public static final int imgWar = 0x7f0a0138;

    public static final int indicator = 0x7f0a013c;

    public static final int linLayout = 0x7f0a014a;

    public static final int linearOptions = 0x7f0a014e;

    public static final int llRating = 0x7f0a0151;

    public static final int llScrollableBack = 0x7f0a0152;

    public static final int ll_ads = 0x7f0a0153;

    public static final int ll_adsBanner = 0x7f0a0154;

    public static final int ll_header = 0x7f0a0155;

    public static final int ll_nativeadfullview = 0x7f0a0156;

    public static final int ll_nativeadfullviewBanner = 0x7f0a0157;

    public static final int lnr_ads = 0x7f0a0158;

    public static final int lnr_adsBanner = 0x7f0a0159;

    public static final int loutBack = 0x7f0a015b;

    public static final int loutBollywood = 0x7f0a015c;

    public static final int loutGujarati = 0x7f0a015d;

    public static final int loutHollywood = 0x7f0a015e;

    public static final int loutMiddle = 0x7f0a015f;

    public static final int loutShare = 0x7f0a0160;

    public static final int loutSouth = 0x7f0a0161;

    public static final int loutTop = 0x7f0a0162;

    public static final int loutYoutube = 0x7f0a0163;

    public static final int loutbottom = 0x7f0a0164;

    public static final int louts = 0x7f0a0165;

    public static final int mainTopConstraint = 0x7f0a0166;

    public static final int message = 0x7f0a0182;

    public static final int mopubAdview = 0x7f0a018e;

    public static final int moreChannelsTag = 0x7f0a018f;

    public static final int movieImage = 0x7f0a0191;

    public static final int native_ad_body = 0x7f0a01aa;

    public static final int native_ad_call_to_action = 0x7f0a01ab;

    public static final int native_ad_icon = 0x7f0a01ac;

    public static final int native_ad_media = 0x7f0a01ad;

    public static final int native_ad_social_context = 0x7f0a01ae;

    public static final int native_ad_sponsored_label = 0x7f0a01af;

    public static final int native_ad_title = 0x7f0a01b0;

    public static final int native_cta = 0x7f0a01b1;

    public static final int native_icon_image = 0x7f0a01b2;

    public static final int native_main_image = 0x7f0a01b3;

    public static final int native_privacy_information_icon_image = 0x7f0a01b4;

    public static final int native_sponsored_text_view = 0x7f0a01b5;

    public static final int native_text = 0x7f0a01b6;

    public static final int native_title = 0x7f0a01b7;

    public static final int navLiveTv = 0x7f0a01b8;

    public static final int navMenu = 0x7f0a01b9;

    public static final int navMovies = 0x7f0a01ba;

    public static final int navSearch = 0x7f0a01bb;

    public static final int navTrailers = 0x7f0a01bc;

    public static final int navWebSeries = 0x7f0a01bd;

    public static final int nsvScrollView = 0x7f0a01d1;

    public static final int openPurchaseScreen = 0x7f0a01d5;

    public static final int programRelative = 0x7f0a01ec;

    public static final int programTXt = 0x7f0a01ed;

    public static final int ratingBar = 0x7f0a01f3;

    public static final int rcvBhakti = 0x7f0a01f5;

    public static final int rcvCasts = 0x7f0a01f6;

    public static final int rcvDiscovery = 0x7f0a01f7;

    public static final int rcvEntertainment = 0x7f0a01f8;

    public static final int rcvEpisodes = 0x7f0a01f9;

    public static final int rcvKids = 0x7f0a01fa;

    public static final int rcvMoreChannel = 0x7f0a01fb;

    public static final int rcvMovieCat = 0x7f0a01fc;

    public static final int rcvNews = 0x7f0a01fd;

    public static final int rcvRecommended = 0x7f0a01fe;

    public static final int rcvSports = 0x7f0a01ff;

    public static final int rcvTVSerial = 0x7f0a0200;

    public static final int rcvTrailers = 0x7f0a0201;

    public static final int rcvWebseries = 0x7f0a0202;

    public static final int recyclerViewEpisodes = 0x7f0a0204;

    public static final int relativeImg = 0x7f0a0205;

    public static final int requestMovie_telegram_Linear_layout = 0x7f0a0206;

    public static final int routPrivacy = 0x7f0a0210;

    public static final int routRate = 0x7f0a0211;

    public static final int routShare = 0x7f0a0212;

    public static final int routbg = 0x7f0a0213;

    public static final int sdvDetailCover = 0x7f0a021f;

    public static final int slider_pager = 0x7f0a0238;

    public static final int telegramJoin_linearlayout = 0x7f0a0269;

    public static final int telegramShare = 0x7f0a026a;

    public static final int telegram_join = 0x7f0a026b;

    public static final int timeTXt = 0x7f0a027e;

    public static final int title = 0x7f0a0282;

    public static final int toolbar = 0x7f0a028a;

    public static final int toolbarLinear = 0x7f0a028b;

    public static final int top = 0x7f0a028c;

    public static final int topImgLinear = 0x7f0a028d;

    public static final int tv_ad = 0x7f0a0298;

    public static final int tv_title = 0x7f0a0299;

    public static final int txt = 0x7f0a029a;

    public static final int txtBtnPlay = 0x7f0a029b;

    public static final int txtCastName = 0x7f0a029c;

    public static final int txtChannelName = 0x7f0a029d;

    public static final int txtDescription = 0x7f0a029e;

    public static final int txtDuration = 0x7f0a029f;

    public static final int txtGenres = 0x7f0a02a0;

    public static final int txtMovieName = 0x7f0a02a1;

    public static final int txtName = 0x7f0a02a2;

    public static final int txtRating = 0x7f0a02a3;

    public static final int txtTagCasts = 0x7f0a02a4;

    public static final int txtTagEpisodes = 0x7f0a02a5;

    public static final int txtTagGenres = 0x7f0a02a6;

    public static final int txtTagMorelikeThis = 0x7f0a02a7;

    public static final int txtTagOverView = 0x7f0a02a8;

    public static final int txtTitle = 0x7f0a02a9;

    public static final int txtTitleText = 0x7f0a02aa;

    public static final int txtWatch = 0x7f0a02ab;

    public static final int view = 0x7f0a02b2;

    public static final int youtube_player_view = 0x7f0a02c6;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_all_category_movie = 0x7f0d001c;

    public static final int activity_detail = 0x7f0d001d;

    public static final int activity_drawer = 0x7f0d001e;

    public static final int activity_live_detail = 0x7f0d001f;

    public static final int activity_live_tv = 0x7f0d0020;

    public static final int activity_main = 0x7f0d0021;

    public static final int activity_privacy_policy = 0x7f0d0022;

    public static final int activity_qureka1 = 0x7f0d0023;

    public static final int activity_splash = 0x7f0d0024;

    public static final int activity_trailers = 0x7f0d0025;

    public static final int activity_web_series = 0x7f0d0026;

    public static final int activity_web_series_detail = 0x7f0d0027;

    public static final int activity_youtube_player = 0x7f0d0028;

    public static final int admob_native_bottom = 0x7f0d0029;

    public static final int admob_nativefull = 0x7f0d002a;

    public static final int banner_layout = 0x7f0d002b;

    public static final int cast_item = 0x7f0d002e;

    public static final int facebook_nativeads = 0x7f0d0041;

    public static final int guide_admob_native_layout = 0x7f0d0042;

    public static final int guide_load = 0x7f0d0043;

    public static final int livetvitem = 0x7f0d0044;

    public static final int mopub_native_ad_list_item = 0x7f0d0061;

    public static final int movie_slideritem = 0x7f0d0062;

    public static final int native_layout = 0x7f0d0081;

    public static final int notification = 0x7f0d0082;

    public static final int recommendedlist_item = 0x7f0d0092;

    public static final int webseries_item = 0x7f0d009b;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_round = 0x7f0f0001;
  }

  public static final class raw {
    private raw() {}

    public static final int telegram = 0x7f110001;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f12002a;

    public static final int default_web_client_id = 0x7f12004b;

    public static final int exitNo = 0x7f12004e;

    public static final int exitText = 0x7f12004f;

    public static final int exitYes = 0x7f120050;

    public static final int gcm_defaultSenderId = 0x7f120058;

    public static final int google_api_key = 0x7f120059;

    public static final int google_app_id = 0x7f12005a;

    public static final int google_crash_reporting_api_key = 0x7f12005b;

    public static final int google_storage_bucket = 0x7f12005c;

    public static final int project_id = 0x7f1200db;
  }

  public static final class style {
    private style() {}

    public static final int AlertDialogTheme = 0x7f130005;

    public static final int AppTheme_AdAttribution = 0x7f13000b;

    public static final int Apptheme = 0x7f13000c;

    public static final int Apptheme1 = 0x7f13000d;

    public static final int Apptheme2 = 0x7f13000e;

    public static final int Theme_OTTWatchMovie = 0x7f130271;

    public static final int foodRatingBar = 0x7f130444;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150001;
  }
}
