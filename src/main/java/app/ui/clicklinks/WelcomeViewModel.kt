/*
 * Makes WelcomeViewModel another name for LinkTextViewModel; both denote one class.
 */
package app.ui.clicklinks

typealias WelcomeViewModel = LinkTextViewModel
