// Stand-in backend (not the product's backend): the vocabulary book (words POST, GET, DELETE), one
// list per account over in-memory state, newest first, words matched case-insensitively.
package server

import java.time.Instant
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

internal object WordsRoutes : StandInServer.Module {
    /** How many words one book holds; a save beyond it answers VOCAB_FULL. */
    const val MAX_WORDS = 500

    class Word(
        val id: Long, val word: String, val phonetic: String?, val meaning: String?, val pos: String?,
        val contextEn: String?, val contextZh: String?, val lessonId: String?, val createdAt: String,
    )

    private val books = HashMap<Long, ArrayList<Word>>()
    /** Accounts whose words calls fail as an unreachable service would (set by tests). */
    private val offline = HashSet<Long>()
    private var nextId = 1L

    override fun route(r: StandInServer.Req): JsonElement? = when ("${r.method} ${r.path}") {
        "POST /words", "GET /words", "DELETE /words" -> words(r)
        else -> null
    }

    private fun words(r: StandInServer.Req): JsonElement = when {
        StandInServer.authed(r.ex).id in offline -> throw StandInServer.Fail(503, "SERVICE_UNAVAILABLE", "服务暂不可用")
        r.method == "POST" -> save(StandInServer.authed(r.ex).id, r)
        r.method == "GET" -> list(StandInServer.authed(r.ex).id)
        else -> {
            val word = r.query["word"] ?: throw StandInServer.Fail(400, "BAD_REQUEST", "缺少参数 word")
            book(StandInServer.authed(r.ex).id).removeIf { it.word.equals(word.trim(), ignoreCase = true) }
            StandInServer.ok()
        }
    }

    private fun book(owner: Long) = books.getOrPut(owner) { ArrayList() }

    private fun save(owner: Long, r: StandInServer.Req): JsonElement {
        val b = r.body
        val word = StandInServer.str(b, "word").trim()
        if (word.isEmpty()) throw StandInServer.Fail(400, "BAD_REQUEST", "缺少参数 word")
        val list = book(owner)
        // Saving a word already in the book keeps its place and its first save.
        if (list.none { it.word.equals(word, ignoreCase = true) }) {
            if (list.size >= MAX_WORDS) throw StandInServer.Fail(409, "VOCAB_FULL", "生词本已满")
            list.add(0, Word(nextId++, word, StandInServer.opt(b, "phonetic"), StandInServer.opt(b, "meaning"),
                StandInServer.opt(b, "pos"), StandInServer.opt(b, "contextEn"), StandInServer.opt(b, "contextZh"),
                StandInServer.opt(b, "lessonId"), Instant.now().toString()))
        }
        return StandInServer.ok()
    }

    private fun list(owner: Long) = buildJsonObject {
        val list = book(owner)
        put("total", list.size)
        put("maxWords", MAX_WORDS)
        putJsonArray("items") {
            list.forEach { w ->
                addJsonObject {
                    put("id", w.id); put("word", w.word); put("phonetic", w.phonetic); put("meaning", w.meaning)
                    put("pos", w.pos); put("contextEn", w.contextEn); put("contextZh", w.contextZh)
                    put("lessonId", w.lessonId); put("createdAt", w.createdAt)
                }
            }
        }
    }

    /** How many words an account's book holds (for other areas' answers, e.g. a profile's vocabCount). */
    internal fun countOf(owner: Long): Int = books[owner]?.size ?: 0

    /** The words in the book of the account holding this phone or e-mail, newest first (for tests). */
    @JvmStatic fun wordsOf(identifier: String): List<String> = synchronized(StandInServer.lock) {
        val a = StandInServer.byIdentifier(identifier) ?: return emptyList()
        book(a.id).map { it.word }
    }

    /** Makes the words calls of this account fail with 503 (true) or work again (false). */
    @JvmStatic fun setOffline(identifier: String, on: Boolean) = synchronized(StandInServer.lock) {
        val a = StandInServer.byIdentifier(identifier) ?: error("no account $identifier")
        if (on) offline.add(a.id) else offline.remove(a.id)
    }

    /** Puts a word in an account's book as a save from the app would (for tests that start from a filled book). */
    @JvmStatic fun addWord(identifier: String, word: String, meaning: String?, lessonId: String?, contextEn: String?) =
        synchronized(StandInServer.lock) {
            val a = StandInServer.byIdentifier(identifier) ?: error("no account $identifier")
            book(a.id).add(0, Word(nextId++, word, null, meaning, null, contextEn, null, lessonId, Instant.now().toString()))
        }
}
