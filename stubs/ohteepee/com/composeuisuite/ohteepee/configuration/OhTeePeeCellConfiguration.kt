/*
 * Stand-in for the OTP cell library (com.composeuisuite ohteepee), which no registry serves for this
 * build: the look of one OTP cell, with only the member the app calls.
 */
package com.composeuisuite.ohteepee.configuration

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class OhTeePeeCellConfiguration(
    val shape: Shape,
    val borderColor: Color,
    val borderWidth: Dp,
    val textStyle: TextStyle,
    val placeHolderTextStyle: TextStyle,
) {
    companion object {
        fun withDefaults(
            shape: Shape,
            borderColor: Color,
            borderWidth: Dp,
            textStyle: TextStyle,
            placeHolderTextStyle: TextStyle,
        ) = OhTeePeeCellConfiguration(shape, borderColor, borderWidth, textStyle, placeHolderTextStyle)
    }
}
