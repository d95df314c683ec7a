package di

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/** The application component seen as [type] (an interface it implements), as Hilt's entry points. */
fun <T : Any> Context.entryPoint(type: Class<T>): T = EntryPointAccessors.fromApplication(this, type)
