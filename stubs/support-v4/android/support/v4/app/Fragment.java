/*
 * Stand-in for the old Android support library's Fragment (not served by the registry here; see README
 * "stubs/"). ARouter's annotation processor looks this type up while it generates the routes; the app
 * itself uses androidx fragments.
 */
package android.support.v4.app;

/**
 * Empty here, unlike the support library's Fragment, which has a full lifecycle.
 */
public class Fragment {
}
