/*
 * Shows a drawing view and hands the saved drawing back to the screen below it through that
 * screen's saved state. Back pops this screen without a result, and save stores the file's Uri
 * under DRAWING_URI_KEY on the previous back stack entry.
 */
package website.jusufinaim.studyaid.ui.flashcard.paint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import website.jusufinaim.painter.PaintView
import website.jusufinaim.studyaid.databinding.FragmentPaintBinding

class PaintFragment : Fragment() {
    
    
    /**
     * binding unwraps this with !!, so binding may be read only after onCreateView has assigned
     * it.
     */
    private var _binding: FragmentPaintBinding? = null
    
    private val binding get() = _binding!!
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PaintView {
        // Inflate the layout for this fragment
        _binding = FragmentPaintBinding.inflate(inflater, container, false)
        binding.paintView.addOnBackClickedListener {
            findNavController().popBackStack()
        }
        binding.paintView.addOnSavedListener { file ->
            // Hands the saved drawing to the card screen below, which reads it when it comes back.
            findNavController().previousBackStackEntry?.savedStateHandle
                ?.set(DRAWING_URI_KEY, file.toUri())
        }
        return binding.root
    }

    companion object {
        /**
         * The key includes the package and class name, so it does not collide with other keys in
         * the same saved state.
         */
        const val DRAWING_URI_KEY = "website.jusufinaim.studyaid.ui.flashcard.paint.PaintFragment#DRAWING_URI_KEY"
    }
}
