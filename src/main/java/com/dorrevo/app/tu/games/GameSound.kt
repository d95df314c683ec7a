package com.dorrevo.app.tu.games

/**
 * Sound contract for the games: short one-shot effects plus one looping
 * background track.
 */
interface GameSound {
    /** Start (replace) the looping background track by id. */
    fun startBgm(id: String)

    /** Play a one-shot effect by id. */
    fun playEffect(id: String, volume: Float = 0.85f)

    /** Preload the given effect ids. */
    fun preload(ids: List<String>)

    /** Pause the looping background track. */
    fun pause()

    /** Resume the looping background track. */
    fun resume()

    /** Duck/restore the background track volume. */
    fun duck(duck: Boolean)

    /** Stop everything. */
    fun stopAll()
}
