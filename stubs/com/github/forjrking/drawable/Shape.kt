// Stand-in for the shape kinds of forjrking's drawable builder library (not served).
package com.github.forjrking.drawable

import android.graphics.drawable.GradientDrawable

enum class Shape(val gradientShape: Int) {
    RECTANGLE(GradientDrawable.RECTANGLE),
    OVAL(GradientDrawable.OVAL)
}
