package com.tz.gg.zz.adsmodule

import oOoOo0oo.OooOo0o.Oooo0O0.o0O0oo00

class AdsFileProvider : o0O0oo00()
