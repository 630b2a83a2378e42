package com.mc.cpyr.amazing.autopermission

/** The phone makers whose ROMs the permission guide knows, by the maker name the phone reports. */
enum class RomDevice(val value: String) {
    HUAWEI("huawei"),
    XIAOMI("xiaomi"),
    OPPO("oppo"),
    VIVO("vivo"),
    SAMSUNG("samsung"),
    MEIZU("meizu"),
    UNKNOWN("")
}
