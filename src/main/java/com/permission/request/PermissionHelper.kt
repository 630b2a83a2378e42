/*
 * Lets code in this package refer to RxPermissions as PermissionHelper.
 */
package com.permission.request

typealias PermissionHelper = com.tbruyelle.rxpermissions3.RxPermissions
