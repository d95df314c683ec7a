package com.dorrevo.app.feature.home

import com.dorrevo.app.core.config.FeatureFlags
import com.dorrevo.app.core.config.TuEndpoints
import com.dorrevo.app.core.net.StaticNetKt
import cb.a0_2
import cb.x_2
import cb.y_2
import na.e0_2
import na.o0_2
import java.util.concurrent.TimeUnit

/**
 * 每日一言：从远程 `quotes.json` 配置拉取语录。开关关、未配地址、非 2xx 或网络/解析失败
 * → 返回空列表。
 *
 * @property client 应用内小型 http 客户端（8 秒超时，带静态 Referer）。
 * @property json 解析配置文件。
 */
class QuoteSource {
  private val client: y_2 by lazy { buildClient() }

  private val json: za.c_2 = y.c_2.a {
    c = true
  }

  /** 在 IO 线程拉取并解析当轮语录。 */
  suspend fun quotes(): List<Quote> = e0_2.F(o0_2.b) {
    // The flag is checked before the URL, so a disabled feature never sends a request.
    if (!FeatureFlags.INSTANCE.getDAILY_QUOTE()) return@F emptyList()
    val url = TuEndpoints.INSTANCE.quotesJson ?: return@F emptyList()   // 未配 → 空
    // Any failure while fetching or parsing becomes an empty list, so callers never see an
    // exception.
    runCatching {
      // `use` closes the response on every path, including the non-2xx early return.
      client.c(a0_2().apply { s(url) }.i()).h().use { resp ->
        if (!resp.d()) return@use emptyList()                   // 非 2xx → 空
        json.b(resp.g?.q().orEmpty(), with(QuoteBundle.Companion) { serializer() })
          .quotes
      }
    }.getOrElse { emptyList() }                                 // 网络/解析失败 → 空
  }

  companion object {
    /** The lazily built [client]. */
    @JvmStatic
    fun buildClient(): y_2 {
    val builder = x_2()
    builder.a(8L)
    builder.b(8L, TimeUnit.SECONDS)
    return y_2(StaticNetKt.withStaticReferer(builder))
    }
  }
}
