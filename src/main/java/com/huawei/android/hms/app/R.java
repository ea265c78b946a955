package com.huawei.android.hms.app;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int hw_cloud_dialog_in = 2130772033;
        public static int hw_cloud_dialog_out = 2130772034;

        private anim() {
        }
    }

    public static final class attr {
        public static int HwCloudAlertDialogStyle = 2130968576;
        public static int allowStacking = 2130968618;
        public static int buttonIconDimen = 2130968694;
        public static int buttonPanelSideLayout = 2130968695;
        public static int layout = 2130969169;
        public static int listItemLayout = 2130969246;
        public static int listLayout = 2130969247;
        public static int multiChoiceItemLayout = 2130969332;
        public static int paddingBottomNoButtons = 2130969351;
        public static int paddingTopNoTitle = 2130969357;
        public static int showTitle = 2130969440;
        public static int singleChoiceItemLayout = 2130969443;

        private attr() {
        }
    }

    public static final class color {
        public static int emui_color_gray_1 = 2131099780;
        public static int emui_color_gray_10 = 2131099781;
        public static int emui_color_gray_7 = 2131099782;
        public static int hw_cloud_dialog_bg = 2131099796;
        public static int hw_cloud_dialog_button_error = 2131099797;
        public static int hw_cloud_dialog_button_normal = 2131099798;
        public static int hw_cloud_dialog_button_pressed = 2131099799;
        public static int hw_cloud_dialog_button_strong = 2131099800;
        public static int hw_cloud_dialog_button_strong_text_color = 2131099801;
        public static int hw_cloud_dialog_button_text_color = 2131099802;
        public static int hw_cloud_dialog_list_divider = 2131099803;
        public static int hw_cloud_dialog_msg = 2131099804;
        public static int hw_cloud_dialog_subtitle_text_color = 2131099805;
        public static int hw_cloud_dialog_title_text_color = 2131099806;
        public static int hw_cloud_watch_dialog_button_normal = 2131099807;
        public static int hw_cloud_watch_dialog_button_pressed = 2131099808;
        public static int hw_cloud_watch_dialog_button_text_color = 2131099809;
        public static int upsdk_color_gray_1 = 2131100070;
        public static int upsdk_color_gray_10 = 2131100071;
        public static int upsdk_color_gray_7 = 2131100072;

        private color() {
        }
    }

    public static final class dimen {
        public static int hw_cloud_alert_dialog_button_dimen = 2131165350;
        public static int hw_cloud_dialog_button_corner_radius = 2131165351;
        public static int hw_cloud_dialog_button_divider_height = 2131165352;
        public static int hw_cloud_dialog_button_divider_width = 2131165353;
        public static int hw_cloud_dialog_button_horizontal_divider_strong_width = 2131165354;
        public static int hw_cloud_dialog_button_insert_dimen = 2131165355;
        public static int hw_cloud_dialog_button_margin = 2131165356;
        public static int hw_cloud_dialog_button_padding_dimen = 2131165357;
        public static int hw_cloud_dialog_button_space_min = 2131165358;
        public static int hw_cloud_dialog_button_text_size = 2131165359;
        public static int hw_cloud_dialog_button_vertical_divider_bottom_height = 2131165360;
        public static int hw_cloud_dialog_button_vertical_divider_height = 2131165361;
        public static int hw_cloud_dialog_corner_radius = 2131165362;
        public static int hw_cloud_dialog_item_text_size = 2131165363;
        public static int hw_cloud_dialog_margin_bottom = 2131165364;
        public static int hw_cloud_dialog_margin_end = 2131165365;
        public static int hw_cloud_dialog_margin_start = 2131165366;
        public static int hw_cloud_dialog_min_button_text_size = 2131165367;
        public static int hw_cloud_dialog_msg_text_size = 2131165368;
        public static int hw_cloud_dialog_preferred_padding = 2131165369;
        public static int hw_cloud_dialog_space_dimen = 2131165370;
        public static int hw_cloud_dialog_subtitle_text_size = 2131165371;
        public static int hw_cloud_dialog_title_bottom_padding = 2131165372;
        public static int hw_cloud_dialog_title_layout_max_height = 2131165373;
        public static int hw_cloud_dialog_title_layout_min_height = 2131165374;
        public static int hw_cloud_dialog_title_left_padding = 2131165375;
        public static int hw_cloud_dialog_title_right_padding = 2131165376;
        public static int hw_cloud_dialog_title_text_size = 2131165377;
        public static int hw_cloud_dialog_title_top_padding = 2131165378;
        public static int hw_cloud_list_padding_bottom_no_buttons = 2131165379;
        public static int hw_cloud_list_padding_top_no_title = 2131165380;
        public static int hw_cloud_list_preferred_item_padding_left = 2131165381;
        public static int hw_cloud_list_preferred_item_padding_right = 2131165382;
        public static int hw_cloud_listpreferred_item_height_small = 2131165383;
        public static int hw_cloud_select_dialog_padding_start_material = 2131165384;
        public static int upsdk_margin_l = 2131165898;
        public static int upsdk_margin_m = 2131165899;
        public static int upsdk_margin_xs = 2131165900;
        public static int upsdk_master_body_2 = 2131165901;
        public static int upsdk_master_subtitle = 2131165902;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int dialog_insert_bg = 2131230994;
        public static int dialog_origin_shape = 2131230995;
        public static int hms_core_icon = 2131231044;
        public static int hw_cloud_dialog_bg = 2131231045;
        public static int hw_cloud_dialog_button_bg = 2131231046;
        public static int hw_cloud_dialog_button_bg_blue = 2131231047;
        public static int hw_cloud_dialog_button_bg_without_insert = 2131231048;
        public static int hw_cloud_dialog_button_bg_without_insert_blue = 2131231049;
        public static int hw_cloud_dialog_button_normal = 2131231050;
        public static int hw_cloud_dialog_button_normal_blue = 2131231051;
        public static int hw_cloud_dialog_button_pressed = 2131231052;
        public static int hw_cloud_dialog_button_pressed_blue = 2131231053;
        public static int hw_cloud_dialog_divider = 2131231054;
        public static int hw_cloud_dialog_insert = 2131231055;
        public static int upsdk_cancel_bg = 2131231598;
        public static int upsdk_cancel_normal = 2131231599;
        public static int upsdk_cancel_pressed_bg = 2131231600;
        public static int upsdk_third_download_bg = 2131231601;

        private drawable() {
        }
    }

    public static final class id {
        public static int action = 2131296309;
        public static int alertTitle = 2131296332;
        public static int allsize_textview = 2131296335;
        public static int appsize_textview = 2131296342;
        public static int buttonPanel = 2131296400;
        public static int button_container = 2131296401;
        public static int cancel = 2131296404;
        public static int cancel_bg = 2131296405;
        public static int cancel_imageview = 2131296407;
        public static int contentPanel = 2131296442;
        public static int content_layout = 2131296443;
        public static int content_textview = 2131296446;
        public static int custom = 2131296457;
        public static int customPanel = 2131296458;
        public static int divider = 2131296489;
        public static int download_info_progress = 2131296490;
        public static int enable_service_text = 2131296507;
        public static int hms_message_text = 2131296569;
        public static int hms_progress_bar = 2131296570;
        public static int hms_progress_text = 2131296571;
        public static int install = 2131296601;
        public static int message = 2131297356;
        public static int name_layout = 2131297393;
        public static int name_textview = 2131297394;
        public static int parentPanel = 2131297427;
        public static int scrollIndicatorDown = 2131297497;
        public static int scrollIndicatorUp = 2131297498;
        public static int scrollView = 2131297499;
        public static int scroll_layout = 2131297500;
        public static int select_dialog_listview = 2131297513;
        public static int size_layout = 2131297594;
        public static int spacer = 2131297601;
        public static int subTitle = 2131297630;
        public static int textSpacerNoButtons = 2131297655;
        public static int textSpacerNoTitle = 2131297656;
        public static int third_app_dl_progress_text = 2131297668;
        public static int third_app_dl_progressbar = 2131297669;
        public static int third_app_warn_text = 2131297670;
        public static int title = 2131297673;
        public static int titleDividerNoCustom = 2131297674;
        public static int title_template = 2131297679;
        public static int topPanel = 2131297684;
        public static int update_dialog_button = 2131297776;
        public static int version_layout = 2131297786;
        public static int version_textview = 2131297788;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_endisable_service = 2131492914;
        public static int hms_download_progress = 2131492966;
        public static int hms_installer_progress_dialog_watch = 2131492967;
        public static int hms_installer_update_dialog_watch = 2131492968;
        public static int hw_cloud_alert_dialog_button_bar_material = 2131492969;
        public static int hw_cloud_alert_dialog_material = 2131492970;
        public static int hw_cloud_alert_dialog_title_material = 2131492971;
        public static int hw_cloud_select_dialog_item_material = 2131492972;
        public static int hw_cloud_select_dialog_material = 2131492973;
        public static int hw_cloud_select_dialog_multichoice_material = 2131492974;
        public static int hw_cloud_select_dialog_singlechoice_material = 2131492975;
        public static int upsdk_app_dl_progress_dialog = 2131493283;
        public static int upsdk_ota_update_view = 2131493284;

        private layout() {
        }
    }

    public static final class string {
        public static int ag_sdk_cbg_root = 2131820572;
        public static int app_name = 2131820639;
        public static int hms_abort = 2131820676;
        public static int hms_abort_message = 2131820677;
        public static int hms_apk_not_installed_hints = 2131820678;
        public static int hms_bindfaildlg_message = 2131820679;
        public static int hms_bindfaildlg_title = 2131820680;
        public static int hms_cancel = 2131820681;
        public static int hms_cancel_after_cancel = 2131820682;
        public static int hms_cancel_install_message = 2131820683;
        public static int hms_check_failure = 2131820684;
        public static int hms_checking = 2131820685;
        public static int hms_confirm = 2131820686;
        public static int hms_download_failure = 2131820687;
        public static int hms_download_no_space = 2131820688;
        public static int hms_download_retry = 2131820689;
        public static int hms_downloading_loading = 2131820690;
        public static int hms_install = 2131820691;
        public static int hms_install_after_cancel = 2131820692;
        public static int hms_install_confirm_message = 2131820693;
        public static int hms_install_message = 2131820694;
        public static int hms_is_spoof = 2131820695;
        public static int hms_retry = 2131820696;
        public static int hms_spoof_hints = 2131820697;
        public static int hms_update = 2131820698;
        public static int hms_update_continue = 2131820699;
        public static int hms_update_message = 2131820700;
        public static int hms_update_message_new = 2131820701;
        public static int hms_update_nettype = 2131820702;
        public static int hms_update_title = 2131820703;
        public static int hms_update_title_new = 2131820704;
        public static int upsdk_app_download_info_new = 2131821052;
        public static int upsdk_app_download_installing = 2131821053;
        public static int upsdk_app_size = 2131821054;
        public static int upsdk_app_version = 2131821055;
        public static int upsdk_appstore_install = 2131821056;
        public static int upsdk_cancel = 2131821057;
        public static int upsdk_checking_update_prompt = 2131821058;
        public static int upsdk_choice_update = 2131821059;
        public static int upsdk_detail = 2131821060;
        public static int upsdk_getting_message_fail_prompt_toast = 2131821061;
        public static int upsdk_mobile_dld_warn = 2131821062;
        public static int upsdk_no_available_network_prompt_toast = 2131821063;
        public static int upsdk_ota_app_name = 2131821064;
        public static int upsdk_ota_cancel = 2131821065;
        public static int upsdk_ota_force_cancel_new = 2131821066;
        public static int upsdk_ota_notify_updatebtn = 2131821067;
        public static int upsdk_ota_title = 2131821068;
        public static int upsdk_storage_utils = 2131821069;
        public static int upsdk_third_app_dl_cancel_download_prompt_ex = 2131821070;
        public static int upsdk_third_app_dl_install_failed = 2131821071;
        public static int upsdk_third_app_dl_sure_cancel_download = 2131821072;
        public static int upsdk_update_check_no_new_version = 2131821073;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Translucent = 2131886311;
        public static int HwCloudAlertDialog = 2131886332;
        public static int HwCloudAlertDialogButton = 2131886333;
        public static int HwCloudAlertDialogMessage = 2131886334;
        public static int HwCloudAlertDialogSubTitle = 2131886335;
        public static int HwCloudAlertDialogTitle = 2131886336;
        public static int HwCloudDialogButtonStyle = 2131886337;
        public static int HwCloudDialogWindowAnim = 2131886338;
        public static int HwCloudListView = 2131886339;
        public static int WatchDialog = 2131886635;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] HwCloudAlertDialog = {2130968694, 2130968695, 2130969169, 2130969246, 2130969247,
                2130969332, 2130969440, 2130969443};
        public static int HwCloudAlertDialog_buttonIconDimen;
        public static int HwCloudAlertDialog_buttonPanelSideLayout = 1;
        public static int HwCloudAlertDialog_layout = 2;
        public static int HwCloudAlertDialog_listItemLayout = 3;
        public static int HwCloudAlertDialog_listLayout = 4;
        public static int HwCloudAlertDialog_multiChoiceItemLayout = 5;
        public static int HwCloudAlertDialog_showTitle = 6;
        public static int HwCloudAlertDialog_singleChoiceItemLayout = 7;
        public static int[] HwCloudButtonBarLayout = {2130968618};
        public static int HwCloudButtonBarLayout_allowStacking;
        public static int[] HwCloudRecycleListView = {2130969351, 2130969357};
        public static int HwCloudRecycleListView_paddingBottomNoButtons;
        public static int HwCloudRecycleListView_paddingTopNoTitle = 1;

        private styleable() {
        }
    }
}
