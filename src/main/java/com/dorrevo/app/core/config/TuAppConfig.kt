/*
 * Serializable app configuration whose constructor defaults double as the built-in fallback: a
 * minimum build number, feature switches, and the rule turning raw scores into displayed scores.
 * The per-user reset in Features leaves every other flag as it was.
 */
package com.dorrevo.app.core.config

import kotlinx.serialization.Serializable

/**
 * App 配置；各字段缺省值即内置默认（BUILTIN）。
 */
@Serializable
data class TuAppConfig(
    val minBuild: Int = 1,
    val features: Features = Features(),
    val scoreMapping: ScoreMapping = ScoreMapping(),
) {
    /**
     * When decoding, any flag missing from the input takes the default shown here.
     */
    @Serializable
    data class Features(
        val assess: Boolean = false,
        val games: Boolean = true,
        val leaderboard: Boolean = true,
        val iap: Boolean = false,
        val wechatLogin: Boolean = false,
        val makeup: Boolean = true,
        val parentTab: Boolean = true,
        val freeAccess: Boolean = true,
        val billingVisible: Boolean = false,
        val purchaseOpen: Boolean = false,
        val parentGuide: Boolean = true,
        val parentGuideAutoPlay: Boolean = true,
        val referralCode: Boolean = false,
        val wechatPay: Boolean = false,
    ) {
        /** 重置按用户的付费相关开关：freeAccess 置 true，billingVisible / purchaseOpen / referralCode / wechatPay 置 false，其余保持不变 */
        fun withoutPerUserFlags(): Features = copy(
            freeAccess = true,
            billingVisible = false,
            purchaseOpen = false,
            referralCode = false,
            wechatPay = false,
        )
    }

    @Serializable
    data class ScoreMapping(
        val addBelowScore: Int = 80,
        val addPoints: Int = 10,
        val floor: Int = 65,
    ) {
        /** 展示分 = 原始分 <addBelowScore ? 原始+addPoints : 原始，且 ≥floor */
        fun display(score: Int): Int {
            // Example with defaults: 70 becomes 80, 85 stays 85, and 79 becomes 89, overtaking 85.
            val boosted = if (score < addBelowScore) score + addPoints else score
            // The floor applies after boosting: 50 boosts to 60, then rises to 65.
            return maxOf(boosted, floor)
        }
    }

    companion object {
        /**
         * All properties are vals, so this one instance can be shared.
         */
        val BUILTIN = TuAppConfig()
    }
}
