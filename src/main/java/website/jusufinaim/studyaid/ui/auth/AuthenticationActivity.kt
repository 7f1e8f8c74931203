/*
 * Hosts the authentication screens. It shows a progress bar until the view model answers a
 * one-shot session check. With a session, it tells the view model, which later emits a navigation
 * event that replaces this task with the flash card or onboarding activity. Without one, it sets
 * the auth navigation graph on the host fragment so the login flow can start. Fragments move
 * within that graph through navigateTo.
 */
package website.jusufinaim.studyaid.ui.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import website.jusufinaim.domain.analytics.AnalyticEvents.EVENT_PARAM_IS_SESSION_AVAILABLE
import website.jusufinaim.domain.analytics.AnalyticEvents.SCREEN_AUTHENTICATION
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.authentication.NavigationEvents
import website.jusufinaim.studyaid.data.EventObserver
import website.jusufinaim.studyaid.databinding.ActivityAuthenticationBinding
import website.jusufinaim.studyaid.ui.DiActivity
import website.jusufinaim.studyaid.ui.auth.base.AuthenticationViewModel
import website.jusufinaim.studyaid.ui.flashcard.main.FlashCardActivity
import website.jusufinaim.studyaid.ui.onboarding.OnboardingActivity

class AuthenticationActivity : DiActivity() {

    private lateinit var navController: NavController

    private val viewModel: AuthenticationViewModel by viewModels { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAuthenticationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.subscribe()

        // The session observer in initObservers uses navController, so it is looked up first.
        navController = findNavController(R.id.my_nav_host_fragment)
        initObservers(binding)
    }

    private fun initObservers(binding: ActivityAuthenticationBinding) {
        viewModel.isSessionActiveLiveData.observe(this, EventObserver<Boolean> { isSessionAvailable ->
            viewModel.logAction(SCREEN_AUTHENTICATION, mapOf(EVENT_PARAM_IS_SESSION_AVAILABLE to isSessionAvailable))
            // Hidden in both branches, once the session check has answered.
            binding.loadingProgressBar.visibility = View.GONE
            // The graph is set only when no session exists.
            if (isSessionAvailable) viewModel.onSessionAvailable()
            else navController.setGraph(R.navigation.nav_graph)
        })

        // Collection is tied to lifecycleScope, so it is cancelled with the activity; null values
        // from the flow are skipped.
        lifecycleScope.launch {
            viewModel.navigationFlow.filterNotNull().collect { event ->
                when (event) {
                    NavigationEvents.FlashCards -> start(FlashCardActivity::class.java)
                    NavigationEvents.Onboarding -> start(OnboardingActivity::class.java)
                    else -> TODO("Not implemented")
                }
            }
        }

    }

    fun <T> start(activityClass: Class<T>) {
        val intent = Intent(this@AuthenticationActivity, activityClass)
        // CLEAR_TASK with NEW_TASK makes the started activity the root of a fresh task, so back
        // does not return to authentication.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Relies on navController, which is assigned in onCreate.
     */
    fun navigateTo(id: Int, args: Bundle? = null) = navController.navigate(id, args)
}
