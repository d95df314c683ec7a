/*
 * Adapts AssessRepository to the WordAssessor contract. assess makes one word-mode repository call
 * for the fixed lessonId and may repeat it once through withOneRetry. outcomeOf then maps the
 * final Result to an AssessOutcome with child-friendly Chinese text. gate, grant and getEnabled
 * read consent and config state.
 */
package com.dorrevo.app.tu.games

import com.dorrevo.app.core.config.AppConfigRepository
import com.dorrevo.app.feature.assess.AssessConsentRepository
import com.dorrevo.app.feature.assess.AssessRepository
import com.dorrevo.app.feature.assess.AssessRepository.Result
import com.dorrevo.app.feature.assess.GuestAssessGate
import ea.a_2
import ka.o_2
import kotlinx.coroutines.delay
import java.io.File

/**
 * `:app` 实现：包装 [AssessRepository]，瞬态失败 → 单次重试 → [AssessOutcome]。幼龄化中文文案在此收口。
 */
class AndroidWordAssessor(
    private val repo: AssessRepository,
    private val consent: AssessConsentRepository,
    private val config: AppConfigRepository,
    private val lessonId: String,
) : WordAssessor {

    /**
     * The retry wraps only the repository call, so outcomeOf sees just the last attempt's Result.
     */
    override suspend fun assess(file: File, word: String, sentenceIdx: Int): AssessOutcome =
        outcomeOf(withOneRetry { repo.assess(file, word, lessonId, sentenceIdx, AssessRepository.Mode.Word) })

    override suspend fun gate(): AssessGate = when {
        // Identity is checked first, so a user without one gets NEEDS_LOGIN even if consent is
        // recorded as granted.
        !consent.hasIdentity() -> AssessGate.NEEDS_LOGIN
        consent.isGranted() -> AssessGate.ALLOWED
        else -> AssessGate.NEEDS_CONSENT
    }

    /**
     * Reads the config's current value on every call, so a config change takes effect on the next
     * check.
     */
    override fun getEnabled(): Boolean = config.config.value.features.assess

    override suspend fun grant(): Boolean = consent.grant()

    companion object {
        /** 401，或不带错误码的 403，视为未登录/未授权。 */
        private fun unauthorized(f: Result.Failed): Boolean =
            f.httpStatus == 401 || (f.httpStatus == 403 && f.errorCode == null)

        /** 错分：所有 reason → 本组件 outcome（幼龄化中文）。 */
        internal fun outcomeOf(r: Result): AssessOutcome = when (r) {
            is Result.Scored ->
                r.response.overall?.let { AssessOutcome.Scored(a_2.U(it.toDouble())) }
                    ?: AssessOutcome.Failed("没拿到分数，再试一次吧", true)
            is Result.Failed -> when {
                // Branches are tried top to bottom, so a specific error code wins over the quota
                // flag and the HTTP status checks below.
                r.errorCode == "ASSESS_NO_CONSENT" ->
                    AssessOutcome.Failed("测评授权已关闭，下次测评时重新开启即可", false)
                r.quotaExhausted || r.errorCode?.let { o_2.b0(it, "QUOTA") } == true ->
                    AssessOutcome.Failed("今天的测评次数用完啦，明天再来", false)
                r.errorCode == "ASSESS_NO_SPEECH" ->
                    AssessOutcome.Failed("没听到，再读一次", false)
                r.errorCode == "ASSESS_DISABLED" ->
                    AssessOutcome.Failed("测评没成功，再试一次吧", false)
                // 其余错误码 → 通用文案，可重试
                r.errorCode != null -> AssessOutcome.Failed("测评没成功，再试一次吧", true)
                // Reached only when errorCode is null, so a 401 that carries an error code gets
                // the generic retryable text above.
                unauthorized(r) -> AssessOutcome.Failed("先登录一下，再来测评哦", false)
                // repo 给出的"没拿到分数"原样透出，可重试
                r.message == "没拿到分数，再试一次吧" ->
                    AssessOutcome.Failed("没拿到分数，再试一次吧", true)
                // 非 2xx → 可重试
                r.httpStatus != null && r.httpStatus !in 200..299 ->
                    AssessOutcome.Failed("测评没成功，再试一次吧", true)
                else -> AssessOutcome.Failed("网络开小差了，再试一次吧", true)
            }
            is Result.TooLong,
            is Result.TooLarge -> AssessOutcome.Failed("这段太长啦，短一点再测一次吧", false)
            is Result.DecodeFailed -> AssessOutcome.Failed("这句录音没存好，重录一次再测吧", false)
        }

        /**
         * 瞬态护栏：无状态码，或状态码 ≥ 300 且无服务端消息时，间隔 600ms 静默重试 1 次
         * （quotaExhausted / guest gate / unauthorized 不重试）。
         */
        internal suspend fun withOneRetry(c: suspend () -> Result): Result {
            val first = c()
            // For example, status 500 with a null serverMessage retries, while status 500 with a
            // message, or status 401, does not.
            return if (
                first is Result.Failed && !first.quotaExhausted &&
                first.guestGate == GuestAssessGate.Action.None && !unauthorized(first) &&
                first.httpStatus.let { it == null || (it >= 300 && first.serverMessage == null) }
            ) {
                delay(600)
                // The second Result is returned as is, whatever its kind, with no further attempt.
                c()
            } else first
        }
    }
}
