/*
 * BannerDisplayHelper is another name for the splash package's AdManager type.
 */
package app.game.main.common.banner

typealias BannerDisplayHelper = ad.splash.AdManager
