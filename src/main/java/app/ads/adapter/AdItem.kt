/*
 * Makes the common binder's AdItem usable in this package by name.
 */
package app.ads.adapter

typealias AdItem = com.mc.cpyr.common.binder.AdItem
