package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130968817;
        public static final int fontProviderAuthority = 2130968819;
        public static final int fontProviderCerts = 2130968820;
        public static final int fontProviderFetchStrategy = 2130968821;
        public static final int fontProviderFetchTimeout = 2130968822;
        public static final int fontProviderPackage = 2130968823;
        public static final int fontProviderQuery = 2130968824;
        public static final int fontStyle = 2130968825;
        public static final int fontWeight = 2130968827;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099825;
        public static final int notification_icon_bg_color = 2131099826;
        public static final int ripple_material_light = 2131099851;
        public static final int secondary_text_default_material_light = 2131099853;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165275;
        public static final int compat_button_inset_vertical_material = 2131165276;
        public static final int compat_button_padding_horizontal_material = 2131165277;
        public static final int compat_button_padding_vertical_material = 2131165278;
        public static final int compat_control_corner_material = 2131165279;
        public static final int notification_action_icon_size = 2131165478;
        public static final int notification_action_text_size = 2131165479;
        public static final int notification_big_circle_margin = 2131165480;
        public static final int notification_content_margin_start = 2131165481;
        public static final int notification_large_icon_height = 2131165482;
        public static final int notification_large_icon_width = 2131165483;
        public static final int notification_main_column_padding_top = 2131165484;
        public static final int notification_media_narrow_margin = 2131165485;
        public static final int notification_right_icon_size = 2131165486;
        public static final int notification_right_side_padding_top = 2131165487;
        public static final int notification_small_icon_background_padding = 2131165488;
        public static final int notification_small_icon_size_as_large = 2131165489;
        public static final int notification_subtext_size = 2131165490;
        public static final int notification_top_pad = 2131165491;
        public static final int notification_top_pad_large_text = 2131165492;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131230984;
        public static final int notification_bg = 2131230985;
        public static final int notification_bg_low = 2131230986;
        public static final int notification_bg_low_normal = 2131230987;
        public static final int notification_bg_low_pressed = 2131230988;
        public static final int notification_bg_normal = 2131230989;
        public static final int notification_bg_normal_pressed = 2131230990;
        public static final int notification_icon_background = 2131230991;
        public static final int notification_template_icon_bg = 2131230992;
        public static final int notification_template_icon_low_bg = 2131230993;
        public static final int notification_tile_bg = 2131230994;
        public static final int notify_panel_notification_icon_bg = 2131230995;

        private drawable() {
        }
    }

    public static final class id {
        public static final int dataBinding = 2131296467;
        public static final int action_container = 2131296315;
        public static final int action_divider = 2131296317;
        public static final int action_image = 2131296318;
        public static final int action_text = 2131296324;
        public static final int actions = 2131296326;
        public static final int async = 2131296338;
        public static final int blocking = 2131296358;
        public static final int chronometer = 2131296436;
        public static final int forever = 2131296601;
        public static final int icon = 2131296635;
        public static final int icon_group = 2131296641;
        public static final int info = 2131296701;
        public static final int italic = 2131296706;
        public static final int line1 = 2131296851;
        public static final int line3 = 2131296852;
        public static final int normal = 2131297073;
        public static final int notification_background = 2131297074;
        public static final int notification_main_column = 2131297075;
        public static final int notification_main_column_container = 2131297076;
        public static final int right_icon = 2131297170;
        public static final int right_side = 2131297171;
        public static final int text = 2131297291;
        public static final int text2 = 2131297293;
        public static final int time = 2131297305;
        public static final int title = 2131297307;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361807;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131493130;
        public static final int notification_action_tombstone = 2131493131;
        public static final int notification_template_custom_big = 2131493138;
        public static final int notification_template_icon_group = 2131493139;
        public static final int notification_template_part_chronometer = 2131493143;
        public static final int notification_template_part_time = 2131493144;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131755430;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131820897;
        public static final int TextAppearance_Compat_Notification_Info = 2131820898;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820900;
        public static final int TextAppearance_Compat_Notification_Time = 2131820903;
        public static final int TextAppearance_Compat_Notification_Title = 2131820905;
        public static final int Widget_Compat_NotificationActionContainer = 2131821076;
        public static final int Widget_Compat_NotificationActionText = 2131821077;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = new int[]{R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, 2130968826, R.attr.fontWeight, 2130969329};

        private styleable() {
        }
    }
}
