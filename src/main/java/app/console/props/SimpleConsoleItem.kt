/*
 * Names the console fragment's nested SimpleCi class at package level.
 */
package app.console.props

typealias SimpleConsoleItem = AbsConsoleFragment.SimpleCi
