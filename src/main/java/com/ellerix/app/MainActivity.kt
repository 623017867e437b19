package com.ellerix.app

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ellerix.app.di.ServiceLocator
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The start: keeps the route that the intent extra `dest` asks for (the widget sends "memories")
 * in [pendingRoute]; the root screen collects it, navigates there and clears it.
 */
class MainActivity : FragmentActivity() {
    @JvmField
    val pendingRoute = MutableStateFlow<String?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ServiceLocator.init(this)
        pendingRoute.value = intent?.getStringExtra("dest")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent.getStringExtra("dest")?.let { pendingRoute.value = it }
    }
}
