/*
 * Holds the attribute keys used in analytics reports, plus the two orientation values logged under
 * DEVICE_ORIENTATION. AnalyticsHelper reads only nameType; the ids run from 1 to 14.
 */
package com.brilaro.device.analytics

enum class AnalyticsNameType(val id: Int, val nameType: String) {
    USER_ID(1, "user_id"),
    USER_FIRST_NAME(2, "user_first_name"),
    USER_LAST_NAME(3, "user_last_name"),
    USER_EMAIL(4, "user_email"),
    USER_NICKNAME(5, "user_nickname"),
    DEVICE_ORIENTATION(6, "device_orientation"),
    ORIENTATION_PRTRAIT(7, "Portrait"),
    ORIENTATION_LANDSPACE(8, "Landscape"),
    U_BID_VERSION_NAME(9, "uBid_version_name"),
    U_BID_VERSION_CODE(10, "uBid_version_code"),
    ERROR(11, "error_message"),
    OS(12, "OS"),
    DEVICE_MODEL(13, "device_model"),
    DEVICE_MANUFACTURE(14, "device_manufacture")


}
