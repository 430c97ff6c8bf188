package com.brimeno.chargingunplug.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.brimeno.chargingunplug.adapter.SelfiesAdapter
import com.brimeno.chargingunplug.databinding.ActivityIntrudersSelfiesBinding
import com.brimeno.chargingunplug.extension.singleClick
import com.brimeno.chargingunplug.model.SelfiesModel
import java.io.File
import java.sql.Date

class IntrudersSelfies : AppCompatActivity() {

    private   lateinit var  binding: ActivityIntrudersSelfiesBinding
   companion object{
       private val images: MutableList<SelfiesModel> = ArrayList()
        fun getImages(): List<SelfiesModel> {
            return images
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntrudersSelfiesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        images.clear()
        getImages()

        binding.intrselfieback.setOnClickListener {
            finish()
        }

        binding.settingbtnselfie.setOnClickListener {
            singleClick {
                startActivity(Intent(this,Settings::class.java))
                finish()
            }

        }
        // RecycleView
        binding.selfierecycle.layoutManager =GridLayoutManager(this,3)
        val adapter = SelfiesAdapter(images,this,this)

        binding.selfierecycle.adapter = adapter
    }

    private fun getImages() {

        val myDir = getExternalFilesDir("")

        val path = myDir!!.absolutePath
        val directory = File(path)

        val files = directory.listFiles()

        if (!files.isNullOrEmpty()) {

            // newest first
            if(files.size>1){
                files.sortByDescending {
                    it.lastModified()
                }
            }
            for (file in files) {
                if (file.extension ==  "jpg" || file.extension == "png")
                {
                    val options = BitmapFactory.Options().apply {
                        inSampleSize = 4
                    }
                    val path = file.getPath()
                    val imageDate = getImageDate(path)
                    val bitmap = BitmapFactory.decodeFile(file.getPath(),options)
                    images.add(SelfiesModel(file.getPath(), bitmap, imageDate.toString(), "null"))
                }
            }
        }


        if (images.size == 0) {

            binding.noimage.visibility = View.VISIBLE
        }

    }

    private fun getImageDate(path: String): Date {
        val file = File(path)
        val lastModifiedTime = file.lastModified()
        return Date(lastModifiedTime)
    }


}
