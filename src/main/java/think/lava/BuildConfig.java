package think.lava;

public final class BuildConfig {
    public static final String APPLICATION_ID = "think.lava";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 514;
    public static final String VERSION_NAME = "2.11.26";
}
