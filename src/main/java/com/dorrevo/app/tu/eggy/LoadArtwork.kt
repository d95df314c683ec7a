package com.dorrevo.app.tu.eggy

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap

/**
 * 按索引加载格子尺寸（GRID）的缩略图。
 */
suspend fun loadArtwork(context: Context, index: Int): ImageBitmap =
    EggyArtwork.INSTANCE.load(context, index, EggyArtwork.Size.GRID)
