package app.ads;

/**
 * Intervals in seconds.
 */
public class AdConfig {
    /** Least time between two splash ads. */
    public static final int splashInterval = 60;
    /** Time a banner shows before the next one slides in. */
    public static final int bannerSlideInterval = 30;
}
