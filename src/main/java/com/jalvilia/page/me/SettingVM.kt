package com.jalvilia.page.me

/** The settings screen asks the same things of the server as the Me tab (menu, version, subscription switch). */
typealias SettingVM = MeVM
