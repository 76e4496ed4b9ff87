package syvonix.srividyajapacounter;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int chak=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int img1=0x7f020003;
        public static final int qb=0x7f020004;
        public static final int sound=0x7f020005;
    }
    public static final class id {
        public static final int Button01=0x7f080007;
        public static final int TextView01=0x7f080005;
        public static final int action_settings=0x7f080009;
        public static final int button1=0x7f080008;
        public static final int button4=0x7f080006;
        public static final int button5=0x7f080004;
        public static final int listView=0x7f080000;
        public static final int textView3=0x7f080002;
        public static final int textView5=0x7f080001;
        public static final int textView7=0x7f080003;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_temp=0x7f030001;
    }
    public static final class menu {
        public static final int main=0x7f070000;
        public static final int temp=0x7f070001;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050002;
        public static final int title_activity_temp=0x7f050003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
