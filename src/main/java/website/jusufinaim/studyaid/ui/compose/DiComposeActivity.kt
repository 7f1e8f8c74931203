package website.jusufinaim.studyaid.ui.compose

import android.os.Bundle
import androidx.activity.ComponentActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import website.jusufinaim.studyaid.util.ViewModelFactory

/**
 * Base for Compose screens. The injected factory creates their view models.
 */
open class DiComposeActivity : ComponentActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var factory: ViewModelFactory

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so factory is set before any view model is asked
        // for.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
