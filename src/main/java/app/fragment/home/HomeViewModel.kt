/*
 * Empty BaseViewModel subclass that HomeFragment obtains at activity scope.
 */
package app.fragment.home

import app.base.BaseViewModel

class HomeViewModel : BaseViewModel()
