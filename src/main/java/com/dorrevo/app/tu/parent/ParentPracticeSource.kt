/*
 * Gathers what the parent practice feature needs: the course state flow, a refresh call and the
 * app config flow. from() builds one from the Hilt application entry point and wraps refresh so
 * that only cancellation escapes.
 */
package com.dorrevo.app.tu.parent

import android.content.Context
import com.dorrevo.app.core.config.TuAppConfig
import com.dorrevo.app.core.config.TuInteractFlags
import com.dorrevo.app.feature.lesson.CourseState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.StateFlow

/**
 * 家长练习的数据来源：课程状态、刷新入口与远程配置。
 */

class ParentPracticeSource(
    val courses: StateFlow<CourseState>,
    val refresh: suspend (Boolean, Boolean) -> Unit,
    val config: StateFlow<TuAppConfig>,
    private val compiledOn: Boolean = TuInteractFlags.PARENT_PRACTICE,
) {
    /**
     * Reads the config each time it is called, so it reflects the latest value.
     */
    fun autoPlay(): Boolean = config.value.features.parentGuideAutoPlay
    /**
     * Both the build flag and the remote config switch must be on.
     */
    fun enabled(cfg: TuAppConfig): Boolean = compiledOn && cfg.features.parentGuide

    companion object {
        /** 从应用依赖取课程仓库与配置。 */
        fun from(context: Context): ParentPracticeSource {
            // Uses the application context, so any Context works here.
            val deps = dagger.hilt.android.EntryPointAccessors.fromApplication(context.applicationContext, TuParentDeps::class.java)
            val courses = deps.courseRepository()
            val appConfig = deps.appConfig()
            return ParentPracticeSource(
                courses = courses.state,
                refresh = { first, second ->
                    // 刷新失败不向外抛，取消照常传出
                    try {
                        courses.refresh(first, second)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        // Wrapping the error ends it here, and the caller sees refresh return
                        // normally.
                        Result.failure<Unit>(e)
                    }
                },
                config = appConfig.config,
            )
        }
    }
}
