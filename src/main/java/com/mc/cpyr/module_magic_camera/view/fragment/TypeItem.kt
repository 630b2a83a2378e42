package com.mc.cpyr.module_magic_camera.view.fragment

typealias TypeItem = androidx.fragment.app.Fragment
