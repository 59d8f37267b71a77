// Stand-in for com.google.accompanist:accompanist-glide, which no registry serves: the one member
// the app calls, handing the loading on to Coil (served, already used by the app).
package com.google.accompanist.glide

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter

/** A painter that loads [request] (a URL, Uri, File or resource) and redraws when it arrives. */
@Composable
fun rememberGlidePainter(request: Any?): Painter = rememberAsyncImagePainter(request)
