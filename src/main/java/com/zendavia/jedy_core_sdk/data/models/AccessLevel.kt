package com.zendavia.jedy_core_sdk.data.models

/** What the user may use: ads show only on FREE. */
enum class AccessLevel { FREE, PREMIUM }
