package dev.dect.wear.tilecalendar;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int back = 2131034141;
        public static final int btn_font = 2131034152;
        public static final int gray = 2131034216;
        public static final int gray_effect = 2131034217;
        public static final int ic_launcher_background = 2131034220;
        public static final int main = 2131034633;
        public static final int my_white = 2131034845;
        public static final int text_main = 2131034868;
        public static final int text_secondary = 2131034869;
        public static final int text_secondary_2 = 2131034870;
        public static final int text_secondary_3 = 2131034871;

        private color() {
        }
    }

    public static final class drawable {
        public static final int btn = 2131165306;
        public static final int btn_effect = 2131165311;
        public static final int btn_secondary = 2131165316;
        public static final int ic_launcher_foreground = 2131165347;

        private drawable() {
        }
    }

    public static final class id {
        public static final int getMore = 2131230921;
        public static final int openOnWatchPlaystore = 2131231045;
        public static final int textView = 2131231172;
        public static final int textView2 = 2131231173;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131427356;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_foreground = 2131558401;
        public static final int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689500;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_TileCalendar = 2131755624;

        private style() {
        }
    }
}
