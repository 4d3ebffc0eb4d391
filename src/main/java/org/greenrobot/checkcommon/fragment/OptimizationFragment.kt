package org.greenrobot.checkcommon.fragment

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.greenrobot.checkcommon.databinding.FragmentOptimizationBinding
import org.greenrobot.checkcommon.R
import extensions.navigateSafe

class OptimizationFragment : Fragment() {
    private var _binding: FragmentOptimizationBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOptimizationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is attached before playAnimation, so the end event cannot be missed.
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Only the end of the animation moves on to the apps screen. A cancelled animation
            // leaves the user on this screen.
            override fun onAnimationEnd(animation: Animator) {
                this@OptimizationFragment.findNavController().navigateSafe(R.id.optimizationFragment, R.id.action_optimizationFragment_to_optimizeAppsFragment)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        binding.animationView.playAnimation()
    }
}
