package com.dorrevo.app.feature.stars

/**
 * 四款互动游戏。[wire] 是上报 stars/event 的 kind，也是 stars/games 应答里的键。
 */
enum class GameKind(val wire: String) {
    POP("pop"),
    WHACK("whack"),
    MATCH("match"),
    PHONICS("phonics"),
}
