/*
 * Brings the UI package's FingerHintBinding into this binding package under the same name.
 */
package app.fragment2.binding

typealias FingerHintBinding = app.ui.databinding.FingerHintBinding
