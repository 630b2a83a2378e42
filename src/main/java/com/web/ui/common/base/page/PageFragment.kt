package com.web.ui.common.base.page

typealias PageFragment = androidx.fragment.app.Fragment
