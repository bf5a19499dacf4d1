// Stand-in for an AppLovin SDK internal under Robolectric: the ad payload that app.pdf.CallbackAdapter's (unused)
// mapper role hands to AdResolver. No members are called.
package com.applovin.impl;

public class AdPayload {
}
