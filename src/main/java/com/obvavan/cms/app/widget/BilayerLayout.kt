/*
 * A compound view that pairs a CircleView with an ImageView and loads their drawables from the
 * layer_1 and layer_2 XML attributes. setImage replaces both drawables at once, while setBg
 * changes only the CircleView.
 */
package com.obvavan.cms.app.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvavan.cms.R
import com.david.common.widget.view.CircleView

class BilayerLayout(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    private lateinit var cvLayer1: CircleView
    private lateinit var ivLayer2: ImageView

    init {
        View.inflate(context, R.layout.view_layout_bilayer, this).also {
            cvLayer1 = findViewById(R.id.cvLayer1)
            ivLayer2 = findViewById(R.id.ivLayer2)
        }
        // Runs after findViewById, so both views exist before their drawables are set.
        getValues(context, attrs)
    }

    private fun getValues(context: Context, attrs: AttributeSet) {
        val mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.BilayerImageView)
        // An unset attribute yields null, which is passed on unchanged.
        val layer1Drawable = mTypedArray.getDrawable(R.styleable.BilayerImageView_layer_1)
        val layer2Drawable = mTypedArray.getDrawable(R.styleable.BilayerImageView_layer_2)
        cvLayer1.setImageDrawable(layer1Drawable)
        ivLayer2.setImageDrawable(layer2Drawable)
        // Recycling hands the typed array back to the system, so it must come after all reads.
        mTypedArray.recycle()
    }

    fun setImage(layer1: Drawable?, layer2: Drawable?) {
        cvLayer1.setImageDrawable(layer1)
        ivLayer2.setImageDrawable(layer2)
    }
    fun setBg(layer1: Drawable?) {
        cvLayer1.setImageDrawable(layer1)
    }
}
