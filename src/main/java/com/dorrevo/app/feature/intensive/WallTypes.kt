package com.dorrevo.app.feature.intensive

/** 登录墙框架所处的步骤。 */
internal enum class WallStep { DEFAULT }

/** 测评结果的分项分（0–100，可缺）：准确、流利、完整、标准。 */
internal data class RubricDims(
    val accuracy: Double? = null,
    val fluency: Double? = null,
    val integrity: Double? = null,
    val standard: Double? = null,
)
