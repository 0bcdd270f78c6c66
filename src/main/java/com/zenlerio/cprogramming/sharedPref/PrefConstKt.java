/*
 * Holds the shared-preference key string "Language" as a constant.
 */
package com.zenlerio.cprogramming.sharedPref;

public final class PrefConstKt {
    public static final String PREF_SELECTED_LANGUAGE = "Language";
}
