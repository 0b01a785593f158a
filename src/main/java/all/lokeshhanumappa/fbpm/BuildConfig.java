package all.lokeshhanumappa.fbpm;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
