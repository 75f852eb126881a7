package com.velvabex.admanager;

public final class R {
    private R(){}
    public static final class drawable {
        public static final int dialog_background=0x7f060066;
        public static final int text_selector_left=0x7f060092;
        public static final int text_selector_one=0x7f060093;
        public static final int text_selector_right=0x7f060094;
        private drawable() {}

    }
    public static final class layout {
        public static final int dialog_custom=0x7f0a0021;
        public static final int dialog_loading=0x7f0a0022;
        private layout() {}

    }
    public static final class style {

        private style() {}
        public static final int Dialog=0x7f0d00a6;
        public static final int AVLoadingIndicatorView=0x7f0d0000;
        public static final int AVLoadingIndicatorView_Large=0x7f0d0001;
        public static final int AVLoadingIndicatorView_Small=0x7f0d0002;

    }
    public static final class id{

        private id() {}
        public static final int dialog_confirm=0x7f07007c;
        public static final int dialog_line=0x7f07007e;
        public static final int dialog_cancel=0x7f07007b;
        public static final int text=0x7f070115;
        public static final int dialog_title=0x7f07007f;
        public static final int container=0x7f07006e;
        public static final int dialog_content=0x7f07007d;
        public static final int loading=0x7f0700be;

    }
    public static final class color {

        private color() {}
        public static final int gray_line_color=0x7f040042;
        public static final int white=0x7f04009d;
        public static final int black=0x7f04002e;

    }
    public static final class attr{
        private attr() {}

        public static final int indicatorColor=0x7f0200ed;
        public static final int maxWidth=0x7f02014e;
        public static final int minHeight=0x7f020152;
        public static final int indicatorName=0x7f0200ee;
        public static final int maxHeight=0x7f02014c;
        public static final int minWidth=0x7f020153;
    }

    public static final class styleable{

     public static final int[] AVLoadingIndicatorView={
                0x7f0200ed, 0x7f0200ee, 0x7f02014c, 0x7f02014e,
              0x7f020152, 0x7f020153
    };
        public static final int AVLoadingIndicatorView_indicatorColor=0;
        public static final int AVLoadingIndicatorView_indicatorName=1;
        public static final int AVLoadingIndicatorView_maxHeight=2;
        public static final int AVLoadingIndicatorView_maxWidth=3;
        public static final int AVLoadingIndicatorView_minHeight=4;
        public static final int AVLoadingIndicatorView_minWidth=5;

    }
    public static final class string {

        private string() {}
        public static final int app_name=0x7f0c001c;
    }
}
