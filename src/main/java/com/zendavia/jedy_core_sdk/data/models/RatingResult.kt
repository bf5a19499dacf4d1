package com.zendavia.jedy_core_sdk.data.models

/** What the user answered in a rate-us dialog. */
enum class RatingResult { POSITIVE, NEGATIVE }
