// Part of the billing stand-in (the billing library of this package is not served): the error
// that the stand-in reports.
package com.awesome.ads.iap.model

enum class ErrorType {
    BILLING_UNAVAILABLE,
}
