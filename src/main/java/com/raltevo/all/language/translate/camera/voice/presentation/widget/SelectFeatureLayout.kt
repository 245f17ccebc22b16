/*
 * Selectable feature row that shows an icon, a title, a subtitle and a radio-style indicator,
 * fills them from XML attributes and toggles its checked state on each tap. All three constructors
 * go through inflateLayout, which binds the child layout before reading attributes. Every state
 * change, including the one applied from XML, passes through setChecked, which updates the
 * indicator and notifies checkedChangeListener. During construction the listener is still null, so
 * the initial state reports to no one.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.ItemFeatureBinding
import unnamed.OnCheckedChangeListener

class SelectFeatureLayout : ConstraintLayout {
    private lateinit var binding: ItemFeatureBinding
    /**
     * Mirrors the indicator. The click handler flips this value, so it must change only through
     * setChecked to stay in step with the image.
     */
    private var checked = false

    var checkedChangeListener: OnCheckedChangeListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(context, attrs)
    }

    constructor(context: Context) : super(context) {
        inflateLayout(context, null)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout(context, attrs)
    }

    fun inflateLayout(context: Context, attrs: AttributeSet?) {
        // The inflated child is added to this layout by hand and bound from its own root, so
        // binding.root is that child, not this view.
        LayoutInflater.from(context).inflate(R.layout.item_feature, this, false).also {
            addView(it)
        }.apply {
            binding = ItemFeatureBinding.bind(this)
        }
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectFeatureLayout)
            // Lấy giá trị tương ứng với thuộc tính
            val icon = typedArray.getResourceId(R.styleable.SelectFeatureLayout_icon, 0)
            setIcon(icon)
            val title = typedArray.getString(R.styleable.SelectFeatureLayout_title)
            setTitle(title ?: "")
            val subTitle =
                typedArray.getString(R.styleable.SelectFeatureLayout_sub_title)
            setSubTitle(subTitle ?: "")
            checked = typedArray.getBoolean(R.styleable.SelectFeatureLayout_checked, false)
            setChecked(checked)
            // Nhớ gọi phương thức recycle() để giải phóng các tài nguyên khi không cần sử dụng nữa.
            typedArray.recycle()
        }
        // Taps on the inflated child, not on this view itself, toggle the state.
        binding.root.setOnClickListener { setChecked(!checked) }
    }

    private fun setIcon(drawableResId: Int) {
        binding.imvIcon.setImageResource(drawableResId)
    }

    private fun setChecked(checked: Boolean) {
        this.checked = checked
        binding.imvSelected.setImageResource(
            if (checked) R.drawable.ic_radio_tick_checked else R.drawable.radio_button_unchecked
        )
        // The listener fires on every call, even when the value did not change.
        checkedChangeListener?.onCheckedChange(this, this.checked)
    }

    private fun setSubTitle(subTitle: String) {
        binding.tvFeatureDes.text = subTitle
    }

    private fun setTitle(title: String) {
        binding.tvFeatureName.text = title
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        this.checkedChangeListener = onCheckedChangeListener
    }
}
