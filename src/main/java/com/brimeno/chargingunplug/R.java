package com.brimeno.chargingunplug;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int shake = 2130837540;

        private anim() {
        }
    }

    public static final class attr {
        public static final int appWidgetInnerRadius = 2130903094;
        public static final int appWidgetPadding = 2130903095;
        public static final int appWidgetRadius = 2130903096;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int darkblue = 2131034174;

        public static final int gnt_ad_green = 2131034222;
        public static final int gnt_black = 2131034223;
        public static final int gnt_blue = 2131034224;
        public static final int gnt_gray = 2131034225;
        public static final int gnt_green = 2131034226;
        public static final int gnt_outline = 2131034227;
        public static final int gnt_red = 2131034228;
        public static final int gnt_test_background_color = 2131034229;
        public static final int gnt_test_background_color_2 = 2131034230;
        public static final int gnt_white = 2131034231;
        public static final int golden = 2131034232;
        public static final int headerblue = 2131034233;
        public static final int ic_launcher_background = 2131034236;
        public static final int lightdark = 2131034237;
        public static final int lightyellow = 2131034238;
        public static final int my_scrollbar_color = 2131034725;
        public static final int purple_200 = 2131034736;
        public static final int purple_500 = 2131034737;
        public static final int purple_700 = 2131034738;
        public static final int red = 2131034739;
        public static final int settingtext1 = 2131034748;
        public static final int shimmer_bg = 2131034749;
        public static final int teal_200 = 2131034759;
        public static final int teal_700 = 2131034760;
        public static final int textdark = 2131034761;
        public static final int transparentwithcolor = 2131034764;
        public static final int white = 2131034768;
        public static final int yellowstars = 2131034769;

        private color() {
        }
    }

    public static final class dimen {
        public static final int gnt_ad_indicator_bar_height = 2131100457;
        public static final int gnt_ad_indicator_bottom_margin = 2131100458;
        public static final int gnt_ad_indicator_height = 2131100459;
        public static final int gnt_ad_indicator_text_size = 2131100460;
        public static final int gnt_ad_indicator_top_margin = 2131100461;
        public static final int gnt_ad_indicator_width = 2131100462;
        public static final int gnt_default_margin = 2131100463;
        public static final int gnt_media_view_weight = 2131100464;
        public static final int gnt_medium_cta_button_height = 2131100465;
        public static final int gnt_medium_template_bottom_weight = 2131100466;
        public static final int gnt_medium_template_top_weight = 2131100467;
        public static final int gnt_no_margin = 2131100468;
        public static final int gnt_no_size = 2131100469;
        public static final int gnt_small_cta_button_height = 2131100470;
        public static final int gnt_text_row_weight = 2131100471;
        public static final int gnt_text_size_large = 2131100472;
        public static final int gnt_text_size_small = 2131100473;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int activationtag = 2131165298;
        public static final int activationtagbackred = 2131165299;
        public static final int addbtngradient = 2131165300;
        public static final int aftersplashicon = 2131165303;
        public static final int aftersplashtext = 2131165304;
        public static final int alarmactivated = 2131165305;
        public static final int alarmdeactivated = 2131165306;
        public static final int antitheftalarmtext = 2131165307;
        public static final int app_widget_background = 2131165308;
        public static final int appwidget_preview = 2131165309;
        public static final int back_arrow = 2131165312;
        public static final int backspacee = 2131165313;
        public static final int baseline_add_24 = 2131165314;
        public static final int baseline_minimize_24 = 2131165315;
        public static final int baseline_minus_24 = 2131165316;
        public static final int baseline_more_vert_24 = 2131165317;
        public static final int batteryicon = 2131165318;
        public static final int batterypercentage25 = 2131165319;
        public static final int btnstroke = 2131165328;
        public static final int capacity_icon = 2131165329;
        public static final int checkedbox = 2131165330;
        public static final int close_in_app = 2131165331;
        public static final int clsoe_dialog = 2131165332;
        public static final int custom_thumb = 2131165352;
        public static final int custom_track = 2131165353;
        public static final int customtuneselect = 2131165354;
        public static final int dashiconbackground = 2131165355;
        public static final int dialog_inset = 2131165361;
        public static final int dialogcross = 2131165362;
        public static final int dialogtypebackground = 2131165363;
        public static final int dots_red = 2131165364;
        public static final int dummyswitch = 2131165365;
        public static final int dummyswitchsvg = 2131165366;
        public static final int eghty_battery = 2131165367;
        public static final int eighty = 2131165368;
        public static final int fifty = 2131165369;
        public static final int forgotinappblock = 2131165370;
        public static final int foti_btry = 2131165371;
        public static final int fourty = 2131165372;
        public static final int full_battery = 2131165373;
        public static final int full_battery_dash = 2131165374;
        public static final int gmailicon = 2131165375;
        public static final int gnt_outline_shape = 2131165376;
        public static final int gnt_rounded_corners_shape = 2131165377;
        public static final int guide = 2131165380;

        public static final int guideicon = 2131165381;
        public static final int headerbackground = 2131165382;

        public static final int health = 2131165383;

        public static final int hundred = 2131165384;
        public static final int ic_baseline_exit_to_app_24 = 2131165385;
        public static final int ic_baseline_keyboard_arrow_down_24 = 2131165386;
        public static final int ic_dialog_close_24 = 2131165388;
        public static final int import_icon = 2131165397;
        public static final int inappbackground = 2131165398;
        public static final int inappblock = 2131165399;
        public static final int inappmainicon = 2131165400;
        public static final int intruder_selfie = 2131165401;
        public static final int intruderbtnback = 2131165402;
        public static final int launchericon = 2131165403;
        public static final int line = 2131165404;
        public static final int lockiconsv = 2131165405;
        public static final int low_margin_dialog_inset = 2131165406;
        public static final int lowbatterydialog = 2131165407;
        public static final int lower = 2131165408;
        public static final int lower_vig = 2131165409;

        public static final int ninety = 2131165466;
        public static final int ninetyfive = 2131165467;
        public static final int ninty_battery = 2131165468;
        public static final int noimage = 2131165469;
        public static final int offswitch = 2131165482;
        public static final int onswitch = 2131165483;
        public static final int patternicon = 2131165484;
        public static final int pincodeblue = 2131165485;
        public static final int pincodedark = 2131165486;
        public static final int pincodelayout = 2131165487;
        public static final int pincodered = 2131165488;
        public static final int plug_icon = 2131165489;
        public static final int ratingdialogbanner = 2131165490;
        public static final int remove_pw = 2131165491;
        public static final int restore_def = 2131165492;

        public static final int roundcornerbackblue = 2131165493;
        public static final int roundcornerbackdark = 2131165494;
        public static final int securtiyqtop = 2131165495;
        public static final int securtybackblue = 2131165496;
        public static final int securtybackdark = 2131165497;
        public static final int selecteddot = 2131165498;
        public static final int settingbtn = 2131165499;
        public static final int settinglistbackground = 2131165500;
        public static final int seventy = 2131165501;
        public static final int shareapp = 2131165502;
        public static final int shareapptop = 2131165503;
        public static final int sixty = 2131165504;
        public static final int skypeicon = 2131165505;
        public static final int spinnerbg = 2131165506;

        public static final int splashback = 2131165507;
        public static final int sxty_battery = 2131165508;
        public static final int temp_icon = 2131165509;
        public static final int ten = 2131165510;
        public static final int thirty = 2131165512;
        public static final int thumb_circle = 2131165513;
        public static final int tootltipicon = 2131165516;
        public static final int troastback = 2131165517;
        public static final int tune_dialog_inset = 2131165518;
        public static final int twenty = 2131165519;
        public static final int twenty_battery = 2131165520;
        public static final int uncheckbox = 2131165521;
        public static final int unplug_icon = 2131165522;
        public static final int upper = 2131165523;
        public static final int voltage_icon = 2131165524;
        public static final int widgetcapacity = 2131165525;
        public static final int widgetring = 2131165526;
        public static final int widgettemp = 2131165527;
        public static final int widgetvolts = 2131165528;

        private drawable() {
        }
    }

    public static final class id {
        public static final int activatedtag = 2131230789;
        public static final int activatedtagchargefull = 2131230790;
        public static final int activateslogan = 2131230791;
        public static final int activatetitle = 2131230792;
        public static final int activationbutton = 2131230793;
        public static final int ad_advertiser = 2131230795;
        public static final int ad_app_icon = 2131230796;
        public static final int ad_app_icon_cardview = 2131230797;
        public static final int ad_body = 2131230798;
        public static final int ad_call_to_action = 2131230799;
        public static final int ad_choices_container = 2131230800;
        public static final int ad_headline = 2131230801;
        public static final int ad_laoding_lottie = 2131230802;
        public static final int ad_medi = 2131230803;
        public static final int ad_media = 2131230804;
        public static final int ad_notification_view = 2131230805;
        public static final int ad_stars = 2131230806;
        public static final int adview = 2131230810;
        public static final int adviewCard = 2131230811;
        public static final int afterSplashNativeAdFrameLayoutbot = 2131230812;
        public static final int afterSplashNativeAdFrameLayouttop = 2131230813;
        public static final int alarmswitchNativeAdFrameLayoutBottom = 2131230814;
        public static final int appCompatButton1 = 2131230825;
        public static final int appCompatButton10 = 2131230826;
        public static final int appCompatButton11 = 2131230827;
        public static final int appCompatButton12 = 2131230828;
        public static final int appCompatButton2 = 2131230829;
        public static final int appCompatButton3 = 2131230830;
        public static final int appCompatButton4 = 2131230831;
        public static final int appCompatButton5 = 2131230832;
        public static final int appCompatButton6 = 2131230833;
        public static final int appCompatButton7 = 2131230834;
        public static final int appCompatButton8 = 2131230835;
        public static final int appCompatButton9 = 2131230836;
        public static final int app_icon = 2131230837;
        public static final int authenticatinglottie = 2131230841;
        public static final int background = 2131230847;
        public static final int baneradviewtext = 2131230848;
        public static final int battery = 2131230851;
        public static final int batteryLotti = 2131230852;
        public static final int battery_charged = 2131230853;
        public static final int battery_lotti_dia = 2131230854;
        public static final int batteryalarammicon = 2131230855;
        public static final int batteryhealtconstrain = 2131230856;
        public static final int batteryhealthNativeAdFrameLayoutTop = 2131230857;
        public static final int batterypercent = 2131230858;

        public static final int bcapacity = 2131230859;

        public static final int belowline = 2131230862;
        public static final int block = 2131230864;
        public static final int btn_decrement = 2131230877;
        public static final int btn_increment = 2131230878;

        public static final int bvoltage = 2131230880;
        public static final int bvoltagedialouge = 2131230881;
        public static final int capText = 2131230885;

        public static final int capacitymah = 2131230886;
        public static final int capciring = 2131230887;

        public static final int car_alarm = 2131230888;
        public static final int card_view = 2131230889;


        public static final int changePasswordLayout = 2131230899;
        public static final int chargeWidget = 2131230900;
        public static final int charge_complete = 2131230901;

        public static final int chargefullOutText = 2131230902;
        public static final int chargerremoverOutText = 2131230903;
        public static final int charginfullAlarm = 2131230904;
        public static final int chargingfullconstrain = 2131230905;
        public static final int chargingfulltext = 2131230906;
        public static final int chargingpercentage = 2131230907;
        public static final int chargingpercentagedialouge = 2131230908;
        public static final int chargingpercentagedialougedots = 2131230909;
        public static final int chargingpercentagedots = 2131230910;
        public static final int chargingunplugconstraint = 2131230911;
        public static final int checkbtn = 2131230913;


        public static final int close = 2131230921;
        public static final int closeDialog = 2131230922;
        public static final int closeDialogin = 2131230923;
        public static final int close_btn = 2131230924;
        public static final int close_xiaomi_d = 2131230925;
        public static final int closeinapp = 2131230926;
        public static final int closelowbtry = 2131230927;
        public static final int closenotiscr = 2131230928;
        public static final int constraintLayout = 2131230936;
        public static final int constraintLayout10 = 2131230937;
        public static final int constraintLayout11 = 2131230938;
        public static final int constraintLayout12 = 2131230939;
        public static final int constraintLayout13 = 2131230940;
        public static final int constraintLayout2 = 2131230941;
        public static final int constraintLayout3 = 2131230942;
        public static final int constraintLayout4 = 2131230943;
        public static final int constraintLayout5 = 2131230944;
        public static final int constraintLayout6 = 2131230945;
        public static final int constraintLayout7 = 2131230946;
        public static final int constraintLayout8 = 2131230947;
        public static final int constraintLayout9 = 2131230948;

        public static final int content = 2131230950;
        public static final int continuebtn = 2131230953;
        public static final int continuewithadsbtn = 2131230954;

        public static final int dashboardAdBottom = 2131230965;
        public static final int dashboardAdTop = 2131230966;
        public static final int dashboardNativeAdFrameLayoutBottom = 2131230967;
        public static final int dashboardNativeAdFrameLayoutTop = 2131230968;

        public static final int dateselfiesfulllview = 2131230970;

        public static final int delete_image = 2131230975;

        public static final int dialougeAdBottom = 2131230984;
        public static final int dialougeClicked = 2131230985;
        public static final int dialougeNativeAdtBottom = 2131230986;

        public static final int disconnect_loti = 2131230993;
        public static final int disconnected = 2131230994;
        public static final int donebtnsecurity = 2131230996;
        public static final int dotLoti = 2131230997;


        public static final int drawpatterntext = 2131231006;


        public static final int edittextanswer = 2131231013;
        public static final int edittextclick = 2131231014;
        public static final int emergency_alarm = 2131231017;
        public static final int enable = 2131231018;
        public static final int enterpin = 2131231023;
        public static final int ever_charge = 2131231024;
        public static final int exitbutton = 2131231026;


        public static final int featureback = 2131231030;


        public static final int forgotinappblock = 2131231044;

        public static final int forgotpasscode = 2131231045;
        public static final int forgotpattern = 2131231046;

        public static final int full_close_btn = 2131231049;
        public static final int fullchargeflashtooltip = 2131231050;


        public static final int gmailBtn = 2131231059;

        public static final int gotosettings = 2131231061;


        public static final int guidebtn = 2131231067;

        public static final int headertext = 2131231071;
        public static final int headlineew = 2131231072;
        public static final int health = 2131231073;

        public static final int honk = 2131231078;

        public static final int imageView = 2131231088;
        public static final int imageView10 = 2131231089;
        public static final int imageView11 = 2131231090;
        public static final int imageView12 = 2131231091;
        public static final int imageView13 = 2131231092;
        public static final int imageView14 = 2131231093;
        public static final int imageView15 = 2131231094;
        public static final int imageView16 = 2131231095;
        public static final int imageView2 = 2131231096;
        public static final int imageView3 = 2131231097;
        public static final int imageView4 = 2131231098;
        public static final int imageView5 = 2131231099;
        public static final int imageView6 = 2131231100;
        public static final int imageView7 = 2131231101;
        public static final int imageView8 = 2131231102;
        public static final int imageView9 = 2131231103;
        public static final int inAppContinue = 2131231105;
        public static final int inAppbtn = 2131231106;
        public static final int inappprivacyPolicy = 2131231107;

        public static final int intrselfieback = 2131231113;

        public static final int intruderfullimageNativeAdFrameLayoutBottom = 2131231114;
        public static final int intruderlayout = 2131231115;
        public static final int intruderpicturesNativeAdFrameLayoutBottom = 2131231116;
        public static final int intrudertitle = 2131231117;


        public static final int item_quantity_edit_text = 2131231121;
        public static final int iv_feature = 2131231123;
        public static final int iv_icon = 2131231124;


        public static final int line6 = 2131231136;
        public static final int line7 = 2131231137;


        public static final int loading_bar = 2131231141;
        public static final int loadingdetail = 2131231142;
        public static final int loadinglotties = 2131231143;
        public static final int lockicon = 2131231144;


        public static final int middle = 2131231170;


        public static final int native_ad_body = 2131231203;
        public static final int native_ad_call_to_action = 2131231204;
        public static final int native_ad_icon = 2131231205;
        public static final int native_ad_media = 2131231206;
        public static final int native_ad_title = 2131231207;
        public static final int native_ad_view = 2131231208;

        public static final int noimage = 2131231221;

        public static final int notificationClick = 2131231225;
        public static final int notification_short_desc = 2131231229;
        public static final int notification_title = 2131231230;


        public static final int okay_batterylow = 2131231232;
        public static final int okaybtn = 2131231233;
        public static final int okaybtnpass = 2131231234;


        public static final int oktermandcond = 2131231235;


        public static final int other_btn = 2131231238;

        public static final int outside_click = 2131231240;
        public static final int outside_touch = 2131231241;



        public static final int patternLock = 2131231253;
        public static final int patternLockView = 2131231254;
        public static final int patternbtn = 2131231255;
        public static final int patternholder = 2131231256;
        public static final int patternlockNativeAdFrameLayoutBottom = 2131231257;
        public static final int patternlockNativeAdFrameLayoutTop = 2131231258;

        public static final int pin1 = 2131231262;
        public static final int pin2 = 2131231263;
        public static final int pin3 = 2131231264;
        public static final int pin4 = 2131231265;
        public static final int pinbtn = 2131231266;
        public static final int pincodeNativeAdFrameLayoutbottom = 2131231267;
        public static final int pincodeNativeAdFrameLayouttop = 2131231268;
        public static final int pinlayoutholder = 2131231269;
        public static final int plugunplugicon = 2131231270;
        public static final int police_siren = 2131231271;


        public static final int power_up = 2131231274;
        public static final int privacyPolicy = 2131231276;
        public static final int privacypolicy = 2131231277;


        public static final int radioGroup = 2131231282;
        public static final int rateNow = 2131231283;
        public static final int ratingbar = 2131231284;

        public static final int removePasswordLayout = 2131231287;

        public static final int restoredefault = 2131231289;

        public static final int returbtn = 2131231290;


        public static final int row_two = 2131231300;


        public static final int scroolview = 2131231311;

        public static final int secondary = 2131231322;
        public static final int secquestiondialog = 2131231323;
        public static final int security = 2131231324;
        public static final int securityNativeAdFrameLayout = 2131231325;
        public static final int securityquestnativecard = 2131231326;

        public static final int selfierecycle = 2131231330;
        public static final int selfiesfulllview = 2131231331;
        public static final int selfiesthumbnailview = 2131231332;
        public static final int setPinPassNativeAdFrameLayout = 2131231333;
        public static final int setlowbatteryalarm = 2131231334;
        public static final int settingBack = 2131231335;
        public static final int settingBtn = 2131231336;
        public static final int settingNativeAdFrameLayout = 2131231337;
        public static final int settingbtnalsw = 2131231338;
        public static final int settingbtnselfie = 2131231339;
        public static final int shareAppNativeAdFrameLayout = 2131231340;
        public static final int shareBack = 2131231341;
        public static final int share_image = 2131231342;
        public static final int shareconstraint = 2131231343;


        public static final int skypebtn = 2131231353;

        public static final int subheading = 2131231381;
        public static final int swOnOffFullAlarm = 2131231385;
        public static final int swOnOffFullFlash = 2131231386;
        public static final int swOnOffflashAlarm = 2131231387;
        public static final int swOnOffintruder = 2131231388;
        public static final int swOnOffvibrate = 2131231389;
        public static final int switchbutton = 2131231390;
        public static final int switchbuttoncharginfull = 2131231391;
        public static final int t1 = 2131231392;

        public static final int t2 = 2131231393;
        public static final int t3 = 2131231394;
        public static final int t4 = 2131231395;
        public static final int t5 = 2131231396;
        public static final int t6 = 2131231397;
        public static final int temperature = 2131231412;
        public static final int temperaturedialouge = 2131231413;
        public static final int tempring = 2131231414;

        public static final int temtext = 2131231415;
        public static final int termtitle = 2131231416;
        public static final int textVie9 = 2131231424;

        public static final int textView = 2131231425;
        public static final int textView10 = 2131231426;
        public static final int textView11 = 2131231427;
        public static final int textView12 = 2131231428;
        public static final int textView13 = 2131231429;
        public static final int textView14 = 2131231430;
        public static final int textView15 = 2131231431;
        public static final int textView16 = 2131231432;
        public static final int textView17 = 2131231433;
        public static final int textView18 = 2131231434;
        public static final int textView19 = 2131231435;
        public static final int textView2 = 2131231436;
        public static final int textView20 = 2131231437;
        public static final int textView21 = 2131231438;
        public static final int textView22 = 2131231439;
        public static final int textView23 = 2131231440;
        public static final int textView24 = 2131231441;

        public static final int textView25 = 2131231442;
        public static final int textView26 = 2131231443;
        public static final int textView27 = 2131231444;
        public static final int textView29 = 2131231445;

        public static final int textView3 = 2131231446;

        public static final int textView30 = 2131231447;
        public static final int textView32 = 2131231448;
        public static final int textView34 = 2131231449;
        public static final int textView4 = 2131231450;
        public static final int textView5 = 2131231451;
        public static final int textView6 = 2131231452;
        public static final int textView7 = 2131231453;
        public static final int textView8 = 2131231454;
        public static final int textView9 = 2131231455;
        public static final int textViewl = 2131231456;

        public static final int texture_view = 2131231466;


        public static final int timeselfiesfulllview = 2131231468;
        public static final int title = 2131231469;

        public static final int tv_ad = 2131231485;
        public static final int tv_short_desc = 2131231486;
        public static final int tv_title = 2131231487;
        public static final int txtAd = 2131231488;



        public static final int unplugflashtooltip = 2131231492;

        public static final int upperline = 2131231494;
        public static final int versio = 2131231496;
        public static final int version = 2131231497;
        public static final int view = 2131231499;
        public static final int view1 = 2131231500;
        public static final int view2 = 2131231501;
        public static final int view4 = 2131231502;
        public static final int view6 = 2131231503;


        public static final int view_pager = 2131231505;


        public static final int voltring = 2131231513;
        public static final int volttext = 2131231514;
        public static final int voulmeslider = 2131231515;

        public static final int xiaomipermission = 2131231527;


        private id() {
        }
    }

    public static final class layout {
        public static final int activity_after_splash = 2131427356;
        public static final int activity_alarm_switch = 2131427357;
        public static final int activity_background_guide = 2131427358;
        public static final int activity_battery_health = 2131427359;
        public static final int activity_battery_low = 2131427360;
        public static final int activity_dashboard = 2131427361;
        public static final int activity_fullmage = 2131427362;
        public static final int activity_in_app_purchase = 2131427363;
        public static final int activity_intruders_selfies = 2131427364;
        public static final int activity_notification_click = 2131427365;

        public static final int activity_pattern_lock = 2131427366;
        public static final int activity_pin_code_lock = 2131427367;
        public static final int activity_power_connect_dialog = 2131427368;
        public static final int activity_security = 2131427369;
        public static final int activity_security_question = 2131427370;
        public static final int activity_settings = 2131427371;

        public static final int activity_share_screen = 2131427372;

        public static final int activity_splash = 2131427373;


        public static final int activity_termand_condition = 2131427374;
        public static final int adloadindialog = 2131427375;

        public static final int admob_hctr_native_ad_layout = 2131427377;
        public static final int admob_hctr_native_ad_layout_top = 2131427378;
        public static final int admob_native_ad_dialog_layout = 2131427379;
        public static final int admob_without_media_native_ad_layout_top = 2131427380;
        public static final int basicpermiissiondialog = 2131427381;


        public static final int chargefulltuneselect = 2131427384;
        public static final int charging_alarm_widget = 2131427385;

        public static final int customratingdialog = 2131427387;
        public static final int customtuneselect = 2131427388;


        public static final int disconnect_dialog = 2131427404;
        public static final int exitdialog = 2131427406;
        public static final int gnt_medium_template_view = 2131427407;
        public static final int gnt_medium_template_without_media_view = 2131427408;

        public static final int intruderalertdialog = 2131427409;


        public static final int notification_service = 2131427460;
        public static final int notification_view = 2131427465;
        public static final int overlay_dialog = 2131427466;
        public static final int passwordconfirmationdialog = 2131427467;

        public static final int permission_dialog = 2131427468;
        public static final int removepassworddialog = 2131427469;
        public static final int restoredefaultsdialog = 2131427470;
        public static final int securityquestiondialog = 2131427472;

        public static final int selfiefullimagelayout = 2131427476;
        public static final int selfiethumbnailslayout = 2131427477;
        public static final int setpassworddialog = 2131427478;
        public static final int shimmer_layout = 2131427479;
        public static final int termandconditiondialog = 2131427481;

        private layout() {
        }
    }

    public static final class menu {
        public static final int image_options_menu = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int authenticating = 2131755008;
        public static final int battery_lottie = 2131755009;
        public static final int battery_lottie10 = 2131755010;
        public static final int battery_lottie25 = 2131755011;
        public static final int battery_lottie50 = 2131755012;
        public static final int battery_lottie75 = 2131755013;
        public static final int batterylottiedia = 2131755014;
        public static final int car_alarm = 2131755015;
        public static final int chargefull_fm = 2131755016;
        public static final int charging_complete = 2131755017;
        public static final int disconnect_phone = 2131755018;
        public static final int dots_lottie = 2131755019;
        public static final int emergency_alarm = 2131755020;

        public static final int evercharging_tone = 2131755021;
        public static final int honk_alarm_repeat_loop = 2131755023;

        public static final int loading1 = 2131755024;
        public static final int loading_tick = 2131755025;

        public static final int loadingad = 2131755026;
        public static final int lowbatterynotification = 2131755027;


        public static final int police_siren = 2131755028;

 public static final int power_up = 2131755029;
        public static final int security_alarm_hazard = 2131755030;
        public static final int twinkecrown = 2131755031;

        private raw() {
        }
    }

    public static final class string {
        public static final int about_fragment_privacy_policy = 2131820571;
        public static final int action_required = 2131820572;
        public static final int actionrequireds = 2131820573;
        public static final int actionrequireds2 = 2131820574;
        public static final int activated = 2131820575;
        public static final int ad_ = 2131820576;
        public static final int ad_is_loading = 2131820577;
        public static final int admob_sdk_key = 2131820578;
        public static final int alarm_deactivated = 2131820579;
        public static final int alarm_has_deactivated = 2131820580;
        public static final int alarmactivatiodialogtext = 2131820581;
        public static final int alarmactivatiodialogtext2 = 2131820582;
        public static final int alarmdeactivated = 2131820583;
        public static final int anti_theft_charging_remove_alarm = 2131820586;
        public static final int app_id_fb = 2131820587;
        public static final int app_name = 2131820588;
        public static final int app_widget_description = 2131820589;

        public static final int background_service_permissions = 2131820591;
        public static final int battery_health = 2131820592;
        public static final int battery_health_managment_and_performance = 2131820593;

        public static final int captr = 2131820600;
        public static final int car_alarm = 2131820601;
        public static final int change_password = 2131820602;

        public static final int charge_full = 2131820606;
        public static final int charge_full_f = 2131820607;
        public static final int charging_full_alarm = 2131820608;
        public static final int charging_full_alarmtext = 2131820609;
        public static final int charging_full_flash = 2131820610;
        public static final int charging_unplug_alarm = 2131820611;
        public static final int chngestothis = 2131820612;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131820616;

        public static final int continue_with_ads = 2131820635;
        public static final int continuea = 2131820636;
        public static final int default_notification_channel_id = 2131820639;
        public static final int default_notification_channel_name = 2131820640;
        public static final int default_web_client_id = 2131820642;
        public static final int display_over_other_apps = 2131820643;


        public static final int do_u_want_to_restore_defaults = 2131820644;
        public static final int do_you_want_to_remove_password = 2131820645;

        public static final int draw_new_pattern = 2131820646;
        public static final int draw_pattern = 2131820647;

        public static final int drawold = 2131820648;
        public static final int emergency_alarm = 2131820650;
        public static final int enter_pin = 2131820651;
        public static final int ever_charging = 2131820654;
        public static final int flash_during_alarm = 2131820662;
        public static final int forgot_pattern = 2131820663;
        public static final int forgot_pin = 2131820664;
        public static final int gcm_defaultSenderId = 2131820665;
        public static final int get_alert_when_your_battery_is_full = 2131820666;
        public static final int go_premium = 2131820667;
        public static final int go_to_settings = 2131820668;
        public static final int google_api_key = 2131820669;
        public static final int google_app_id = 2131820670;
        public static final int google_crash_reporting_api_key = 2131820671;
        public static final int google_storage_bucket = 2131820672;
        public static final int honk_alarm = 2131820674;
        public static final int import_from_phone = 2131820676;

        public static final int inApp_privacy_policy = 2131820677;

        public static final int ok = 2131820781;

        public static final int pattern = 2131820788;

        public static final int permission_clause = 2131820789;
        public static final int piano = 2131820790;
        public static final int pin = 2131820791;
        public static final int please_disconnect_your = 2131820792;

        public static final int police_siren = 2131820793;
        public static final int power_up = 2131820794;
        public static final int privacy_policy = 2131820795;
        public static final int project_id = 2131820796;
        public static final int prompt = 2131820797;
        public static final int rate_now = 2131820798;
        public static final int rate_this_app = 2131820799;
        public static final int rate_us = 2131820800;
        public static final int remotetopic = 2131820801;
        public static final int restore_defaults = 2131820802;
        public static final int save_50_this = 2131820810;

        public static final int save_selfies = 2131820811;
        public static final int security_alarm = 2131820813;
        public static final int security_question = 2131820814;
        public static final int select_charging_full_tune = 2131820815;
        public static final int select_security_question = 2131820816;


        public static final int set_charger_remover_tune = 2131820818;
        public static final int set_charging_full_time = 2131820819;
        public static final int set_up_lock = 2131820820;
        public static final int set_voulme = 2131820821;
        public static final int settings_header = 2131820822;
        public static final int share_app = 2131820823;
        public static final int share_txt = 2131820824;
        public static final int share_use_enjoy = 2131820825;
        public static final int start_free_trail = 2131820826;
        public static final int startalarmcapi = 2131820827;
        public static final int stopalarm = 2131820829;
        public static final int stopalarmcapital = 2131820830;

        public static final int subheading = 2131820831;
        public static final int subheading2 = 2131820832;
        public static final int tap_for_more = 2131820834;
        public static final int taptostart = 2131820835;
        public static final int taptostop = 2131820836;
        public static final int terms_and_conditionstext2 = 2131820840;
        public static final int terms_and_conditions = 2131820838;
        public static final int terms_and_conditionstext = 2131820839;
        public static final int terms_and_conditionstext3 = 2131820841;
        public static final int terms_and_conditionstext4 = 2131820842;
        public static final int the_battery_is_getting_ow = 2131820843;
        public static final int this_will_be_charge_full = 2131820844;
        public static final int this_will_be_your = 2131820845;
        public static final int this_will_reset_your_ = 2131820846;

        public static final int vibrate_during_alarm = 2131820847;
        public static final int view_intruder = 2131820848;
        public static final int voltage = 2131820849;
        public static final int what_s_your_best_friend_name = 2131820850;
        public static final int what_s_your_elder_cousin_name = 2131820851;
        public static final int what_s_your_father_name = 2131820852;
        public static final int what_s_your_favourite_song = 2131820853;
        public static final int what_s_your_nick_name = 2131820854;
        public static final int what_s_your_pet_name = 2131820855;

        public static final int your_all_default_password_will_be_removed = 2131820856;
        public static final int your_answer = 2131820857;


        private string() {
        }
    }

    public static final class style {
        public static final int CustomAlertDialog = 2131886353;
        public static final int CustomAlertDialogRating = 2131886354;
        public static final int CustomPAlertDialog = 2131886355;
        public static final int NotificationTextTheme = 2131886376;
        public static final int RatingBar = 2131886394;
        public static final int Theme_MyApplication = 2131886674;
        public static final int Theme_MyApplication_AppWidgetContainer = 2131886675;
        public static final int Theme_MyApplication_AppWidgetContainerParent = 2131886676;
        public static final int Theme_Transparent = 2131886677;

        public static final int Widget_MyApplication_AppWidget_Container = 2131887143;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] AppWidgetAttrs = new int[]{R.attr.appWidgetInnerRadius, R.attr.appWidgetPadding, R.attr.appWidgetRadius};
        public static final int AppWidgetAttrs_appWidgetInnerRadius = 0;
        public static final int AppWidgetAttrs_appWidgetPadding = 1;
        public static final int AppWidgetAttrs_appWidgetRadius = 2;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int charging_alarm_widget_info = 2132017153;
        public static final int data_extraction_rules = 2132017154;
        public static final int device_admin = 2132017155;

        public static final int file_paths = 2132017156;

        private xml() {
        }
    }
}
