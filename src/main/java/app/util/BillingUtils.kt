package app.util

import com.android.billingclient.api.BillingResult

/**
 * Describes a billing [result] for the logs.
 */
fun toHumanReadableDescription(result: BillingResult): String =
    "DebugMessage: ${result.debugMessage}. ErrorCode: ${result.responseCode}."
