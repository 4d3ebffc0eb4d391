/*
 * Lists the installed apps that have a launcher entry, leaving out this app, in a RecyclerView
 * built in code. onCreateView queries the package manager, drops this package and keeps one entry
 * per package, then hands the fixed list to AppsAdapter. The adapter inflates one row per item,
 * loads the icon and label when a row is bound, and a tap opens the system app-details screen for
 * that package.
 */
package tabs

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.checkcommon.R

/** "Apps" tab of the check screens: the launchable apps; a tap opens the app's system settings (force stop). */
class AppsTabFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pm = requireContext().packageManager
        // The MAIN plus LAUNCHER query yields one ResolveInfo per launcher activity. An app with
        // two launcher icons therefore appears twice until distinctBy keeps only the first.
        val apps = pm.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
            .filter { it.activityInfo.packageName != requireContext().packageName }
            .distinctBy { it.activityInfo.packageName }
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = AppsAdapter(apps)
        }
    }

    /**
     * The list is fixed when the adapter is created and nothing changes it, so the item count and
     * positions stay stable.
     */
    private class AppsAdapter(private val apps: List<ResolveInfo>) : RecyclerView.Adapter<AppsAdapter.Holder>() {
        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * requireViewById throws if the row layout lacks the id, so a mismatched layout fails
             * when the holder is created.
             */
            val icon: ImageView = ViewCompat.requireViewById(view, R.id.mn_cc_app_icon)
            val name: TextView = ViewCompat.requireViewById(view, R.id.mn_cc_app_name)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.mn_cc_item_app, parent, false))

        override fun getItemCount() = apps.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val app = apps[position]
            val pm = holder.itemView.context.packageManager
            // Icon and label are loaded from the package manager on each bind, on the main thread.
            holder.icon.setImageDrawable(app.loadIcon(pm))
            holder.name.text = app.loadLabel(pm)
            // The listener is set again on every bind, so a recycled row always opens the package
            // it currently shows.
            holder.itemView.setOnClickListener {
                it.context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", app.activityInfo.packageName, null))
                )
            }
        }
    }
}
