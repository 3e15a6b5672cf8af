/*
 * Shows each resolved activity as a row with its own icon and label, and reports taps through
 * Callback with that activity's package name. Rows are bound straight from data by position, and
 * clicks on the null entry report a null package.
 */
package com.velveza.base.ui.import_file

import android.content.Context
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velveza.base.R
import com.velveza.base.databinding.ItemAppViewBinding
import com.velveza.base.utils.exts.clickWithDebounce

class AppAdapter(
    val context: Context,
    var data: List<ResolveInfo?>,
    val callback: Callback
) : RecyclerView.Adapter<AppAdapter.RecyclerViewHolder>() {
    inner class RecyclerViewHolder(val binding: ItemAppViewBinding) : RecyclerView.ViewHolder(binding.root)

    interface Callback {
        fun onAppClicked(pkg: String?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val itemBinding = ItemAppViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val itemBinding = holder.binding
        // position must be below getItemCount, which is data.size, so the null entry is counted
        // and bound like any other row.
        val item = data[position]
        // A null entry stands for the built-in file manager
        if (item == null) {
            itemBinding.ivIcon.setImageResource(R.drawable.ic_file_manager_default)
            itemBinding.tvName.text = context.getString(R.string.file_manager)
        } else {
            // Both icon and label are loaded through the host package manager on every bind.
            itemBinding.ivIcon.setImageDrawable(item.activityInfo.loadIcon(context.packageManager))
            itemBinding.tvName.text = item.activityInfo.loadLabel(context.packageManager)
        }
        // The listener is set again on each bind and captures this row's item, so a recycled
        // holder reports its current entry, not an earlier one.
        itemBinding.root.clickWithDebounce {
            callback.onAppClicked(
                pkg = item?.activityInfo?.packageName
            )
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
