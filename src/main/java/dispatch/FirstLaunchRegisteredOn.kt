package dispatch

import android.content.Context
import com.dorrevo.app.core.di.ProgressModule
import com.dorrevo.app.feature.home.RegisteredOn

/** The [RegisteredOn] that ProgressModule provides: the cached user's first launch date, read on each call. */
class FirstLaunchRegisteredOn(private val context: Context) : RegisteredOn {
    override fun invoke(): String? = ProgressModule.firstLaunchDate(context)
}
