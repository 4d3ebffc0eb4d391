/*
 * Fills one pager page from an InfoPage: it sets the title and description, then shows either an
 * image loaded with Glide, a Lottie animation, or neither, hiding whichever view is not used.
 * Every visibility is set on each bind, so a recycled holder keeps nothing from its previous page.
 */
package infopages

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdRules
import app.databinding.ItemInfoPageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class InfoPageViewHolder(
    private val binding: ItemInfoPageBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(page: InfoPage) {
        binding.titleText.text = page.title
        binding.descriptionText.text = page.description
        // An empty title is GONE, which removes its space from the layout.
        binding.titleText.visibility = if (page.title.isEmpty()) View.GONE else View.VISIBLE
        // If both resources were set, the image would win.
        if (page.hasImage) {
            binding.iconImage.visibility = View.VISIBLE
            binding.animationView.visibility = View.GONE

            binding.iconImage.scaleType = ImageView.ScaleType.CENTER_CROP
            // CenterCrop runs before RoundedCorners, so the 20 dp corners, converted by
            // AdRules.dpToPx, are cut on the already cropped bitmap.
            Glide.with(binding.iconImage)
                .load(page.imageResId)
                .transform(
                    CenterCrop(),
                    RoundedCorners(
                        AdRules.dpToPx(
                            binding.iconImage.context,
                            20
                        )
                    )
                )
                .into(binding.iconImage)
        } else if (page.hasLottie) {
            binding.iconImage.visibility = View.GONE
            binding.animationView.visibility = View.VISIBLE
            // Setting the animation again and calling play on each bind restarts it from the
            // beginning.
            binding.animationView.setAnimation(page.lottieResId)
            binding.animationView.playAnimation()
        } else {
            // No visual — hide both (e.g. a text-only page).
            binding.iconImage.visibility = View.GONE
            // With both views gone, only the text is shown.
            binding.animationView.visibility = View.GONE
        }
    }
}
