/*
 * A second name in this package for the abstract console fragment.
 */
package app.console.props

typealias ConsoleFragment4 = AbsConsoleFragment
