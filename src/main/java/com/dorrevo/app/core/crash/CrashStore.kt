package com.dorrevo.app.core.crash

import android.content.Context
import android.util.Log
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import java.io.File
import java.io.FileOutputStream

/**
 * 崩溃快照的本地落盘层.
 *
 * 落在 filesDir/crash/pending.jsonl, 每行一个 [CrashRecord], 只追加写. 只要 [Context]
 * 能拿到即可写入.
 *
 * 写入同步且持锁 (synchronized), 在调用线程上立即落盘. 读取方同样持锁, 防读到半行.
 *
 * 容量由以下常量约束:
 *  - [MAX_LINE_BUDGET]: 单条快照序列化长度上限, 超了缩栈, 再超放弃落盘.
 *  - [MAX_FILE_BYTES]: 文件字节上限, 超了只保留最后 [MAX_FILE_LINES] 行.
 */
object CrashStore {
    /** The [json] settings. */
    @JvmStatic
    fun configureJson(builder: JsonBuilder): Unit? {
        builder.ignoreUnknownKeys = true
        builder.encodeDefaults = true
        return Unit
    }

    private val lock = Any()

    private const val MAX_LINE_BUDGET = 16_000   // 单条快照序列化长度上限, 超了缩栈
    private const val MAX_FILE_BYTES = 512 * 1024 // 文件超过 512KB 只保留最后 MAX_FILE_LINES 行
    private const val MAX_FILE_LINES = 20         // 保留 / 读取的行数上限

    /** 读写共用的 [Json] 实例; ignoreUnknownKeys 容忍未知字段, encodeDefaults 写出默认值. */
    private val json = Json { configureJson(this) }

    /**
     * 把 [record] 序列化为行级字符串; 长度超过 [MAX_LINE_BUDGET] 时把栈裁到 1000 字再试一次,
     * 仍超就返回 null. 调用方按返回值决定是否真正写入文件.
     */
    private fun encodeWithinLimit(record: CrashRecord): String? {
        val encoded = json.encodeToString(CrashRecord.serializer(), record)
        if (encoded.length <= MAX_LINE_BUDGET) return encoded
        // Only the stack is cut, to 1000 characters, so an oversized non-stack field still fails
        // the budget. The limit counts UTF-16 chars, not bytes.
        val trimmed = record.copy(stack = CrashRecord.truncate(record.stack, 1_000))
        val re = json.encodeToString(CrashRecord.serializer(), trimmed)
        if (re.length <= MAX_LINE_BUDGET) return re
        Log.w("TmCrash", "崩溃快照过大, 放弃落盘 type=${record.type}")
        return null
    }

    /** 取待写入文件对象, 必要时创建父目录. */
    private fun file(context: Context): File {
        val dir = File(context.filesDir, "crash")
        dir.mkdirs()
        return File(dir, "pending.jsonl")
    }

    /** 读出文件里所有非空行; 文件不存在或读取失败时返回空列表. */
    private fun readLines(file: File): List<String> = runCatching {
        if (file.exists()) file.readLines().filter { it.isNotBlank() } else emptyList()
    }.getOrDefault(emptyList())

    /** 只保留最后 [MAX_FILE_LINES] 行, 丢最早的快照. 调用方需自持 [lock]. */
    private fun trimLocked(file: File) {
        runCatching {
            val keep = readLines(file).takeLast(MAX_FILE_LINES)
            file.writeText(keep.joinToString("\n", postfix = "\n"))
        }.onFailure { Log.w("TmCrash", "压缩崩溃快照失败", it) }
    }

    /**
     * 把 [record] 追加到文件末尾, 在调用线程上同步、持锁写入. 写完若文件超 [MAX_FILE_BYTES] 立刻 trim.
     */
    fun append(context: Context, record: CrashRecord) {
        synchronized(lock) {
            runCatching {
                // return@runCatching leaves only this lambda. An over-budget record writes
                // nothing, and the lock is still released normally.
                val line = encodeWithinLimit(record) ?: return@runCatching
                val f = file(context)
                FileOutputStream(f, true).use { it.write((line + "\n").toByteArray(Charsets.UTF_8)) }
                // Trimming is driven by size alone, so a file under 512KB can hold more than 20
                // lines. After a trim it holds at most 20.
                if (f.length() > MAX_FILE_BYTES) trimLocked(f)
            }.onFailure { Log.w("TmCrash", "崩溃快照落盘失败", it) }
        }
    }

    /** 读出所有待上报快照 (上限 [MAX_FILE_LINES] 行), 文件不存在或读不出来返回空列表. */
    fun readAll(context: Context): List<CrashRecord> = synchronized(lock) {
        // takeLast runs before decoding, so undecodable lines still use up slots and fewer than 20
        // records can come back.
        readLines(file(context)).takeLast(MAX_FILE_LINES).mapNotNull {
            runCatching { json.decodeFromString(CrashRecord.serializer(), it) }.getOrNull()
        }
    }

    /** 上报成功后删除已发送的快照 (按 [CrashRecord.ts] 匹配), 全发完则删文件. */
    fun remove(context: Context, sent: Collection<CrashRecord>) {
        if (sent.isEmpty()) return
        // Matching is by ts only, so any stored record sharing a ts with a sent one is removed
        // too.
        val sentTs = sent.map { it.ts }.toSet()
        synchronized(lock) {
            runCatching {
                val f = file(context)
                val kept = readLines(f).filter { line ->
                    val rec = runCatching { json.decodeFromString(CrashRecord.serializer(), line) }.getOrNull()
                    // Lines that fail to decode are kept here; only trimLocked can drop them.
                    rec == null || rec.ts !in sentTs
                }
                if (kept.isEmpty()) f.delete() else f.writeText(kept.joinToString("\n", postfix = "\n"))
            }.onFailure { Log.w("TmCrash", "清理已上报快照失败", it) }
        }
    }
}
