package com.drasadex.potluck.ui.activities

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.canhub.cropper.CropImageView
import com.drasadex.potluck.R
import com.drasadex.potluck.utils.BitmapConverter
import com.google.android.material.button.MaterialButton

class ImageCropperActivity : AppCompatActivity() {
    private lateinit var cropImageView: CropImageView

    // Picking nothing closes the screen with RESULT_CANCELED, so the caller keeps its image. The
    // image is decoded here rather than by setImageUriAsync, whose loader asks EGL for the
    // largest texture size and fails where EGL is missing.
    private val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) finish()
        else cropImageView.setImageBitmap(contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_cropper)
        cropImageView = findViewById(R.id.cropImageView)
        findViewById<MaterialButton>(R.id.crop).setOnClickListener {
            // The cropped image goes back through the shared transferBitmap; without an image
            // nothing happens.
            val cropped = cropImageView.getCroppedImage() ?: return@setOnClickListener
            BitmapConverter.transferBitmap = cropped
            setResult(Activity.RESULT_OK)
            finish()
        }
        if (savedInstanceState == null) imagePicker.launch("image/*")
    }
}
