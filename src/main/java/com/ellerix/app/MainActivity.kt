package com.ellerix.app

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.FragmentActivity
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.actions.AppTheme
import app.actions.OnboardingKt
import com.ellerix.app.di.ServiceLocator
import com.ellerix.app.work.DailyWorker
import com.ellerix.app.work.WeeklyWorker
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.TimeUnit

/**
 * The start: keeps the route that the intent extra `dest` asks for (the widget sends "memories")
 * in [pendingRoute]; the root screen (OnboardingKt.OnboardingScreen, under AppTheme) collects it, navigates there and
 * clears it.
 */
class MainActivity : FragmentActivity() {
    @JvmField
    val pendingRoute = MutableStateFlow<String?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ServiceLocator.init(this)
        // the daily and weekly workers, under unique names, so each start keeps the schedule already set
        val work = WorkManager.getInstance(this)
        work.enqueueUniquePeriodicWork(
            "daily", ExistingPeriodicWorkPolicy.KEEP, PeriodicWorkRequestBuilder<DailyWorker>(1, TimeUnit.DAYS).build(),
        )
        work.enqueueUniquePeriodicWork(
            "weekly", ExistingPeriodicWorkPolicy.KEEP, PeriodicWorkRequestBuilder<WeeklyWorker>(7, TimeUnit.DAYS).build(),
        )
        pendingRoute.value = intent?.getStringExtra("dest")
        val root: @Composable () -> Unit = { OnboardingKt.OnboardingScreen(this, currentComposer as O.n_2, 0) }
        setContent { AppTheme.ThemedContent(W.a_2.wrap(root), currentComposer as O.n_2, 0) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent.getStringExtra("dest")?.let { pendingRoute.value = it }
    }
}
