/*
 * A concrete, member-free subclass of BaseViewModel, so it can be instantiated directly.
 */
package app.base

class DefaultViewModel : BaseViewModel()
