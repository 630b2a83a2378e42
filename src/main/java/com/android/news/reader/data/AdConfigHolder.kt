/*
 * Lets the news reader use ConfigHolder under the name AdConfigHolder.
 */
package com.android.news.reader.data

typealias AdConfigHolder = news.config.data.ConfigHolder
