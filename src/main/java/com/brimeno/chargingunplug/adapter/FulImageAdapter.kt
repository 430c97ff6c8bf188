/*
 * Shows SelfiesModel entries as full-size pages: each row loads the image at the entry's path with
 * Glide, shows the entry's date and builds a time label from the file name. The list is held in a
 * var, so updateData can swap it and have every row rebound.
 */
package com.brimeno.chargingunplug.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.model.SelfiesModel
import java.io.File

class FulImageAdapter(  private val context: Context,
                        private var images: List<SelfiesModel>) :  RecyclerView.Adapter<FulImageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.selfiefullimagelayout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = images[position]
        val file = File(image.path)
        val nme = file.name
        // The time is the part of the file name between "_" and "-", shown split in half with a colon
        var timeses = nme.substringAfter("_")
        var tme = timeses.substringBefore("-")
        // For example "IMG_1234-x.jpg" gives "1234-x.jpg", then "1234", mid 2 and "12:34"; an odd
        // length such as "123" gives mid 1 and "1:23". If "_" or "-" is missing, the Kotlin call
        // returns its whole input.
        var mid = tme.length / 2

        var h1 = tme.substring(0, mid)
        var h2 = tme.substring(mid)
        tme = "$h1:$h2"

        Glide.with(context).load(image.path).into(holder.imageView)
        holder.dates.text = images[position].date
        holder.time.text = tme
    }

    override fun getItemCount(): Int {
        return images.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.selfiesfulllview)
        var dates: TextView = itemView.findViewById(R.id.dateselfiesfulllview)
        var time: TextView = itemView.findViewById(R.id.timeselfiesfulllview)
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, which rebinds all visible rows
     * with no per-item animations.
     */
    fun updateData(newImages: List<SelfiesModel>) {
        images = newImages
        notifyDataSetChanged()
    }
}
