// Stand-in backend (not the product's backend): the playlists of PlaylistApi over in-memory state,
// per account and per `track`: three kinds (default, favorites, recommended), each an ordered list
// of (lessonId, variant) items. Recommended is read-only (the app only reads it).
package server

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal object PlaylistRoutes : StandInServer.Module {
    private class Item(val lessonId: String, val variant: String)

    private val KINDS = listOf("default", "favorites", "recommended")

    /** (account id, track) -> kind -> items in the order they were added. */
    private val lists = HashMap<Pair<Long, String>, Map<String, MutableList<Item>>>()

    override fun route(r: StandInServer.Req): JsonElement? {
        val parts = r.path.trim('/').split('/')
        if (parts.firstOrNull() != "playlists") return null
        val me = StandInServer.authed(r.ex)
        val track = r.query["track"].orEmpty()
        val mine = lists.getOrPut(me.id to track) { KINDS.associateWith { mutableListOf() } }
        return when {
            r.method == "GET" && parts.size == 1 -> response(mine)
            r.method == "POST" && parts.size == 3 && parts[2] == "items" -> {
                val items = editable(mine, parts[1])
                val id = StandInServer.str(r.body, "lessonId").trim()
                if (id.isEmpty()) throw StandInServer.Fail(400, "BAD_REQUEST", "缺少 lessonId")
                val variant = StandInServer.opt(r.body, "variant") ?: "native"
                if (items.none { it.lessonId == id && it.variant == variant }) items.add(Item(id, variant))
                StandInServer.ok()
            }
            r.method == "DELETE" && parts.size in 4..5 && parts[2] == "items" -> {
                val items = editable(mine, parts[1])
                items.removeAll { it.lessonId == parts[3] && (parts.size == 4 || it.variant == parts[4]) }
                StandInServer.ok()
            }
            else -> null
        }
    }

    private fun editable(mine: Map<String, MutableList<Item>>, kind: String): MutableList<Item> {
        if (kind == "recommended") throw StandInServer.Fail(400, "PLAYLIST_READ_ONLY", "推荐播单不可编辑")
        return mine[kind] ?: throw StandInServer.Fail(404, "NOT_FOUND")
    }

    private fun response(mine: Map<String, MutableList<Item>>) = buildJsonObject {
        val names = listOf("defaultList" to "defaultItems", "favorites" to "favoritesItems", "recommended" to "recommendedItems")
        KINDS.zip(names).forEach { (kind, name) ->
            val items = mine.getValue(kind)
            put(name.first, buildJsonArray { items.map { it.lessonId }.distinct().forEach { add(JsonPrimitive(it)) } })
            put(name.second, buildJsonArray {
                items.forEach { add(buildJsonObject { put("lessonId", it.lessonId); put("variant", it.variant) }) }
            })
        }
    }
}
