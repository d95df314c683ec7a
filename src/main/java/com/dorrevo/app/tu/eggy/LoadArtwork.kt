package com.dorrevo.app.tu.eggy

import android.content.Context
import t1.z_2

/**
 * 按索引加载格子尺寸（GRID）的缩略图。
 */
suspend fun loadArtwork(context: Context, index: Int): z_2 =
    EggyArtwork.INSTANCE.load(context, index, EggyArtwork.Size.GRID)
