/*
 * Shows the jpg and png images from the app's external files directory in a full-screen pager,
 * newest first, opening at the index given by the "image_position" extra. getImages rebuilds the
 * shared fullimages list, and the adapter is handed that list again after every reload. position
 * and filee track the page that the options menu acts on. The menu's delete item removes the file,
 * reloads the list and moves the pager; its share item sends the file through a FileProvider URI.
 * When the list comes back empty, or on back, the activity opens IntrudersSelfies and finishes.
 */
package com.brimeno.chargingunplug.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.brimeno.chargingunplug.R
import com.brimeno.chargingunplug.adapter.FulImageAdapter
import com.brimeno.chargingunplug.databinding.ActivityFullmageBinding
import com.brimeno.chargingunplug.extension.showToast
import com.brimeno.chargingunplug.extension.singleClick
import com.brimeno.chargingunplug.model.SelfiesModel
import java.io.File
import java.sql.Date

class FullmageActivity : AppCompatActivity() {
    lateinit var binding: ActivityFullmageBinding
    val fullimages = mutableListOf<SelfiesModel>()
    private lateinit var adapter: FulImageAdapter
    var position = 0
    var filee:File? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullmageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getImages()

        binding.intrselfieback.setOnClickListener {
            onBackPressed()
        }

        adapter = FulImageAdapter(this, fullimages)
        binding.viewPager.adapter = adapter

        // The index is -1 when the extra is absent.
        position = intent.getIntExtra("image_position", -1)
        adapter.updateData(fullimages)
        binding.viewPager.adapter = adapter
        binding.viewPager.setCurrentItem(position, false)

        // getOrNull gives null for -1 or an index past the end, so filee stays null until the menu
        // sets it.
        filee = fullimages.getOrNull(position)?.let { File(it.path) }


        binding.settingbtnselfie.setOnClickListener {
            singleClick {
                // delete and share act on the picture on screen
                position = binding.viewPager.currentItem
                // For example, if the activity opened at index 2 and the user swiped to 4, the
                // menu acts on index 4.
                filee = File(fullimages[position].path)
                val popupMenu = PopupMenu(this, binding.settingbtnselfie)
                popupMenu.inflate(R.menu.image_options_menu)
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.delete_image -> {
                            deleteImage(filee!!)
                            true
                        }
                        R.id.share_image -> {
                            shareImage(filee!!)
                            true
                        }
                        else -> false
                    }
                }
                popupMenu.show()
            }
        }
    }


    fun shareImage(file: File) {
        val authority = "com.antitheft.chargingalarm.fileprovider"
        // getUriForFile throws IllegalArgumentException unless a provider with this authority is
        // declared and its paths cover the file's directory.
        val fileUri = FileProvider.getUriForFile(this, authority, file)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
        shareIntent.type = "image/*"
        val chooser = Intent.createChooser(shareIntent, "Share image")
        startActivity(chooser)
    }

    fun deleteImage(file: File) {
        if (file.exists()) {
            val deleted = file.delete()
            if (deleted) {
                showToast(this, "Delete Sucess")
                // The list is reloaded from disk rather than edited in place. If this was the last
                // image, getImages opens IntrudersSelfies and finishes.
                getImages()
                adapter.updateData(fullimages)
                binding.viewPager.adapter = adapter
                adapter.notifyItemRemoved(position)
                // The next image now sits at the deleted one's place; the last one leaves the previous
                if (position >= fullimages.size) {
                    // For example, deleting index 2 of three images leaves a size of 2, so
                    // position becomes 1. Deleting the only image gives -1.
                    position = fullimages.size - 1
                }
                binding.viewPager.setCurrentItem(position, false)
                // Point filee at the image now shown, if any remain
                if (position >= 0) {
                    filee = File(fullimages[position].path)
                }

            }
        } else {
            // A file that is already gone leaves the list and the pager unchanged.
            Log.e("Deletefilenotexist", "deleteImage: ")
        }
    }


    override fun onBackPressed() {
        // Back always starts IntrudersSelfies instead of returning through the back stack.
        startActivity(Intent(this,IntrudersSelfies::class.java))
        finish()
    }

    private fun getImages() {
        fullimages.clear()
        // An empty name gives the app's external files root. The !! throws if getExternalFilesDir
        // returns null, which happens when external storage is unavailable.
        val path = getExternalFilesDir("")!!.absolutePath
        val directory = File(path)
        // listFiles returns null on an I/O error or when the path is not a directory.
        val files = directory.listFiles()
        if (files != null && files.isNotEmpty()) {
            if (files.size > 1) {
                files.sortByDescending { it.lastModified() }
            }

            for (file in files) {
                // The extension check is case-sensitive, so a file named "X.JPG" is skipped.
                if (file.extension == "jpg" || file.extension == "png") {

                    val options = BitmapFactory.Options()
                    // Each side is decoded at a quarter of its size, so a 4000x3000 image becomes
                    // a 1000x750 bitmap.
                    options.inSampleSize = 4
                    val bitmap = BitmapFactory.decodeFile(file.path, options)
                    val imageDate = getImageDate(file.path)

                    val imageInfo = SelfiesModel(
                        file.path,
                        bitmap,
                        imageDate.toString(),
                        "null"
                    )

                    fullimages.add(imageInfo)
                }

            }


        }
        // This check runs on every reload, including the one after a delete.
        if (fullimages.size == 0) {
            startActivity(Intent(this, IntrudersSelfies::class.java))
            finish()

        }

    }

    private fun getImageDate(imagePath: String): Date {
        val file = File(imagePath)
        // lastModified returns 0 for a missing file, which gives the epoch date.
        val lastModifiedDate = file.lastModified()
        return Date(lastModifiedDate)
    }

}
