/*
 * FingerprintFragment is another name for AdDialog and refers to the same type.
 */
package app.ui.finger

typealias FingerprintFragment = app.ui.fingerprint.layout.AdDialog
