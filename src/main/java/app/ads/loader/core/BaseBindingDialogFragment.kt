/*
 * Gives ConsumerWrapper a second name within this loader package, BaseBindingDialogFragment.
 */
package app.ads.loader.core

typealias BaseBindingDialogFragment = ConsumerWrapper
