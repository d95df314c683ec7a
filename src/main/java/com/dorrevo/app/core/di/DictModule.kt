package com.dorrevo.app.core.di

import android.content.Context
import androidx.room.Room
import com.dorrevo.app.core.dict.WordDictDatabase

/**
 * 离线词典库 DI 模块: 构建 Room 库 [WordDictDatabase].
 *
 * 无可用迁移时破坏性重建 (含降级, 删除所有表).
 */
internal object DictModule {
    /**
     * Each call builds a separate Room instance over the same database file.
     */
    fun wordDictDatabase(context: Context): WordDictDatabase =
        Room.databaseBuilder(context, WordDictDatabase::class.java, "tm_word_dict.db")
            .fallbackToDestructiveMigration()
            .build()
}
