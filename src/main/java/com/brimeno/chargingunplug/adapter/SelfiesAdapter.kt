/*
 * Shows thumbnail bitmaps from SelfiesModel entries and turns a tap on one into a jump to
 * FullmageActivity. Each ViewHolder gets the context and activity when it is created and sets its
 * click listener once in init, so binding only has to set the bitmap. The tapped adapter position
 * goes out as the "image_position" extra, and the host activity is finished, which takes it off
 * the back stack.
 */
package com.brimeno.chargingunplug.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.model.SelfiesModel
import com.brimeno.chargingunplug.ui.FullmageActivity

class SelfiesAdapter(private val images: List<SelfiesModel>,
                                  contex: Context, private val activity: Activity
) : RecyclerView.Adapter<SelfiesAdapter.ViewHolder>() {
    var ctx: Context
    init {
        ctx = contex
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.selfiethumbnailslayout, parent, false)
        return ViewHolder(view,images, ctx, activity)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The bitmap must already be built on the model, since binding does no decoding or
        // loading.
        holder.imageView.setImageBitmap(images[position].thumbnail)
    }

    override fun getItemCount(): Int {
        return images.size
    }



    class ViewHolder(itemView: View, private val images: List<SelfiesModel>, conte: Context, private val activity: Activity) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.selfiesthumbnailview)

        init {
            itemView.setOnClickListener {
                // Get the position of the clicked item
                val position = adapterPosition
                // adapterPosition is NO_POSITION when the holder has no bound item, for example
                // while the layout is being updated after a change, so without this check -1 could
                // be sent as the position.
                if (position != RecyclerView.NO_POSITION) {
                    // Open the full image activity at the clicked position
                    val intent = Intent(conte, FullmageActivity::class.java).apply {
                        putExtra("image_position", position)
                    }
                    conte.startActivity(intent)
                    // Closes the thumbnail screen once the full-image activity has been started.
                    activity.finish()
                }

            }
        }
    }

}
