package com.galvivan.ad_sdk;

public final class R {
    private R() {
    }

    public static final class id {
        public static int ad_contentPanel = 2131296329;
        public static int ad_title_creative_btn_layout = 2131296330;
        public static int app_info = 2131296339;
        public static int app_name = 2131296340;
        public static int appname = 2131296341;
        public static int appversion = 2131296343;
        public static int author_name = 2131296348;
        public static int btn_listitem_creative = 2131296388;
        public static int btn_listitem_remove = 2131296389;
        public static int btn_listitem_stop = 2131296390;
        public static int developername = 2131296479;
        public static int function_desc_url = 2131296539;
        public static int icon_source_layout = 2131296582;
        public static int img_logo = 2131296589;
        public static int iv_listitem_dislike = 2131296614;
        public static int iv_listitem_icon = 2131296615;
        public static int iv_listitem_image = 2131296616;
        public static int iv_listitem_image1 = 2131296617;
        public static int iv_listitem_image2 = 2131296618;
        public static int iv_listitem_image3 = 2131296619;
        public static int iv_listitem_video = 2131296620;
        public static int layout_image_group = 2131297297;
        public static int listitem_ad_compliance_layout = 2131297319;
        public static int lv_dislike_custom = 2131297325;
        public static int package_size = 2131297422;
        public static int permissionlist = 2131297438;
        public static int permissions_content = 2131297439;
        public static int permissions_url = 2131297440;
        public static int permissionurl = 2131297441;
        public static int privacy_agreement = 2131297452;
        public static int privacyurl = 2131297454;
        public static int tt_ad_logo = 2131297697;
        public static int tv_card_tag = 2131297730;
        public static int tv_listitem_ad_desc = 2131297741;
        public static int tv_listitem_ad_source = 2131297742;
        public static int tv_listitem_ad_title = 2131297743;
        public static int tv_personalize_prompt = 2131297749;
        public static int tv_source_desc_layout = 2131297752;
        public static int version_name = 2131297787;

        private id() {
        }
    }

    public static final class layout {
        public static int dlg_dislike_custom = 2131492961;
        public static int listitem_ad_compliance_layout = 2131493171;
        public static int listitem_ad_download_btn_layout = 2131493172;
        public static int listitem_ad_group_pic = 2131493173;
        public static int listitem_ad_icon_source_layout = 2131493174;
        public static int listitem_ad_large_pic = 2131493175;
        public static int listitem_ad_large_video = 2131493176;
        public static int listitem_ad_small_pic = 2131493177;
        public static int listitem_ad_title_creative_btn_layout = 2131493178;
        public static int listitem_ad_vertical_pic = 2131493179;
        public static int mediation_listitem_ad_title_creative_btn_layout = 2131493196;

        private layout() {
        }
    }

    public static final class xml {
        public static int bd_file_paths = 2132017152;
        public static int file_paths = 2132017154;
        public static int gdt_file_path = 2132017156;
        public static int klevin_provider_paths = 2132017157;
        public static int mb_provider_paths = 2132017159;
        public static int sigmob_provider_paths = 2132017160;

        private xml() {
        }
    }

    public static final class drawable {
        public static int ad_cover_btn_bg = 2131230806;
        public static int btn_bg_blue = 2131230950;
        public static int btn_bg_creative = 2131230951;
        public static int btn_bg_red = 2131230952;
        public static int btn_cless_itme = 2131230957;
        public static int demo_mute = 2131230988;
        public static int ic_launcher_background = 2131231058;
        public static int mediation_btn_bg_creative = 2131231329;
        public static int tt_dislike = 2131231473;

        private drawable() {
        }
    }
}
