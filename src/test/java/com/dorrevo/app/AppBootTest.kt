/*
 * Boots the real application under Robolectric and checks its startup wiring: the
 * uncaught-exception handler set up during attachBaseContext, the Hilt graph reached through an
 * entry point, and an activity whose ViewModelProvider can build the home view model. The StandIn
 * server is started first, so the app's endpoints point at it.
 */
package com.dorrevo.app

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.dorrevo.app.feature.home.HomeViewModel
import com.dorrevo.app.tu.leaderboard.TuLeaderboardDeps
import dagger.hilt.EntryPoints
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppBootTest {
    private val server = StandIn.start()

    @Test
    fun realAppBuildsItsHiltGraph() {
        val app = ApplicationProvider.getApplicationContext<DorreVoApp>()
        // CrashReporter.install wraps the default handler in attachBaseContext.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler()!!.javaClass.name.contains("CrashReporter"))

        val deps = EntryPoints.get(app, TuLeaderboardDeps::class.java)
        // Getting the same instance from two calls shows the repository is scoped in the graph,
        // not built on each request.
        assertSame(deps.starsRepository(), deps.starsRepository())
        assertNotNull(deps.profileStore())

        // Only create() runs, so the activity is neither started nor resumed when the view model
        // is requested.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        assertNotNull(ViewModelProvider(activity)[HomeViewModel::class.java])
    }
}
