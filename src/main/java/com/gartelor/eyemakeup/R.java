package com.gartelor.eyemakeup;

public final class R {

    public static final class color {
        public static int colorAccent = 2131034161;
        public static int colorPrimary = 2131034162;
        public static int colorPrimaryDark = 2131034163;

        private color() {
        }
    }

    public static final class drawable {
        public static int a1 = 2131165225;
        public static int a10 = 2131165226;
        public static int a11 = 2131165227;
        public static int a12 = 2131165228;
        public static int a13 = 2131165229;
        public static int a14 = 2131165230;
        public static int a15 = 2131165231;
        public static int a16 = 2131165232;
        public static int a17 = 2131165233;
        public static int a18 = 2131165234;
        public static int a19 = 2131165235;
        public static int a2 = 2131165236;
        public static int a20 = 2131165237;
        public static int a21 = 2131165238;
        public static int a22 = 2131165239;
        public static int a23 = 2131165240;
        public static int a24 = 2131165241;
        public static int a25 = 2131165242;
        public static int a26 = 2131165243;
        public static int a27 = 2131165244;
        public static int a28 = 2131165245;
        public static int a29 = 2131165246;
        public static int a3 = 2131165247;
        public static int a30 = 2131165248;
        public static int a31 = 2131165249;
        public static int a32 = 2131165250;
        public static int a33 = 2131165251;
        public static int a34 = 2131165252;
        public static int a35 = 2131165253;
        public static int a36 = 2131165254;
        public static int a37 = 2131165255;
        public static int a38 = 2131165256;
        public static int a39 = 2131165257;
        public static int a4 = 2131165258;
        public static int a40 = 2131165259;
        public static int a41 = 2131165260;
        public static int a42 = 2131165261;
        public static int a43 = 2131165262;
        public static int a44 = 2131165263;
        public static int a45 = 2131165264;
        public static int a46 = 2131165265;
        public static int a47 = 2131165266;
        public static int a48 = 2131165267;
        public static int a49 = 2131165268;
        public static int a5 = 2131165269;
        public static int a50 = 2131165270;
        public static int a51 = 2131165271;
        public static int a512 = 2131165272;
        public static int a52 = 2131165273;
        public static int a53 = 2131165274;
        public static int a54 = 2131165275;
        public static int a55 = 2131165276;
        public static int a56 = 2131165277;
        public static int a57 = 2131165278;
        public static int a58 = 2131165279;
        public static int a59 = 2131165280;
        public static int a6 = 2131165281;
        public static int a60 = 2131165282;
        public static int a7 = 2131165283;
        public static int a8 = 2131165284;
        public static int a9 = 2131165285;
        public static int ellipsis = 2131165401;
        public static int ic_image = 2131165407;
        public static int ic_launcher_background = 2131165409;
        public static int ic_launcher_foreground = 2131165410;
        public static int ic_screen_lock_portrait = 2131165418;
        public static int ic_share = 2131165420;
        public static int image10 = 2131165421;

        private drawable() {
        }
    }

    public static final class id {
        public static int activity_show_images = 2131230790;
        public static int adView2 = 2131230791;
        public static int app_bar_diger = 2131230804;
        public static int btn1 = 2131230828;
        public static int btn3 = 2131230829;
        public static int card_view = 2131230834;
        public static int image = 2131230952;
        public static int imageView = 2131230953;
        public static int imageView2 = 2131230954;
        public static int linear = 2131230973;
        public static int oy = 2131231074;
        public static int recyclerView = 2131231095;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_giris = 2131427356;
        public static int activity_main = 2131427357;
        public static int activity_show_images = 2131427358;
        public static int resim_satir_goruntusu = 2131427435;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131820555;
        public static int Base_Theme_OjeModelleri = 2131820665;
        public static int Theme_OjeModelleri = 2131821172;

        private style() {
        }
    }

    public static final class menu {
        public static int actions = 2131558400;

        private menu() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;

        private xml() {
        }
    }

    private R() {
    }
}
