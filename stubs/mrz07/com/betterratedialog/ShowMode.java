package mrz07.com.betterratedialog;

/** Stand-in for the rate-dialog library's ShowMode: what canShowAfter counts. */
public enum ShowMode {
    LAUNCH_TIMES
}
