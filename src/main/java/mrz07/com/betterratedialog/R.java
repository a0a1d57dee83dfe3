package mrz07.com.betterratedialog;

public final class R {

    private R() {}

    public static final class layout {

        private layout() {}

        public static final int stars;

        static {
            stars = 2131558651;
        }

    }


    public static final class id {

        private id() {}

        public static final int ratingBar;

        public static final int text_content;

        static {
            ratingBar = 2131362672;
            text_content = 2131362793;
        }

    }


    public static final class string {

        private string() {}

        public static final int BtnLater;

        public static final int BtnNever;

        public static final int BtnOK;

        public static final int DefaultText;

        public static final int RateApp;

        public static final int app_name = 2131820815;

        static {
            BtnLater = 2131820545;
            BtnNever = 2131820546;
            BtnOK = 2131820547;
            DefaultText = 2131820561;
            RateApp = 2131820719;
        }

    }

}
