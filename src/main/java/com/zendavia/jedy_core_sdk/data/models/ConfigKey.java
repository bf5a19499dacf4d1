/*
 * Names the configuration entries, each tied to a string in key. Code can then refer to a setting
 * by constant instead of repeating the literal text. The set covers launch routing, offer pages,
 * ad units and capping, analytics providers, SKUs, policy URLs, rate-us and exit-dialog modes, and
 * happy-moment settings.
 */
package com.zendavia.jedy_core_sdk.data.models;

public enum ConfigKey {
    HOME_ACTIVITY_CLASS_NAME("home_activity_class_name"),
    SUPPORT_EMAIL("support_email"),
    APP_LAUNCH_ROUT_MODE("app_launch_rout_mode"),
    DISPLAY_OFFER_ON_RESUME("display_offer_on_resume"),
    OFFER_PAGE_NEW_INSTALLERS_ONLY( "offer_page_new_installers_only"),
    ONETIME_START_SESSION( "onetime_start_session"),
    OFFER_PAGE_LAYOUT_ID( "offer_page_layout_id"),
    ONE_TIME_LAYOUT_ID( "one_time_layout_id"),
    SHOW_ON_RESUME( "show_on_resume"),
    ALWAYS_SHOW_TRY_LIMITED_VERSION_BUTTON( "always_show_try_limited_version_button"),
    INTERSTITIAL_CAPPING( "interstitial_capping"),
    INTERSTITIAL_LAUNCH_READY_ONLY( "interstitial_launch_ready_only"),
    AD_UNIT_BANNER( "ad_unit_banner"),
    AD_UNIT_INTERSTITIAL( "ad_unit_interstitial"),
    AD_PROVIDER( "ad_provider"),
    AD_UNIT_NATIVE( "ad_unit_native"),
    ANALYTICS_PROVIDERS( "analytics_providers"),
    DEFAULT_SKU( "default_sku"),
    ONETIME_DEFAULT_SKU( "onetime_default_sku"),
    FULL_PRICE_SKU( "full_price_sku"),
    PRIVACY_POLICY_URL("privacy_policy_url"),
    TERMS_CONDITIONS_URL("terms_conditions_url"),
    DISPLAY_RATEUS_MODE("display_rateus_mode"),
    DISPLAY_RATEUS_SESSION_START("display_rateus_session_start"),
    EXIT_DIALOG_MODE("exit_dialog_mode"),
    EXIT_DIALOG_AD_UNIT("exit_dialog_ad_unit"),
    HAPPY_MOMENT_MODE("happy_moment_mode"),
    HAPPY_MOMENT_CAPPING("happy_moment_capping"),
    SPLASH_PROGRESS_BAR_DISABLED("splash_progress_bar_disabled"),
    POSTPONE_LAUNCH_ROUT_SESSIONS("postpone_launch_rout_sessions");

    /**
     * Every constant's key is its name in lowercase; for example, SUPPORT_EMAIL gives
     * "support_email". The key is set apart from the name, so renaming a constant leaves its key
     * unchanged.
     */
    public final String key;

    ConfigKey(String key) {
        this.key = key;
    }
}
