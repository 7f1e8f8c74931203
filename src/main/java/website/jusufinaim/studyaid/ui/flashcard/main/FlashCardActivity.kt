/*
 * Hosts the flash card screens in a navigation host, moves between destinations, and can leave for
 * sign-in. onCreate must run before navigateTo because the controller is assigned only after the
 * layout is set.
 */
package website.jusufinaim.studyaid.ui.flashcard.main

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.ui.DiActivity
import website.jusufinaim.studyaid.ui.auth.AuthenticationActivity
import website.jusufinaim.studyaid.ui.flashcard.callback.SettingsFragmentCallback

class FlashCardActivity : DiActivity(), SettingsFragmentCallback {
    
    
    private lateinit var navController: NavController
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flash_card)
        // The host view exists only after setContentView, so this lookup must follow it.
        navController = findNavController(R.id.my_nav_host_fragment)
    }
    
    /**
     * args defaults to null for destinations that take no arguments.
     */
    fun navigateTo(id: Int, args: Bundle? = null) {
        navController.navigate(id, args)
    }
    
    override fun toAuthenticationActivity() {
        Intent(this, AuthenticationActivity::class.java).apply {
            // The clear flags empty the current task and finish closes this activity, so pressing
            // back from sign-in does not return here.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(this)
            finish()
        }
    }
}
