/*
 * Runs the onboarding flow in Compose. It gets OnboardingViewModel through the inherited factory
 * and collects its state, then either draws nothing, shows OnboardingScreen with the pages, or
 * launches the next activity. The view model decides the state, and a Completed state makes this
 * activity start the target and close itself.
 */
package website.jusufinaim.studyaid.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import website.jusufinaim.studyaid.ui.compose.DiComposeActivity
import website.jusufinaim.studyaid.ui.compose.theme.StudyAidTheme
import website.jusufinaim.studyaid.util.DoNothing

class OnboardingActivity : DiComposeActivity() {

    /**
     * Created lazily and scoped to this activity, so it survives configuration changes; the
     * factory comes from DiComposeActivity.
     */
    internal val viewModel: OnboardingViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            StudyAidTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // collectAsState recomposes this block on every emission. Empty is only the
                    // flow's seed value, because the view model's init replaces it before the flow
                    // is first read.
                    when (val state = viewModel.uiState.collectAsState().value) {
                        is OnboardingUiState.Empty -> {
                            DoNothing
                        }
                        is OnboardingUiState.Completed -> {
                            start(state.navigation)
                        }
                        is OnboardingUiState.Populated -> {
                            OnboardingScreen(
                                items = state.items,
                                viewModel = viewModel,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Works for any activity class, and the state supplies the one chosen by the view model.
     */
    internal fun <T : Any> start(activityClass: Class<T>) {
        val intent = Intent(this, activityClass)
        // NEW_TASK together with CLEAR_TASK empties the current task, so the started activity
        // becomes its root and Back cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
