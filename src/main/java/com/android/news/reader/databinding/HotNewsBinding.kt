/*
 * Gives the hot list's ListFragmentBinding the name HotNewsBinding here.
 */
package com.android.news.reader.databinding

typealias HotNewsBinding = app.module.feature.hot.databinding.ListFragmentBinding
