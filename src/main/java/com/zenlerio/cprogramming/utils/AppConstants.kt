/*
 * Names the remote config keys that the config listeners read, and the preference keys under which
 * fetched ad settings are stored for screens to read back.
 */
package com.zenlerio.cprogramming.utils


/**
 * Remote config key whose value is stored as an int under PRE_MAX_ADS_COUNT_SHOW after a
 * successful fetch.
 */
const val MAX_CLICK_AD_SHOW = "MAX_CLICK_AD_SHOW"
const val PREF_COUNT_AD_SHOW = "totalAddCountShow"
var PRE_IS_AD_ENABLE = "pre_is_ad_enable"
var PRE_MAX_ADS_COUNT_SHOW = "pre_max_ads_show_count"
var TOTAL_AD_COUNT = 0
const val inAppUpdate = "in_app_update"
const val isAdsEnable = "is_ads_enable"
const val isUpdate = "is_update"
const val isUpdateCritical = "is_critical"
const val packageName = "app_package_name"
const val updateAppUrl = "update_url"
const val updateDescription = "description"
const val updateTitle = "title"
const val versionCode = "version_code"
