package website.jusufinaim.studyaid.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import website.jusufinaim.studyaid.util.ViewModelFactory

/**
 * Base activity whose fragments are injected through this activity's own injector.
 */
open class DiActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Filled by Dagger in onCreate. Subclasses use it to create their viewModel.
     */
    @Inject
    lateinit var vmFactory: ViewModelFactory

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, because restored fragments attach during it and
        // ask this activity for their injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
