package com.welvelor.com.push;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int upsdk_black = 2131034583;
        public static final int upsdk_blue_text_007dff = 2131034584;
        public static final int upsdk_category_button_select_pressed = 2131034585;
        public static final int upsdk_category_button_select_stroke = 2131034586;
        public static final int upsdk_white = 2131034587;
        private color() {
        }
    }
    public static final class dimen {
        public static final int upsdk_dialog_content_size = 2131100018;
        public static final int upsdk_dialog_subtitle_size = 2131100019;
        private dimen() {
        }
    }
    public static final class drawable {
        public static final int upsdk_btn_emphasis_normal_layer = 2131165545;
        public static final int upsdk_cancel_normal = 2131165546;
        public static final int upsdk_cancel_pressed = 2131165547;
        public static final int upsdk_third_download_bg = 2131165548;
        public static final int upsdk_update_all_button = 2131165549;
        private drawable() {
        }
    }
    public static final class id {
        public static final int action = 2131230770;
        public static final int appsize_textview = 2131230808;
        public static final int cancel_imageview = 2131231098;
        public static final int content_layout = 2131231132;
        public static final int content_textview = 2131231134;
        public static final int divider = 2131231206;
        public static final int download_info_progress = 2131231207;
        public static final int getui_big_bigtext_defaultView = 2131231292;
        public static final int getui_big_bigview_defaultView = 2131231293;
        public static final int getui_big_defaultView = 2131231294;
        public static final int getui_big_default_Content = 2131231295;
        public static final int getui_big_imageView_headsup = 2131231296;
        public static final int getui_big_imageView_headsup2 = 2131231297;
        public static final int getui_big_notification = 2131231298;
        public static final int getui_big_notification_content = 2131231299;
        public static final int getui_big_notification_date = 2131231300;
        public static final int getui_big_notification_icon = 2131231301;
        public static final int getui_big_notification_icon2 = 2131231302;
        public static final int getui_big_notification_title = 2131231303;
        public static final int getui_big_notification_title_center = 2131231304;
        public static final int getui_big_text_headsup = 2131231305;
        public static final int getui_bigview_banner = 2131231306;
        public static final int getui_bigview_expanded = 2131231307;
        public static final int getui_headsup_banner = 2131231308;
        public static final int getui_icon_headsup = 2131231309;
        public static final int getui_message_headsup = 2131231310;
        public static final int getui_notification_L = 2131231311;
        public static final int getui_notification_L_context = 2131231312;
        public static final int getui_notification_L_icon = 2131231313;
        public static final int getui_notification_L_line1 = 2131231314;
        public static final int getui_notification_L_line2 = 2131231315;
        public static final int getui_notification_L_line3 = 2131231316;
        public static final int getui_notification_L_right_icon = 2131231317;
        public static final int getui_notification_L_time = 2131231318;
        public static final int getui_notification__style2_title = 2131231319;
        public static final int getui_notification_bg = 2131231320;
        public static final int getui_notification_date = 2131231321;
        public static final int getui_notification_download_L = 2131231322;
        public static final int getui_notification_download_content = 2131231323;
        public static final int getui_notification_download_content_L = 2131231324;
        public static final int getui_notification_download_info_L = 2131231325;
        public static final int getui_notification_download_progressBar_L = 2131231326;
        public static final int getui_notification_download_progressbar = 2131231327;
        public static final int getui_notification_download_title_L = 2131231328;
        public static final int getui_notification_headsup = 2131231329;
        public static final int getui_notification_icon = 2131231330;
        public static final int getui_notification_icon2 = 2131231331;
        public static final int getui_notification_l_layout = 2131231332;
        public static final int getui_notification_style1 = 2131231333;
        public static final int getui_notification_style1_content = 2131231334;
        public static final int getui_notification_style1_title = 2131231335;
        public static final int getui_notification_style2 = 2131231336;
        public static final int getui_notification_style3 = 2131231337;
        public static final int getui_notification_style3_content = 2131231338;
        public static final int getui_notification_style4 = 2131231339;
        public static final int getui_notification_title_L = 2131231340;
        public static final int getui_root_view = 2131231341;
        public static final int getui_time_headsup = 2131231342;
        public static final int getui_title_headsup = 2131231343;
        public static final int hms_message_text = 2131231372;
        public static final int hms_progress_bar = 2131231373;
        public static final int hms_progress_text = 2131231374;
        public static final int name = 2131231828;
        public static final int name_layout = 2131231829;
        public static final int name_textview = 2131231830;
        public static final int size = 2131232069;
        public static final int size_layout = 2131232070;
        public static final int third_app_dl_progress_text = 2131232239;
        public static final int third_app_dl_progressbar = 2131232240;
        public static final int third_app_warn_text = 2131232241;
        public static final int version = 2131232695;
        public static final int version_layout = 2131232696;
        public static final int version_textview = 2131232697;

        private id() {
        }
    }
    public static final class layout {
        public static final int getui_notification = 2131427559;
        public static final int hms_download_progress = 2131427562;
        public static final int upsdk_app_dl_progress_dialog = 2131427874;
        public static final int upsdk_ota_update_view = 2131427875;
        private layout() {
        }
    }
    public static final class mipmap {
        public static final int appicon = 2131558404;
        public static final int tips = 2131558675;
        private mipmap() {
        }
    }
    public static final class raw {
        public static final int keep = 2131689473;

        private raw() {
        }
    }
    public static final class string {
        public static final int connect_server_fail_prompt_toast = 2131755054;

        public static final int force_device_notify_message = 2131755061;


        public static final int getting_message_fail_prompt_toast = 2131755062;

        /**
         * app_name
         */
        public static final int app_name = 2131755036;


        public static final int hms_abort = 2131755064;
        public static final int hms_abort_message = 2131755065;
        public static final int hms_bindfaildlg_message = 2131755066;
        public static final int hms_bindfaildlg_title = 2131755067;
        public static final int hms_cancel = 2131755068;
        public static final int hms_check_failure = 2131755069;
        public static final int hms_check_no_update = 2131755070;
        public static final int hms_checking = 2131755071;
        public static final int hms_confirm = 2131755072;
        public static final int hms_download_failure = 2131755073;
        public static final int hms_download_no_space = 2131755074;
        public static final int hms_download_retry = 2131755075;
        public static final int hms_downloading = 2131755076;
        public static final int hms_downloading_loading = 2131755077;
        public static final int hms_downloading_new = 2131755078;
        public static final int hms_gamebox_name = 2131755079;
        public static final int hms_install = 2131755080;
        public static final int hms_install_message = 2131755081;
        public static final int hms_retry = 2131755082;
        public static final int hms_update = 2131755083;
        public static final int hms_update_message = 2131755084;
        public static final int hms_update_message_new = 2131755085;
        public static final int hms_update_title = 2131755086;
        public static final int hwpush_ability_value = 2131755087;
        public static final int no_available_network_prompt_toast = 2131755129;
        public static final int push_information = 2131755201;


        public static final int receiver_push_auth_disagree_tip = 2131755202;
        public static final int receiver_push_auth_have_a_message_tip = 2131755203;
        public static final int receiver_push_auth_tip = 2131755204;



        public static final int third_app_dl_cancel_download_prompt_ex = 2131755208;
        public static final int third_app_dl_install_failed = 2131755209;
        public static final int third_app_dl_sure_cancel_download = 2131755210;



        public static final int upsdk_app_dl_installing = 2131755221;
        public static final int upsdk_app_download_info_new = 2131755222;
        public static final int upsdk_app_size = 2131755223;
        public static final int upsdk_app_version = 2131755224;
        public static final int upsdk_cancel = 2131755225;
        public static final int upsdk_checking_update_prompt = 2131755226;
        public static final int upsdk_choice_update = 2131755227;
        public static final int upsdk_detail = 2131755228;
        public static final int upsdk_install = 2131755229;
        public static final int upsdk_ota_app_name = 2131755230;
        public static final int upsdk_ota_cancel = 2131755231;
        public static final int upsdk_ota_force_cancel_new = 2131755232;
        public static final int upsdk_ota_notify_updatebtn = 2131755233;
        public static final int upsdk_ota_title = 2131755234;
        public static final int upsdk_update_check_no_new_version = 2131755235;
        public static final int upsdk_updating = 2131755236;
        private string() {
        }
    }
    public static final class style {
        public static final int hwpush_NoActionBar = 2131821233;
        public static final int upsdkDlDialog = 2131821250;
        private style() {
        }
    }
}
