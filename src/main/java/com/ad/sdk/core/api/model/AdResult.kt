/*
 * Names an AdEntry carrying an AdRequest as AdResult for this package.
 */
package com.ad.sdk.core.api.model

typealias AdResult = ad.view.info.AdEntry<app.ad.observer.AdRequest>
