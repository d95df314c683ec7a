package com.dorrevo.app.tu.eggy

// 未指定 contentType 时使用：始终返回 null。
object DefaultItemContentType : (Any?) -> Nothing? {
    /**
     * Being an object, one shared instance serves every list that omits contentType.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
