package com.zendavia.jedy_core_sdk.data.models

/** Stored answer of the rate-us prompt: NEVER_AGAIN stops every prompt, ONCE_INAPP forces the in-app review. */
enum class RateUsState { NORMAL, ONCE_INAPP, NEVER_AGAIN }
