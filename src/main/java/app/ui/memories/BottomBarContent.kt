package app.ui.memories

import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.actions.NavTab
import app.actions.OnboardingKt
import app.actions.ScaffoldContent

/**
 * The shell Scaffold's bottom bar (selector 2, from ScreenContentLambda): on a tab route, one item per
 * OnboardingKt.navItems tab, selected on the current route; a tap navigates to the tab.
 */
class BottomBarContent(
    private val selector: Int,
    private val currentRoute: String?,
    private val nav: NavHostController,
    private val isTabRoute: Boolean,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        if (isTabRoute) {
            NavigationBar {
                for (tab in OnboardingKt.navItems as List<NavTab>) {
                    NavigationBarItem(
                        selected = tab.route == currentRoute,
                        onClick = { nav.navigate(tab.route) { popUpTo("home"); launchSingleTop = true } },
                        icon = { ScaffoldContent(tab, 0).invoke(currentComposer, 0) },
                        label = { ScaffoldContent(tab, 1).invoke(currentComposer, 0) },
                    )
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) = (content as (Composer, Int) -> Unit)(composer, flags)
}
